package com.welvavik.pressure.bp;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.health.sleep.metric.well.R;

// Declares the layout id constants and fills a sparse array that maps each layout resource to its code.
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

}
