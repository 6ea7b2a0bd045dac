/*
 * The wheel's whole position is one float, scrollPosition. Drawing, the current item and touch
 * handling all derive from it and from a fixed row height of 2.2 times the centre text size. Drags
 * change it directly. Flings, taps and releases each pick a target entry for moveTo, which
 * animates an OverScroller whose value computeScroll copies back every frame. When the animation
 * finishes, onStopped snaps to a whole entry and calls the listener only if that index differs
 * from the one last reported or set.
 */
package com.cg.baseproject.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.cg.baseproject.view.wheelview.adapter.WheelAdapter;
import com.cg.baseproject.view.wheelview.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text entries: drag or fling it, and it comes to rest with one entry in the
 * middle band, which is the current item. A cyclic wheel wraps from the last entry to the first.
 */
public class WheelView extends View {

    /**
     * Rows that fit in the measured height; onDraw paints a few more beyond each edge, so rows
     * scrolling in are already drawn.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Fixed at construction; every conversion between pixels and entry indexes multiplies or
     * divides by it.
     */
    private final float itemHeight;

    private WheelAdapter<?> adapter;
    private boolean cyclic;
    private OnItemSelectedListener onItemSelectedListener;
    /** Scroll distance from entry 0: entry i is in the middle when scrollPosition == i * itemHeight. */
    private float scrollPosition;
    /**
     * Index last reported or set; onStopped calls the listener only when the resting index differs
     * from it.
     */
    private int lastSelected = -1;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity follows the user's font scale, so the text sizes, and the row height
        // derived from them, grow with it.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(18 * density);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(16 * density);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1, density));
        itemHeight = centerPaint.getTextSize() * 2.2f;
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the entries; the current item stays where it was, clamped to the new range.
     */
    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        int count = count();
        // getCurrentItem still reads the old position against the new count. A non-cyclic wheel
        // resting on entry 8 lands on entry 4 with a new five-entry adapter. A cyclic one wraps
        // the same position to 3 first.
        int current = count == 0 ? 0 : Math.max(0, Math.min(getCurrentItem(), count - 1));
        scrollPosition = current * itemHeight;
        lastSelected = current;
        // The measured width depends on the widest entry, so a new adapter needs a fresh measure.
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Moves the wheel to index without telling the listener.
     */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        int count = count();
        // With no entries the index is kept (a negative one becomes 0), so it can be set before
        // the adapter; setAdapter then clamps it.
        int current = count == 0 ? Math.max(0, index) : Math.max(0, Math.min(index, count - 1));
        scrollPosition = current * itemHeight;
        lastSelected = current;
        invalidate();
    }

    /**
     * The entry nearest the middle band (while moving) or in it (at rest).
     */
    public int getCurrentItem() {
        int count = count();
        // Rounding picks the nearest entry: with a row height of 50, a position of 124 gives 2.48,
        // so entry 2.
        int index = Math.round(scrollPosition / itemHeight);
        if (count == 0) {
            return Math.max(0, index);
        }
        if (cyclic) {
            // The double modulo keeps negative indexes in range: index -1 with five entries gives
            // 4.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, (int) centerPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        // The width is the widest entry plus one row height of margin, and the height is exactly
        // seven rows; resolveSize lets the parent's constraints prevail.
        int width = widest + (int) itemHeight + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float halfItem = itemHeight / 2f;
        canvas.drawLine(0, centerY - halfItem, getWidth(), centerY - halfItem, dividerPaint);
        canvas.drawLine(0, centerY + halfItem, getWidth(), centerY + halfItem, dividerPaint);
        int count = count();
        if (count == 0) {
            return;
        }
        float x = getWidth() / 2f;
        // Starts four rows above the row at or just above the centre and ends five rows below it.
        // That covers the 3.5 rows visible on each side, even while the wheel sits between
        // entries.
        int first = (int) Math.floor(scrollPosition / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        int last = first + VISIBLE_ITEMS + 2;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            // Entry i lies i rows below entry 0. With scrollPosition 100 and a row height of 50,
            // entry 2 is drawn at the centre and entry 3 one row below it.
            float y = centerY + (i * itemHeight - scrollPosition);
            float distance = Math.abs(y - centerY);
            Paint paint = distance < halfItem ? centerPaint : outerPaint;
            // Fades linearly with distance from the centre, down to a floor of 20%. With a height
            // of exactly seven rows the divisor is four rows, so a row two rows away is drawn at
            // alpha 127.
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / (centerY + halfItem)));
            paint.setAlpha(alpha);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Shifts the baseline by half the ascent plus descent, so the text is centred
            // vertically on y.
            float baseline = y - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(String.valueOf(adapter.getItem(index)), x, baseline, paint);
        }
        centerPaint.setAlpha(255);
        outerPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Declining the gesture when empty leaves it to the parent.
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                dragging = false;
                // Stops a scrolling parent from taking the drag once it becomes vertical.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                // Movement within the touch slop is treated as a possible tap, and it does not
                // move the wheel.
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving down lowers scrollPosition, which brings earlier entries to
                    // the centre.
                    scrollPosition = clamp(scrollPosition - dy);
                    lastTouchY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // The velocity is in pixels per second, capped at the system maximum. It is
                    // negated because a downward finger lowers the position.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        fling(-velocity);
                    } else {
                        settle();
                    }
                } else {
                    // a tap above or below the middle band moves that entry into it
                    float offset = event.getY() - getHeight() / 2f;
                    // With a row height of 50, a tap 110 px below the centre rounds to 2 steps,
                    // bringing the entry two rows down into the band.
                    int steps = Math.round(offset / itemHeight);
                    moveTo(Math.round(scrollPosition / itemHeight) + steps, 250);
                    performClick();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still ends on a whole entry.
                settle();
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private float clamp(float position) {
        if (cyclic) {
            return position;
        }
        // A finite wheel stays between entry 0 and the last entry; a cyclic one is left unbounded.
        return Math.max(0, Math.min(position, (count() - 1) * itemHeight));
    }

    private void fling(int velocity) {
        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
        int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count() - 1) * itemHeight);
        scroller.fling(0, (int) scrollPosition, 0, velocity, 0, 0, min, max);
        // The fling only predicts its resting point. It is stopped at once and replaced by an
        // eased scroll to the nearest entry.
        int finalY = scroller.getFinalY();
        scroller.forceFinished(true);
        // land exactly on an entry
        int target = Math.round(finalY / itemHeight);
        float distance = Math.abs(clamp(target * itemHeight) - scrollPosition);
        // About 60 ms per row travelled, held between 250 and 800 ms: 3 rows gives 250, 10 rows
        // gives 600 and 20 rows gives 800.
        moveTo(target, (int) Math.min(800, Math.max(250, distance / itemHeight * 60)));
    }

    private void settle() {
        moveTo(Math.round(scrollPosition / itemHeight), 250);
    }

    private void moveTo(int index, int duration) {
        // The target is clamped, so on a finite wheel a tap or fling past either end stops at the
        // first or last entry.
        int target = (int) clamp(index * itemHeight);
        scroller.forceFinished(true);
        scroller.startScroll(0, (int) scrollPosition, 0, target - (int) scrollPosition, duration);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The scroller works in whole pixels, so the position is slightly off a row boundary
            // until onStopped rounds it.
            scrollPosition = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                onStopped();
            }
        }
    }

    private void onStopped() {
        // whole item positions only, so getCurrentItem is exact
        scrollPosition = Math.round(scrollPosition / itemHeight) * itemHeight;
        invalidate();
        int current = getCurrentItem();
        if (current != lastSelected) {
            lastSelected = current;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(current);
            }
        }
    }
}
