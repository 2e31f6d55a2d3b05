/*
 * Lets the user pick an app language from a fixed list, with a native ad shown below it.
 * onViewCreated builds the list, chooses the initial selection (stored preference, else the device
 * locale when the list contains it, else a default code) and hands both to LanguageAdapter, which
 * then tracks taps in its own field. Save stores the adapter's choice through
 * AppSettings.LanguagePrefs and, depending on fromSplash (set only through newInstance), starts
 * HealthClaimActivity or restarts MainActivity before finishing the host activity. The native ad
 * callback pads the list once an ad loads, and onResume refreshes the ad after a short delay.
 */
package com.welvavik.pressure.bp.settings;

import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBinding;
import com.welvavik.pressure.bp.databinding.ItemLanguageBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.view.NativeView;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageSettingFragment extends BaseFragment {

    private FragmentLanguageSettingBinding binding;

    /**
     * Holds only the initial selection; after the adapter is created, taps change the adapter's
     * copy, not this field, so findSelectedIndex keeps pointing at the initial choice.
     */
    private String selectedLanguage = StringDecoder.decode("", "");
    /**
     * Null until onViewCreated fills it, which is why findSelectedIndex checks for null.
     */
    private ArrayList<LanguageItem> languages;
    private boolean fromSplash = false;

    /**
     * Builds 22 entries, all through the two-argument constructor, so none of them has an icon.
     */
    private ArrayList<LanguageItem> buildLanguageList() {
        ArrayList<LanguageItem> list = new ArrayList<>();
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""),StringDecoder.decode("", "")));
        return list;
    }

    /**
     * Linear, case-insensitive search over the list. It returns 0 when the list is null or empty
     * or no code matches, and a null selectedLanguage throws inside the try, is printed and also
     * gives 0, so scrolling falls back to the top.
     */
    private int findSelectedIndex() {
        if (languages == null || languages.isEmpty()) {
            return 0;
        }
        try {
            for (int i = 0; i < languages.size(); i++) {
                if (selectedLanguage.equalsIgnoreCase(languages.get(i).getLanguageCode())) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }



    /**
     * On API 33 and above, if the notification manager reports notifications disabled, this opens
     * NotiPermissionActivity in splash mode and returns without clearing the tip flag or starting
     * MainActivity; otherwise it clears the flag and starts MainActivity.
     */
    private void proceedToMain() {
        if (SystemUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(StringDecoder.decode("", ""));
            boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();
            if (!areNotificationsEnabled) {
                NotiPermissionActivity.startFromSplash(getContext());
                return;
            }
        }
        AppSettings.clearTipShown(getContext());
        MainActivity.startFromLaunch(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaches the ad callback so ad events arriving after the view is torn down do not
            // run code that touches this view's binding.
            binding.nativeView.setCallback(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The ad refresh is scheduled only while AppSettings reports no main function type,
            // and runs 300 ms after each resume; any exception is printed instead of thrown.
            if (binding != null && !AppSettings.hasMainFunctionType(getContext())) {
                ThreadUtils.runDelayed(this::reloadNativeAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        languages = buildLanguageList();
        // The back button is hidden in the splash flow, matching the host activity, which ignores
        // back presses there.
        binding.btnBack.setVisibility(fromSplash ? View.GONE : View.VISIBLE);
        binding.btnBack.setOnClickListener(this::onSkipClicked);
        binding.nativeView.setShowEntrance(fromSplash ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        // An empty stored preference means no choice was saved yet, so the default code is set
        // first and replaced only if the device locale yields a supported code.
        selectedLanguage = AppSettings.LanguagePrefs.getLanguage(getContext());
        if (TextUtils.isEmpty(selectedLanguage)) {
            selectedLanguage = StringDecoder.decode("", "");
            Locale locale = Locale.getDefault();
            String deviceLanguageValue = locale.getLanguage();
            // When the device language equals one particular code, the country replaces it with
            // one of two codes: the first for any of three listed countries, the second for every
            // other country.
            if (StringDecoder.decode("", "").equalsIgnoreCase(deviceLanguageValue)) {
                String country = locale.getCountry();
                if (StringDecoder.decode("", "").equalsIgnoreCase(country) || StringDecoder.decode("", "").equalsIgnoreCase(country) || StringDecoder.decode("", "").equalsIgnoreCase(country)) {
                    deviceLanguageValue = StringDecoder.decode("", "");
                } else {
                    deviceLanguageValue = StringDecoder.decode("", "");
                }
            }
            // The locale-derived code is kept only when some list entry carries exactly that code;
            // this match is case-sensitive, unlike findSelectedIndex, and otherwise the default
            // set above stays.
            boolean isSupport = false;
            for (LanguageItem item : languages) {
                if (deviceLanguageValue.equals(item.getLanguageCode())) {
                    isSupport = true;
                    break;
                }
            }
            if (isSupport) {
                selectedLanguage = deviceLanguageValue;
            }
        }

        // The adapter keeps its own copy of the selection, so later taps update only the adapter's
        // copy.
        LanguageAdapter adapter = new LanguageAdapter(languages, selectedLanguage);
        binding.recyclerView.setAdapter(adapter);
        binding.btnSave.setOnClickListener(v -> onConfirmClicked(adapter, v));
        // Lets the native view check that this fragment is resumed before acting.
        binding.nativeView.setPredicate(this::isLifecycleResumed);
        binding.nativeView.setCallback(new NativeView.NativeViewCallback() {
            // Runs after the ad container becomes visible and gives the list enough bottom padding
            // for the ad, then scrolls back to the initial selection; it returns early once the
            // binding or context is gone.
            private void adjustListPadding() {
                if (binding == null || getContext() == null) {
                    return;
                }
                try {
                    // Leave room below the list for the native ad
                    int adHeight = (int) (Math.max(SystemUtils.getScreenWidth(getContext()) - SystemUtils.dpToPx(getContext(), 114.0F), SystemUtils.dpToPx(getContext(), 232.0F)) / 1.91f + SystemUtils.dpToPx(getContext(), 180.0F));
                    binding.recyclerView.setPadding(0, 0, 0, adHeight);
                    // Padding changes can shift the visible rows, so the scroll is repeated to
                    // keep the initial selection on screen.
                    binding.recyclerView.scrollToPosition(findSelectedIndex());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posting defers the padding until the container has been laid out with its new
                // visibility.
                binding.lyAdContainer.post(this::adjustListPadding);
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                if (fromSplash) {
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (fromSplash) {
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                }
            }
        });
        // Initial scroll to the selection; it is repeated later if an ad loads and changes the
        // padding.
        binding.recyclerView.scrollToPosition(findSelectedIndex());

    }

    /**
     * Marks the row whose code equals the adapter's selection (case-sensitive) as selected. A tap
     * replaces the selection and rebinds every row, which also clears the previously selected row.
     */
    class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

        private ArrayList<LanguageItem> items;
        private String selectedLanguage;

        public LanguageAdapter(ArrayList<LanguageItem> data, String language) {
            items = data;
            this.selectedLanguage = language;
        }

        /**
         * A full data-set refresh is used because both the old and the new selected rows need
         * rebinding.
         */
        private void onItemSelected(int position, View v) {
            selectedLanguage = items.get(position).getLanguageCode();
            notifyDataSetChanged();
        }

        public String getSelectedLanguage() {
            return selectedLanguage;
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
            if (selectedLanguage.equals(items.get(position).getLanguageCode())) {
                holder.binding.getRoot().setSelected(true);
            } else {
                holder.binding.getRoot().setSelected(false);
            }
            holder.binding.tvCountry.setText(items.get(position).getCountryName());
            // The click listener captures the position at bind time; the list is never modified
            // after construction, so that position still points at the same item.
            holder.binding.getRoot().setOnClickListener(v -> onItemSelected(position, v));
        }

        @NonNull
        @Override
        public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_language, parent, false);
            return new LanguageViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class LanguageViewHolder extends RecyclerView.ViewHolder {

            ItemLanguageBinding binding;

            public LanguageViewHolder(@NonNull ItemLanguageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }


    private void onSkipClicked(View v) {
        finishActivity();
    }

    private void reloadNativeAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * The choice is saved before navigating, so the next screen or the restarted MainActivity can
     * read it; the host activity is finished in both flows.
     */
    private void onConfirmClicked(LanguageAdapter adapter, View v) {
        AppSettings.LanguagePrefs.setLanguage(getContext(), adapter.getSelectedLanguage());
        if (fromSplash) {
            HealthClaimActivity.startFromIntro(getContext());
        }else {
            MainActivity.restart(getActivity());
        }
        finishActivity();
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * The flag is set straight on the new instance and must be set before the fragment reaches
     * onViewCreated, which reads it.
     */
    public static LanguageSettingFragment newInstance(boolean fromSplash) {
        LanguageSettingFragment instance = new LanguageSettingFragment();
        instance.fromSplash = fromSplash;
        return instance;
    }

}
