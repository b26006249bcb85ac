/*
 * Builds and caches one Retrofit ApiService per base URL, on an OkHttp client with a 100 MB disk
 * cache, a JSON Content-Type header, basic logging and a Cache-Control rewrite that depends on
 * connectivity. getDefault saves the caller's Context in a static field that the interceptor,
 * getCacheControl, getToken and getUid all read. getDefault therefore has to run before any of
 * those, and they use whichever Context the latest getDefault call passed.
 */
package com.test.momibox.api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaydenxiao.common.baserx.GsonDConverterFactory;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class Api {

    /*超时时间*/
    public static final int CONNECT_TIME_OUT = 1 * 60 * 1000;
    /**
     * Both timeouts are 1 * 60 * 1000 = 60,000 and are passed with TimeUnit.MILLISECONDS, so each
     * is one minute.
     */
    public static final int READ_TIME_OUT = 1 * 60 * 1000;

    /*缓存时间*/
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;
    /*查询缓存的Cache-Control设置，若无网络，则只查询缓存，不会请求服务器*/
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
    /*查询网络的Cache-Control设置*/
    private static final String CACHE_CONTROL_AGE = "max-age=";

    /**
     * Keyed by base URL and static, so one Api instance is shared by every caller for the life of
     * the process; getDefault fills it lazily.
     */
    private static HashMap<String, Api> sRetrofitManager = new HashMap<>();//用来存放各种Api
    public ApiService apiService;

    /**
     * Replaced on every getDefault call, even when the cached Api is reused.
     */
    private static Context sContext;
    public Retrofit retrofit;

    /**
     * Application interceptors run in the order added: cache rewrite, common header, then logging,
     * so logging sees the request after both rewrites. The cache rewrite is also added as a
     * network interceptor, so it runs a second time on responses coming from the server.
     */
    private Api(final Context context, String url) {
        //创建拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);    //可根据需求设置拦截级别

        //创建缓存地址引用实体,保存在context的cache目录下面
        File cacheFile = new File(context.getCacheDir(), "cache");
        // 1024 * 1024 * 100 = 104,857,600 bytes, stored under a "cache" folder in the app's cache
        // directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);// 100Mb

        //添加公共请求头
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                //新的请求
                Request request = originalRequest.newBuilder().addHeader("Content-Type", "application/json").build();
                return chain.proceed(request);
            }
        };

        //创建OkHttpClient并且设置超时时间和缓存等设置
        // 构造okhttp
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(mRewriteCacheControlInterceptor)        //设置缓存策略
                .addNetworkInterceptor(mRewriteCacheControlInterceptor) //设置缓存策略
                .addInterceptor(headerInterceptor)                      //添加公共请求头
                .addInterceptor(loggingInterceptor)                     //日志
                .cache(cache)                                           //设置缓存
                .build();


        // serializeNulls makes Gson write null fields as JSON null instead of leaving them out.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        // Retrofit joins relative paths such as "mmapi/index/recommend" onto the base URL. The
        // RxJava adapter lets ApiService methods return rx Observables.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonDConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(url)
                .build();

        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Only ApiConstant.HOST_URL is used as the key, so the first call builds the Api with its
     * Context and later calls return the same ApiService.
     */
    public static ApiService getDefault(Context context) {
        sContext = context;
        Api retrofitManager = sRetrofitManager.get(ApiConstant.HOST_URL);
        if (retrofitManager == null) {
            retrofitManager = new Api(context, ApiConstant.HOST_URL);
            sRetrofitManager.put(ApiConstant.HOST_URL, retrofitManager);
        }
        return retrofitManager.apiService;
    }

    /**
     * 云端响应头拦截器，用来配置缓存策略
     */
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            //根据请求的Cache-Control头来设置不同的缓存策略的头
            String cacheControl = request.cacheControl().toString();
            Request newRequest = request;
            //判断网络
            if (!NetWorkUtils.isNetConnected(sContext)) {
                newRequest = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControl) ? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(newRequest);
            //继续执行请求,这是拦截器的返回
            // 判断网络,有网络时沿用请求的Cache-Control,无网络时只读缓存
            if (NetWorkUtils.isNetConnected(sContext)) {
                return response.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                return response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };


    /*有网络时返回CACHE_CONTROL_AGE,无网络时返回CACHE_CONTROL_CACHE*/
    public static String getCacheControl() {
        // Online this returns "max-age=" with no number; offline it returns "only-if-cached,
        // max-stale=172800".
        return NetWorkUtils.isNetConnected(sContext) ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }

    public static String getToken() {
        // Reads the string stored under the "TOKEN" key through SPUtils, passing TEMP_TOKEN as the
        // default value.
        return SPUtils.getSharedStringDataWithDefault(sContext, ApiConstant.TOKEN, ApiConstant.TEMP_TOKEN);
    }

    /**
     * Same lookup as getToken, under the "UID" key with TEMP_UUID as the default.
     */
    public static String getUid() {
        return SPUtils.getSharedStringDataWithDefault(sContext, ApiConstant.UID, ApiConstant.TEMP_UUID);
    }

}
