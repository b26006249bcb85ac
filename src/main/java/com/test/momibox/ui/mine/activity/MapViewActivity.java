/*
 * Lets the user pick a place from a paged list of points of interest around a centre point, then
 * hands the chosen one back over RxBus. The centre starts from the latitude and longitude extras
 * and is replaced by a place picked on the search screen or by a device location fix; each
 * replacement reruns the search from page 1. Pull-to-refresh and load-more drive doSearchQuery,
 * whose asynchronous answer arrives in onPoiSearched, which decides between replacing and
 * appending by currentPage. Taps on rows arrive as CLICK_POI_ITEM events and update chosenPoiItem,
 * which the confirm button posts before closing.
 */
package com.test.momibox.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.test.momibox.R;
import com.test.momibox.databinding.ActivityMapViewBinding;
import com.test.momibox.ui.mine.adapter.PoiSearchAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 选择位置: the places near a point, the first one chosen; 确定 posts CONFIRM_POI_CHOOSE with the chosen one.
 */
public class MapViewActivity extends BaseActivity<ActivityMapViewBinding, BasePresenter, BaseModel> implements View.OnClickListener, PoiSearch.OnPoiSearchListener, AMapLocationListener {

    /**
     * The backing list is shared with PoiSearchAdapter and is only cleared and appended in place,
     * so the adapter keeps seeing the same list.
     */
    private List<PoiItem> data = new ArrayList<>();
    private PoiSearchAdapter poiSearchAdapter;
    /**
     * Null until a search returns places or a row is tapped; confirm refuses to go on while it is
     * null.
     */
    private PoiItem chosenPoiItem;
    /**
     * Centre of the nearby search: the opening point, a searched place or the device's position.
     */
    private LatLonPoint centerPoint;
    /**
     * Page most recently requested, set before the search starts; onPoiSearched reads it to choose
     * between replacing the list and appending to it.
     */
    private int currentPage = 1;
    /**
     * Created on the first locate tap and reused after that; released in onDestroy.
     */
    private AMapLocationClient aMapLocationClient;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setAndroidNativeLightStatusBar(true);
        // Missing extras default to 0, so the first search then centres on latitude 0, longitude
        // 0.
        centerPoint = new LatLonPoint(getIntent().getDoubleExtra("ADDRESS_LATITUDE", 0), getIntent().getDoubleExtra("ADDRESS_LONGITUDE", 0));
        viewBinding.rcyPoiSearch.setLayoutManager(new LinearLayoutManager(mContext));
        poiSearchAdapter = new PoiSearchAdapter(mContext, data);
        viewBinding.rcyPoiSearch.setAdapter(poiSearchAdapter);
        viewBinding.ivFinish.setOnClickListener(this);
        viewBinding.ivLocate.setOnClickListener(this);
        viewBinding.rlPoiSearch.setOnClickListener(this);
        viewBinding.tvConfirm.setOnClickListener(this);

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                doSearchQuery(1);
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the last one requested; doSearchQuery itself advances
                // currentPage.
                doSearchQuery(currentPage + 1);
            }
        });

        // A tapped row only changes what confirm will send; no new search runs.
        mRxManager.on("CLICK_POI_ITEM", new Action1<PoiItem>() {
            @Override
            public void call(PoiItem poiItem) {
                chosenPoiItem = poiItem;
            }
        });

        // A place picked on PoiSearchActivity: close it and list the places near that one.
        mRxManager.on("CLICK_REAL_POI_ITEM", new Action1<Tip>() {
            @Override
            public void call(Tip tip) {
                AppManager.getAppManager().finishActivity(PoiSearchActivity.class);
                // A tip without a point leaves the centre and the list as they were, though the
                // search screen has still been closed.
                if (tip.getPoint() != null) {
                    centerPoint = tip.getPoint();
                    doSearchQuery(1);
                }
            }
        });

        doSearchQuery(1);
    }

    /**
     * Searches the given page of the places within 1 km of centerPoint, nearest first.
     */
    private void doSearchQuery(int page) {
        // Keyword, category and city are all empty; the places come from the circular bound set
        // below.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        // Twenty places per page.
        query.setPageSize(20);
        query.setPageNum(page);
        // Recorded before the asynchronous call so the later onPoiSearched knows which page it is
        // handling; a second search started before the first returns overwrites it.
        currentPage = page;
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Radius of 1000 metres around centerPoint.
        poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Any code other than 1000, or no result, ends both refresh and load-more as failed so the
        // layout stops its indicators; the list stays as it was.
        if (rCode != 1000 || poiResult == null) {
            ToastUitl.showShort("erroCode " + rCode);
            viewBinding.refreshLayout.finishRefresh(false);
            viewBinding.refreshLayout.finishLoadMore(false);
            return;
        }
        List<PoiItem> pois = poiResult.getPois();
        LogUtils.logi("附近地点=" + pois.toString());
        // Page 1 comes from opening, refresh, a picked tip or a location fix. Clearing the
        // no-more-data state re-enables load-more after an earlier empty page.
        if (currentPage == 1) {
            // A new list: its first place is the chosen one.
            data.clear();
            data.addAll(pois);
            // Points the adapter's selectPosition at row 0, matching chosenPoiItem set below.
            poiSearchAdapter.selectPosition = 0;
            chosenPoiItem = data.isEmpty() ? null : data.get(0);
            poiSearchAdapter.notifyDataSetChanged();
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.setNoMoreData(false);
        } else if (pois.size() == 0) {
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Only the new rows are notified; for example 20 shown places plus a page of 20
            // inserts positions 20 to 39.
            int startIndex = data.size();
            data.addAll(pois);
            poiSearchAdapter.notifyItemRangeInserted(startIndex, pois.size());
            viewBinding.refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_locate:
                initLocation();
                break;
            case R.id.rl_poi_search:
                startActivity(PoiSearchActivity.class);
                break;
            case R.id.tv_confirm:
                // Null before the first results arrive or after a first page that came back empty.
                if (chosenPoiItem == null) {
                    ToastUitl.showCenterShort("请选择位置!");
                    return;
                }
                // Posted on the app-wide bus, so whichever screen subscribes to CONFIRM_POI_CHOOSE
                // receives the item; this screen then closes.
                RxBus.getInstance().post("CONFIRM_POI_CHOOSE", chosenPoiItem);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * One location fix, as AddressEditActivity gets it; onLocationChanged lists the places near it.
     */
    private void initLocation() {
        if (aMapLocationClient == null) {
            aMapLocationClient = new AMapLocationClient(getApplicationContext());
            aMapLocationClient.setLocationListener(this);
            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            aMapLocationClient.setLocationOption(aMapLocationClientOption);
        }
        // Stopping first restarts a request already running, so each tap asks for a fresh fix.
        aMapLocationClient.stopLocation();
        aMapLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        // Stopped on the first non-null callback, success or failure, so one tap yields one fix.
        aMapLocationClient.stopLocation();
        // A non-zero error code shows the location service's message and keeps the current centre.
        if (aMapLocation.getErrorCode() != 0) {
            ToastUitl.showShort(aMapLocation.getErrorInfo());
            return;
        }
        centerPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        doSearchQuery(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if locate was tapped at least once.
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
        }
    }
}
