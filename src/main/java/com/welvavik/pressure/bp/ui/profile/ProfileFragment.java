/*
 * Runs the profile screen. It connects each settings row to its activity, dialog or action, starts
 * record exports, and shows or hides the premium banner and the privacy options row. onCreateView
 * inflates the binding first, then initViews attaches listeners and starts the consent check, then
 * observeData subscribes to alarm and VIP LiveData; both steps write through the binding. Export
 * requests go from the type picker through onExportTypeSelected into exportData, which keeps one
 * repository subscription in loadDisposable and hands the loaded list to a RecordExporter method.
 * That subscription is disposed when a new export starts and in onDestroy.
 */
package com.welvavik.pressure.bp.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmMainActivity;
import com.welvavik.pressure.bp.alarm.AlarmViewModel;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.databinding.FragmentProfileBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.bp.ui.setting.SleepSettingActivity;
import com.welvavik.pressure.bp.ui.sleep.billing.SleepBillingActivity;
import com.welvavik.pressure.bp.widget.GradientBackground;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.ConsentManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

public class ProfileFragment extends BaseFragment {
    /**
     * Set in onCreateView; every view access goes through it, so any method touching views needs
     * onCreateView to have run.
     */
    private FragmentProfileBinding binding;
    /**
     * Holds only the subscription of the most recent export; cancelExport disposes it before a new
     * one replaces it.
     */
    private Disposable loadDisposable;
    private AlarmViewModel alarmViewModel;

    /**
     * Cancels any export still loading before starting the one for functionId.
     */
    private void exportData(@MainFunctionID int functionId) {
        cancelExport();
        // Values 0 to 3 load Bp, Bs, Hr or Bmi records. Any other value starts no load, but the
        // analytics event below is still sent.
        switch (functionId){
            // subscribeOn runs the repository query on the IO scheduler and observeOn delivers the
            // list there too, so the file export also runs off the main thread. Errors are only
            // printed.
            case 0:loadDisposable = BpRecordRepository.getInstance().getBpRecordsAll().observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(this::exportAllRecords, Throwable::printStackTrace);
                break;
            case 1:loadDisposable = BpRecordRepository.getInstance().getBsRecords().observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(this::exportWeeklyRecords, Throwable::printStackTrace);
                break;
            case 2:loadDisposable =  BpRecordRepository.getInstance().getHrRecordsAll().observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(this::exportMonthlyRecords, Throwable::printStackTrace);
                break;
            case 3:loadDisposable = BpRecordRepository.getInstance().getBmiRecords().observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(this::exportYearlyRecords, Throwable::printStackTrace);
                break;
        }
        // Logged for every call with the function name for functionId, whichever case matched.
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""),StringDecoder.decode("", ""), BloodSugarUtils.getFunctionName(functionId));
    }

    // Finds the earliest upcoming time among the enabled alarms.
    private void computeNextAlarm(List<AlarmModel> sleepAlarms) {
        // Indices 0 to 2 of the current date fields are passed to toMillis as the date, and
        // indices 3 and 4 are compared as hour and minute.
        int[] ints = DateUtils.getDateFields(System.currentTimeMillis());
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so today-1 is today's index
        // into repeatDays, which must hold at least seven characters.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // -1 marks that no candidate has been found yet; each earlier candidate replaces the
        // current one.
        long nextAlarmMills = -1;
        for (AlarmModel sleepAlarm : sleepAlarms) {
            if(sleepAlarm.isOpen()){
                int[] ints2 = DateUtils.getDateFields(sleepAlarm.getAlarmTime());
                int hour = ints2[3];
                int minute = ints2[4];

                // The alarm's hour and minute placed on today's date; later days are whole-day
                // offsets from this value.
                long alarmTimeToday = DateUtils.toMillis(ints[0], ints[1], ints[2], hour, minute);
                String repeatDays = sleepAlarm.getRepeatDays();
                // Today counts only if the alarm repeats today and its time is strictly later than
                // now; an alarm set for the current minute falls through to the following days.
                if(repeatDays.charAt(today-1) == '1' && (ints[3] < hour || (ints[3] == hour && ints[4] < minute))){
                    if(nextAlarmMills == -1 || nextAlarmMills > alarmTimeToday){
                        nextAlarmMills =  alarmTimeToday;
                    }
                }else{
                    // Scans the six following days in order and takes the first repeat day;
                    // (today+i)%7 is the index of the day i+1 days ahead. Example: on Friday
                    // (today=6), i=0 checks index 6, Saturday, one day ahead, and i=1 wraps to
                    // index 0, Sunday, two days ahead. The same weekday a week later is not
                    // checked, so an alarm that repeats only on today's weekday and has already
                    // passed adds no candidate.
                    for (int i = 0; i < 6; i++) {
                        if(repeatDays.charAt((today+i) % 7) == '1'){
                            // Adds whole days of 86,400,000 ms to today's alarm time.
                            long nextDay = alarmTimeToday + (i+1) * 86400000L;
                            if(nextAlarmMills == -1 || nextAlarmMills > nextDay){
                                nextAlarmMills = nextDay;
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the banner's rounded background. Both fill colours are transparent_10p, and the
     * stroke colours run from gradient_position0 at position 0 to gradient_position100 at position
     * 1. The 2dp value goes to the GradientBackground constructor, and the corners round at 12dp.
     */
    private void setupBannerBackground() {
        int[] startGradient = new int[]{
                getResources().getColor(R.color.transparent_10p),
                getResources().getColor(R.color.transparent_10p)
        };
        int[] endGradient = new int[]{
                getResources().getColor(R.color.gradient_position0),
                getResources().getColor(R.color.gradient_position100)
        };
        GradientBackground backgroundDrawable = new GradientBackground(SystemUtils.dpToPx(getContext(), 2.0f));
        backgroundDrawable.setFillColors(startGradient);
        backgroundDrawable.setStrokeColors(endGradient);
        backgroundDrawable.setPositions(new float[]{0f, 1f});
        backgroundDrawable.setCornerRadius(SystemUtils.dpToPx(getContext(), 12.0f));
        binding.bannerPremium.setBackground(backgroundDrawable);
        binding.bannerPremium.setOnClickListener(this::openBillingFromBanner);
    }

    /**
     * The privacy options row starts hidden and becomes visible only after the consent update
     * calls refreshAdVisibility and reports that options are required. The consent request is
     * started through ThreadUtils.runOnIoThread.
     */
    private void setupAdBanner(){
        binding.itemPrivacyOptions.setVisibility(View.GONE);
        binding.itemPrivacyOptions.setOnClickListener(this::showRewardAd);
        ThreadUtils.runOnIoThread(this::requestAd);
    }

    /**
     * Attaches a click handler to each row and sets the version label; it needs the inflated
     * binding, which onCreateView provides first.
     */
    private void initViews() {
        // Add padding to the top view according to the status bar height.
        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.topBar.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
                return insets;
            }
        });

        binding.btnPremium.setOnClickListener(this::openBilling);

        setupBannerBackground();

        binding.itemAlarm.setOnClickListener(this::openAlarmList);

        binding.itemSleepSetting.setOnClickListener(this::openSleepSettings);

        binding.itemExport.setOnClickListener(this::showExportPicker);

        binding.itemLanguage.setOnClickListener(this::openLanguageSettings);

        binding.itemRate.setOnClickListener(this::showRateDialog);

        binding.itemShare.setOnClickListener(this::onShareClicked);

        binding.itemWebsite.setOnClickListener(this::openUrl);

        binding.tvVersion.setText(String.format(StringDecoder.decode("", ""), SystemUtils.getVersionName(getContext())));

        setupAdBanner();
    }

    /**
     * Reacts to the VIP type: the premium banner and button are shown only while that value is 0
     * and hidden for any other value.
     */
    private void updateEmptyState(Integer totalCount) {
        binding.bannerPremium.setVisibility(totalCount == 0 ? View.VISIBLE : View.GONE);
        binding.btnPremium.setVisibility(totalCount == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the IO scheduler and passes the loaded list unchanged to RecordExporter. The three
     * methods below follow the same pattern; although named weekly, monthly and yearly, they
     * export the Bs, Hr and Bmi lists.
     */
    private void exportAllRecords(List bpRecords) throws Exception {
        RecordExporter.exportBpRecords(getContext(), bpRecords);
    }

    private void exportWeeklyRecords(List bsRecords) throws Exception {
        RecordExporter.exportBsRecords(getContext(), bsRecords);
    }

    private void exportMonthlyRecords(List hrRecords) throws Exception {
        RecordExporter.exportHrRecords(getContext(), hrRecords);
    }

    private void exportYearlyRecords(List bmiRecords) throws Exception {
        RecordExporter.exportBmiRecords(getContext(), bmiRecords);
    }

    private void openBillingFromBanner(View view) {
        SleepBillingActivity.start(getContext(),StringDecoder.decode("", ""));
    }

    /**
     * Bound to the privacy options row. After showing the consent manager's options, it logs an
     * analytics event.
     */
    private void showRewardAd(View view) {
        // Open privacy option setting interface
        ConsentManager.getInstance().showPrivacyOptions(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Consent update callback. It returns early when no binding exists; otherwise it shows the
     * privacy options row only when the consent manager says options are required.
     */
    private void refreshAdVisibility(){
        if(binding == null){
            return;
        }
        final boolean privacyOptionsRequired = ConsentManager.getInstance().isPrivacyOptionsRequired(getContext());
        binding.itemPrivacyOptions.setVisibility(privacyOptionsRequired ? View.VISIBLE : View.GONE);
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(privacyOptionsRequired);
    }

    private void requestAd(){
        // refreshAdVisibility is passed as the completion callback, so the row's visibility is set
        // once consent information has been updated.
        ConsentManager.getInstance().requestConsentUpdate(getActivity(), this::refreshAdVisibility);
    }

    private void openBilling(View view) {
        SleepBillingActivity.start(getContext(),StringDecoder.decode("", ""));
    }

    private void openAlarmList(View view) {
        AlarmMainActivity.start(getContext());
    }

    private void openSleepSettings(View view) {
        SleepSettingActivity.start(getContext());
    }

    /**
     * Receives the index chosen in the picker and forwards it unchanged, so picker positions must
     * line up with exportData's cases 0 to 3.
     */
    private void onExportTypeSelected(int type){
        exportData(type);
    }

    private void showExportPicker(View view) {
        // The picker calls onExportTypeSelected with the chosen type; the analytics event is
        // logged when the picker opens, before any choice is made.
        TypeDialogPicker.showPicker(getString(R.string.export),0,getChildFragmentManager(),this::onExportTypeSelected);
        AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""));
    }

    private void openLanguageSettings(View view) {
        LanguageSettingActivity.startNormal(getContext());
    }

    private void showRateDialog(View view) {
        FiveRateTipDialogFragment.show(getChildFragmentManager());
    }

    private void onShareClicked(View view) {
        shareApp();
    }

    private void openUrl(View view) {
        SystemUtils.openUrl(getContext(),StringDecoder.decode("", ""));
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment ProfileFragment.
     */
    public static ProfileFragment newInstance() {
        // No arguments bundle is set; the fragment takes no input.
        ProfileFragment fragment = new ProfileFragment();
        return fragment;
    }

    private void observeData() {
        // The ViewModel is scoped to this fragment. Bedtime alarm changes feed computeNextAlarm
        // and VIP type changes feed updateEmptyState, both observed with the fragment as lifecycle
        // owner.
        alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        alarmViewModel.getBedtimeAlarms().observe(this, this::computeNextAlarm);
        AppSettings.getInstance().settingsLiveData.getVipType().observe(this, this::updateEmptyState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflation comes first because initViews and the observers write through binding.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        initViews();
        observeData();
        return binding.getRoot();
    }

    /**
     * Disposes only a live subscription and leaves a null or finished one alone, so repeated calls
     * do no harm.
     */
    private void cancelExport(){
        if(loadDisposable != null && !loadDisposable.isDisposed()){
            loadDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending export load or export when the fragment is destroyed.
        cancelExport();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds an intent whose action, extra keys, values and type come from decoded strings, with
     * the app name appended to one extra, and launches it through a chooser. Any exception while
     * building or launching is printed and not rethrown.
     */
    public void shareApp() {
        try {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""),new String[]{StringDecoder.decode("", "")});
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", "")+getString(R.string.app_name));
            intent.putExtra(StringDecoder.decode("", ""), "");
            intent.setType(StringDecoder.decode("", ""));
            getContext().startActivity(Intent.createChooser(intent, StringDecoder.decode("", "")));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
