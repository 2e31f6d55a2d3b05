/*
 * Reports when the soft keyboard is shown or hidden by watching global layout passes of an
 * activity's content root. Each pass compares the window's visible frame height with the root view
 * height. The listener is notified only when the visible height changed since the last pass.
 * Because lastVisibleHeight starts at 0, the first pass always reports, and changes that happen
 * before setListener are tracked but not reported.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.welvavik.pressure.bp.StringDecoder;

public class KeyboardVisibilityHelper {

    private static final String TAG = "";
    /**
     * The first child of android.R.id.content, so attach must be called after the layout is set;
     * with no child this is null and registering the listener throws.
     */
    private View contentView;
    private int lastVisibleHeight;
    private KeyboardListener listener;

    public interface KeyboardListener {
        void onKeyboardShown();
        void onKeyboardHidden();
    }

    /**
     * 私有构造函数，外部应使用 attach 方法获取实例
     *
     * @param activity Activity 实例
     */
    private KeyboardVisibilityHelper(Activity activity) {
        // Activity 的根布局 ID 是 android.R.id.content
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // 获取内容的第一个子布局，这才是我们真正要观察的界面根布局
        contentView = content.getChildAt(0);

        // 添加全局布局监听器
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 检查键盘状态
                checkKeyboardState();
            }
        });
    }

    /**
     * 获取可见高度
     */
    private int computeVisibleHeight() {
        Rect visibleFrame = new Rect();
        // 拿到 contentView 的可视区域
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        // 拼接调试信息（未输出）
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(visibleFrame.bottom);
        builder.append(StringDecoder.decode("", ""));
        builder.append(visibleFrame.top);
        // For a frame from top 80 to bottom 1200 this returns 1120.
        return visibleFrame.bottom - visibleFrame.top;
    }

    /**
     * 将该帮助器附加到 Activity
     *
     * @param activity Activity 实例
     * @return 返回一个该帮助器的实例
     */
    public static KeyboardVisibilityHelper attach(Activity activity) {
        // Every call builds a new helper with its own layout listener, and nothing here removes
        // one.
        return new KeyboardVisibilityHelper(activity);
    }

    private void checkKeyboardState() {
        // 计算当前可见高度
        int visibleHeight = computeVisibleHeight();

        // 是否与上次计算的高度不同
        if (visibleHeight != lastVisibleHeight) {
            // 获取根布局高度。键盘高度 = 根布局高度 - 内容可见高度
            int height = contentView.getRootView().getHeight();
            // With a root height of 2000 and 1120 visible, 880 exceeds 2000 / 4 = 500, so the
            // keyboard counts as shown; with 1920 visible, 80 does not, so it counts as hidden.
            int keyboardHeight = height - visibleHeight;

            // 键盘高度大于根布局高度的 1/4
            boolean keyboardVisible = keyboardHeight > height / 4;

            // 更新监听器
            if (keyboardVisible) {
                // A height change that keeps the same visibility still reports that visibility
                // again.
                if (listener != null) {
                    listener.onKeyboardShown();
                }
            } else {
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }

            // 更新
            lastVisibleHeight = visibleHeight;

            // 拼接调试信息（未输出）
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("", ""));
            builder.append(visibleHeight);
            builder.append(StringDecoder.decode("", ""));
            builder.append(height);
            builder.append(StringDecoder.decode("", ""));
            builder.append(keyboardHeight);
        }
    }

    /**
     * A null listener silences callbacks while height tracking continues.
     */
    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }
}
