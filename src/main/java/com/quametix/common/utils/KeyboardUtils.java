/*
 * Hides, shows or toggles the soft keyboard through the InputMethodManager system service, looked
 * up by a decoded name; the looked-up service is used without a null check, so a null lookup
 * throws.
 */
package com.quametix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * 键盘操作相关工具类
 *
 */

public class KeyboardUtils {

    private KeyboardUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(EditText editText, Context context) {
        ((InputMethodManager) context.getSystemService(StringDecoder.decode("", "")))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Show keyboard
     */
    public static void showKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(StringDecoder.decode("", ""));
        // Unlike toggleKeyboard, this pairs a direct show request with a toggle, both forced, so a
        // keyboard shown here is not closed by toggleKeyboard's HIDE_NOT_ALWAYS.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        // 会弹出输入法
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 键盘显示与隐藏切换
     */
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(StringDecoder.decode("", ""));
        // With flag 0 the show side has no extra conditions, and HIDE_NOT_ALWAYS keeps a keyboard
        // that was shown with SHOW_FORCED from being hidden.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
