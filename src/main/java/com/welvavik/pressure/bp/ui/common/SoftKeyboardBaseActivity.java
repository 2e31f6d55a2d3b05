package com.welvavik.pressure.bp.ui.common;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.KeyboardVisibilityHelper;

/**
 * A screen told when the soft keyboard opens or closes.
 */
public abstract class SoftKeyboardBaseActivity extends BaseActivity {

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        KeyboardVisibilityHelper.attach(this).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                onSoftKeyboardVisibilityChanged(true);
            }

            @Override
            public void onKeyboardHidden() {
                onSoftKeyboardVisibilityChanged(false);
            }
        });
    }

    public abstract void onSoftKeyboardVisibilityChanged(boolean opened);
}
