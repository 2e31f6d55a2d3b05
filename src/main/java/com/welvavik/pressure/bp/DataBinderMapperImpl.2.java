package com.welvavik.pressure.bp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.databinding.ActivityAnxietyResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestCheckupBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityCommonTestResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityDepressionAnxietyCheckupBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityDepressionResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityDreamDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityFaqBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityLifeStyleContentBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityMainAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityMoodBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityMoodHistoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivitySleepTestCheckupBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivitySleepTestDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivitySleepTestResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityStepBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityTestDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingRegenerateLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.ChatingWaitLayoutBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBatteryPermissionBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogCommonBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogInputBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogMoodPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogPermissionRequiredBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogQuitTrackingBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogReportDateSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetSleepReminderAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSetWakeUpAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepGoalBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepMoodPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsDetailBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    private static final int FIRST_LAYOUT_ID = 1;

    
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch(layoutId) {
                    case FIRST_LAYOUT_ID: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityAnxietyResultBindingImpl(component, view);
            }
            case 2: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityBillingBindingImpl(component, view);
            }
            case 3: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityBloodPressureResultBindingImpl(component, view);
            }
            case 4: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityBloodSugarResultBindingImpl(component, view);
            }
            case 5: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityCommonTestCheckupBindingImpl(component, view);
            }
            case 6: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityCommonTestResultBindingImpl(component, view);
            }
            case 7: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityDepressionAnxietyCheckupBindingImpl(component, view);
            }
            case 8: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityDepressionResultBindingImpl(component, view);
            }
            case 9: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityDreamDetailBindingImpl(component, view);
            }
            case 10: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityFaqBindingImpl(component, view);
            }
            case 11: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityHeartRateResultBindingImpl(component, view);
            }
            case 12: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityInfoDetailBindingImpl(component, view);
            }
            case 13: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityLifeStyleContentBindingImpl(component, view);
            }
            case 14: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityMainAlarmBindingImpl(component, view);
            }
            case 15: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityMeasureResultBindingImpl(component, view);
            }
            case 16: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityMoodBindingImpl(component, view);
            }
            case 17: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityMoodHistoryBindingImpl(component, view);
            }
            case 18: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityScanMainBindingImpl(component, view);
            }
            case 19: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityScanResultBindingImpl(component, view);
            }
            case 20: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivitySleepTestCheckupBindingImpl(component, view);
            }
            case 21: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivitySleepTestDetailBindingImpl(component, view);
            }
            case 22: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivitySleepTestResultBindingImpl(component, view);
            }
            case 23: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivitySoundDetailBindingImpl(component, view);
            }
            case 24: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityStepBindingImpl(component, view);
            }
            case 25: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityTestDetailBindingImpl(component, view);
            }
            case 26: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ActivityWeightBmiResultBindingImpl(component, view);
            }
            case 27: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ChatingRegenerateLayoutBindingImpl(component, view);
            }
            case 28: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new ChatingWaitLayoutBindingImpl(component, view);
            }
            case 29: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogBatteryPermissionBindingImpl(component, view);
            }
            case 30: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogBodyHeightPickerBindingImpl(component, view);
            }
            case 31: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogBodyWeightPickerBindingImpl(component, view);
            }
            case 32: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogBottomSelectPromptCharacterBindingImpl(component, view);
            }
            case 33: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogBottomSetAgeBindingImpl(component, view);
            }
            case 34: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogBottomSetNameBindingImpl(component, view);
            }
            case 35: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogBsStatePickerBindingImpl(component, view);
            }
            case 36: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogCameraPermissionPickerBindingImpl(component, view);
            }
            case 37: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogCommonBindingImpl(component, view);
            }
            case 38: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogEditTargetRangeBindingImpl(component, view);
            }
            case 39: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogInputBindingImpl(component, view);
            }
            case 40: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogMoodPickerBindingImpl(component, view);
            }
            case 41: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogNoticePermissionBindingImpl(component, view);
            }
            case 42: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogPermissionRequiredBindingImpl(component, view);
            }
            case 43: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogQuitTrackingBindingImpl(component, view);
            }
            case 44: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogReportDateSelectBindingImpl(component, view);
            }
            case 45: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogSetAlarmBindingImpl(component, view);
            }
            case 46: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogSetSleepReminderAlarmBindingImpl(component, view);
            }
            case 47: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogSetWakeUpAlarmBindingImpl(component, view);
            }
            case 48: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogSleepGoalBindingImpl(component, view);
            }
            case 49: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogSleepMoodPickerBindingImpl(component, view);
            }
            case 50: {
                if (!StringDecoder.decode("", "").equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
                }
                return new DialogSleepSoundsDetailBindingImpl(component, view);
            }
        }
        return null;
    }

}
