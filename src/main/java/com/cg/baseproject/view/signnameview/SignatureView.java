/*
 * Records finger strokes into one Path and draws it with a round-capped black stroke, four
 * density-independent pixels wide, over a white background. Touch events extend the path, and
 * moves are smoothed through quadratic curves. The empty flag tracks whether anything was drawn
 * since construction or clear(). getSignatureBitmap renders the same path with the same paint onto
 * a new bitmap.
 */
package com.cg.baseproject.view.signnameview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad to write a signature on with a finger; the strokes can be wiped or taken as a bitmap.
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float lastX;
    private float lastY;
    private boolean empty = true;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the gesture, so a vertical stroke is not
                // lost to a scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Each touch starts a new sub-path, so separate strokes are not joined by a line.
                path.moveTo(x, y);
                // a tap leaves a dot
                path.lineTo(x + 0.1f, y + 0.1f);
                empty = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Samples batched since the last event are replayed in order, so fast strokes keep
                // their shape instead of cutting corners.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                // The smoothed curve only reaches the midpoint of the last two samples, so a
                // straight segment carries the stroke to the lift point.
                path.lineTo(x, y);
                performClick();
                break;
            default:
                return true;
        }
        // On a down event this seeds the first curve of the stroke with the touch point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void lineTo(float x, float y) {
        // a curve through the midpoints keeps the stroke smooth
        path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
        lastX = x;
        lastY = y;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Wipes the pad.
     */
    public void clear() {
        path.reset();
        empty = true;
        invalidate();
    }

    /**
     * True until something is written (and again after clear()).
     */
    public boolean isEmpty() {
        return empty;
    }

    /**
     * The signature on a white ground, the size of the pad.
     */
    public Bitmap getSignatureBitmap() {
        // Before layout the size is zero, and createBitmap rejects zero dimensions, so each side
        // is raised to at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
