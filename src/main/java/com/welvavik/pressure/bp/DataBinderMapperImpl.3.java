package com.welvavik.pressure.bp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsMixBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepSoundsTimeBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepTipsBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogSleepTrendsTipsBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogStepGoalPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBillingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBillingv2BindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateAnalyticsBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentInfoDetailItemBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentReminderBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentTodayBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemAnswerBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemBottomSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChatMainListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAiTaskBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemChooseAitaskListBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemCommonTestScoreRangeBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemDialogSelectBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemDialogStepGoalBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemDiscoveryBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemDreamAnalysisBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemForYouTonightBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthHorizonViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthTestAnswerBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHealthViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBmiBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBpBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryHrBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryMoodBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int FIRST_LAYOUT_ID = 1;

  // Creates the binding for internal layout ids 51 to 100, checking the view's tag first.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  51: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DialogSleepSoundsMixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  52: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DialogSleepSoundsTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  53: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DialogSleepTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  54: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DialogSleepTrendsTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  55: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DialogStepGoalPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  56: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DialogTimePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  57: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DialogTypePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  58: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new DialogWaterPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  59: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentBillingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  60: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentBillingv2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  61: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentBloodPressureDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  62: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentBloodSugarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  63: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentBloodSugarDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  64: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentDialogAdLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  65: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentDialogGetMoreCreditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  66: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentDialogSignInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  67: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentEditTargetRangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  68: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentHeartRateAnalyticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  69: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentHeartRateDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  70: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentInfoDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  71: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentLanguageSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  72: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentReminderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  73: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentTodayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  74: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentWaterDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  75: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new FragmentWeightBmiDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  76: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemAiCharacterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  77: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemAiCharacterListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  78: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  79: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemBottomSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  80: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemChatMainListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  81: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemChooseAiTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  82: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemChooseAitaskListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  83: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemCommonTestScoreRangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  84: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemDialogSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  85: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemDialogStepGoalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  86: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemDiscoveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  87: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemDreamAnalysisBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  88: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemFaqViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  89: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemForYouTonightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  90: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemHealthHorizonViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  91: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemHealthTestAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  92: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemHealthTipViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  93: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemHealthViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  94: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemHistoryBmiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  95: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemHistoryBpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  96: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemHistoryBsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  97: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemHistoryHrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  98: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemHistoryMeasureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  99: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemHistoryMoodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  100: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ItemHistoryQrScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
    }
    return null;
  }

}
