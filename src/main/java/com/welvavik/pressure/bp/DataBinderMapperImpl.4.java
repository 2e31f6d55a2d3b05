package com.welvavik.pressure.bp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemImagePageViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightCategoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendHorizonBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemLanguageBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageReceiveBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemMessageSendBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecipeViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecorderBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecorderCategoryBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemRecorderSoundsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepBillingViewPageBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepGoalAchievedViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepIntroViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepReportBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundBigBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundFavitiesBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundSmallBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsHorBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundsMixBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsDesBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsHorBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSoundMixHorBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemSoundViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemTestViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemTodayTrackerBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.ItemViewWakeUpAlarmBindingImpl;
import com.welvavik.pressure.bp.databinding.ReportDateItemViewBindingImpl;
import com.welvavik.pressure.bp.databinding.ReportDateMonthItemViewBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleCategoriesSoundBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleCategoriesWhiteNoiseBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleSoundsBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleTrendsBindingImpl;
import com.welvavik.pressure.bp.databinding.TabTitleViewBindingImpl;
import com.welvavik.pressure.bp.databinding.TsMeasureTipViewBindingImpl;
import com.welvavik.pressure.bp.databinding.TsViewTextBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewDateTimePickerBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewDayItemBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteEmptyBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int GROUP_THREE = 3;

  // Creates the binding for layout ids 101..150 after checking the root view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case 101: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemHistoryWaterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 102: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemImagePageViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 103: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemInsightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 104: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemInsightCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 105: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemInsightsRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 106: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemInsightsRecommendHorizonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 107: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemKnowledgeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 108: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 109: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemMessageReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 110: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemMessageSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 111: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemRecipeHorViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 112: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemRecipeViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 113: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemRecorderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 114: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemRecorderCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 115: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemRecorderSoundsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 116: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemResultAdviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 117: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepBillingViewPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 118: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepGoalAchievedViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 119: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepIntroViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 120: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 121: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepSoundBigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 122: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepSoundFavitiesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 123: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepSoundSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 124: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepSoundsHorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 125: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepSoundsMixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 126: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 127: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepTipsDesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 128: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSleepTipsHorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 129: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSoundHorViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 130: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSoundMixHorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 131: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemSoundViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 132: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemTestHoriViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 133: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemTestViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 134: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemTodayTrackerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 135: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemViewAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 136: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ItemViewWakeUpAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 137: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ReportDateItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 138: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ReportDateMonthItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 139: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new TabTitleCategoriesSoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 140: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new TabTitleCategoriesWhiteNoiseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 141: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new TabTitleSoundsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 142: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new TabTitleTrendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 143: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new TabTitleViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 144: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new TsMeasureTipViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 145: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new TsViewTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 146: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ViewDateTimePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 147: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ViewDayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 148: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ViewNoteEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 149: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ViewNoteItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
      case 150: {
        if(StringDecoder.decode("","").equals(tag)) {
            return new ViewNoteItemResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("","") + tag);
      }
    }
    return null;
  }
}
