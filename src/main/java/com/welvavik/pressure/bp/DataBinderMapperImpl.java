package com.welvavik.pressure.bp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.health.sleep.metric.well.R;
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
import com.welvavik.pressure.bp.databinding.ViewNoteItemSmallBindingImpl;
import com.welvavik.pressure.bp.databinding.ViewWeekItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Declares the layout id constants and fills a sparse array that maps each layout resource to its code.
// Maps layout ids and view tags to the generated binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes run without gaps from 1 to 152, in the alphabetical order of the layout names. Zero is
   * never used because SparseIntArray.get returns 0 for a key it does not hold. A lookup that
   * yields 0 therefore means the resource id is not one of these layouts, and a layout given code
   * 0 could not be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYANXIETYRESULT = 1;

  private static final int LAYOUT_ACTIVITYBILLING = 2;

  private static final int LAYOUT_ACTIVITYBLOODPRESSURERESULT = 3;

  private static final int LAYOUT_ACTIVITYBLOODSUGARRESULT = 4;

  private static final int LAYOUT_ACTIVITYCOMMONTESTCHECKUP = 5;

  private static final int LAYOUT_ACTIVITYCOMMONTESTRESULT = 6;

  private static final int LAYOUT_ACTIVITYDEPRESSIONANXIETYCHECKUP = 7;

  private static final int LAYOUT_ACTIVITYDEPRESSIONRESULT = 8;

  private static final int LAYOUT_ACTIVITYDREAMDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFAQ = 10;

  private static final int LAYOUT_ACTIVITYHEARTRATERESULT = 11;

  private static final int LAYOUT_ACTIVITYINFODETAIL = 12;

  private static final int LAYOUT_ACTIVITYLIFESTYLECONTENT = 13;

  private static final int LAYOUT_ACTIVITYMAINALARM = 14;

  private static final int LAYOUT_ACTIVITYMEASURERESULT = 15;

  private static final int LAYOUT_ACTIVITYMOOD = 16;

  private static final int LAYOUT_ACTIVITYMOODHISTORY = 17;

  private static final int LAYOUT_ACTIVITYSCANMAIN = 18;

  private static final int LAYOUT_ACTIVITYSCANRESULT = 19;

  private static final int LAYOUT_ACTIVITYSLEEPTESTCHECKUP = 20;

  private static final int LAYOUT_ACTIVITYSLEEPTESTDETAIL = 21;

  private static final int LAYOUT_ACTIVITYSLEEPTESTRESULT = 22;

  private static final int LAYOUT_ACTIVITYSOUNDDETAIL = 23;

  private static final int LAYOUT_ACTIVITYSTEP = 24;

  private static final int LAYOUT_ACTIVITYTESTDETAIL = 25;

  private static final int LAYOUT_ACTIVITYWEIGHTBMIRESULT = 26;

  private static final int LAYOUT_CHATINGREGENERATELAYOUT = 27;

  private static final int LAYOUT_CHATINGWAITLAYOUT = 28;

  private static final int LAYOUT_DIALOGBATTERYPERMISSION = 29;

  private static final int LAYOUT_DIALOGBODYHEIGHTPICKER = 30;

  private static final int LAYOUT_DIALOGBODYWEIGHTPICKER = 31;

  private static final int LAYOUT_DIALOGBOTTOMSELECTPROMPTCHARACTER = 32;

  private static final int LAYOUT_DIALOGBOTTOMSETAGE = 33;

  private static final int LAYOUT_DIALOGBOTTOMSETNAME = 34;

  private static final int LAYOUT_DIALOGBSSTATEPICKER = 35;

  private static final int LAYOUT_DIALOGCAMERAPERMISSIONPICKER = 36;

  private static final int LAYOUT_DIALOGCOMMON = 37;

  private static final int LAYOUT_DIALOGEDITTARGETRANGE = 38;

  private static final int LAYOUT_DIALOGINPUT = 39;

  private static final int LAYOUT_DIALOGMOODPICKER = 40;

  private static final int LAYOUT_DIALOGNOTICEPERMISSION = 41;

  private static final int LAYOUT_DIALOGPERMISSIONREQUIRED = 42;

  private static final int LAYOUT_DIALOGQUITTRACKING = 43;

  private static final int LAYOUT_DIALOGREPORTDATESELECT = 44;

  private static final int LAYOUT_DIALOGSETALARM = 45;

  private static final int LAYOUT_DIALOGSETSLEEPREMINDERALARM = 46;

  private static final int LAYOUT_DIALOGSETWAKEUPALARM = 47;

  private static final int LAYOUT_DIALOGSLEEPGOAL = 48;

  private static final int LAYOUT_DIALOGSLEEPMOODPICKER = 49;

  private static final int LAYOUT_DIALOGSLEEPSOUNDSDETAIL = 50;

  private static final int LAYOUT_DIALOGSLEEPSOUNDSMIX = 51;

  private static final int LAYOUT_DIALOGSLEEPSOUNDSTIME = 52;

  private static final int LAYOUT_DIALOGSLEEPTIPS = 53;

  private static final int LAYOUT_DIALOGSLEEPTRENDSTIPS = 54;

  private static final int LAYOUT_DIALOGSTEPGOALPICKER = 55;

  private static final int LAYOUT_DIALOGTIMEPICKER = 56;

  private static final int LAYOUT_DIALOGTYPEPICKER = 57;

  private static final int LAYOUT_DIALOGWATERPICKER = 58;

  private static final int LAYOUT_FRAGMENTBILLING = 59;

  private static final int LAYOUT_FRAGMENTBILLINGV2 = 60;

  private static final int LAYOUT_FRAGMENTBLOODPRESSUREDETAIL = 61;

  private static final int LAYOUT_FRAGMENTBLOODSUGAR = 62;

  private static final int LAYOUT_FRAGMENTBLOODSUGARDETAIL = 63;

  private static final int LAYOUT_FRAGMENTDIALOGADLOADING = 64;

  private static final int LAYOUT_FRAGMENTDIALOGGETMORECREDIT = 65;

  private static final int LAYOUT_FRAGMENTDIALOGSIGNIN = 66;

  private static final int LAYOUT_FRAGMENTEDITTARGETRANGE = 67;

  private static final int LAYOUT_FRAGMENTHEARTRATEANALYTICS = 68;

  private static final int LAYOUT_FRAGMENTHEARTRATEDETAIL = 69;

  private static final int LAYOUT_FRAGMENTINFODETAILITEM = 70;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTING = 71;

  private static final int LAYOUT_FRAGMENTREMINDER = 72;

  private static final int LAYOUT_FRAGMENTTODAY = 73;

  private static final int LAYOUT_FRAGMENTWATERDETAIL = 74;

  private static final int LAYOUT_FRAGMENTWEIGHTBMIDETAIL = 75;

  private static final int LAYOUT_ITEMAICHARACTER = 76;

  private static final int LAYOUT_ITEMAICHARACTERLIST = 77;

  private static final int LAYOUT_ITEMANSWER = 78;

  private static final int LAYOUT_ITEMBOTTOMSELECT = 79;

  private static final int LAYOUT_ITEMCHATMAINLIST = 80;

  /**
   * Dropping underscores can make two layout names map to one constant name. item_choose_ai_task
   * gives ITEMCHOOSEAITASK, so a layout named item_choose_aitask would produce the same constant
   * and could not be added under this rule without renaming one of them.
   */
  private static final int LAYOUT_ITEMCHOOSEAITASK = 81;

  /**
   * The file name here is item_choose_aitask_list, not item_choose_ai_task_list. Both spellings
   * give the same constant, so the put below must name the resource exactly as spelled.
   */
  private static final int LAYOUT_ITEMCHOOSEAITASKLIST = 82;

  private static final int LAYOUT_ITEMCOMMONTESTSCORERANGE = 83;

  private static final int LAYOUT_ITEMDIALOGSELECT = 84;

  private static final int LAYOUT_ITEMDIALOGSTEPGOAL = 85;

  private static final int LAYOUT_ITEMDISCOVERY = 86;

  private static final int LAYOUT_ITEMDREAMANALYSIS = 87;

  private static final int LAYOUT_ITEMFAQVIEW = 88;

  private static final int LAYOUT_ITEMFORYOUTONIGHT = 89;

  private static final int LAYOUT_ITEMHEALTHHORIZONVIEW = 90;

  private static final int LAYOUT_ITEMHEALTHTESTANSWER = 91;

  private static final int LAYOUT_ITEMHEALTHTIPVIEW = 92;

  private static final int LAYOUT_ITEMHEALTHVIEW = 93;

  private static final int LAYOUT_ITEMHISTORYBMI = 94;

  private static final int LAYOUT_ITEMHISTORYBP = 95;

  private static final int LAYOUT_ITEMHISTORYBS = 96;

  private static final int LAYOUT_ITEMHISTORYHR = 97;

  private static final int LAYOUT_ITEMHISTORYMEASURE = 98;

  private static final int LAYOUT_ITEMHISTORYMOOD = 99;

  private static final int LAYOUT_ITEMHISTORYQRSCAN = 100;

  private static final int LAYOUT_ITEMHISTORYWATER = 101;

  private static final int LAYOUT_ITEMIMAGEPAGEVIEW = 102;

  private static final int LAYOUT_ITEMINSIGHT = 103;

  private static final int LAYOUT_ITEMINSIGHTCATEGORY = 104;

  private static final int LAYOUT_ITEMINSIGHTSRECOMMEND = 105;

  private static final int LAYOUT_ITEMINSIGHTSRECOMMENDHORIZON = 106;

  private static final int LAYOUT_ITEMKNOWLEDGEDETAIL = 107;

  private static final int LAYOUT_ITEMLANGUAGE = 108;

  private static final int LAYOUT_ITEMMESSAGERECEIVE = 109;

  private static final int LAYOUT_ITEMMESSAGESEND = 110;

  private static final int LAYOUT_ITEMRECIPEHORVIEW = 111;

  private static final int LAYOUT_ITEMRECIPEVIEW = 112;

  private static final int LAYOUT_ITEMRECORDER = 113;

  private static final int LAYOUT_ITEMRECORDERCATEGORY = 114;

  private static final int LAYOUT_ITEMRECORDERSOUNDS = 115;

  private static final int LAYOUT_ITEMRESULTADVICE = 116;

  private static final int LAYOUT_ITEMSLEEPBILLINGVIEWPAGE = 117;

  private static final int LAYOUT_ITEMSLEEPGOALACHIEVEDVIEW = 118;

  private static final int LAYOUT_ITEMSLEEPINTROVIEW = 119;

  private static final int LAYOUT_ITEMSLEEPREPORT = 120;

  private static final int LAYOUT_ITEMSLEEPSOUNDBIG = 121;

  private static final int LAYOUT_ITEMSLEEPSOUNDFAVITIES = 122;

  private static final int LAYOUT_ITEMSLEEPSOUNDSMALL = 123;

  private static final int LAYOUT_ITEMSLEEPSOUNDSHOR = 124;

  private static final int LAYOUT_ITEMSLEEPSOUNDSMIX = 125;

  private static final int LAYOUT_ITEMSLEEPTIPS = 126;

  private static final int LAYOUT_ITEMSLEEPTIPSDES = 127;

  private static final int LAYOUT_ITEMSLEEPTIPSHOR = 128;

  private static final int LAYOUT_ITEMSOUNDHORVIEW = 129;

  private static final int LAYOUT_ITEMSOUNDMIXHOR = 130;

  private static final int LAYOUT_ITEMSOUNDVIEW = 131;

  private static final int LAYOUT_ITEMTESTHORIVIEW = 132;

  private static final int LAYOUT_ITEMTESTVIEW = 133;

  private static final int LAYOUT_ITEMTODAYTRACKER = 134;

  private static final int LAYOUT_ITEMVIEWALARM = 135;

  private static final int LAYOUT_ITEMVIEWWAKEUPALARM = 136;

  private static final int LAYOUT_REPORTDATEITEMVIEW = 137;

  private static final int LAYOUT_REPORTDATEMONTHITEMVIEW = 138;

  private static final int LAYOUT_TABTITLECATEGORIESSOUND = 139;

  private static final int LAYOUT_TABTITLECATEGORIESWHITENOISE = 140;

  private static final int LAYOUT_TABTITLESOUNDS = 141;

  private static final int LAYOUT_TABTITLETRENDS = 142;

  private static final int LAYOUT_TABTITLEVIEW = 143;

  private static final int LAYOUT_TSMEASURETIPVIEW = 144;

  private static final int LAYOUT_TSVIEWTEXT = 145;

  private static final int LAYOUT_VIEWDATETIMEPICKER = 146;

  private static final int LAYOUT_VIEWDAYITEM = 147;

  private static final int LAYOUT_VIEWNOTEEMPTY = 148;

  private static final int LAYOUT_VIEWNOTEITEM = 149;

  private static final int LAYOUT_VIEWNOTEITEMRESULT = 150;

  private static final int LAYOUT_VIEWNOTEITEMSMALL = 151;

  /**
   * 152 is the highest code and also the capacity passed to the SparseIntArray below. A new layout
   * takes 153 and its own put line. If the capacity is left at 152, lookups still work, but the
   * array has to grow while the static block fills it.
   */
  private static final int LAYOUT_VIEWWEEKITEM = 152;

  /**
   * Keys are R.layout resource ids and values are the codes above. The constants are private, so
   * only this class depends on the numbering. Codes can be renumbered without effect outside the
   * class as long as each stays unique and non-zero. A capacity of 152 matches the number of
   * entries, so no reallocation happens during the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(152);

  static {
    // This block runs once, during class initialization, which the JVM completes before any thread
    // can use the class. Nothing in this class writes to the array afterwards, so after
    // initialization it is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anxiety_result, LAYOUT_ACTIVITYANXIETYRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_pressure_result, LAYOUT_ACTIVITYBLOODPRESSURERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blood_sugar_result, LAYOUT_ACTIVITYBLOODSUGARRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_test_checkup, LAYOUT_ACTIVITYCOMMONTESTCHECKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_test_result, LAYOUT_ACTIVITYCOMMONTESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depression_anxiety_checkup, LAYOUT_ACTIVITYDEPRESSIONANXIETYCHECKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_depression_result, LAYOUT_ACTIVITYDEPRESSIONRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dream_detail, LAYOUT_ACTIVITYDREAMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_rate_result, LAYOUT_ACTIVITYHEARTRATERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_style_content, LAYOUT_ACTIVITYLIFESTYLECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_alarm, LAYOUT_ACTIVITYMAINALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_measure_result, LAYOUT_ACTIVITYMEASURERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mood, LAYOUT_ACTIVITYMOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mood_history, LAYOUT_ACTIVITYMOODHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_main, LAYOUT_ACTIVITYSCANMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_result, LAYOUT_ACTIVITYSCANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_test_checkup, LAYOUT_ACTIVITYSLEEPTESTCHECKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_test_detail, LAYOUT_ACTIVITYSLEEPTESTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_test_result, LAYOUT_ACTIVITYSLEEPTESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_detail, LAYOUT_ACTIVITYSOUNDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step, LAYOUT_ACTIVITYSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_detail, LAYOUT_ACTIVITYTESTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_bmi_result, LAYOUT_ACTIVITYWEIGHTBMIRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chating_regenerate_layout, LAYOUT_CHATINGREGENERATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chating_wait_layout, LAYOUT_CHATINGWAITLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_battery_permission, LAYOUT_DIALOGBATTERYPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_body_height_picker, LAYOUT_DIALOGBODYHEIGHTPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_body_weight_picker, LAYOUT_DIALOGBODYWEIGHTPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_select_prompt_character, LAYOUT_DIALOGBOTTOMSELECTPROMPTCHARACTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_set_age, LAYOUT_DIALOGBOTTOMSETAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_set_name, LAYOUT_DIALOGBOTTOMSETNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bs_state_picker, LAYOUT_DIALOGBSSTATEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera_permission_picker, LAYOUT_DIALOGCAMERAPERMISSIONPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_target_range, LAYOUT_DIALOGEDITTARGETRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mood_picker, LAYOUT_DIALOGMOODPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice_permission, LAYOUT_DIALOGNOTICEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_required, LAYOUT_DIALOGPERMISSIONREQUIRED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_tracking, LAYOUT_DIALOGQUITTRACKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_date_select, LAYOUT_DIALOGREPORTDATESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_alarm, LAYOUT_DIALOGSETALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_sleep_reminder_alarm, LAYOUT_DIALOGSETSLEEPREMINDERALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_wake_up_alarm, LAYOUT_DIALOGSETWAKEUPALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_goal, LAYOUT_DIALOGSLEEPGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_mood_picker, LAYOUT_DIALOGSLEEPMOODPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_sounds_detail, LAYOUT_DIALOGSLEEPSOUNDSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_sounds_mix, LAYOUT_DIALOGSLEEPSOUNDSMIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_sounds_time, LAYOUT_DIALOGSLEEPSOUNDSTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_tips, LAYOUT_DIALOGSLEEPTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_trends_tips, LAYOUT_DIALOGSLEEPTRENDSTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_step_goal_picker, LAYOUT_DIALOGSTEPGOALPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_type_picker, LAYOUT_DIALOGTYPEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_water_picker, LAYOUT_DIALOGWATERPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
        // The resource name fragment_billingv2 has no underscore before v2, which is why the
        // constant reads FRAGMENTBILLINGV2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billingv2, LAYOUT_FRAGMENTBILLINGV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_detail, LAYOUT_FRAGMENTBLOODPRESSUREDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar, LAYOUT_FRAGMENTBLOODSUGAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar_detail, LAYOUT_FRAGMENTBLOODSUGARDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_ad_loading, LAYOUT_FRAGMENTDIALOGADLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_get_more_credit, LAYOUT_FRAGMENTDIALOGGETMORECREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_sign_in, LAYOUT_FRAGMENTDIALOGSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_target_range, LAYOUT_FRAGMENTEDITTARGETRANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate_analytics, LAYOUT_FRAGMENTHEARTRATEANALYTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate_detail, LAYOUT_FRAGMENTHEARTRATEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_detail_item, LAYOUT_FRAGMENTINFODETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_setting, LAYOUT_FRAGMENTLANGUAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_detail, LAYOUT_FRAGMENTWATERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_bmi_detail, LAYOUT_FRAGMENTWEIGHTBMIDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_character, LAYOUT_ITEMAICHARACTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_character_list, LAYOUT_ITEMAICHARACTERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer, LAYOUT_ITEMANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_select, LAYOUT_ITEMBOTTOMSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_main_list, LAYOUT_ITEMCHATMAINLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_ai_task, LAYOUT_ITEMCHOOSEAITASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_aitask_list, LAYOUT_ITEMCHOOSEAITASKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_test_score_range, LAYOUT_ITEMCOMMONTESTSCORERANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_select, LAYOUT_ITEMDIALOGSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_step_goal, LAYOUT_ITEMDIALOGSTEPGOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discovery, LAYOUT_ITEMDISCOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dream_analysis, LAYOUT_ITEMDREAMANALYSIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_view, LAYOUT_ITEMFAQVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_for_you_tonight, LAYOUT_ITEMFORYOUTONIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_horizon_view, LAYOUT_ITEMHEALTHHORIZONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_test_answer, LAYOUT_ITEMHEALTHTESTANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_tip_view, LAYOUT_ITEMHEALTHTIPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_view, LAYOUT_ITEMHEALTHVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_bmi, LAYOUT_ITEMHISTORYBMI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_bp, LAYOUT_ITEMHISTORYBP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_bs, LAYOUT_ITEMHISTORYBS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_hr, LAYOUT_ITEMHISTORYHR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_measure, LAYOUT_ITEMHISTORYMEASURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_mood, LAYOUT_ITEMHISTORYMOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_qr_scan, LAYOUT_ITEMHISTORYQRSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_water, LAYOUT_ITEMHISTORYWATER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_page_view, LAYOUT_ITEMIMAGEPAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insight, LAYOUT_ITEMINSIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insight_category, LAYOUT_ITEMINSIGHTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insights_recommend, LAYOUT_ITEMINSIGHTSRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insights_recommend_horizon, LAYOUT_ITEMINSIGHTSRECOMMENDHORIZON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_knowledge_detail, LAYOUT_ITEMKNOWLEDGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_receive, LAYOUT_ITEMMESSAGERECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_send, LAYOUT_ITEMMESSAGESEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_hor_view, LAYOUT_ITEMRECIPEHORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_view, LAYOUT_ITEMRECIPEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recorder, LAYOUT_ITEMRECORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recorder_category, LAYOUT_ITEMRECORDERCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recorder_sounds, LAYOUT_ITEMRECORDERSOUNDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_advice, LAYOUT_ITEMRESULTADVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_billing_view_page, LAYOUT_ITEMSLEEPBILLINGVIEWPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_goal_achieved_view, LAYOUT_ITEMSLEEPGOALACHIEVEDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_intro_view, LAYOUT_ITEMSLEEPINTROVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_report, LAYOUT_ITEMSLEEPREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_sound_big, LAYOUT_ITEMSLEEPSOUNDBIG);
        // The resource name is item_sleep_sound_favities as spelled. The constant follows that
        // spelling, and the put must match it exactly to compile against R.layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_sound_favities, LAYOUT_ITEMSLEEPSOUNDFAVITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_sound_small, LAYOUT_ITEMSLEEPSOUNDSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_sounds_hor, LAYOUT_ITEMSLEEPSOUNDSHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_sounds_mix, LAYOUT_ITEMSLEEPSOUNDSMIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_tips, LAYOUT_ITEMSLEEPTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_tips_des, LAYOUT_ITEMSLEEPTIPSDES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_tips_hor, LAYOUT_ITEMSLEEPTIPSHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_hor_view, LAYOUT_ITEMSOUNDHORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_mix_hor, LAYOUT_ITEMSOUNDMIXHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_view, LAYOUT_ITEMSOUNDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_hori_view, LAYOUT_ITEMTESTHORIVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_view, LAYOUT_ITEMTESTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_tracker, LAYOUT_ITEMTODAYTRACKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_alarm, LAYOUT_ITEMVIEWALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_wake_up_alarm, LAYOUT_ITEMVIEWWAKEUPALARM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_date_item_view, LAYOUT_REPORTDATEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_date_month_item_view, LAYOUT_REPORTDATEMONTHITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_title_categories_sound, LAYOUT_TABTITLECATEGORIESSOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_title_categories_white_noise, LAYOUT_TABTITLECATEGORIESWHITENOISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_title_sounds, LAYOUT_TABTITLESOUNDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_title_trends, LAYOUT_TABTITLETRENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_title_view, LAYOUT_TABTITLEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ts_measure_tip_view, LAYOUT_TSMEASURETIPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ts_view_text, LAYOUT_TSVIEWTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_time_picker, LAYOUT_VIEWDATETIMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_day_item, LAYOUT_VIEWDAYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_empty, LAYOUT_VIEWNOTEEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_item, LAYOUT_VIEWNOTEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_item_result, LAYOUT_VIEWNOTEITEMRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_note_item_small, LAYOUT_VIEWNOTEITEMSMALL);
        // This is the last of 152 put calls, one for each constant. A constant with no matching
        // put here is never returned by any lookup. A put that names an existing constant for a
        // second resource makes two layouts share one code.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_week_item, LAYOUT_VIEWWEEKITEM);
  }

    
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
  private static final int LAYOUT_ONE = 1;

  private static final int LAYOUT_THREE = 3;

  private static final int LAYOUT_FOUR = 4;

  private static final int LAYOUT_NINE = 9;

  private final ViewDataBinding createNoteAndWeekBinder(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWNOTEITEMSMALL: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ViewNoteItemSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
      case  LAYOUT_VIEWWEEKITEM: {
        if (StringDecoder.decode("", "").equals(tag)) {
          return new ViewWeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nice.accurate.weather.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    final int code = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (code > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
      // Each factory method handles a group of 50 layout codes.
      final int machineId = (code - 1) / 50;
      switch (machineId) {
        case 0:
          return createBindingForLayout(component, view, code, tag);
        case 1:
          return createLayoutBinding(component, view, code, tag);
        case 2:
          return createBinding(component, view, code, tag);
        case 3:
          return createNoteAndWeekBinder(component, view, code, tag);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int code = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (code <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decode("", ""));
    }
    return null;
  }

  // Layout tag keys mapped to their layout resource ids.
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(152);

    static {
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_anxiety_result);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_billing);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_blood_pressure_result);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_blood_sugar_result);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_common_test_checkup);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_common_test_result);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_depression_anxiety_checkup);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_depression_result);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_dream_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_faq);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_heart_rate_result);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_info_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_life_style_content);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_main_alarm);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_measure_result);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_mood);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_mood_history);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_scan_main);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_scan_result);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_sleep_test_checkup);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_sleep_test_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_sleep_test_result);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_sound_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_step);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_test_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.activity_weight_bmi_result);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.chating_regenerate_layout);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.chating_wait_layout);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_battery_permission);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_body_height_picker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_body_weight_picker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_bottom_select_prompt_character);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_bottom_set_age);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_bottom_set_name);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_bs_state_picker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_camera_permission_picker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_common);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_edit_target_range);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_input);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_mood_picker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_notice_permission);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_permission_required);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_quit_tracking);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_report_date_select);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_set_alarm);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_set_sleep_reminder_alarm);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_set_wake_up_alarm);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_sleep_goal);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_sleep_mood_picker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_sleep_sounds_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_sleep_sounds_mix);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_sleep_sounds_time);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_sleep_tips);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_sleep_trends_tips);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_step_goal_picker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_time_picker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_type_picker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.dialog_water_picker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_billing);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_billingv2);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_blood_pressure_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_blood_sugar);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_blood_sugar_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_dialog_ad_loading);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_dialog_get_more_credit);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_dialog_sign_in);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_edit_target_range);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_heart_rate_analytics);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_heart_rate_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_info_detail_item);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_language_setting);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_reminder);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_today);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_water_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.fragment_weight_bmi_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_ai_character);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_ai_character_list);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_answer);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_bottom_select);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_chat_main_list);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_choose_ai_task);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_choose_aitask_list);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_common_test_score_range);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_dialog_select);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_dialog_step_goal);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_discovery);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_dream_analysis);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_faq_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_for_you_tonight);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_health_horizon_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_health_test_answer);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_health_tip_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_health_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_history_bmi);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_history_bp);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_history_bs);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_history_hr);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_history_measure);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_history_mood);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_history_qr_scan);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_history_water);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_image_page_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_insight);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_insight_category);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_insights_recommend);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_insights_recommend_horizon);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_knowledge_detail);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_language);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_message_receive);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_message_send);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_recipe_hor_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_recipe_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_recorder);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_recorder_category);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_recorder_sounds);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_result_advice);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_billing_view_page);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_goal_achieved_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_intro_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_report);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_sound_big);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_sound_favities);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_sound_small);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_sounds_hor);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_sounds_mix);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_tips);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_tips_des);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sleep_tips_hor);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sound_hor_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sound_mix_hor);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_sound_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_test_hori_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_test_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_today_tracker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_view_alarm);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.item_view_wake_up_alarm);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.report_date_item_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.report_date_month_item_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.tab_title_categories_sound);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.tab_title_categories_white_noise);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.tab_title_sounds);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.tab_title_trends);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.tab_title_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.ts_measure_tip_view);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.ts_view_text);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.view_date_time_picker);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.view_day_item);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.view_note_empty);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.view_note_item);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.view_note_item_result);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.view_note_item_small);
      layoutIds.put(StringDecoder.decode("", ""), com.health.sleep.metric.well.R.layout.view_week_item);
    }
  }

  // Binding variable names indexed by their BR id.
  private static class BrIdNames {
    static final SparseArray<String> brNames = new SparseArray<String>(7);

    static {
      brNames.put(0, StringDecoder.decode("", ""));
      brNames.put(1, StringDecoder.decode("", ""));
      brNames.put(2, StringDecoder.decode("", ""));
      brNames.put(3, StringDecoder.decode("", ""));
      brNames.put(4, StringDecoder.decode("", ""));
      brNames.put(5, StringDecoder.decode("", ""));
      brNames.put(6, StringDecoder.decode("", ""));
    }
  }

}
