/*
 * Second step of creating a group: collects a group type, an introduction and a location, then
 * asks the presenter to create the group with the name and avatar received from
 * SetUpGroupActivity. On start it requests a single location fix. The fix sets latLonPoint and
 * starts a POI keyword search built from the province, city and street, whose results fill the
 * location list. Typing in the search box runs the same search with the typed text, and picking a
 * row stores its coordinates and address and closes the picker panels. Group types arrive from the
 * presenter through getType into a FlowLayout, and the create call is made only when every field
 * is set.
 */
package com.eltedor.eltedor.ui.home;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.pellalio.baselib.bean.GroupTypeBean;
import com.pellalio.baselib.util.ToastUtil;
import com.pellalio.baselib.view.FlowLayout;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.adapter.home.LocationAdapter;
import com.eltedor.eltedor.base.BaseActivity;
import com.eltedor.eltedor.contract.SetUpGroupDetailContract;
import com.eltedor.eltedor.model.LocationBean;
import com.eltedor.eltedor.presenter.SetUpGroupDetailPresenter;
import com.eltedor.eltedor.utils.UserConfig;
import com.sina.weibo.sdk.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.amap.api.services.core.AMapException;

public class SetUpGroupDetailActivity extends BaseActivity<SetUpGroupDetailContract.Presenter> implements SetUpGroupDetailContract.View, PoiSearch.OnPoiSearchListener {


    /**
     * Intent extra keys written by SetUpGroupActivity and read in initView.
     */
    public static final String GROUP_NAME = "group_name";
    public static final String GROUP_AVATAR = "group_avatar";
    private String name;
    private String avatar;

    private String address;

    @BindView(R.id.group_type_fl)
    FlowLayout groupTypeFl;
    @BindView(R.id.introduction_et)
    EditText introEt;
    @BindView(R.id.add_location_tv)
    TextView addLocationTv;
    @BindView(R.id.next_btn)
    Button nextBtn;

    @BindView(R.id.location_title_cl)
    ConstraintLayout locationTitleCl;

    @BindView(R.id.near_location_cl)
    ConstraintLayout nearLocationCl;

    @BindView(R.id.location_rv)
    RecyclerView locationRv;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.search_et)
    EditText searchEt;


    private List<GroupTypeBean> datas;


    /**
     * An empty string means "not chosen" for lng, lat and typeId. Every readiness check tests
     * their length, and doSearchQuery resets lng and lat, so any new search drops an earlier
     * location choice.
     */
    private String lng = "";
    private String lat = "";
    private String typeId = "";

    private LocationAdapter adapter;

    private LatLonPoint latLonPoint;


    AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;


    /**
     * Only a non-null fix with error code 0 feeds the search; the formatted time is discarded and
     * changes no state.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    LogUtil.e("tete", aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getStreet());
                    //可在其中解析amapLocation获取相应内容。
                    aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(aMapLocation.getTime());
                    simpleDateFormat.format(date);//定位时间

                    // doSearchQuery sends a request only when latLonPoint is non-null, so searches
                    // typed before the first fix produce no results.
                    latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());

                    // The keyword is the province, city and street joined without separators,
                    // searched on the current page.
                    doSearchQuery(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getStreet(), currentPage);
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    private PoiResult poiResult;
    /**
     * currentPage stays 1 in this class, so each accepted result set replaces the list rather than
     * appending to it.
     */
    private int currentPage = 1;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;//POI搜索
    private String keyWord;

    private List<PoiItem> poiItems = new ArrayList<>();

    /**
     * The adapter's backing list, rebuilt from each accepted POI result; item clicks index into it
     * by position.
     */
    private List<LocationBean> data = new ArrayList<>();


    @Override
    protected SetUpGroupDetailContract.Presenter initPresenter() {
        return new SetUpGroupDetailPresenter(this);
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_set_up_group_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        hideTitleBar();
        initView();
    }

    private void initView() {
        // Starts the asynchronous location request before the extras are read; its result arrives
        // later through mLocationListener.
        getCurrentLocationLatLng();

        avatar = getIntent().getStringExtra(GROUP_AVATAR);
        name = getIntent().getStringExtra(GROUP_NAME);

        getPresenter().getType();


        introEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same four-part readiness test as in the item click and type click handlers, so
                // all three must change together if a required field is added.
                if (lng.length() == 0 || lat.length() == 0 || typeId.length() == 0 || introEt.getText().toString().length() == 0) {
                    nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                } else {
                    nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                }
            }
        });


        adapter = new LocationAdapter(data);
        locationRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads back the longitude stored in jing and the latitude stored in wei for the
                // chosen row. address joins the city and region names with no separator.
                lng = String.valueOf(data.get(position).getJing());
                lat = String.valueOf(data.get(position).getWei());
                address = data.get(position).getCity() + data.get(position).getRegion();
                addLocationTv.setText(data.get(position).getTilte());
                // Hiding both panels closes the picker; tapping add_location_cl shows them again.
                nearLocationCl.setVisibility(View.GONE);
                locationTitleCl.setVisibility(View.GONE);

                if (lng.length() == 0 || lat.length() == 0 || typeId.length() == 0 || introEt.getText().toString().length() == 0) {
                    nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                } else {
                    nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                }
            }
        });
        locationRv.setAdapter(adapter);


        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                // Clearing the search box requests a fresh location fix only when
                // UserConfig.getSpOpenLocation() returns 1, and that fix re-runs the
                // location-based search. Otherwise the list keeps its last results.
                if (searchEt.getText().toString().length() == 0) {
                    clearIv.setVisibility(View.GONE);
                    if (UserConfig.getSpOpenLocation() == 1) {
                        getCurrentLocationLatLng();
                    }
                } else {
                    clearIv.setVisibility(View.VISIBLE);

                    // A new query is issued on every keystroke; onPoiSearched applies a response
                    // only if its query equals the latest stored one.
                    doSearchQuery(searchEt.getText().toString(), currentPage);
                }
            }
        });


        hideInputKeyboard();
    }


    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.back_iv, R.id.next_btn, R.id.add_location_cl, R.id.location_back_iv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_location_cl:
                locationTitleCl.setVisibility(View.VISIBLE);
                nearLocationCl.setVisibility(View.VISIBLE);
                break;

            case R.id.location_back_iv:
                locationTitleCl.setVisibility(View.GONE);
                nearLocationCl.setVisibility(View.GONE);
                break;
                
            case R.id.next_btn:
                // Validation order is type, then introduction, then location, and only the first
                // missing item gets a toast. The readiness test that styles the button checks the
                // same four values.
                if (typeId.length() == 0) {
                    ToastUtil.getInstance().showShortToast("请选择群分类");
                } else if (introEt.getText().toString().length() == 0) {
                    ToastUtil.getInstance().showShortToast("请输入群介绍");

                } else if (lng.length() == 0 || lat.length() == 0) {
                    ToastUtil.getInstance().showShortToast("请选择群位置");
                } else {
                    // lat is passed before lng. On success the presenter calls back into
                    // setUpGroup.
                    getPresenter().setUpGroup(name, avatar, introEt.getText().toString(), lat, lng, typeId, address);
                }

                break;
        }

    }

    /**
     * Copies each entry of the model's type list into the baselib GroupTypeBean that FlowLayout
     * accepts, using the id as is and the name as the title.
     */
    @Override
    public void getType(@NotNull com.eltedor.eltedor.model.GroupTypeBean data) {

        datas = new ArrayList<>();
        for (int i = 0; i < data.getData().size(); i++) {
            GroupTypeBean groupTypeBean = new GroupTypeBean();
            groupTypeBean.setId(data.getData().get(i).getId());
            groupTypeBean.setTitle(data.getData().get(i).getName());
            datas.add(groupTypeBean);
        }


        groupTypeFl.setNeedSelect(true);
        groupTypeFl.setFlowLayout(datas, new FlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View v, String title, String position) {
                // The callback's third argument, named position, is stored as the type id that is
                // later sent to the presenter.
                typeId = position;
                if (lng.length() == 0 || lat.length() == 0 || typeId.length() == 0 || introEt.getText().toString().length() == 0) {
                    nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_un));
                } else {
                    nextBtn.setBackground(getResources().getDrawable(R.mipmap.button_select));
                }
            }
        });
    }


    /**
     * Builds a new client on each call and sets once-location, so each call delivers a single
     * result to mLocationListener in high-accuracy mode.
     */
    private void getCurrentLocationLatLng() {

        //初始化定位
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        mLocationOption.setOnceLocation(true);
        mLocationOption.setInterval(3500);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }


    //this is the key word search function
    protected void doSearchQuery(String str, int currentPage) {
        // Resetting the coordinates here means any search, typed or location-driven, forces the
        // user to pick a row again before the group can be created.
        lng = "";
        lat = "";
        if (str == "") {
            keyWord = searchEt.getText().toString();
        } else {
            keyWord = str;
        }
        // Empty type and city arguments leave the search unfiltered by category or city. A page
        // size of 999 lets one page carry the whole result.
        query = new PoiSearch.Query(keyWord, "", "");//第一个参数表示搜索字符串,第二个参数表示 poi搜索类型,第三个参数表示 城市区号
        query.setPageSize(999);//设置啊每一页的poi个数
        query.setPageNum(currentPage);//当前第几页

        // No request is sent until a location fix has set latLonPoint.
        if (latLonPoint != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();//async lookup
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only result code 1000 is processed; any other code is just logged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {


            if (result != null && result.getQuery() != null) {

                LogUtil.e("tete", "搜索的code为====" + rCode + ", result数量==" + result.getPois().size());

                // Drops responses for superseded queries, so a slow earlier search cannot
                // overwrite the list for newer text.
                if (result.getQuery().equals(query)) {//if is same

                    poiResult = result;
                    LogUtil.e("tete", "搜索的code为====" + rCode + ", result数量==" + poiResult.getPois().size());
                    poiResult.getSearchSuggestionCitys();//search table of cities
                    if (poiItems != null && poiItems.size() > 0) {
                        poiItems.clear();
                    }

                    poiItems = poiResult.getPois();//poi data array

                    // On page 1 the old rows are cleared first, so the list shows only this
                    // response.
                    if (currentPage == 1) {
                        data.clear();
                    }
                    for (int i = 0; i < poiItems.size(); i++) {

                        LocationBean locationBean = new LocationBean();

                        locationBean.setSign(0);
                        locationBean.setAddress(poiItems.get(i).getSnippet());
                        locationBean.setTilte(poiItems.get(i).getTitle());
                        locationBean.setCity(poiItems.get(i).getCityName());
                        locationBean.setRegion(poiItems.get(i).getAdName());
                        // Longitude goes into jing and latitude into wei, the same pairing the
                        // item click reads back.
                        locationBean.setJing(poiItems.get(i).getLatLonPoint().getLongitude());
                        locationBean.setWei(poiItems.get(i).getLatLonPoint().getLatitude());
                        data.add(locationBean);

                    }

                    // Hands the rebuilt data list to the adapter so the RecyclerView shows the new
                    // rows.
                    adapter.replaceData(data);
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
    public void setUpGroup() {
        ToastUtil.getInstance().showSuccessToast("创建成功，请等待审核");
        finish();
        // Closes both group-creation screens through the static reference assigned in
        // SetUpGroupActivity.initView.
        if (SetUpGroupActivity.activity != null) {
            SetUpGroupActivity.activity.finish();
        }

    }

}
