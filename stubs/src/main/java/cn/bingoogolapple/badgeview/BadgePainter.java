/*
 * Stand-in for BGABadgeView (cn.bingoogolapple:bga-badgeview-api), which the registry does not
 * serve: draws the badge of a badge view at its top-right corner, a red dot or a red pill holding
 * white text.
 */
package cn.bingoogolapple.badgeview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

final class BadgePainter {
    private final View view;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean showing;
    private String badgeText;

    BadgePainter(View view) {
        this.view = view;
        fill.setColor(Color.RED);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(10 * density());
    }

    void showText(String badgeText) {
        this.badgeText = badgeText;
        showing = true;
        view.invalidate();
    }

    void showPoint() {
        badgeText = null;
        showing = true;
        view.invalidate();
    }

    void hide() {
        showing = false;
        view.invalidate();
    }

    void draw(Canvas canvas) {
        if (!showing) {
            return;
        }
        float d = density();
        // the canvas scrolls with the view's content; the badge stays at the corner
        float right = view.getScrollX() + view.getWidth() - d;
        float top = view.getScrollY() + d;
        if (badgeText == null || badgeText.isEmpty()) {
            float r = 4 * d;
            canvas.drawCircle(right - r, top + r, r, fill);
            return;
        }
        Paint.FontMetrics fm = text.getFontMetrics();
        float height = (fm.descent - fm.ascent) + 2 * d;
        float width = Math.max(height, text.measureText(badgeText) + 8 * d);
        rect.set(right - width, top, right, top + height);
        canvas.drawRoundRect(rect, height / 2, height / 2, fill);
        canvas.drawText(badgeText, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, text);
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }
}
