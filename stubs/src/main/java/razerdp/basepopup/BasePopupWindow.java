/*
 * Stand-in for the BasePopup library 3.x (io.github.razerdp:BasePopup), which the registry does
 * not serve: a popup over the activity. The content view (usually createPopupById(layout)) sits in
 * a dimmed full-size layer added to the activity's content frame. Without an anchor it is placed by
 * the popup gravity (centred by default); with an anchor it goes on the gravity's side of the anchor
 * (below it by default), kept on screen. onViewCreated runs once, before the first show. Taps
 * outside the content and the back key dismiss it; the show/dismiss animations run on the content.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import stubsupport.Contexts;

public class BasePopupWindow {

    /** How the popup gravity is read when the popup is shown at an anchor. */
    public enum GravityMode {
        /** The gravity names the side of the anchor the popup goes to (BOTTOM: below it). */
        RELATIVE_TO_ANCHOR
    }

    private static final int DIM_COLOR = 0x8F000000;

    private final Context context;
    private final Layer layer;
    private View contentView;
    private boolean viewCreated;
    private int popupGravity = Gravity.NO_GRAVITY;
    private Animation showAnimation;
    private Animation dismissAnimation;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.layer = new Layer(context);
    }

    public Context getContext() {
        return context;
    }

    /** Inflates a layout for setContentView, keeping the layout's own width and height. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, layer, false);
    }

    public void setContentView(View view) {
        if (contentView != null) {
            layer.removeView(contentView);
        }
        contentView = view;
        viewCreated = false;
    }

    public View getContentView() {
        return contentView;
    }

    /** Called once with the content view, before the popup is first shown. */
    public void onViewCreated(View contentView) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    /**
     * mode is ignored here: every gravity is read as RELATIVE_TO_ANCHOR, unlike BasePopup, where
     * other GravityMode values change how the gravity is read.
     */
    public BasePopupWindow setPopupGravity(GravityMode mode, int gravity) {
        this.popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation animation) {
        this.showAnimation = animation;
        return this;
    }

    public BasePopupWindow setDismissAnimation(Animation animation) {
        this.dismissAnimation = animation;
        return this;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Shows the popup placed by its gravity on the screen. */
    public void showPopupWindow() {
        show(null);
    }

    /** Shows the popup next to the anchor, on the side its gravity names. */
    public void showPopupWindow(View anchor) {
        show(anchor);
    }

    public boolean isShowing() {
        return layer.getParent() != null && !dismissing;
    }

    public void dismiss() {
        if (layer.getParent() == null || dismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            animation = dismissAnimation;
        }
        if (animation == null || contentView == null) {
            removeLayer();
            return;
        }
        dismissing = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // removing a view from inside its own animation callback is not allowed
                layer.post(BasePopupWindow.this::removeLayer);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }

    /** Called after the popup has gone from the screen. */
    public void onDismiss() {
    }

    private void show(View anchor) {
        if (contentView == null || layer.getParent() != null) {
            return;
        }
        Activity activity = Contexts.activityOf(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!viewCreated) {
            viewCreated = true;
            onViewCreated(contentView);
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) {
            host = (ViewGroup) activity.getWindow().getDecorView();
        }
        layer.anchor = anchor;
        if (contentView.getParent() != layer) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            layer.addView(contentView, lp instanceof FrameLayout.LayoutParams ? lp
                    : new FrameLayout.LayoutParams(lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        host.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layer.requestFocus();
        Animation animation = onCreateShowAnimation();
        if (animation == null) {
            animation = showAnimation;
        }
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    private void removeLayer() {
        dismissing = false;
        ViewGroup parent = (ViewGroup) layer.getParent();
        if (parent == null) {
            return;
        }
        if (contentView != null) {
            contentView.clearAnimation();
        }
        parent.removeView(layer);
        onDismiss();
    }

    /** The dimmed full-size layer that holds the content and places it. */
    private final class Layer extends FrameLayout {
        View anchor;
        private final Rect anchorRect = new Rect();
        private boolean downOutside;

        Layer(Context context) {
            super(context);
            setBackgroundColor(DIM_COLOR);
            setClickable(true); // the screen below the popup takes no touches
            setFocusableInTouchMode(true);
        }

        /** The anchor's bounds in this layer's coordinates. */
        private boolean readAnchor() {
            if (anchor == null || !anchor.isAttachedToWindow()) {
                return false;
            }
            int[] a = new int[2];
            int[] me = new int[2];
            anchor.getLocationInWindow(a);
            getLocationInWindow(me);
            int left = a[0] - me[0];
            int top = a[1] - me[1];
            anchorRect.set(left, top, left + anchor.getWidth(), top + anchor.getHeight());
            return true;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (!readAnchor() || contentView == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            int w = MeasureSpec.getSize(widthMeasureSpec);
            int h = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(w, h);
            // the content gets the room on its side of the anchor
            int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
            int horizontal = Gravity.getAbsoluteGravity(popupGravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            int roomW = horizontal == Gravity.LEFT ? anchorRect.left
                    : horizontal == Gravity.RIGHT ? w - anchorRect.right : w;
            int roomH = vertical == Gravity.TOP ? anchorRect.top
                    : vertical == Gravity.CENTER_VERTICAL ? h : h - anchorRect.bottom;
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            contentView.measure(childSpec(lp.width, Math.max(roomW, 0)), childSpec(lp.height, Math.max(roomH, 0)));
        }

        private int childSpec(int size, int room) {
            if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
                return MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY);
            }
            if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
                return MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(size, room), MeasureSpec.EXACTLY);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            if (contentView == null) {
                return;
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            if (anchor == null || !readAnchor()) {
                int g = popupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : popupGravity;
                if ((g & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) {
                    g |= Gravity.CENTER_HORIZONTAL;
                }
                if ((g & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                    g |= Gravity.CENTER_VERTICAL;
                }
                lp.gravity = g;
                super.onLayout(changed, l, t, r, b);
                return;
            }
            int w = r - l;
            int h = b - t;
            int cw = contentView.getMeasuredWidth();
            int ch = contentView.getMeasuredHeight();
            int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
            int horizontal = Gravity.getAbsoluteGravity(popupGravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            int x;
            if (horizontal == Gravity.LEFT) {
                x = anchorRect.left - cw;
            } else if (horizontal == Gravity.RIGHT) {
                x = anchorRect.right;
            } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
                x = anchorRect.centerX() - cw / 2;
            } else {
                x = anchorRect.left; // no horizontal gravity: starts at the anchor's left edge
            }
            int y;
            if (vertical == Gravity.TOP) {
                y = anchorRect.top - ch;
            } else if (vertical == Gravity.CENTER_VERTICAL) {
                y = anchorRect.centerY() - ch / 2;
            } else {
                y = anchorRect.bottom; // BOTTOM or none: below the anchor
            }
            x = Math.max(0, Math.min(x, w - cw));
            y = Math.max(0, Math.min(y, h - ch));
            contentView.layout(x, y, x + cw, y + ch);
        }

        /** Only touches that no content view took reach here; those outside the content dismiss. */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean outside = contentView == null || event.getX() < contentView.getLeft()
                    || event.getX() >= contentView.getRight() || event.getY() < contentView.getTop()
                    || event.getY() >= contentView.getBottom();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downOutside = outside;
            } else if (event.getAction() == MotionEvent.ACTION_UP && downOutside && outside) {
                dismiss();
            }
            return true;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }
    }
}
