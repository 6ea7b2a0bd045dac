package com.sylanor.yunxin.uikit.business.session.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

/**
 * 消息文本的显示：表情与链接
 * <p>
 * The app carries no emoticon set (no emoji images or mapping), so emoticon tags such as "[微笑]"
 * are shown as the text they are; web links, e-mail addresses and phone numbers become links.
 */
public final class MoonUtil {

    /**
     * A static helper, never instantiated.
     */
    private MoonUtil() {
    }

    /**
     * Puts value into the TextView (other views are left alone).
     *
     * @param align an ImageSpan alignment, for the emoticon images when there are any
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (!(textView instanceof TextView)) {
            return;
        }
        // A null or empty value gives empty text.
        SpannableString text = new SpannableString(TextUtils.isEmpty(value) ? "" : value);
        // Links are added as spans on the text itself. Emoticon tags get no special handling, so
        // they stay as plain text.
        Linkify.addLinks(text, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        ((TextView) textView).setText(text);
    }
}
