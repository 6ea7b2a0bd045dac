/*
 * Stand-in for BGABadgeView (cn.bingoogolapple:bga-badgeview-api), which the registry does not
 * serve: a TextView that can show a red badge (a dot or a short text) at its top-right corner.
 */
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class BGABadgeTextView extends TextView {
    private final BadgePainter badge = new BadgePainter(this);

    public BGABadgeTextView(Context context) {
        super(context);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showTextBadge(String badgeText) {
        badge.showText(badgeText);
    }

    public void showCirclePointBadge() {
        badge.showPoint();
    }

    public void hiddenBadge() {
        badge.hide();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        badge.draw(canvas);
    }
}
