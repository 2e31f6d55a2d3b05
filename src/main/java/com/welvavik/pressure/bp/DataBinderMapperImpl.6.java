package com.welvavik.pressure.bp;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int FIRST_LAYOUT_ID = 1;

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
