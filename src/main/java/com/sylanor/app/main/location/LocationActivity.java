/*
 * Lets the user pick a location on a Baidu map and returns it through a static callback. The
 * location listener centres the map on the first fix and runs a nearby POI search that fills the
 * address list, and each finished map move searches again around the new centre once a city is
 * known. Tapping a row or the menu button sets the chosen point, snapshots the middle of the map,
 * saves it as a JPEG in the cache and uploads it, then passes the result to the callback. The
 * activity finishes right after the snapshot, not after the upload.
 */
package com.sylanor.app.main.location;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.sylanor.R;
import com.sylanor.base.BaseActivity;
import com.sylanor.common.model.UploadFileBean;
import com.sylanor.network.FileTransMgr;
import com.sylanor.yunxin.uikit.api.model.location.LocationProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity<LocationPresenter> implements ILocationView {
    MapView mapView;
    /**
     * latitude, longitude and addrStr hold the current choice. The listener overwrites them on
     * every fix and a row tap overwrites them with the POI's values, so sendLocation sends
     * whichever came last.
     */
    private double latitude;
    private double longitude;
    private String addrStr;//详细定位的地址
    private BaiduMap mBaiduMap;
    /**
     * Set to false after the first accepted fix, so only that fix sets the title, moves the camera
     * and starts a POI search.
     */
    private boolean isFirstLocate = true;
    private LocationClient mLocationClient;
    private AddressListAdapter adapter;
    private List<PoiInfo> poiList;
    /**
     * Empty until the first fix supplies a city, and while it is empty, map moves trigger no
     * search.
     */
    private String city = "";
    /**
     * Static so that start can set it before the activity exists. Each start call replaces the
     * previous callback.
     */
    private static LocationProvider.Callback callback;
    /**
     * Kept in a field so the same instance can be unregistered in onDestroy.
     */
    private final MyLocationListener myLocationListener = new MyLocationListener();
    private String addressInfo;

    /**
     * Stores the callback first and then opens the screen. The result comes back only through that
     * callback, not as an activity result.
     */
    public static void start(Context context, LocationProvider.Callback callback1) {
        callback = callback1;
        Intent intent = new Intent(context, LocationActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected LocationPresenter createPresenter() {
        return new LocationPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void initView() {
        mapView = findViewById(R.id.mapView);
        setMenuString("确定");
        initAdapter();
        // initAdapter runs before initMap because a fix can start a POI search that writes into
        // poiList and notifies the adapter.
        initMap();
    }

    private void initAdapter() {
        RecyclerView mRvAddress = findViewById(R.id.rv_address);
        poiList = new ArrayList<>();
        adapter = new AddressListAdapter(LocationActivity.this, poiList);


        adapter.setOnItemClickListner((view, position) -> {
            // Replaces the current fix with the tapped POI's coordinates and address, and sends
            // them at once.
            PoiInfo poiInfo = poiList.get(position);
            latitude = poiInfo.location.latitude;
            longitude = poiInfo.location.longitude;
            addrStr = poiInfo.address;
            sendLocation();
        });

        mRvAddress.setLayoutManager(new LinearLayoutManager(this));

        mRvAddress.setAdapter(adapter);
    }

    @Override
    protected void execute() {

    }

    @Override
    public void onTvMenuClick() {
        super.onTvMenuClick();
        // The confirm button sends the latest fix from the listener, because a row tap already
        // sends and closes the screen.
        sendLocation();
    }

    private void sendLocation() {
        // URL of a 300 by 200 static map at zoom 18, centred on latitude then longitude, for
        // example center=39.9,116.4.
        final String imgUrl = "http://api.map.baidu.com/staticimage/v2?ak=YOUR_BAIDU_MAP_AK&mcode=666666&center="
                + latitude + "," + longitude + "&width=300&height=200&zoom=18";
        Intent intent = new Intent();
        intent.putExtra(LocationExtras.LATITUDE, latitude);
        intent.putExtra(LocationExtras.LONGITUDE, longitude);
        // When addrStr is empty the placeholder text is used; otherwise the address itself.
        addressInfo = TextUtils.isEmpty(addrStr) ? "该位置暂无信息" : addrStr;
        intent.putExtra(LocationExtras.ADDRESS, addressInfo);
        intent.putExtra(LocationExtras.IMG_URL, imgUrl);
        // getSnapshot does the actual sending, and the callback receives the uploaded snapshot's
        // file URL.
        getSnapshot();

    }

    public void getSnapshot() {
        // Captures the band from 20% to 80% of the map height across the full width. For a 1000 px
        // tall map the rect runs from top 200 to bottom 800, centred on the map's middle.
        mapView.getMap().snapshotScope(new Rect(0, (int) (mapView.getHeight()*0.2), mapView.getWidth(), (int) (mapView.getHeight()*0.8)), (Bitmap bitmap) -> {
            String filePath=saveBitmapFile(bitmap);
            // An empty path means saving failed, so nothing is uploaded and the callback is not
            // called.
            if(!filePath.isEmpty()){
                FileTransMgr.uploadFile(filePath, new FileTransMgr.UpLoadFileCompleteListener() {
                    @Override
                    public void onComplete(boolean success, String error, UploadFileBean mPdoDataMap) {
                        if (success && callback != null) {
                            Log.e("--->", "onComplete: " + mPdoDataMap.toString());
                            // The callback gets the coordinates in longitude, latitude order, then
                            // the address (the placeholder when there is none) and the uploaded file URL.
                            callback.onSuccess(longitude, latitude, addressInfo,mPdoDataMap.data.fileUrl);
                        } else {
                            Log.e("--->", "onComplete: " + error);
                            // The screen is gone by now: the toast says the location was not sent.
                            showMsg(error);
                        }
                    }

                    @Override
                    public void onProgress(int fileSize) {
                        Log.e("--->", "onProgress: " + fileSize);
                    }
                });
            }
            // finish runs right after the upload starts or is skipped, so the activity closes
            // before the upload completes. The static callback still fires when the upload ends.
            finish();
        });

    }
    public String saveBitmapFile(Bitmap bitmap) {
        // Names the file after the current time in milliseconds, inside the app's internal cache,
        // as <cache>/<millis>.jpeg.
        String cacheAbsolutePath = PathUtils.getInternalAppCachePath();
        String absolutePath = cacheAbsolutePath + "/" + TimeUtils.getNowMills() + ".jpeg";
        File mFile = new File(absolutePath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(mFile));
            // Quality 100 is the JPEG maximum. Flush and close finish before the path is returned
            // for upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Any write failure returns an empty string, which getSnapshot checks before it
            // uploads.
            absolutePath="";
        }

        return absolutePath;
    }

    /**
     * 地图初始化
     */
    private void initMap() {
        mBaiduMap = mapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //初始化LocationClient类
        mLocationClient = new LocationClient(this);


        //地图的初始缩放级别
        float zoomLevel = 21f;
        //设置地图的缩放级别
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(zoomLevel));
        mBaiduMap.setMaxAndMinZoomLevel(21f, 4f);
        //配置定位SDK各配置参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); //打开gps
        option.setCoorType("bd09ll");//百度经纬度
        // With a 1000 ms scan span the client keeps reporting fixes, so the listener runs again
        // about every second while the screen is open.
        option.setScanSpan(1000);//扫描间隔
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        //可选，设置是否获取位置描述，默认不需要
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要地址poi列表，默认不需要
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);
        //注册位置监听器
        mLocationClient.registerLocationListener(myLocationListener);
        //开始定位
        mLocationClient.start();

        //地图位置改变时触发
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            // Only the end of a move triggers a search, at the new centre, and only after the
            // first fix has supplied a city.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (!TextUtils.isEmpty(city)) {
                    LatLng mCenterLatLng = mapStatus.target;
                    nearbyPoiSearch(mCenterLatLng, city);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭定位
        mLocationClient.stop();
        mLocationClient.unRegisterLocationListener(myLocationListener);
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        // mapView is nulled last, and the listener's null check then ignores any fix that arrives
        // late.
        mapView = null;

    }

    /***
     * 附近搜索,范围1000米
     * @param lng
     */
    public void nearbyPoiSearch(LatLng lng, String city) {
        // Stores the city so that later map moves can search. Each call creates a new PoiSearch.
        this.city = city;
        PoiSearch poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                Log.d(TAG, "onGetPoiResult: 搜索周边结果 ==" + new Gson().toJson(poiResult));
                // A missing or not-found result is only logged and the list stays as it was. Other
                // error codes are ignored as well.
                if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    Log.e("--->", "onGetPoiResult: error");
                } else if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // On success the map overlays are cleared and this search is destroyed. The
                    // list is then replaced in place, so the adapter keeps the same list object.
                    mBaiduMap.clear();
                    poiSearch.destroy();
                    List<PoiInfo> list = poiResult.getAllPoi();
                    if(list==null){
                        Log.e("--->", "onGetPoiResult: list==null");
                        return;
                    }
                    poiList.clear();
                    poiList.addAll(list);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
        // The city name serves as the keyword, and only the first page of at most 10 POIs within
        // 1000 m of the point is requested.
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .keyword(city)
                .location(lng)
                .pageNum(0)
                .pageCapacity(10)
                .radius(1000));

    }

    /**
     * Each fix updates the shared coordinates and the my-location layer. Only the first fix also
     * moves the camera and starts a search.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation bdLocation) {
            Log.d(TAG, "onReceiveLocation: 定位结果 == " + bdLocation);

            // mapView is null after onDestroy, so fixes that arrive after that are dropped here.
            if (bdLocation == null || mapView == null) {
                return;
            }
            int locationType = bdLocation.getLocType();
            // Only GPS, offline and network fixes are used. Any other location type is ignored and
            // the previous values stay.
            if (locationType != BDLocation.TypeGpsLocation && locationType != BDLocation.TypeOffLineLocation && locationType != BDLocation.TypeNetWorkLocation) {
                return;
            }

            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();
            addrStr = bdLocation.getAddrStr();

            LatLng ll = new LatLng(latitude, longitude);
            if (isFirstLocate) {
                setTitleString(addrStr);
                MapStatusUpdate update1=MapStatusUpdateFactory.newLatLng(ll);
                mBaiduMap.animateMapStatus(update1);
            }

            //定位数据封装类
            MyLocationData myLocationData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius()) //定位准确半径（单位米）
                    .direction(bdLocation.getDirection())//方向
                    .latitude(latitude)
                    .longitude(longitude)
                    .build();

            //将定位数据传搜索地图显示图层
            mBaiduMap.setMyLocationData(myLocationData);

            // The marker and configuration are rebuilt on every fix. NORMAL mode does not make the
            // camera follow, so the camera moves only on the first fix.
            BitmapDescriptor marker = BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_location);
            MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
            MyLocationConfiguration config = new MyLocationConfiguration(mCurrentMode, true, marker);
            mBaiduMap.setMyLocationConfiguration(config);

            if (isFirstLocate) {
                isFirstLocate = false;

                // The flag is cleared before the search so later fixes never start another one.
                // The city from this fix seeds the city field.
                nearbyPoiSearch(ll, bdLocation.getCity());
            }

        }
    }
}
