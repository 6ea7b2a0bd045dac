/*
 * Draws a fixed-size ring made of three layers: a thin grey full circle, a translucent arc whose
 * sweep follows progress, and a short green bar laid across the ring's leftmost point, where the
 * arc begins. All geometry comes from constants fixed in init, so onMeasure reports the same
 * square every time. One shared Paint is reconfigured by each draw helper before it draws.
 */
package com.sylanor.wigget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Description: 语音进度环自定义view
 **/
class SpeechView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var progress  = 0f

    //start point
    private val startingPointColor = Color.parseColor("#63C19D")
    /**
     * Sizes are written as a base value times two, so the marker is 46 long and 12 thick.
     */
    private val startingPointWidth = 23 * 2;
    private val startingPointHeight = 6 * 2;

    //ring bg
    private val ringBgColor = Color.parseColor("#E4E8EB");
    private val ringBgWidth = 3 * 2

    //ring bg progress
    private val ringProgressColor = Color.parseColor("#33909db6")
    private val ringProgressWidth = 9 * 2


    //ring
    private val ringRadius = 203 * 2
    private val ringRect = RectF()
    private val paint: Paint

    init {
        paint = Paint()
        paint.isAntiAlias = true

        //填充偏移
        ringRect.top = ringProgressWidth / 2f;
        ringRect.left = startingPointWidth / 2f;
        ringRect.right = ringRect.left + ringRadius * 2;
        ringRect.bottom = ringRect.top + ringRadius * 2;
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored: max(835 + 9, 821 + 9) gives 844, so the view is always
        // 844 by 844.
        val maxRadius = Math.max(
            ringRect.right + ringProgressWidth / 2f,
            ringRect.bottom + ringProgressWidth / 2f
        )
        setMeasuredDimension(maxRadius.toInt(), maxRadius.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        // The call order sets the stacking: the arc covers the grey ring, and the marker sits on
        // top of both.
        drawRingBg(canvas)
        drawProgressBg(canvas)
        drawStartPoint(canvas)
    }


    private fun drawStartPoint(canvas: Canvas) {
        paint.color = startingPointColor
        paint.strokeWidth = startingPointHeight.toFloat()
        paint.style = Paint.Style.FILL
        // The vertical centre of the ring is (9 + 821) / 2 = 415, so the 12-thick bar runs from x
        // 0 to x 46 through the ring's left point.
        val startingPointMiddleHeight = (ringRect.top + ringRect.bottom) / 2;

        canvas.drawLine(
            0.toFloat(),
            startingPointMiddleHeight,
            startingPointWidth.toFloat(),
            startingPointMiddleHeight,
            paint
        )
    }

    private fun drawRingBg(canvas: Canvas) {
        paint.color = ringBgColor;
        paint.strokeWidth = ringBgWidth.toFloat()
        paint.style = Paint.Style.STROKE
        canvas.drawOval(ringRect, paint)
    }

    private fun drawProgressBg(canvas: Canvas) {
        paint.color = ringProgressColor
        paint.strokeWidth = ringProgressWidth.toFloat()
        paint.style = Paint.Style.STROKE
        // The arc starts at the nine o'clock point, where the marker sits, and sweeps 360 times
        // progress degrees, so a progress of 0.5 draws a half circle.
        canvas.drawArc(ringRect, -180f, 360 * progress, false, paint);
    }


    /**
     * Values above 100 are ignored and the old progress is kept; any other value, negatives
     * included, is stored and triggers a redraw.
     */
    fun setProgress(progress: Float) {
        if (progress > 100.0f) {
            return
        }
        this.progress = progress
        invalidate()
    }

}
