/*
 * Screen for entering a new blood sugar reading or editing an existing one, passed in as a
 * parcelable record through startForNew or startForEdit. onCreate reads the record and mode,
 * copies the record's time into the year to minute fields, and subscribes to the unit and state
 * settings. It then calls initViews, which wires the listeners and draws the first time, value and
 * state. The record always holds its value in mg/dL: onValueChanged clamps and converts input,
 * while the unit buttons and state picker write to AppSettings and the LiveData observers feed
 * changes back into unitType and the record. Saving stamps the time and tags, inserts on the IO
 * thread and plays an animation that ends by opening the result screen.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.BloodSugarUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodSugarBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.worker.SleepNotificationHelper;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.RewardedInterstitialManager2;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.view.NativeView;

import java.util.ArrayList;
import java.util.Locale;

public class AddBloodSugarActivity extends BaseActivity implements BloodSugarValueView.OnSugarChangedListener {

    /**
     * Intent keys shared by startForNew, startForEdit and onCreate; the record extra must be
     * present, because onCreate uses the record without a null check.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_EDIT_MODE = StringDecoder.decode("", "");

    private ActivityAddBloodSugarBinding binding;
    private BsRecordModel record;
    /**
     * Joined into one separator-delimited string when the record is saved.
     */
    private ArrayList<String> userTags = new ArrayList<>();
    /**
     * Incremented on every onResume and on each native ad click, and decremented once in onCreate
     * when an ad is shown. The guide finger appears on a resume only after this exceeds 1.
     */
    private int resumeCount = 0;
    private boolean isEditMode = false;

    // 时间相关
    int year;
    int month;
    int day;
    int hour;
    int minute;

    // 单位类型
    @BloodSugarUnit
    private int unitType = 0;

    private void initViews() {

        // The native view is told to act only while the activity is resumed.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.nativeView.setCallback(new NativeView.NativeViewCallback() {

            // Gives the scroll view bottom padding equal to the ad container's height, so the
            // content can scroll clear of the container.
            private void updateScrollPadding() {
                if (binding == null) {
                    return;
                }
                // 计算广告容器的高度，设置 ScrollView 的底部 padding
                int adHeight = binding.lyAdContainer.getHeight();
                binding.scrollView.setPadding(0, 0, 0, adHeight);
            }

            @Override
            public void onAdShown() {
                super.onAdShown();
                if (binding == null) {
                    return;
                }
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // 等广告容器布局完成后再设置 padding
                binding.lyAdContainer.post(this::updateScrollPadding);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // An ad click counts toward resumeCount, so the guide finger can appear when the
                // user comes back.
                resumeCount++;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // Shows the floating guide finger only in new-record mode, where the add button is
                // visible, and only if the finger is not already showing.
                if (binding != null) {
                    if (binding.btnAddRecord.getVisibility() == View.VISIBLE) {
                        if (binding.guideFinger.getVisibility() != View.VISIBLE) {
                            binding.guideFinger.setVisibility(View.VISIBLE);
                            binding.guideFinger.clearAnimation();
                            binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(AddBloodSugarActivity.this, R.anim.finger_fade_float));
                        }
                    }
                }
            }

        });

        binding.btnBack.setOnClickListener(this::onBackClick);
        if (record == null) {
            finish();
        }
        binding.btnTips.setOnClickListener(v -> openInfo(v));
        binding.btnDelete.setOnClickListener(v -> confirmDelete(v));
        bindClickListeners();

        binding.btnSelectTime.setOnClickListener(v -> pickDateTime(v));

        binding.btnSelectState.setOnClickListener(v -> pickState(v));

        binding.btnAddRecord.setOnClickListener(v -> saveRecord(v));

        // 初始化视图
        refreshTimeView();
        refreshValueView();
        refreshStateView();

    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 单位选择
        binding.btnMg.setOnClickListener(v -> selectMgUnit(v));
        binding.btnMol.setOnClickListener(v -> selectMmolUnit(v));

        // 编辑目标范围
        binding.btnEditRange.setOnClickListener(v -> openTargetRange(v));
    }

    /**
     * 选择 mg/dL 单位
     */
    private static void selectMgUnit(View v) {
        AppSettings.getInstance().setBloodSugarUnit(0);
    }

    /**
     * 选择 mmol/L 单位
     */
    private static void selectMmolUnit(View v) {
        AppSettings.getInstance().setBloodSugarUnit(1);
    }

    /**
     * 打开编辑目标范围页面
     */
    private void openTargetRange(View v) {
        EditTargetRangeActivity.start(this);
    }

    /**
     * 选择状态
     */
    private void pickState(View v) {
        // The picker starts at the record's current state. The choice is written to settings by
        // saveUnitState and reaches the record through the onStateChanged observer.
        BsStateDialogPicker.showPicker(record.getState(), this.getSupportFragmentManager(), AddBloodSugarActivity::saveUnitState);
    }

    /**
     * Runs on the IO thread; it inserts the whole record, including the time and tags set in
     * saveRecord(View).
     */
    private void saveRecord() {
        if (record != null) {
            BpRecordRepository.getInstance().getBpDao().insertBs(record);
        }
    }

    /**
     * Order matters here. The time and tags are written into the record before the insert is
     * posted, and the insert is not awaited before the finish animation starts.
     */
    private void saveRecord(View v) {
        binding.guideFinger.clearAnimation();
        binding.guideFinger.setVisibility(View.GONE);


        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        // Clears function flag 1, which onResume checks to show the add-guide hint, so the hint
        // stops after the first save.
        if (AppSettings.isFunctionEnabled(this, 1)) {
            AppSettings.disableFunctionEnabled(this, 1);
        }

        // 记录时间
        record.setDataChangesTime(DateUtils.toMillis(year, month, day, hour, minute));

        // 标签
        StringBuilder sb = new StringBuilder();
        for (String tag : userTags) {
            if (sb.length() > 0) {
                sb.append(StringDecoder.decode("", ""));
            }
            sb.append(tag);
        }
        record.setUserTag(sb.toString());

        // 刷新血糖值组件
        binding.bsBar.setValue(record.getBloodSugar(), unitType == 0);

        // 保存血糖记录
        ThreadUtils.runOnIoThread(this::saveRecord);

        playFinishAnimation();

    }

    /**
     * 检查 Activity 是否处于 RESUMED 状态
     */
    private boolean isResumedState() {
        // Used as the native view's predicate, so ad work happens only in the RESUMED state.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    // ========== 点击事件 ==========

    private void onBackClick(View view) {
        finish();
    }
    private void openInfo(View view) {
        InfoDetailActivity.start(this, InfoCategories.findById(2002));
    }

    private void confirmDelete(View view) {
        // The dialog reports the pressed button as an int to onDeleteConfirmed.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }


    private void onDeleteConfirmed(int which) {
        // Only a value of 1 deletes; any other value just closes the dialog.
        if (which == 1) {
            // 在后台线程删除
            ThreadUtils.runOnIoThread(this::deleteRecordInBackground);

            // 关闭页面
            finish();
        }
    }

    /**
     * Deletes by the record's recordTime, which edit mode keeps from the passed-in record;
     * failures are only printed.
     */
    private void deleteRecordInBackground() {
        try {
            BpRecordRepository.getInstance()
                    .getBpDao()
                    .deleteBs(record.getRecordTime());
            LogUtil.logWarn(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pickDateTime(View view) {
        // The picker is seeded with the current fields, and TimeSelectHandler copies the result
        // back into them.
        TimeDialogPicker.showPicker(new int[]{year, month, day, hour, minute},
                this.getSupportFragmentManager(), new TimeSelectHandler(this));
    }

    /**
     * 保存血糖状态
     */
    private static void saveUnitState(int state) {
        AppSettings.getInstance().setBloodSugarState(state);
    }

    /**
     * Also runs when observation starts and the LiveData already holds a value, which is how the
     * saved unit is applied when the screen opens.
     */
    private void onUnitChanged(Integer unit) {
        unitType = unit;
        refreshUnitView();
        refreshValueView();
    }

    /**
     * A state of -1 is treated as 0. refreshStateView also re-subscribes the range observer for
     * the new state.
     */
    private void onStateChanged(Integer integer) {
        if (integer == -1) {
            integer = 0;
        }
        record.setState(integer);
        refreshStateView();
        refreshValueView();
    }

    /**
     * Scheduled 2000 ms after a resume that showed the add-guide hint; the binding check covers a
     * run after the view is gone.
     */
    private void hideHintAnimation() {
        if (binding == null) {
            return;
        }
        binding.imgAddGuide.clearAnimation();
        binding.imgAddGuide.setVisibility(View.GONE);
    }

    /**
     * Refreshes the native ad; it is scheduled 300 ms after resume when hasMainFunctionType is
     * false.
     */
    private void stopHintAnimation() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    // ========== 刷新视图 ==========
    private void onDataChanged(float[] v) {
        // 刷新血糖值视图
        refreshValueView();
    }

    /**
     * When the animation ends, the overlay is hidden, notifications are subscribed, alarm type 1
     * is stored, the result screen opens with this record, and this screen finishes.
     */
    private void playFinishAnimation() {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);

                SleepNotificationHelper.subscribeData();
                AppSettings.AlarmPrefs.setAlarmType(AddBloodSugarActivity.this, 1);

                BloodSugarResultActivity.startForNewRecord(AddBloodSugarActivity.this, record);
                finish();
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    // ========== 静态方法 ==========

    /**
     * 打开新增血糖页面
     */
    public static void startForNew(Context context, BsRecordModel info) {
        // New mode: onCreate overwrites both record times with the current time.
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, info);
        intent.putExtra(EXTRA_EDIT_MODE, false);
        context.startActivity(intent);
    }

    /**
     * 打开编辑血糖页面
     */
    public static void startForEdit(Context context, BsRecordModel info) {
        // Edit mode keeps the record's times, so a delete can find the stored row by recordTime.
        Intent intent = new Intent(context, AddBloodSugarActivity.class);
        intent.putExtra(EXTRA_RECORD, info);
        intent.putExtra(EXTRA_EDIT_MODE, true);
        context.startActivity(intent);
    }

    private void refreshStateView() {
        // The pair holds a drawable id first and a text second, and both are cast on use.
        Pair pair = BloodSugarUtils.getStateResources(this, record.getState());

        // 设置状态图标
        binding.ivState.setImageResource((Integer) pair.first);

        // 设置状态文本
        binding.tvState.setText((CharSequence) pair.second);

        // 观察目标范围变化
        LiveData<float[]> liveData = AppSettings.getInstance().settingsLiveData.getBloodSugarRange(record.getState());
        // Earlier observers are removed first, so only the range LiveData for the current state
        // stays observed by this screen.
        liveData.removeObservers(this);
        liveData.observe(this, this::onDataChanged);
    }

    private void refreshValueView() {
        // The record stores mg/dL; for display in mmol/L it is converted with UnitConverter, and
        // the mg/dL value is shown unchanged otherwise.
        binding.viewBsLevel.setData(record.getState(), record.getBloodSugar(), unitType);
        // 设置血糖值
        String formatter = StringDecoder.decode("", "");
        float value = unitType == 0 ? record.getBloodSugar() : UnitConverter.mgdlToMmol(record.getBloodSugar());
        binding.tvSugar.setText(String.format(Locale.getDefault(), formatter, value));
    }

    /**
     * Package-private so TimeSelectHandler can call it; the year shows as two digits, so 2024
     * prints as 24, and month 0 prints as 1.
     */
    final void refreshTimeView() {
        String timeStr = String.format(Locale.getDefault(),
                StringDecoder.decode("", ""),
                year % 100, month + 1, day, hour, minute);
        binding.tvTime.setText(timeStr);
    }

    /**
     * Setting the callback here routes the value widget's input to onValueChanged; true tells the
     * widget to use mg/dL.
     */
    private void refreshUnitView() {
        // 设置单位按钮选中状态
        binding.btnMg.setSelected(unitType == 0);
        binding.btnMol.setSelected(unitType == 1);

        // 设置血糖值组件
        binding.bsBar.setCallback(this);
        binding.bsBar.setValue(record.getBloodSugar(), unitType == 0);

    }

    @Override
    public void onValueChanged(float value) {
        // Input is clamped to 18 to 630 mg/dL, with a toast when out of range. An mmol/L input is
        // multiplied by 18 for storage, so 5.5 is stored as 99, 0.5 is clamped to 18 and 40 to
        // 630, the same limits as 1 and 35 mmol/L.
        if (unitType == 0) {
            if (value < 18) {
                Toast.makeText(this, getString(R.string.input_toast,
                                StringDecoder.decode("", "")),
                        Toast.LENGTH_SHORT).show();
                record.setBloodSugar(18f);
            } else if (value > 630) {
                Toast.makeText(this, getString(R.string.input_toast,
                                StringDecoder.decode("", "")),
                        Toast.LENGTH_SHORT).show();
                record.setBloodSugar(630f);
            } else {
                record.setBloodSugar(value);
            }
        } else {
            if (value < 1) {
                Toast.makeText(this, getString(R.string.input_toast,
                                StringDecoder.decode("", "")),
                        Toast.LENGTH_SHORT).show();
                record.setBloodSugar(18f);
            } else if (value > 35) {
                Toast.makeText(this, getString(R.string.input_toast,
                                StringDecoder.decode("", "")),
                        Toast.LENGTH_SHORT).show();
                record.setBloodSugar(630f);
            } else {
                record.setBloodSugar(value * 18f);
            }
        }
        refreshValueView();
    }

    // ========== 生命周期 ==========

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBloodSugarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 获取传入的记录对象
        Intent intent = getIntent();
        // In new mode both times are stamped with now, so the fields below start at the current
        // time.
        record = intent.getParcelableExtra(EXTRA_RECORD);
        isEditMode = intent.getBooleanExtra(EXTRA_EDIT_MODE, false);
        if (!isEditMode) {
            long now = System.currentTimeMillis();
            record.setRecordTime(now);
            record.setDataChangesTime(now);

            binding.tvTitle.setText(R.string.new_record);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnTips.setVisibility(View.GONE);
            binding.btnAddRecord.setVisibility(View.VISIBLE);
        } else {
            // 编辑模式
            binding.tvTitle.setText(R.string.edit_record);
            binding.btnDelete.setVisibility(View.VISIBLE);
            binding.btnTips.setVisibility(View.GONE);
            binding.btnAddRecord.setVisibility(View.GONE);
        }

        // The guide finger starts hidden; onResume or a closed ad may show it later.
        binding.guideFinger.clearAnimation();
        binding.guideFinger.setVisibility(View.GONE);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        // 初始化时间
        int[] fields = DateUtils.getDateFields(record.getDataChangesTime());
        year = fields[0];
        month = fields[1];
        day = fields[2];
        hour = fields[3];
        minute = fields[4];


        // 观察单位变化
        AppSettings.getInstance().settingsLiveData.getBloodSugarUnit().observe(this, this::onUnitChanged);

        // 观察状态变化
        AppSettings.getInstance().settingsLiveData.getBloodSugarState().observe(this, this::onStateChanged);


        initViews();

        // If an ad is shown here, resumeCount drops to -1 to offset the extra resume it causes.
        // For example, ad shown: -1, first resume 0, return from the ad 1, so no finger; no ad:
        // first resume 1, next resume 2, finger shown.
        InterstitialAdManager.getInstance().reloadAd();
        if (AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""))) {
            resumeCount--;
        }
        RewardedInterstitialManager2.getInstance().loadAd();

    }

    @Override
    protected void onDestroy() {
        // Callbacks are cleared so the value widget and native view stop calling into this
        // destroyed activity.
        super.onDestroy();
        if (binding != null) {
            binding.bsBar.setCallback(null);
            // 清除所有动画
            binding.guideFinger.clearAnimation();
            binding.imgAddGuide.clearAnimation();
            binding.guideFinger.setVisibility(View.GONE);
            binding.nativeView.setCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {

            // Function flag 1 shows a sliding hint that hides itself after 2000 ms; saveRecord
            // clears the flag.
            if (AppSettings.isFunctionEnabled(this, 1)) {
                binding.imgAddGuide.setVisibility(View.VISIBLE);
                binding.imgAddGuide.startAnimation(AnimationUtils.loadAnimation(this, R.anim.translate_h));
                ThreadUtils.runDelayed(this::hideHintAnimation, 2000);
            }
            if (binding != null) {
                if (!AppSettings.hasMainFunctionType(this)) {
                    ThreadUtils.runDelayed(this::stopHintAnimation, 300);
                }
            }

            // The guide finger is shown only from the second counted resume on, and only in
            // new-record mode.
            ++resumeCount;
            if (resumeCount > 1) {
                if (binding != null) {
                    if (binding.btnAddRecord.getVisibility() == View.VISIBLE) {
                        if (binding.guideFinger.getVisibility() != View.VISIBLE) {
                            binding.guideFinger.setVisibility(View.VISIBLE);
                            binding.guideFinger.clearAnimation();
                            binding.guideFinger.setAnimation(AnimationUtils.loadAnimation(this, R.anim.finger_fade_float));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
