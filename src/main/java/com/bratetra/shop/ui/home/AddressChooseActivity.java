/*
 * Lets the user pick a place on a map and returns it to the caller as a PoiItem. Once location
 * permission is granted, a single location fix centres the map, marks the position and starts a
 * nearby POI search. Later searches come from dragging the map, submitting the search box or
 * loading more pages. Nearby and keyword searches share the query, poiSearch, currentPage, mList
 * and mSelect fields, and every result comes through onPoiSearchListener, which appends pages of
 * the current query. Tapping a row selects it and recentres the map, and the confirm button
 * returns that item.
 */
package com.bratetra.shop.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.bratetra.shop.R;
import com.bratetra.shop.base.BaseActivity;
import com.bratetra.shop.base.BasePresenter;
import com.bratetra.shop.base.BaseRVAdapter;
import com.bratetra.shop.base.BaseViewHolder;
import com.bratetra.shop.databinding.ActivityAddressChooseBinding;
import com.bratetra.shop.utils.PermissionsDialogUtil;
import com.bratetra.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressChooseActivity extends BaseActivity<ActivityAddressChooseBinding, BasePresenter> {

    /**
     * Fine and coarse location are requested together before any location update is started.
     */
    private final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private AMapLocationManager mLocationManager;
    private LatLonPoint mLatLonPoint;
    private AMap aMap;
    private AMapLocation mAMapLocation;
    private Marker screenMarker = null;

    private BaseRVAdapter mAdapter;
    private int currentPage = 0;// 第一页从 0 开始
    private String keywords = "";
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    private PoiResult poiResult; // poi返回的结果

    // 是否点击了软键盘的搜索
    private boolean isClickSoftKeySearch;
    /**
     * Gates searches triggered by map moves: while it is false, the next finished camera change
     * only sets it to true and does not search. It starts false, so the first finished camera
     * change only arms it. A row tap also sets it false, so recentring on the chosen place keeps
     * the current list.
     */
    private boolean isGoToHttp;

    /**
     * Holds every loaded page of the current search; mSelect indexes into it, and -1 means nothing
     * is selected.
     */
    private List<PoiItem> mList = new ArrayList<>();
    private int mSelect = -1;

    public static void start(Activity activity) {
        // The caller gets the result under request code 517, with the chosen PoiItem in the
        // "extra_data" extra.
        activity.startActivityForResult(new Intent(activity, AddressChooseActivity.class), 517);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackStatusBarText();
        setStatusBarColor(getResources().getColor(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_choose);
        mBinding.setActivity(this);
        setPresenter(new BasePresenter());
        // The MapView must receive the activity's lifecycle calls; this forwards onCreate, and the
        // overrides below forward onResume, onPause, onSaveInstanceState and onDestroy.
        mBinding.mMapView.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // The adapter is created before any search can run, since every search path calls
        // mAdapter.notifyDataSetChanged.
        initAdapter();
        //初始化地图控制器对象
        if (aMap == null) {
            aMap = mBinding.mMapView.getMap();
            //设置地图样式
            initLocationStyle();
        }
        // 搜索服务的隐私合规，PoiSearch 创建前必须设置
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        //初始化并设置定位
        initLocation();
    }

    private void initView() {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        mBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mSelect returns to -1 on every new first-page search, so a selection from an
                // earlier list cannot be returned.
                if (mSelect == -1) {
                    ToastUtils.show("请先选择地址");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("extra_data", mList.get(mSelect));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mBinding.editSearch.setOnFocusChangeListener((view, hasFocus) -> {
            // Losing focus brings the map back unless the user has just submitted from the
            // keyboard, so a keyboard search keeps its results list in full view. Gaining focus
            // switches to the list-only search layout with a cancel button.
            if (!hasFocus && !isClickSoftKeySearch) {
                mBinding.clTop.setVisibility(View.VISIBLE);
                mBinding.rootMap.setVisibility(View.VISIBLE);
                mBinding.btnCancel.setVisibility(View.GONE);
            } else {
                mBinding.clTop.setVisibility(View.GONE);
                mBinding.rootMap.setVisibility(View.GONE);
                mBinding.btnCancel.setVisibility(View.VISIBLE);
            }
        });
        // 点击软键盘的搜索
        mBinding.editSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isClickSoftKeySearch = true;
                AddressChooseActivity.this.hideKeyboard();
                // An uptime of 0 is already in the past, so the handler runs the search as soon as
                // its looper reaches the message.
                mHandler.sendEmptyMessageAtTime(MSG_SEARCH, 0);
            }

            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });

        mBinding.btnCancel.setOnClickListener(v -> {
            cancelOption();
        });

        mBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // keywords decides the search type for both the keyboard search and load-more, so
                // clearing the box falls back to a nearby search.
                keywords = editable.toString().trim();

                if (TextUtils.isEmpty(keywords)) {
                    mBinding.removeTextImg.setVisibility(View.GONE);
                } else {
                    mBinding.removeTextImg.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.removeTextImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.editSearch.setText("");
            }
        });

        // 设置加载更多监听器
        mBinding.mRefreshLayout.setEnableLoadMore(true);
        // Load-more continues whichever search type the current keywords select and passes false,
        // so paging carries on from currentPage instead of resetting.
        mBinding.mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (TextUtils.isEmpty(keywords)) {
                doSearchQueryByLatLon(false);
            } else {
                doSearchQueryByKeywords(false);
            }
        });
    }

    /**
     * Leaves the search layout. The keyboard-search flag is cleared before focus moves to the top
     * bar, so when the search box loses focus, its focus listener also shows the map.
     */
    private void cancelOption() {
        isClickSoftKeySearch = false;
        AddressChooseActivity.this.hideKeyboard();
        mBinding.clTop.setVisibility(View.VISIBLE);
        mBinding.rootMap.setVisibility(View.VISIBLE);
        mBinding.btnCancel.setVisibility(View.GONE);

        mBinding.editSearch.clearFocus();
        mBinding.clTop.setFocusable(true);
        mBinding.clTop.setFocusableInTouchMode(true);
        mBinding.clTop.requestFocus();
    }

    /**
     * 初始化地图控件设置和地图变化监听
     */
    private void initLocationStyle() {
        UiSettings uiSettings = aMap.getUiSettings();
        //设置室内地图切换
        uiSettings.setIndoorSwitchEnabled(true);

        // 不显示缩放图标
        uiSettings.setZoomControlsEnabled(false);
        // 不显示定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        // Zoom level 16 is used again for every later recentre.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));

        // 设置地图变化监听
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                //地图变化完毕回调
                if (isGoToHttp) {
                    // 获取屏幕中心点经纬度
                    mLatLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    doSearchQueryByLatLon(true);
                } else {
                    isGoToHttp = true;
                }

            }

        });
    }

    /**
     * 初始化并设置定位
     */
    private void initLocation() {
        // Shows a permission tip before the system request; both the grant and the denial paths
        // dismiss it.
        PermissionsDialogUtil.isShowPermissionDialogTips(this, 1);
        XXPermissions.with(this)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        PermissionsDialogUtil.dismissPermissionDialog();
                        mLocationManager = new AMapLocationManager();
                        mLocationManager.initLocation(AddressChooseActivity.this);
                        // Location and the first search start only after the grant; after a
                        // denial, neither is started.
                        mLocationManager.startLocation(locationCallBack);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        PermissionsDialogUtil.dismissPermissionDialog();
                        PermissionsDialogUtil.showPermissionFailDialog(AddressChooseActivity.this, 2, false);
                    }
                });
    }

    /**
     * 定位回调
     */
    AMapLocationManager.LocationCallback locationCallBack = new AMapLocationManager.LocationCallback() {
        @Override
        public void onLocationSuccess(AMapLocation location) {
            // Only the first fix is used, so updates stop right away.
            mLocationManager.stopLocation();
            // The fix is kept for its city, which keyword search requires.
            mAMapLocation = location;
            mLatLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
            // 移动地图视角
            LatLng latLng = new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

            Log.e("mapdebug", "*********定位成功*********:  " + mLatLonPoint.getLatitude() + ",  " + mLatLonPoint.getLongitude());
            // This marker stays at the device position and does not move when the map is dragged.
            addMarkersToMap();
            doSearchQueryByLatLon(true);
        }

        @Override
        public void onLocationError(Throwable e) {

        }
    };

    /**
     * 在定位位置添加marker
     */
    private void addMarkersToMap() {
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        imageView.setImageResource(R.drawable.layer_gps_point);//设置显示的自定义图片

        LatLng latLng = new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());

        BitmapDescriptor bd = BitmapDescriptorFactory.fromView(imageView);
        MarkerOptions options = new MarkerOptions()
                .icon(bd)// 设置显示图标
                .position(latLng);// 设置显示位置

        aMap.addMarker(options);
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter() {
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker)));
        //设置Marker在屏幕上,不跟随地图移动
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    private static final int MSG_SEARCH = 1;
    // 地址搜索
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_SEARCH: // 有关键字按关键字查询，否则查询周边
                    // keywords is trimmed, so a box holding only spaces gives a nearby search.
                    if (TextUtils.isEmpty(keywords) || keywords.equals("")) {
                        doSearchQueryByLatLon(true);
                    } else {
                        doSearchQueryByKeywords(true);
                    }
                    break;
            }
        }
    };

    /**
     * 周边搜索
     */
    private void doSearchQueryByLatLon(boolean isFirst) { // 重置page
        // A first search resets paging, the selection and the no-more-data state, and empties the
        // list before new results arrive.
        if (isFirst) {
            currentPage = 0;
            mSelect = -1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mBinding.mRefreshLayout.resetNoMoreData();
        }

        // currentPage is 0 only for a first page, so a new Query and PoiSearch are built then.
        // Later pages reuse both and change only the page number, which keeps the query object
        // that the listener compares results against.
        if (currentPage == 0) {
            // 第一页初始化查询条件
            query = new PoiSearch.Query("", "", "");
            query.setPageSize(10);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查第一页
            try {
                poiSearch = new PoiSearch(this, query);
                poiSearch.setOnPoiSearchListener(onPoiSearchListener);
                // The bound is a circle of 1000 metres around mLatLonPoint, so a location fix or a
                // map move must set that point before the first nearby search.
                poiSearch.setBound(new PoiSearch.SearchBound(mLatLonPoint, 1000));//设置周边搜索的中心点以及半径
                poiSearch.searchPOIAsyn();// 异步搜索
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            query.setPageNum(currentPage);
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    /**
     * 关键字查询
     */
    private void doSearchQueryByKeywords(boolean isFirst) {

        // 重置page
        if (isFirst) {
            currentPage = 0;
            mSelect = -1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mBinding.mRefreshLayout.resetNoMoreData();
        }
        if (currentPage == 0) {
            // 第一页初始化查询条件
            if (null == mAMapLocation || TextUtils.isEmpty(mAMapLocation.getCity())) {
                ToastUtils.show("获取位置城市异常");
                return;
            }
            query = new PoiSearch.Query(keywords, "", mAMapLocation.getCity());
            query.setPageSize(10);// 设置每页最多返回多少条poiitem
            query.setPageNum(currentPage);// 设置查第一页
            try {
                poiSearch = new PoiSearch(this, query);
                poiSearch.setOnPoiSearchListener(onPoiSearchListener);
                poiSearch.searchPOIAsyn();// 异步搜索
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            query.setPageNum(currentPage);
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    private PoiSearch.OnPoiSearchListener onPoiSearchListener = new PoiSearch.OnPoiSearchListener() {

        @Override
        public void onPoiSearched(PoiResult result, int rcode) {
            if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                if (result == null || result.getQuery() == null) {
                    return;
                }
                // query is replaced on each first-page search, so a late result from an earlier
                // query fails this check and is dropped instead of being mixed into the new list.
                if (result.getQuery().equals(query)) {
                    poiResult = result;
                    int pageCount = poiResult.getPageCount();

                    // pageCount is the number of pages of all matches, so a page at or past it
                    // (or a search with no matches) means there is no more.
                    if (currentPage >= pageCount) {
                        mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.mRefreshLayout.finishLoadMore();
                        // With pageCount 3, the results for pages 0, 1 and 2 advance currentPage
                        // to 1, 2 and 3. The next load-more then asks for page 3, and its result
                        // is marked as no more data.
                        currentPage++;
                    }

                    // With no matches, the branch above does not advance currentPage, so it stays
                    // 0 and the empty state shows only for an empty first page.
                    if (pageCount == 0 && currentPage == 0) {
                        mBinding.emptyLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyLayout.setEmptyText("暂无结果");
                    } else {
                        mBinding.emptyLayout.setVisibility(View.GONE);
                        List<PoiItem> poiItems = poiResult.getPois();
                        if (null != poiItems && poiItems.size() > 0) {
                            mList.addAll(poiItems);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                // A failed search ends the load-more as failed without changing currentPage, so
                // the next load-more asks for the same page again.
                mBinding.mRefreshLayout.finishLoadMore(false);
                ToastUtils.show("获取附近位置失败，错误码：" + rcode);
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem item, int rcode) {
        }
    };

    private void initAdapter() {
        mAdapter = new BaseRVAdapter<PoiItem>(this, mList) {
            @Override
            public void onBind(BaseViewHolder holder, int position) {
                TextView tvName = holder.getView(R.id.item_nearby_poi_name);
                TextView tvDes = holder.getView(R.id.item_nearby_poi_description);
                View line = holder.getView(R.id.item_nearby_poi_divider);
                View ivSelect = holder.getView(R.id.ivSelect);
                // Rows are rebound on every notifyDataSetChanged, so the highlight follows
                // mSelect.
                if (mSelect == position) {
                    ivSelect.setVisibility(View.VISIBLE);
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.dd));
                } else {
                    ivSelect.setVisibility(View.INVISIBLE);
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));

                }
                PoiItem poiItem = getData(position);
                tvName.setText(poiItem.getTitle());
                // The description joins the province, city, getAdName and snippet strings with no
                // separators.
                tvDes.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());

                // The divider is hidden only under the last row.
                line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

                // The listener captures the position and item of this bind and is replaced each
                // time the row is rebound.
                holder.itemView.setOnClickListener(view -> {

                    mSelect = position;

                    // 移动地图视角
                    LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                    // The flag is cleared before the camera moves, so the camera-finish callback
                    // only re-arms it. Without this, a nearby search would run and reset the list
                    // and the selection.
                    isGoToHttp = false;
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                    // Setting the text also runs the TextWatcher, so keywords becomes this title
                    // and a later load-more takes the keyword path.
                    mBinding.editSearch.setText(poiItem.getTitle());
                    mAdapter.notifyDataSetChanged();

                    cancelOption();

                    LinearLayoutManager layoutManager = ((LinearLayoutManager) mBinding.mRecyclerView.getLayoutManager());
                    // Puts the selected row at the top of the list once the map layout is back.
                    layoutManager.scrollToPositionWithOffset(position, 0);

                });
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_nearby_poi;
            }
        };
        mBinding.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mHandler != null) {
            // Drops any pending search message, so no search runs after the map and views are torn
            // down.
            mHandler.removeCallbacksAndMessages(null);
        }

        mBinding.mMapView.onDestroy();

        aMap = null;
        if (mLocationManager != null) {
            mLocationManager.onDestroy();
            mLocationManager = null;
        }
    }

    // 隐藏软键盘
    public void hideKeyboard() {
        // The keyboard is hidden only when some view has focus and is attached to a window.
        View view = this.getCurrentFocus();
        if (view != null) {
            IBinder windowToken = view.getWindowToken();
            if (windowToken != null) {
                InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

}
