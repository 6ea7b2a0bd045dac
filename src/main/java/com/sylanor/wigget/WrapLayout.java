/*
 * Lays out children left to right and wraps them onto a new row when the next child, margins
 * included, would pass the available width. It also builds pill-style tag TextViews from string
 * data. Every setData overload ends in createChild, which appends one tag per string and reports
 * the tag's index to the MarkClickListener. onMeasure sizes the container and onLayout positions
 * children, using the same wrapping rule. onLayout rebuilds mAllViews and mLineHeight on every
 * pass, and both passes need every child to carry MarginLayoutParams.
 */
package com.sylanor.wigget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylanor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局，内部自动换行排版，模仿热门标签
 */
public class WrapLayout extends ViewGroup {

    /**
     * Rows of children from the last layout pass, index-aligned with mLineHeight, which holds each
     * row's tallest child height plus its vertical margins.
     */
    private List<List<View>> mAllViews = new ArrayList<List<View>>();
    private List<Integer> mLineHeight = new ArrayList<Integer>();
    private static final String TAG = "WrapLayout";
    private View childView;

    public WrapLayout(Context context) {
        super(context);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Copies the list into an array and appends one tag per entry. An empty list adds nothing, and
     * repeated calls add to the tags already present rather than replacing them.
     */
    public void setData(List<String> textData, Context context) {
        String[] message = null;
        if (textData != null) {
            message = new String[textData.size()];
            for (int i = 0, size = textData.size(); i < size; i++) {
                message[i] = textData.get(i);
            }
        }
        // A null list leaves message null, and then no tag views are added.
        if (message != null) {
            createChild(message, context);
        }
    }

    private void createChild(String[] datas, final Context context) {
        final String[] textdatas = datas;
        for (int COUNT = 0, datasLength = textdatas.length; COUNT < datasLength; COUNT++) {
            // position is the index inside this call's array, not the child index: after two calls
            // of three strings each, the fourth child still reports 0.
            final int position = COUNT;
            String data = textdatas[COUNT];
            TextView childView = new TextView(context);//放置的子view，同样的，这个childview随你怎么去定义
            childView.setText(data);
            // Text is 12 sp, but the padding (29 horizontal, 3 vertical) and margins (10 top, 25
            // right) below are raw pixels, so spacing does not scale with screen density.
            childView.setTextSize(12);
            childView.setTextColor(context.getResources().getColor(R.color.mainBlue));
            childView.setBackground(context.getResources().getDrawable(R.drawable.shape_light_blue_7));
            //子view的内边距
            childView.setPadding(29, 3, 29, 3);
            // LinearLayout.LayoutParams extends MarginLayoutParams, which lets onMeasure and
            // onLayout cast each tag's params to MarginLayoutParams.
            childView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childView.getLayoutParams();

            layoutParams.setMargins(0, 10,
                    25, 0);

            childView.setLayoutParams(layoutParams);

            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set after the tags exist
                    // still receives clicks.
                    if (WrapLayout.this.markClickListener != null) {
                        markClickListener.clickMark(position);
                    }
                }
            });
            this.childView = childView;
            addView(childView);
        }
    }

    /**
     * 把dp转换成px，保证尺寸大小不变
     *
     * @param context
     * @param dpValue
     * @return
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel by adding 0.5 before truncating: at density 1.5, 11 dp gives
        // 16.5 + 0.5 = 17.0, so 17 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public void setData(String[] message, Context mContext, int iconId, int iconWidth, int iconHeight, int textcolorId, int bgId, int verticalSpacing, int horizontalSpacing, int TextWidth, int TextHeight) {

        createChild(message, mContext);
    }

    public void setData(String[] data, Context context, int checkBoxIconId) {
        createChild(data, context);
    }

    public void setData(List<String> textData, Context context, int iconId, int iconWidth, int iconHeight, int textcolorId, int bgId, int verticalSpacing, int horizontalSpacing, int TextWidth, int TextHeight) {
        String[] message = null;
        if (textData != null) {
            message = new String[textData.size()];
            for (int i = 0, size = textData.size(); i < size; i++) {
                message[i] = textData.get(i);
            }
        }
        if (message != null) {
            createChild(message, context);
        }
    }

    private MarkClickListener markClickListener;

    public void setMarkClickListener(MarkClickListener markClickListener) {
        this.markClickListener = markClickListener;
    }

    public interface MarkClickListener {
        void clickMark(int curPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 记录要去设置容器的宽高
        int width = 0;
        int height = 0;

        // 记录每一行的宽高
        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // measureChild ignores margins, so they are added by hand to the measured size just
            // below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到child的lp
            MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();
            // 当前子空间实际占用的宽度
            int childWidth = child.getMeasuredWidth() + cParams.leftMargin + cParams.rightMargin;
            // 当前子空间实际占用的高度
            int childHeight = child.getMeasuredHeight() + cParams.topMargin + cParams.bottomMargin;

            // A child opens a new row when the row width plus its own exceeds widthSize. With
            // widthSize 300 and three children 120 wide: 120 and 240 fit, 360 does not, so width
            // becomes 240 and the third child starts row two. A first child wider than widthSize
            // also takes this branch with lineWidth 0, adding an empty zero-height row before it.
            if (lineWidth + childWidth > widthSize) { // 换行
                width = Math.max(width, lineWidth);// 取最大的
                lineWidth = childWidth; // 重新开启新行，开始记录

                height += lineHeight;
                lineHeight = childHeight;
            } else {// 叠加
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 特殊情况,最后一个

            if (i == cCount - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }

        }

        // EXACTLY uses the spec size; any other mode uses the content size, which is not clamped
        // to widthSize or heightSize.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width, heightMode == MeasureSpec.EXACTLY ? heightSize : height);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mAllViews.clear();
        mLineHeight.clear();

        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        // 存储每一行所有的childView
        List<View> lineViews = new ArrayList<View>();
        // 对所有的点进行便利

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (i == 3) {
                i = 3;
            }
            // 如果需要换行
            if (childWidth + lp.leftMargin + lp.rightMargin + lineWidth > width) {
                // 记录LineHeight
                mLineHeight.add(lineHeight);
                // 记录当前行的Views
                mAllViews.add(lineViews);

                // 重置我们的行宽
                lineWidth = 0;
                lineHeight = 0;
                // 重置我们的行的集合
                lineViews = new ArrayList<View>();

            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViews.add(child);

        }

        // 处理最后一行
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);

        int left = 0;
        int top = 0;
        // 得到总的行数
        int lineNums = mAllViews.size();
        for (int i = 0; i < lineNums; i++) {
            // 每一行的所有的views
            lineViews = mAllViews.get(i);
            // 当前行的最大高度
            lineHeight = mLineHeight.get(i);

            // 遍历当前行的所有的View
            for (int j = 0; j < lineViews.size(); j++) {
                // 当前的准备设置布局的view
                View child = lineViews.get(j);

                // A skipped GONE child does not move left, although it took width in the wrap test
                // above.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Each child sits inside its margins: the left margin is measured from the row
                // cursor and the top margin from the row's top.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            left = 0;
            // 下一行的起点为已排各行高度之和
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives children declared in XML MarginLayoutParams, so the casts in onMeasure and
        // onLayout succeed.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
