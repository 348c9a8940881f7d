/*
 * Lets the user turn location sharing on or off and pick a nearby place to save as their location.
 * When sharing is on, a one-shot AMap location fix supplies a center point. The listener then runs
 * a POI search within 2000 metres of that point, keyed on province, city and street. Typing in the
 * search box reruns that search with the typed text around the same point. onPoiSearched rebuilds
 * the list with any previously saved place first. Tapping a row or toggling sharing calls the
 * presenter's saveLocation, whose callback saveLocation() marks the chosen row and writes it to
 * UserConfig.
 */
package com.eltedor.eltedor.ui.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellalio.baselib.util.ToastUtil;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.LocationAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.LocationContract;
import com.eltedor.eltedor.model.LocationBean;
import com.eltedor.eltedor.presenter.LocationPresenter;
import com.eltedor.eltedor.utils.UserConfig;
import com.sina.weibo.sdk.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import com.amap.api.services.core.AMapException;

/**
 * Acts both as the contract's View, which receives the presenter's save callback, and as the AMap
 * POI search listener.
 */
public class LocationActivity extends BaseActivity<LocationContract.Presenter> implements LocationContract.View, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.select_location_iv)
    ImageView selectIv;
    @BindView(R.id.select_location_tv)
    TextView selectTv;
    @BindView(R.id.location_rv)
    RecyclerView locationRv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.near_text_ll)
    LinearLayout ll;
    @BindView(R.id.near_line)
    View viewl;


    /**
     * A new client is built on every getCurrentLocationLatLng call after the previous one is
     * stopped and destroyed, and onDestroy releases the one created last.
     */
    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds the latest result whose query matched query; it is set only in onPoiSearched.
     */
    private PoiResult poiResult; // poi返回的结果
    /**
     * Passed as the page number of every search and checked against 1 to decide whether data is
     * cleared. Nothing in this class changes it, so every accepted result replaces the list.
     */
    private int currentPage = 1;// 当前页面
    /**
     * Holds the query from the latest doSearchQuery call. onPoiSearched ignores any result whose
     * query does not equal it, so a slower answer to an older keyword cannot overwrite a newer
     * list.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索


    private List<PoiItem> poiItems = new ArrayList<>();// poi数据
    /**
     * The adapter's backing list, changed in place and followed by notifyDataSetChanged so the
     * adapter keeps seeing the same instance.
     */
    private List<LocationBean> data = new ArrayList<>();
    private LocationAdapter adapter;

    /**
     * Search center from the last successful fix. While it is null, doSearchQuery builds a query
     * but sends nothing, so typing before a fix arrives shows no results.
     */
    private LatLonPoint latLonPoint;
    private String lng;
    private String lat;
    private String keyWord;
    private String city;
    private String province;
    private String region;
    private String address;
    /**
     * Index into data of the last tapped row; saveLocation() uses it to choose which row gets sign
     * 1 and what to persist. It stays 0 until a tap, so a save triggered any other way marks and
     * stores row 0.
     */
    private int pos;

    /**
     * Lets saveLocation() skip the success toast once. onPoiSearched sets it to false before
     * re-saving the stored place, so that automatic save is silent while later saves show the
     * toast.
     */
    private boolean hasSavedLocation;//是否已经保存定位

    @Nullable
    @Override
    protected LocationContract.Presenter initPresenter() {
        return new LocationPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();

        // A sharing flag of 1 means on, and the on branch also starts a fix so the list fills. The
        // off branch hides the list, its header and its divider.
        if (UserConfig.getSpOpenLocation() == 1) { //开启定位
            getCurrentLocationLatLng();
            selectTv.setText("关闭自己的位置");
            ll.setVisibility(View.VISIBLE);
            locationRv.setVisibility(View.VISIBLE);
            viewl.setVisibility(View.VISIBLE);
            selectIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_position_select));
        } else {
            selectTv.setText("打开自己的位置");
            ll.setVisibility(View.GONE);
            locationRv.setVisibility(View.GONE);
            viewl.setVisibility(View.GONE);
            selectIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_position_un));
        }


    }

    private void initView() {
        adapter = new LocationAdapter(data);

        locationRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before the asynchronous save so that saveLocation() knows
                // which row to mark and persist when the presenter answers.
                pos = position;
                getPresenter().saveLocation(String.valueOf(data.get(position).getWei()), String.valueOf(data.get(position).getJing()));
            }
        });
        locationRv.setAdapter(adapter);

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box falls back to the location-based search, but only while sharing
                // is on. Any text runs a keyword search around the last fix, once per edit.
                if (searchEt.getText().toString().length() == 0) {
                    clearIv.setVisibility(View.GONE);
                    if (UserConfig.getSpOpenLocation() == 1) {
                        getCurrentLocationLatLng();
                    }
                } else {
                    clearIv.setVisibility(View.VISIBLE);
                    doSearchQuery(searchEt.getText().toString(), currentPage);
                }
            }
        });

        hideInputKeyboard();

    }

    @OnClick({R.id.back_iv, R.id.location_cl, R.id.clear_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.clear_iv:
                searchEt.getText().clear();
                break;
            case R.id.location_cl:
                // Turning sharing off hides the list and sends 0, 0 to the presenter as the
                // coordinates. Turning it on only starts a new fix; the list fills once the fix
                // and the search finish.
                if (UserConfig.getSpOpenLocation() == 1) {
                    selectTv.setText("打开自己的位置");
                    ll.setVisibility(View.GONE);
                    locationRv.setVisibility(View.GONE);
                    viewl.setVisibility(View.GONE);
                    selectIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_position_un));
                    UserConfig.setSpOpenLocation(0);
                    getPresenter().saveLocation(String.valueOf(0), String.valueOf(0));

                } else {
                    selectTv.setText("关闭自己的位置");
                    ll.setVisibility(View.VISIBLE);
                    locationRv.setVisibility(View.VISIBLE);
                    viewl.setVisibility(View.VISIBLE);
                    selectIv.setImageDrawable(getResources().getDrawable(R.mipmap.icon_position_select));
                    UserConfig.setSpOpenLocation(1);
                    getCurrentLocationLatLng();
                }
                break;
        }
    }

    private void getCurrentLocationLatLng() {

        // With setOnceLocation, a single fix is delivered to mLocationListener, so each call leads
        // to at most one search.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setInterval(3500);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Error code 0 means success, and only then are the center point set and a search
                // started. Failures are only logged, and the list stays as it was.
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    LogUtil.e("tete", amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getStreet());
                    //定位成功回调信息，设置相关消息
                    amapLocation.getLocationType();//获取当前定位结果来源
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    df.format(date);//定位时间

                    latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                    doSearchQuery(amapLocation.getProvince() + amapLocation.getCity() + amapLocation.getStreet(), currentPage);

                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stays null when sharing was off at start and was never turned on, so the check avoids
        // stopping a client that was never made.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keyWord, int pageNum) {
        province = "";
        city = "";
        region = "";
        lng = "";
        lat = "";
        address = "";
        if ("".equals(keyWord)) {
            this.keyWord = searchEt.getText().toString();
        } else {
            this.keyWord = keyWord;
        }
        // No category or city limit is set, and one page holds up to 999 items. Only the
        // 2000-metre circle around latLonPoint limits the area.
        query = new PoiSearch.Query(this.keyWord, "", "");
        query.setPageSize(999);
        query.setPageNum(pageNum);

        if (latLonPoint != null) {
            poiSearch = new PoiSearch(this, query);
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(latLonPoint, 2000);

            poiSearch.setBound(bound);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // 1000 is the search SDK's success code; any other code is only logged and leaves the list
        // unchanged.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                LogUtil.e("tete", "搜索的code为====" + rcode + ", result数量==" + result.getPois().size());
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    LogUtil.e("tete", "搜索的code为====" + rcode + ", result数量==" + poiResult.getPois().size());
                    poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有搜索关键字附近的推荐城市。

                    if (poiItems != null && poiItems.size() > 0) {
                        poiItems.clear();
                        poiItems = poiResult.getPois();// 取得poiitem数据
                    } else {
                        poiItems = poiResult.getPois();// 取得poiitem数据
                    }

                    // Because currentPage is always 1, every accepted result clears the list
                    // before refilling it, so rows never pile up across searches.
                    if (currentPage == 1) {
                        data.clear();
                    }

                    // A non-empty saved city means a place was stored earlier. It is added first
                    // as the selected row (sign 1) and sent to the presenter again with
                    // hasSavedLocation reset. For example, a saved place plus 5 POIs gives 6 rows,
                    // with the saved one at index 0.
                    if (!UserConfig.getDwCity().equals("")) {
                        LocationBean bean = new LocationBean();
                        bean.setAddress(UserConfig.getDwAddress());
                        bean.setTilte(UserConfig.getDwTitle());
                        bean.setCity(UserConfig.getDwCity());
                        bean.setRegion(UserConfig.getDwRegion());
                        bean.setJing(Double.valueOf(UserConfig.getDwLng()));
                        bean.setWei(Double.valueOf(UserConfig.getDwLat()));
                        bean.setSign(1);
                        data.add(bean);

                        hasSavedLocation = false;
                        pos = 0;
                        getPresenter().saveLocation(String.valueOf(UserConfig.getDwLat()), String.valueOf(UserConfig.getDwLng()));
                    }

                    // Each POI becomes an unselected row (sign 0). Its longitude goes to jing, its
                    // latitude to wei, its snippet to the address and its area name to the region.
                    for (int i = 0; i < poiItems.size(); i++) {
                        LocationBean bean = new LocationBean();
                        bean.setSign(0);
                        bean.setAddress(poiItems.get(i).getSnippet());
                        bean.setTilte(poiItems.get(i).getTitle());
                        bean.setCity(poiItems.get(i).getCityName());
                        bean.setRegion(poiItems.get(i).getAdName());
                        bean.setJing(poiItems.get(i).getLatLonPoint().getLongitude());
                        bean.setWei(poiItems.get(i).getLatLonPoint().getLatitude());
                        data.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                }
            } else {
                LogUtil.e("tete", "没有搜索结果");
            }
        } else {
            LogUtil.e("tete", "搜索出现错误");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void saveLocation() {

        // The first callback after hasSavedLocation becomes false only sets the flag; every later
        // callback shows the toast.
        if (hasSavedLocation) {
            ToastUtil.getInstance().showShortToast("更新定位成功");
        } else {
            hasSavedLocation = true;
        }
        // Only the row at index pos ends with sign 1; if pos is past the end, no row stays
        // selected.
        for (int i = 0; i < data.size(); i++) {
            if (i == pos) {
                data.get(i).setSign(1);
            } else {
                data.get(i).setSign(0);
            }
        }
        adapter.notifyDataSetChanged();

        // Keeps pos inside data. With 3 rows, pos 2 is stored while pos 3 is skipped and
        // UserConfig stays unchanged. Values are stored as strings of the row's doubles, which
        // onPoiSearched reads back with Double.valueOf.
        if (data.size() >= pos + 1) {
            UserConfig.setDwLat(String.valueOf(data.get(pos).getWei()));
            UserConfig.setDwLng(String.valueOf(data.get(pos).getJing()));
            UserConfig.setDwTitle(data.get(pos).getTilte());
            UserConfig.setDwAddress(data.get(pos).getAddress());
            UserConfig.setDwCity(data.get(pos).getCity());
            UserConfig.setDwRegion(data.get(pos).getRegion());
        }

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_location;
    }
}
