/*
 * Static helpers for an activity's status bar: they toggle the light-status-bar system UI flag and
 * set the bar color from a color resource or a raw color value. Each method catches and prints
 * exceptions, so a failure leaves the bar unchanged.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorRes;

public class StatusBarUtils {
    /**
     * 设置状态栏字体颜色（true 为黑色，false 为白色）
     *
     * @param activity 目标Activity
     */
    public static void setLightStatusBarIcons(Activity activity, boolean lightStatusBar) {
        // A null activity throws inside the try, and the error is only printed.
        try {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            if(lightStatusBar){
                // OR adds only this flag and AND with its complement clears only it, so the other
                // system UI flags stay as they were.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else{
                int ui = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(ui);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity 界面对象
     * @param res resources
     */
    public static void setStatusBarColorRes(Activity activity, @ColorRes int res) {
        if (activity == null) {
            return;
        }
        try {
            Resources resources = activity.getResources();
            // An unknown color id throws inside the try and leaves the color unchanged.
            activity.getWindow().setStatusBarColor(resources.getColor(res));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param activity 界面对象
     * @param color 颜色值
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        try {
            activity.getWindow().setStatusBarColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
