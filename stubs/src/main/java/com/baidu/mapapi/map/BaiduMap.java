/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), which the registry does not serve: the map
 * controller of a MapView. There are no tiles (they come from the vendor's servers); it keeps the
 * status, markers and location layer that are set, redraws the view's placeholder surface, and
 * tells the status listener about each change.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final List<MarkerOptions> markers = new ArrayList<>();
    MapStatus status = new MapStatus(null, MapView.DEFAULT_ZOOM);
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    MyLocationConfiguration myLocationConfiguration;
    private float maxZoom = Float.NaN;
    private float minZoom = Float.NaN;
    private OnMapStatusChangeListener statusListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        final MapStatus old = status;
        MapStatus next = update.applyTo(old);
        status = new MapStatus(next.target, clampZoom(next.zoom));
        view.postInvalidate();
        final MapStatus now = status;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener l = statusListener;
                if (l != null) {
                    l.onMapStatusChangeStart(old);
                    l.onMapStatusChange(now);
                    l.onMapStatusChangeFinish(now);
                }
            }
        });
    }

    /** Same as setMapStatus: the placeholder surface has nothing to animate. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        status = new MapStatus(status.target, clampZoom(status.zoom));
        view.postInvalidate();
    }

    /**
     * Without set limits any zoom is kept here; the Baidu SDK always holds zoom within its own
     * level range.
     */
    private float clampZoom(float zoom) {
        if (!Float.isNaN(maxZoom) && zoom > maxZoom) {
            return maxZoom;
        }
        if (!Float.isNaN(minZoom) && zoom < minZoom) {
            return minZoom;
        }
        return zoom;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.postInvalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.postInvalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.postInvalidate();
    }

    /**
     * Returns nothing here, unlike the Baidu SDK, whose addOverlay returns the Overlay so it can
     * be removed on its own.
     */
    public void addOverlay(MarkerOptions options) {
        markers.add(options);
        view.postInvalidate();
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.postInvalidate();
    }

    /**
     * Draws what the map view shows into a bitmap, cut to {@code rect} (in view pixels), and hands
     * it to the callback on the main thread.
     */
    public void snapshotScope(final Rect rect, final SnapshotReadyCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                int w = Math.max(view.getWidth(), 1);
                int h = Math.max(view.getHeight(), 1);
                Bitmap full = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(full));
                Rect crop = rect == null ? new Rect(0, 0, w, h) : new Rect(rect);
                if (!crop.intersect(0, 0, w, h) || crop.isEmpty()) {
                    crop.set(0, 0, w, h);
                }
                Bitmap result = crop.width() == w && crop.height() == h ? full
                        : Bitmap.createBitmap(full, crop.left, crop.top, crop.width(), crop.height());
                callback.onSnapshotReady(result);
            }
        });
    }

    void release() {
        markers.clear();
        statusListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
