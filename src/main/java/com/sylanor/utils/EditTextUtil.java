/*
 * Shows or hides the soft keyboard for an EditText, switching the field's focusability to match.
 */
package com.sylanor.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 编辑框焦点与软键盘工具
 * */
public class EditTextUtil {

    /**
     * 弹出键盘
     */
    public static void searchPoint(Context context, EditText searchEt) {

        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Focusability is turned back on before requesting focus, since losePoint turns it off and
        // a non-focusable view cannot take focus for the forced keyboard.
        searchEt.setFocusable(true);
        searchEt.setFocusableInTouchMode(true);
        searchEt.requestFocus();//获取焦点 光标出现
        searchEt.findFocus();
        imm.showSoftInput(searchEt, InputMethodManager.SHOW_FORCED);

    }


    /**
     * 收键盘
     */
    public static void losePoint(Context context, EditText searchEt) {

        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Turning focusability off drops focus from the field, so it stops holding the keyboard.
        searchEt.setFocusable(false);

        if (imm.isActive()){
            //强制收键盘
            imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
        }
    }
}
