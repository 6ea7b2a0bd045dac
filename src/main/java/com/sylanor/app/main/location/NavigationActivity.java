/*
 * Shows a received location on a map and offers to open it in an external navigation app. getData
 * reads the coordinates and address from intent extras, and initView then uses them to place a
 * marker and centre the map. The navigation button passes the same values to NavigationPopup. The
 * activity forwards its resume, pause and destroy calls to the map view.
 */
package com.sylanor.app.main.location;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.sylanor.R;
import com.sylanor.base.BaseActivity;

public class NavigationActivity extends BaseActivity<LocationPresenter> implements ILocationView {

    private double latitude;
    private double longitude;
    private String address;
    private MapView mapView;
    private BaiduMap mBaiduMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected LocationPresenter createPresenter() {
        return new LocationPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // Missing coordinate extras default to 0, so the map would then centre on 0,0. A missing
        // address stays null.
        latitude = intent.getDoubleExtra(LocationExtras.LATITUDE, 0);
        longitude = intent.getDoubleExtra(LocationExtras.LONGITUDE, 0);
        address = intent.getStringExtra(LocationExtras.ADDRESS);
        return true;
    }

    @Override
    protected void initView() {
        mapView = findViewById(R.id.mapView);
        setTitleString("位置信息");
        initMap();
        // A new popup is built on each tap, using the values read from the intent.
        findViewById(R.id.tv_navigation).setOnClickListener(view -> new NavigationPopup(this, latitude, longitude, address).showPopupWindow());
    }

    private void initMap() {
        mBaiduMap = mapView.getMap();
        LatLng target = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_location);
        MarkerOptions option = new MarkerOptions()
                .position(target)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);
        // The map centres on the marker at a fixed zoom of 16.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).zoom(16).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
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
        mBaiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
    }

    @Override
    protected void execute() {

    }


}
