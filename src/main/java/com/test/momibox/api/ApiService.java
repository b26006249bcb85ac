/*
 * Declares the backend endpoints as a Retrofit interface; Api.getDefault returns an implementation
 * of it. Every method POSTs to a path relative to the base URL and sends a Cache-Control header
 * value and a token header. The result is an rx Observable of a response bean, and the request
 * runs when the Observable is subscribed to. The Cache-Control argument is what Api's interceptor
 * reads to choose between cache and network, for example the string returned by
 * Api.getCacheControl().
 */
package com.test.momibox.api;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.test.momibox.bean.AliPayResponse;
import com.test.momibox.bean.BlindBoxDetailResponse;
import com.test.momibox.bean.BoxListResponse;
import com.test.momibox.bean.DeliverInfoResponse;
import com.test.momibox.bean.DeliverMsgResponse;
import com.test.momibox.bean.DeliverPayResponse;
import com.test.momibox.bean.ExchangePointSucceedResponse;
import com.test.momibox.bean.ExpressMapResponse;
import com.test.momibox.bean.FootprintResponse;
import com.test.momibox.bean.HomeCategoryDetailResponse;
import com.test.momibox.bean.HomePointResponse;
import com.test.momibox.bean.HomeRecommendCategoryResponse;
import com.test.momibox.bean.HomeSearchResponse;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.bean.MessageListResponse;
import com.test.momibox.bean.MineHomeResponse;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.bean.MyBillResponse;
import com.test.momibox.bean.MyBoxPackageResponse;
import com.test.momibox.bean.MyCollectResponse;
import com.test.momibox.bean.MyFocusResponse;
import com.test.momibox.bean.OrderCheckResponse;
import com.test.momibox.bean.PaySucceedResponse;
import com.test.momibox.bean.PointNoticeResponse;
import com.test.momibox.bean.RecommendCategoryResponse;
import com.test.momibox.bean.RecommendGoodsResponse;
import com.test.momibox.bean.ShowBoxDetailResponse;
import com.test.momibox.bean.SystemMsgResponse;
import com.test.momibox.bean.UploadImageResponse;
import com.test.momibox.bean.UserInfoResponse;
import com.test.momibox.bean.WxPayResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Two paths are shared by two methods each: mmapi/index/recommendGoodList by homeSearch and
 * recommendGoods, and mmapi/Rucksack/myBackpack by getBoxList and myBoxPackage. These pairs send
 * the same kind of request and differ only in the bean Gson fills from the reply. Seven methods
 * send no body: recommendCategory, getRecommendCategory, mineHome, getMessageList, daySign,
 * newUser and homePoint. imgUpload is the only multipart call; it sends the image as a
 * MultipartBody.Part instead of a BaseRequest body.
 */
public interface ApiService {

    /*************** 首页 *********************/
    //首页推荐
    @POST("mmapi/index/recommend")
    Observable<RecommendCategoryResponse> recommendCategory(@Header("Cache-Control") String cache_control,
                                                            @Header("token") String token);

    //首页搜索
    @POST("mmapi/index/recommendGoodList")
    Observable<HomeSearchResponse> homeSearch(@Header("Cache-Control") String cache_control,
                                              @Header("token") String token,
                                              @Body BaseRequest baseRequest);

    // 首页推荐搜索结果
    @POST("mmapi/index/recommendGoodList")
    Observable<RecommendGoodsResponse> recommendGoods(@Header("Cache-Control") String cache_control,
                                                      @Header("token") String token,
                                                      @Body BaseRequest baseRequest);

    //猜你喜欢
    @POST("mmapi/index/homeRecommend")
    Observable<HomeRecommendCategoryResponse> getRecommendCategory(@Header("Cache-Control") String cache_control,
                                                                   @Header("token") String token);

    //查看板块详情
    @POST("mmapi/index/modDetails")
    Observable<HomeCategoryDetailResponse> getModDetails(@Header("Cache-Control") String cache_control,
                                                         @Header("token") String token,
                                                         @Body BaseRequest baseRequest);

    //查看商品详情
    @POST("mmapi/BlindBox/boxDetails")
    Observable<BlindBoxDetailResponse> getBlindBoxDetails(@Header("Cache-Control") String cache_control,
                                                          @Header("token") String token,
                                                          @Body BaseRequest baseRequest);

    /*************** 盲盒详情 *********************/

    //查看一番赏盲盒
    @POST("mmapi/BlindBox/buyDetails")
    Observable<ShowBoxDetailResponse> getShowBoxDetail(@Header("Cache-Control") String cache_control,
                                                       @Header("token") String token,
                                                       @Body BaseRequest baseRequest);

    //购买全部
    @POST("mmapi/BlindBox/allBuy")
    Observable<ShowBoxDetailResponse> getAllBoxDetail(@Header("Cache-Control") String cache_control,
                                                      @Header("token") String token,
                                                      @Body BaseRequest baseRequest);

    // 支付宝
    @POST("mmapi/BlindBox/aliPay")
    Observable<AliPayResponse> aliPay(@Header("Cache-Control") String cache_control,
                                      @Header("token") String token,
                                      @Body BaseRequest baseRequest);

    // 微信支付
    @POST("mmapi/BlindBox/weChatPay")
    Observable<WxPayResponse> weChatPay(@Header("Cache-Control") String cache_control,
                                        @Header("token") String token,
                                        @Body BaseRequest baseRequest);


    // 查询支付是否成功
    @POST("mmapi/BlindBox/getOrderRes")
    Observable<OrderCheckResponse> checkOrder(@Header("Cache-Control") String cache_control,
                                              @Header("token") String token,
                                              @Body BaseRequest baseRequest);

    // 点数兑换
    @POST("mmapi/BlindBox/pointPay")
    Observable<PaySucceedResponse> pointPay(@Header("Cache-Control") String cache_control,
                                            @Header("token") String token,
                                            @Body BaseRequest baseRequest);


    // 支付成功
    @POST("mmapi/BlindBox/paySuc")
    Observable<PaySucceedResponse> paySucceed(@Header("Cache-Control") String cache_control,
                                              @Header("token") String token,
                                              @Body BaseRequest baseRequest);

    // 支付失败
    @POST("mmapi/BlindBox/exitPay")
    Observable<BaseResponse> payFailed(@Header("Cache-Control") String cache_control,
                                       @Header("token") String token,
                                       @Body BaseRequest baseRequest);

    /*************** 我的 *********************/

    //图片上传
    @Multipart
    @POST("mmapi/Comprehensive/imgUpload")
    Observable<UploadImageResponse> imgUpload(@Header("Cache-Control") String cache_control,
                                              @Header("token") String token,
                                              @Part MultipartBody.Part imgFile);

    // 我的页面
    @POST("mmapi/Index/myHome")
    Observable<MineHomeResponse> mineHome(@Header("Cache-Control") String cache_control,
                                          @Header("token") String token);

    //提醒列表
    @POST("mmapi/ModNotice/remindList")
    Observable<PointNoticeResponse> pointNotice(@Header("Cache-Control") String cache_control,
                                                @Header("token") String token,
                                                @Body BaseRequest baseRequest);

    // 消息列表
    @POST("mmapi/ModNotice/getNoticeList")
    Observable<MessageListResponse> getMessageList(@Header("Cache-Control") String cache_control,
                                                   @Header("token") String token);

    // 用户信息修改
    @POST("mmapi/User/userInfoUpdate")
    Observable<UserInfoResponse> updateUserInfo(@Header("Cache-Control") String cache_control,
                                                @Header("token") String token,
                                                @Body BaseRequest baseRequest);

    // 我的关注
    @POST("mmapi/index/focus")
    Observable<MyFocusResponse> getMyFocus(@Header("Cache-Control") String cache_control,
                                           @Header("token") String token,
                                           @Body BaseRequest baseRequest);

    // 我的收藏
    @POST("mmapi/index/collect")
    Observable<MyCollectResponse> getMyCollect(@Header("Cache-Control") String cache_control,
                                               @Header("token") String token,
                                               @Body BaseRequest baseRequest);

    // 我的足迹
    @POST("mmapi/index/myFootPrint")
    Observable<FootprintResponse> myFootPrint(@Header("Cache-Control") String cache_control,
                                              @Header("token") String token,
                                              @Body BaseRequest baseRequest);

    // 我的账单
    @POST("mmapi/index/myBillList")
    Observable<MyBillResponse> myBill(@Header("Cache-Control") String cache_control,
                                      @Header("token") String token,
                                      @Body BaseRequest baseRequest);

    // 修改收货地址
    @POST("mmapi/User/editAddress")
    Observable<BaseResponse> editMyAddress(@Header("Cache-Control") String cache_control,
                                           @Header("token") String token,
                                           @Body BaseRequest baseRequest);

    // 删除 收货地址
    @POST("mmapi/User/delAddress")
    Observable<BaseResponse> deleteMyAddress(@Header("Cache-Control") String cache_control,
                                             @Header("token") String token,
                                             @Body BaseRequest baseRequest);

    // 我的收货地址
    @POST("mmapi/User/myAddress")
    Observable<MyAddressResponse> getMyAddress(@Header("Cache-Control") String cache_control,
                                               @Header("token") String token,
                                               @Body BaseRequest baseRequest);

    //用户登陆
    @POST("mmapi/login/toLogin")
    Observable<LoginResponse> userLogin(@Header("Cache-Control") String cache_control,
                                        @Header("token") String token,
                                        @Body BaseRequest baseRequest);

    //发送验证码
    @POST("mmapi/Index/getMsgCode")
    Observable<BaseResponse> getMsgCode(@Header("Cache-Control") String cache_control,
                                        @Header("token") String token,
                                        @Body BaseRequest baseRequest);

    // 获取背包盒子列表
    @POST("mmapi/Rucksack/myBackpack")
    Observable<BoxListResponse> getBoxList(@Header("Cache-Control") String cache_control,
                                           @Header("token") String token,
                                           @Body BaseRequest baseRequest);

    // 每日签到
    @POST("mmapi/ActivityHome/daySign")
    Observable<BaseResponse> daySign(@Header("Cache-Control") String cache_control,
                                     @Header("token") String token);

    // 新人福利
    @POST("mmapi/ActivityHome/newUser")
    Observable<BaseResponse> newUser(@Header("Cache-Control") String cache_control,
                                     @Header("token") String token);

    // 活动中心
    @POST("mmapi/ActivityHome/pointHome")
    Observable<HomePointResponse> homePoint(@Header("Cache-Control") String cache_control,
                                            @Header("token") String token);

    // 活动兑换
    @POST("mmapi/ActivityHome/activityPoints")
    Observable<ExchangePointSucceedResponse> exchangePoint(@Header("Cache-Control") String cache_control,
                                                           @Header("token") String token,
                                                           @Body BaseRequest baseRequest);

    // 我的背包
    @POST("mmapi/Rucksack/myBackpack")
    Observable<MyBoxPackageResponse> myBoxPackage(@Header("Cache-Control") String cache_control,
                                                  @Header("token") String token,
                                                  @Body BaseRequest baseRequest);

    // 申请发货
    @POST("mmapi/Rucksack/applyDeliverGoods")
    Observable<BaseResponse> applyDeliverGoods(@Header("Cache-Control") String cache_control,
                                               @Header("token") String token,
                                               @Body BaseRequest baseRequest);

    // 发货支付
    @POST("mmapi/Rucksack/deliverPay")
    Observable<DeliverPayResponse> deliverPay(@Header("Cache-Control") String cache_control,
                                              @Header("token") String token,
                                              @Body BaseRequest baseRequest);

    // 交易物流轨迹
    @POST("mmapi/Rucksack/getExpressMap")
    Observable<ExpressMapResponse> getExpressMap(@Header("Cache-Control") String cache_control,
                                                 @Header("token") String token,
                                                 @Body BaseRequest baseRequest);

    // 确认收货
    @POST("mmapi/Rucksack/getGoodsOk")
    Observable<BaseResponse> confirmReceive(@Header("Cache-Control") String cache_control,
                                            @Header("token") String token,
                                            @Body BaseRequest baseRequest);

    // 获取发货信息
    @POST("mmapi/Rucksack/getDeliverInfo")
    Observable<DeliverInfoResponse> getDeliverInfo(@Header("Cache-Control") String cache_control,
                                                   @Header("token") String token,
                                                   @Body BaseRequest baseRequest);

    // 发货信息
    @POST("mmapi/ModNotice/logisticsList")
    Observable<DeliverMsgResponse> deliverMsg(@Header("Cache-Control") String cache_control,
                                              @Header("token") String token,
                                              @Body BaseRequest baseRequest);

    // 系统通知
    @POST("mmapi/ModNotice/sysList")
    Observable<SystemMsgResponse> systemMsg(@Header("Cache-Control") String cache_control,
                                            @Header("token") String token,
                                            @Body BaseRequest baseRequest);

    // 我的收藏 取消收藏
    @POST("mmapi/user/userCollect")
    Observable<BaseResponse> userCollect(@Header("Cache-Control") String cache_control,
                                         @Header("token") String token,
                                         @Body BaseRequest baseRequest);

    // 赠送
    @POST("mmapi/Rucksack/giftExchange")
    Observable<BaseResponse> giftExchange(@Header("Cache-Control") String cache_control,
                                          @Header("token") String token,
                                          @Body BaseRequest baseRequest);

}
