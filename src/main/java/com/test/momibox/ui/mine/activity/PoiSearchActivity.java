/*
 * Search screen that turns typed text into map input tips shown in a list. Each text change trims
 * the keyword. A non-empty keyword starts an asynchronous Inputtips request, and its listener
 * replaces the list and passes the keyword to KeywordSearchAdapter. An empty keyword clears the
 * list and sends no request. doSearchQuery builds a paged POI search whose results go to
 * onPoiSearched.
 */
package com.test.momibox.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.test.momibox.R;
import com.test.momibox.databinding.ActivityPoiSearchBinding;
import com.test.momibox.ui.mine.adapter.KeywordSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * POI检索
 */
public class PoiSearchActivity extends BaseActivity<ActivityPoiSearchBinding, BasePresenter, BaseModel> implements View.OnClickListener, PoiSearch.OnPoiSearchListener {

    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * List shared with KeywordSearchAdapter; it is refilled in place, never swapped for another
     * list.
     */
    private List<Tip> data = new ArrayList<>();
    private KeywordSearchAdapter keywordSearchAdapter;
    /**
     * The latest trimmed text. The tip listener reads it when a reply arrives, so it holds the
     * text at that moment, not the text the request was made with.
     */
    private String keyword;


    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        viewBinding.rcyPoiSearchList.setLayoutManager(new LinearLayoutManager(mContext));
        keywordSearchAdapter = new KeywordSearchAdapter(mContext, data);
        viewBinding.rcyPoiSearchList.setAdapter(keywordSearchAdapter);
        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.ivClear.setOnClickListener(this);

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //检索关键词
                keyword = s.toString().trim();
                // The text is trimmed first, so input made only of spaces counts as empty.
                if (keyword.length() > 0) {
                    //检索提示
                    InputtipsQuery inputtipsQuery = new InputtipsQuery(keyword, null);
                    Inputtips inputtips = new Inputtips(mContext, inputtipsQuery);
                    inputtipsQuery.setCityLimit(false);//不限制在当前城市
                    inputtips.setInputtipsListener(inputtipsListener);// 设置监听
                    inputtips.requestInputtipsAsyn();//异步请求数据
                } else {
                    data.clear();
                    keywordSearchAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Created as a field initializer, so it already exists when the text watcher hands it to each
     * Inputtips request.
     */
    Inputtips.InputtipsListener inputtipsListener = new Inputtips.InputtipsListener() {
        /**
         * 输入提示回调
         *
         * @param list     提示列表对象
         * @param rCode 错误码
         */
        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            if (rCode == 1000) {// 正确返回

                LogUtils.logi("tips="+list.toString());

                // The previous tips are fully replaced and the adapter is given the current
                // keyword before it redraws.
                data.clear();
                data.addAll(list);
                keywordSearchAdapter.setKeyword(keyword);
                keywordSearchAdapter.notifyDataSetChanged();

            } else {
                // On a failure code the earlier tips stay in the list and the code is shown in a
                // toast.
                Toast.makeText(mContext, "erroCode " + rCode, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;

            case R.id.iv_clear:
                // Clearing the text goes through afterTextChanged with an empty keyword, so no
                // request is made and the tips are emptied.
                viewBinding.etSearch.getText().clear();
                break;
            default:
                break;
        }
    }

    /**
     * 开始搜索poi信息，page表示页码
     */
    public void doSearchQuery(int page, String keyword) {
        //构造 PoiSearch 对象，并设置监听。
        query = new PoiSearch.Query(keyword, "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setCityLimit(true);// 设置是否只返回指定城市的数据，设置为 true 时则只返回指定城市的数据；设置为 false 时会返回指定城市以及其临近城市的数据。
        // Up to 20 results per page; page picks which one.
        query.setPageSize(20);// 设置每页最多返回多少条POI结果
        // The page number is passed through as given by the caller.
        query.setPageNum(page);//  第几页

        // Each call creates a new PoiSearch with this activity as the listener; its results arrive
        // in onPoiSearched.
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    /**
     * POI信息查询回调方法。
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }
}
