/*
 * Colours every non-overlapping occurrence of a tag string inside a text with one foreground
 * colour. The XML constructor reads the full text, the tag and the colour (red by default) from
 * attributes and applies them at once. setSpecifiedTextsColor can also be called later, with or
 * without a colour, and it rebuilds the whole text each time.
 */
package com.cg.baseproject.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cg.baseproject.R;
import com.cg.baseproject.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示文本中特定文本的颜色
 *
 */
public class TagTextView extends TextView {
    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagTextView);
        String text = ta.getString(R.styleable.TagTextView_tagContentText);
        String tag = ta.getString(R.styleable.TagTextView_tagText);
        int textColor = ta.getColor(R.styleable.TagTextView_tagColor, getContext().getResources().getColor(R.color.red));
        ta.recycle();

        setSpecifiedTextsColor(text, tag, textColor);
    }

    public void setSpecifiedTextsColor(String allText, String tag) {
        int color = getContext().getResources().getColor(R.color.red);
        setSpecifiedTextsColor(allText, tag, color);
    }

    /**
     * 设置显示文本中特定文本的颜色
     *
     * @param allText  所有文本
     * @param tag      要改变颜色的文本
     * @param colorInt 要改变的文本颜色值
     */
    public void setSpecifiedTextsColor(String allText, String tag, int colorInt) {
        // Empty text clears the view, and an empty tag shows the text unstyled.
        if (StringUtils.isEmpty(allText)) {
            setText("");
            return;
        }
        if (StringUtils.isEmpty(tag)) {
            setText(allText);
            return;
        }
        int tagLength = 0;

        // 查找相同文本的开始位置,然后在Spannable中调用setSpan方法来设置前景色
        List<Integer> tagIndexPositions = new ArrayList<>();
        if (StringUtils.isNotEmpty(tag)) {
            tagLength = tag.length();
            String temp = allText;
            int searchStart = 0;
            int tagIndex;
            // Each pass searches only the remainder after the last match and adds searchStart back
            // to get an index into allText. For allText "abab" and tag "ab" this collects 0 and 2.
            // For "aaa" with "aa" it collects only 0, because the search resumes after the whole
            // match.
            do {
                tagIndex = temp.indexOf(tag);
                if (tagIndex != -1) {
                    tagIndex += searchStart;
                    tagIndexPositions.add(tagIndex);
                    searchStart = tagIndex + tagLength;
                    temp = allText.substring(searchStart);
                }
            } while (tagIndex != -1);
        }
        // Each match gets its own span object covering tagLength characters, and the exclusive
        // flags keep text inserted at either edge from taking the colour.
        SpannableStringBuilder builder = new SpannableStringBuilder(allText);
        for (Integer list : tagIndexPositions) {
            int start = list;
            int end = start + tagLength;
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorInt);
            builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }


}
