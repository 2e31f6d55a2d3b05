package com.welvavik.pressure.bp.ui.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {

    /** Leaves this page as the back key would: the screen's own back handling, the back stack, or closing it. */
    @SuppressWarnings("deprecation")
    protected void goBack() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    protected void closePage() {
        goBack();
    }

    protected void finishPage() {
        goBack();
    }

    /** Closes the screen that holds this page. */
    protected void finishActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
