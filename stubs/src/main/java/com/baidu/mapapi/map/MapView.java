/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), which the registry does not serve: the map
 * view. There are no map tiles (they need the vendor's servers); it draws a placeholder surface
 * with a grid, the markers and the user's position placed around the map centre (Web Mercator at
 * the current zoom), and a line saying that the map service is not available.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {
    static final float DEFAULT_ZOOM = 12f;
    private static final int DEFAULT_HEIGHT_DP = 240;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Does nothing in this stub, whereas the Baidu MapView pauses its map rendering when this is
     * called from the activity's onPause.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.release();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_HEIGHT_DP * density);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(size, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(0xDD, 0xD8, 0xCE));
        float step = 48 * density;
        for (float x = step; x < w; x += step) {
            canvas.drawLine(x, 0, x, h, paint);
        }
        for (float y = step; y < h; y += step) {
            canvas.drawLine(0, y, w, y, paint);
        }

        LatLng centre = map.status.target;
        MyLocationData me = map.myLocationEnabled ? map.myLocationData : null;
        if (centre == null && me != null) {
            centre = new LatLng(me.latitude, me.longitude);
        }
        if (centre != null) {
            double world = 256 * density * Math.pow(2, map.status.zoom);
            double cx = mercatorX(centre.longitude, world);
            double cy = mercatorY(centre.latitude, world);
            for (MarkerOptions m : map.markers) {
                if (m.position == null) {
                    continue;
                }
                float x = (float) (w / 2.0 + mercatorX(m.position.longitude, world) - cx);
                float y = (float) (h / 2.0 + mercatorY(m.position.latitude, world) - cy);
                drawPin(canvas, m.icon, x, y, Color.rgb(0xE5, 0x39, 0x35));
            }
            if (me != null) {
                float x = (float) (w / 2.0 + mercatorX(me.longitude, world) - cx);
                float y = (float) (h / 2.0 + mercatorY(me.latitude, world) - cy);
                double metresPerPixel = Math.cos(Math.toRadians(me.latitude)) * 2 * Math.PI * 6378137 / world;
                float radius = (float) (me.accuracy / metresPerPixel);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.argb(0x40, 0x1E, 0x88, 0xE5));
                canvas.drawCircle(x, y, radius, paint);
                MyLocationConfiguration conf = map.myLocationConfiguration;
                // Only the configuration's custom marker is used here. The direction in
                // MyLocationData, the configuration's direction flag and its location mode are all
                // ignored, so no heading is ever drawn, unlike the Baidu location layer, which can
                // show the bearing.
                drawPin(canvas, conf == null ? null : conf.customMarker, x, y, Color.rgb(0x1E, 0x88, 0xE5));
            }
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * density);
        canvas.drawText("地图服务不可用", w / 2f, h - 16 * density, paint);
    }

    /** Draws the image with its bottom centre on the point, or a dot when there is no image. */
    private void drawPin(Canvas canvas, BitmapDescriptor icon, float x, float y, int dotColor) {
        Bitmap bitmap = icon == null ? null : icon.getBitmap(getResources());
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight(), null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(dotColor);
            canvas.drawCircle(x, y, 6 * density, paint);
        }
    }

    private static double mercatorX(double longitude, double world) {
        return (longitude + 180) / 360 * world;
    }

    private static double mercatorY(double latitude, double world) {
        double lat = Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * world;
    }
}
