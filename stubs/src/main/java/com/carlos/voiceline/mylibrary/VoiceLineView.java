/*
 * Stand-in for VoiceLineView (com.carlos.voiceline:mylibrary), which the registry does not serve: a
 * horizontal line that waves with the input volume. setVolume takes the recogniser's level (0..30
 * for the speech engine used here); the wave eases back to a flat line between levels.
 */
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class VoiceLineView extends View {
    private static final int MAX_VOLUME = 30;
    private static final float WAVES = 2.5f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float level;      // 0..1, what is drawn
    private float phase;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // XML attributes are ignored and the colour is fixed in this stub, unlike the library's
        // view, which reads them.
        paint.setColor(Color.parseColor("#3C7BFF"));
    }

    public void setVolume(int volume) {
        float target = Math.max(0, Math.min(volume, MAX_VOLUME)) / (float) MAX_VOLUME;
        level = Math.max(level, target);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float mid = h / 2f;
        float amplitude = Math.max(1f, level * (h / 2f - paint.getStrokeWidth()));
        path.reset();
        for (int x = 0; x <= w; x += 2) {
            float t = x / (float) Math.max(w, 1);
            // the wave is loudest in the middle and flat at both ends
            float envelope = (float) Math.sin(Math.PI * t);
            float y = mid + amplitude * envelope * (float) Math.sin(2 * Math.PI * (WAVES * t) + phase);
            if (x == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
        if (level > 0.01f) {
            level *= 0.9f;
            phase += 0.3f;
            postInvalidateOnAnimation();
        } else {
            level = 0;
        }
    }
}
