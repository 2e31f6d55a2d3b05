/*
 * Keeps the app's settings in one SharedPreferences file and mirrors some of them into LiveData so
 * screens can observe changes. Static getters read straight from the preferences and supply a
 * default when a key is missing. Instance setters compare the new value with the LiveData's
 * current value, write through apply() and then postValue, so stored and observed values move
 * together. The nested static classes group keys for alarms, the user profile, credits, rating
 * prompts, guides and language, and they share the private getPrefs and edit helpers. The
 * singleton constructor seeds the LiveData from storage, so it must run before observers read
 * those values.
 */
package com.welvavik.pressure.bp.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MeasureMode;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.health.sleep.metric.well.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class AppSettings {

  /**
   * Name of the single preferences file opened by getPrefs. Every getter and setter here, nested
   * classes included, goes through getPrefs, so changing this value leaves earlier stored data in
   * a file the code no longer opens.
   */
  private static final String PREFS_FILE_NAME = StringDecoder.decode("", "");
  private static final String VIP_TYPE = StringDecoder.decode("", "");
  private static final String MEASURE_MODE = StringDecoder.decode("", "");
  private static final String WATER_CAPACITY_UNIT = StringDecoder.decode("", "");
  private static final String WATER_GOAL = StringDecoder.decode("", "");
  private static final String STEP_GOAL = StringDecoder.decode("", "");
  private static final String BODY_HEIGHT_UNIT = StringDecoder.decode("", "");
  private static final String BODY_WEIGHT_UNIT = StringDecoder.decode("", "");
  private static final String BLOOD_SUGAR_UNIT = StringDecoder.decode("", "");
  private static final String BLOOD_SUGAR_STATE = StringDecoder.decode("", "");
  /**
   * The blood sugar state number is appended to this prefix, giving one stored range string per
   * state, for example the prefix followed by 3 for state 3.
   */
  private static final String BLOOD_SUGAR_RANGE_PREFIX = StringDecoder.decode("", "");
  private static final String MAIN_FUNCTION_TYPE = StringDecoder.decode("", "");
  private static final String TIP_SHOWN = StringDecoder.decode("", "");
  private static final String REMIND_TIME_MINUTES_A = StringDecoder.decode("", "");
  private static final String REMIND_TIME_MINUTES_B = StringDecoder.decode("", "");
  private static final String REMIND_TIME_MINUTES_C = StringDecoder.decode("", "");
  private static final String INDEX_H = StringDecoder.decode("", "");
  private static final String FLAG_X = StringDecoder.decode("", "");
  private static final String FLAG_Y = StringDecoder.decode("", "");
  private static final String FLAG_I0 = StringDecoder.decode("", "");
  private static final String THEME_INDEX = StringDecoder.decode("", "");
  private static final String SWITCH_G = StringDecoder.decode("", "");
  private static final String SWITCH_I = StringDecoder.decode("", "");
  private static final String SWITCH_H = StringDecoder.decode("", "");
  private static final String REMINDER_ENABLED = StringDecoder.decode("", "");
  private static final String LAUNCH_COUNT = StringDecoder.decode("", "");
  /**
   * Fallback range string for states other than 3 and 4. getBloodSugarRange parses it the same way
   * as a stored value, so it must hold three numbers in the same layout that setBloodSugarRange
   * writes.
   */
  private static final String DEFAULT_BLOOD_SUGAR_RANGE = StringDecoder.decode("", "");
  private static final String DEFAULT_BLOOD_SUGAR_RANGE_STATE_3 = StringDecoder.decode("", "");
  private static final String DEFAULT_BLOOD_SUGAR_RANGE_STATE_4 = StringDecoder.decode("", "");
  /**
   * Per-function prefix: isFunctionShown and disableFunctionShown append the function id to build
   * the key.
   */
  private static final String FUNCTION_SHOWN_PREFIX = StringDecoder.decode("", "");
  private static final String NOTICE_SHOWN = StringDecoder.decode("", "");
  /**
   * Per-function prefix used by isFunctionEnabled and disableFunctionEnabled, built the same way
   * as FUNCTION_SHOWN_PREFIX.
   */
  private static final String FUNCTION_ENABLED_PREFIX = StringDecoder.decode("", "");
  private static final String HINT_B = StringDecoder.decode("", "");
  private static final String HINT_A = StringDecoder.decode("", "");
  private static final String CHART_TYPE = StringDecoder.decode("", "");
  private static final String TARGET_WEIGHT = StringDecoder.decode("", "");
  private static final String GUIDE_COMPLETED = StringDecoder.decode("", "");
  private static final String SIGN_IN_COUNT = StringDecoder.decode("", "");
  private static final String FLAG_G = StringDecoder.decode("", "");
  private static final String TAGS = StringDecoder.decode("", "");
  private static final String FLAG_I = StringDecoder.decode("", "");
  /**
   * Prefix for the outer isAlarmEnabled/setAlarmEnabled pair. It is a different key from
   * AlarmPrefs.ALARM_ENABLED_KEY_PREFIX, so the two alarm-enabled stores are independent.
   */
  private static final String ALARM_ENABLED_PREFIX = StringDecoder.decode("", "");
  private static final String NUMBER_SETTING = StringDecoder.decode("", "");
  private static final String CHAT_TIP_PENDING = StringDecoder.decode("", "");
  private static final String FLAG_M = StringDecoder.decode("", "");
  private static final String STEP_COUNT = StringDecoder.decode("", "");
  private static final String LAST_SYNC_TIME = StringDecoder.decode("", "");
  private static final String DAILY_STEP_COUNT = StringDecoder.decode("", "");
  private static final String TRACKER_BUBBLE_PENDING = StringDecoder.decode("", "");
  private static final String INFO_TIP_BUBBLE_PENDING = StringDecoder.decode("", "");
  private static final String FLAG_T = StringDecoder.decode("", "");
  private static final String PLACEMENT_REMINDER_ENABLED = StringDecoder.decode("", "");
  private static final String BATTERY_WARNING_ENABLED = StringDecoder.decode("", "");
  private static final String MOOD_AFTER_WAKING_ENABLED = StringDecoder.decode("", "");
  private static final String SELECTED_INDEX = StringDecoder.decode("", "");
  private static final String FAVORITE_SOUND_LIST = StringDecoder.decode("", "");
  private static final String CURRENT_INDEX = StringDecoder.decode("", "");
  private static final String COUNTRY_CODE = StringDecoder.decode("", "");
  private static final String SLEEP_FAVORITES_JSON = StringDecoder.decode("", "");
  private static final String FLAG_J0 = StringDecoder.decode("", "");
  /**
   * Sleep-feature keys are plain literals. Renaming any of them makes previously saved values
   * unreachable, and the getters then fall back to their defaults.
   */
  private static final String BEDTIME_MINUTES = "bedtime_minutes";
  private static final String WAKE_UP_TIME_MINUTES = "wake_up_time_minutes";
  private static final String SLEEP_GOAL_MINUTES = "sleep_goal_minutes";
  private static final String SNOOZE_INDEX = "snooze_index";
  private static final String BEDTIME_REMINDER_ENABLED = "bedtime_reminder_enabled";
  private static final String WAKE_UP_ALARM_ENABLED = "wake_up_alarm_enabled";
  private static final String AUTO_START_ENABLED = "auto_start_enabled";
  private static final String DEFAULT_ALARMS_INSERTED = "default_alarms_inserted";
  private static final String SLEEP_TIPS_ENABLED = "sleep_tips_enabled";
  private static final String MOOD_PICKER_ENABLED = "mood_picker_enabled";
  private static final String SCAN_BEEP_ENABLED = "scan_beep_enabled";
  private static final String SCAN_VIBRATION_ENABLED = "scan_vibration_enabled";
  private static final String PLAY_ONCE = "play_once";

  /**
   * Observable copies of settings. Instance setters and the sleep setters post here after writing
   * to storage, so UI code can observe instead of polling getters.
   */
  public final SettingsLiveData settingsLiveData = new SettingsLiveData();
  /**
   * Notification streams that are not backed by storage: a data-changed signal and a time text.
   */
  public final EventLiveData eventLiveData = new EventLiveData();
  /**
   * Captured once in the constructor. The vip, measure, water, step, unit and blood sugar setters
   * use it instead of taking a Context argument.
   */
  private Context appContext;

  /**
   * Holder idiom: INSTANCE is created the first time getInstance touches this class, and JVM class
   * initialization makes that creation happen once.
   */
  private static class SingletonHolder {
    /**
     * The lint suppression is needed because a static field holds an object that keeps a Context.
     */
    @SuppressLint("StaticFieldLeak")
    private static final AppSettings INSTANCE = new AppSettings();
  }

  /**
   * The first call runs the private constructor, which reads storage and calls setValue on
   * LiveData. That first call must therefore happen on the main thread.
   */
  public static AppSettings getInstance() {
    return AppSettings.SingletonHolder.INSTANCE;
  }

  /**
   * Needs App.context() to be usable before the first getInstance call, because loadLiveData reads
   * preferences right away.
   */
  private AppSettings() {
    appContext = App.context();
    loadLiveData();
  }

  /**
   * Uses setValue rather than postValue so getValue returns the stored values at once; the
   * setters' equality checks depend on this. LiveData.setValue is only allowed on the main thread.
   */
  private void loadLiveData() {
    settingsLiveData.vipType.setValue(getVipType(appContext));
    settingsLiveData.measureMode.setValue(getMeasureMode(appContext));
    settingsLiveData.waterCapacityUnit.setValue(getWaterCapacityUnit(appContext));
    settingsLiveData.waterGoal.setValue(getWaterGoal(appContext));
    settingsLiveData.stepGoal.setValue(getStepGoal(appContext));
    settingsLiveData.bodyHeightUnit.setValue(getBodyHeightUnit(appContext));
    settingsLiveData.bodyWeightUnit.setValue(getBodyWeightUnit(appContext));
    settingsLiveData.bloodSugarUnit.setValue(getBloodSugarUnit(appContext));
    settingsLiveData.bloodSugarState.setValue(getBloodSugarState(appContext));
    // List index equals the blood sugar state, so these adds must stay in order 0..7.
    // SettingsLiveData.getBloodSugarRange uses list.get(type), so a state outside 0..7 throws
    // IndexOutOfBoundsException.
    settingsLiveData.bloodSugarRangeList.add(0, new MutableLiveData<>(getBloodSugarRange(appContext, 0)));
    settingsLiveData.bloodSugarRangeList.add(1, new MutableLiveData<>(getBloodSugarRange(appContext, 1)));
    settingsLiveData.bloodSugarRangeList.add(2, new MutableLiveData<>(getBloodSugarRange(appContext, 2)));
    settingsLiveData.bloodSugarRangeList.add(3, new MutableLiveData<>(getBloodSugarRange(appContext, 3)));
    settingsLiveData.bloodSugarRangeList.add(4, new MutableLiveData<>(getBloodSugarRange(appContext, 4)));
    settingsLiveData.bloodSugarRangeList.add(5, new MutableLiveData<>(getBloodSugarRange(appContext, 5)));
    settingsLiveData.bloodSugarRangeList.add(6, new MutableLiveData<>(getBloodSugarRange(appContext, 6)));
    settingsLiveData.bloodSugarRangeList.add(7, new MutableLiveData<>(getBloodSugarRange(appContext, 7)));
    // tipShownFlag is seeded from FLAG_T, the key setFlagT writes, not from TIP_SHOWN.
    settingsLiveData.tipShownFlag.setValue(isFlagT(appContext));
    settingsLiveData.flagX.setValue(isFlagX(appContext));
    // mainFunctionType, indexH and remindTimeMinutesB are not seeded here. They stay null until
    // their setters post, so the first such setter call writes even if the stored value already
    // matches.
    settingsLiveData.remindTimeMinutesC.setValue(getRemindTimeMinutesC(appContext));
    settingsLiveData.remindTimeMinutesA.setValue(getRemindTimeMinutesA(appContext));
    settingsLiveData.bedtime.setValue(getBedtimeMinutes(appContext));
    settingsLiveData.wakeUpTime.setValue(getWakeUpTimeMinutes(appContext));
    settingsLiveData.sleepGoal.setValue(getSleepGoalMinutes(appContext));
    settingsLiveData.snoozeIndex.setValue(getSnoozeIndex(appContext));
  }

  /**
   * Alarm bookkeeping: check and show timestamps, a map from integer to timestamp, an id list, and
   * a per-type enabled flag and count. Each collection is stored as one delimited string.
   */
  public static class AlarmPrefs {
    private static final String ALARM_COUNT_PREFIX = StringDecoder.decode("", "");
    private static final String ALARM_ENABLED_KEY_PREFIX = StringDecoder.decode("", "");
    private static final String LAST_CHECK_TIME = StringDecoder.decode("", "");
    private static final String RECORD_MAP = StringDecoder.decode("", "");
    private static final String LAST_SHOW_TIME = StringDecoder.decode("", "");
    private static final String ALARM_ID_LIST = StringDecoder.decode("", "");
    private static final String ALARM_TYPE = StringDecoder.decode("", "");

    /**
     * Returns 0 when never updated, so a "time since last check" computed from it is the full time
     * since the epoch.
     */
    public static long getLastCheckTime(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getLong(LAST_CHECK_TIME, 0);
    }

    /**
     * Same default of 0 as getLastCheckTime.
     */
    public static long getLastShowTime(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getLong(LAST_SHOW_TIME, 0);
    }

    /**
     * Rebuilds the map from one string. Entries are separated by one delimiter, and key and value
     * inside an entry by another; String.split treats both as regular expressions. An empty stored
     * string gives an empty map, and a non-numeric key or value throws NumberFormatException.
     */
    public static Map<Integer, Long> getRecordMap(Context context) {
      SharedPreferences prefs = getPrefs(context);
      String s = prefs.getString(RECORD_MAP, "");
      Map<Integer, Long> map = new HashMap<>();
      for (String item : s.split(StringDecoder.decode("", ""))) {
        // Skips empty pieces, such as the one left by the trailing entry separator that
        // saveRecordMap writes.
        if (!TextUtils.isEmpty(item)) {
          String[] parts = item.split(StringDecoder.decode("", ""));
          // An entry without a value part is dropped rather than stored with a default.
          if (parts.length > 1) {
            map.put(Integer.valueOf(parts[0]), Long.valueOf(parts[1]));
          }
        }
      }
      return map;
    }

    /**
     * Returns ids in stored order, which is newest first because addAlarmId prepends. A malformed
     * piece makes Integer.parseInt throw NumberFormatException.
     */
    public static List<Integer> getAlarmIds(Context context) {
      SharedPreferences prefs = getPrefs(context);
      String data = prefs.getString(ALARM_ID_LIST, "");
      String[] ids = data.split(StringDecoder.decode("", ""));
      List<Integer> list = new ArrayList<>();
      for (String id : ids) {
        if (!TextUtils.isEmpty(id)) {
          list.add(Integer.parseInt(id));
        }
      }
      return list;
    }

    /**
     * Defaults to 0 when setAlarmType has never been called.
     */
    @MainFunctionID
    public static int getAlarmType(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getInt(ALARM_TYPE, 0);
    }

    /**
     * Stores wall-clock time in milliseconds. apply() updates the in-memory value at once and
     * writes to disk in the background.
     */
    public static void updateLastCheckTime(Context context) {
      SharedPreferences.Editor edit = edit(context);
      edit.putLong(LAST_CHECK_TIME, System.currentTimeMillis()).apply();
    }

    public static void updateLastShowTime(Context context) {
      SharedPreferences.Editor edit = edit(context);
      edit.putLong(LAST_SHOW_TIME, System.currentTimeMillis()).apply();
    }

    /**
     * A null map is ignored and the stored map stays as it was; an empty map stores an empty
     * string, which reads back as an empty map. For example, {3=1000} becomes "3", the key/value
     * separator, "1000", then the entry separator. Entry order follows the map's iteration order.
     */
    public static void saveRecordMap(Context context, Map<Integer, Long> recordMap) {
      if (recordMap == null) {
        return;
      }
      StringBuilder sb = new StringBuilder();
      for (Map.Entry<Integer, Long> entry : recordMap.entrySet()) {
        // Unboxing throws NullPointerException if the map holds a null key or value.
        int key = entry.getKey().intValue();
        long value = entry.getValue().longValue();
        sb.append(key + StringDecoder.decode("", "") + value);
        sb.append(StringDecoder.decode("", ""));
      }
      SharedPreferences.Editor edit = edit(context);
      edit.putString(RECORD_MAP, sb.toString()).apply();
    }

    /**
     * Read-modify-write: loads the list, ignores an id already present, and otherwise writes the
     * new id first followed by the old ones. For example, stored 4,7 plus id 9 gives 9,4,7. Two
     * concurrent calls can each miss the other's id.
     */
    public static void addAlarmId(Context context, int id) {
      List<Integer> alarmIds = getAlarmIds(context);
      if (alarmIds.contains(id)) {
        return;
      }
      StringBuilder sb = new StringBuilder(String.valueOf(id));
      for (Integer alarmId : alarmIds) {
        sb.append(StringDecoder.decode("", ""));
        sb.append(alarmId);
      }
      SharedPreferences.Editor edit = edit(context);
      edit.putString(ALARM_ID_LIST, sb.toString()).apply();
    }

    public static void setAlarmType(Context context, @MainFunctionID int type) {
      SharedPreferences.Editor edit = edit(context);
      edit.putInt(ALARM_TYPE, type).apply();
    }

    /**
     * Key is the prefix plus the type number. It defaults to false, unlike the outer
     * isAlarmEnabled, which defaults to true.
     */
    public static boolean isAlarmEnabled(Context context, @MainFunctionID int type) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getBoolean(ALARM_ENABLED_KEY_PREFIX + type, false);
    }

    /**
     * Writes only when the value changes. If nothing is stored and false is passed, no key is
     * written because the default already reads false.
     */
    public static void setAlarmEnabled(
        Context context, @MainFunctionID int type, boolean newMsgAlarmEnabled) {
      boolean alarmEnabled = isAlarmEnabled(context, type);
      if (newMsgAlarmEnabled != alarmEnabled) {
        SharedPreferences.Editor edit = edit(context);
        edit.putBoolean(ALARM_ENABLED_KEY_PREFIX + type, newMsgAlarmEnabled).apply();
      }
    }

    /**
     * Defaults to 0 per type.
     */
    public static int getAlarmCount(Context context, @MainFunctionID int type) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getInt(ALARM_COUNT_PREFIX + type, 0);
    }

    /**
     * Like setAlarmEnabled, it skips the write when the stored count (0 if missing) already equals
     * count.
     */
    public static void setAlarmCount(Context context, @MainFunctionID int type, int count) {
      int alarmCount = getAlarmCount(context, type);
      if (count != alarmCount) {
        SharedPreferences.Editor edit = edit(context);
        edit.putInt(ALARM_COUNT_PREFIX + type, count).apply();
      }
    }
  }

  /**
   * Profile fields plus two flags. PROFILE_FILLED decides whether stored sex and nickname are used
   * for display; PROFILE_COMPLETED is tracked separately.
   */
  public static class UserProfilePrefs {
    private static final String PROFILE_COMPLETED = StringDecoder.decode("", "");
    private static final String PROFILE_FILLED = StringDecoder.decode("", "");
    private static final String SEX = StringDecoder.decode("", "");
    private static final String NICK_NAME = StringDecoder.decode("", "");
    private static final String AGE = StringDecoder.decode("", "");

    /**
     * Returns the male drawable unless the profile is filled and sex is non-zero. For example,
     * filled with sex 1 gives the female drawable, while an unfilled profile gives male whatever
     * sex is stored.
     */
    public static int getAvatarRes(Context context) {
      if (UserProfilePrefs.isProfileFilled(context)) {
        int sex = getSex(context);
        if (sex == 0) {
          return R.drawable.icon_avatar_male;
        } else {
          return R.drawable.icon_avatar_female;
        }
      }
      return R.drawable.icon_avatar_male;
    }

    /**
     * Uses the nickname only when the profile is filled and the name is non-empty; otherwise it
     * falls back to a string resource, so the result is never null.
     */
    public static String getDisplayName(Context context) {
      String nickName;
      if (UserProfilePrefs.isProfileFilled(context)) {
        nickName = getNickName(context);
        if (!TextUtils.isEmpty(nickName)) {
          return nickName;
        }
      }
      nickName = context.getResources().getString(R.string.ai_doctor_chat_me);
      return nickName;
    }

    public static int getAge(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getInt(AGE, 0);
    }

    public static String getNickName(Context context) {
      SharedPreferences prefs = getPrefs(context);
      // Returns null if no nickname was ever saved, or if saveProfile was called with a null name.
      return prefs.getString(NICK_NAME, null);
    }

    public static int getSex(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getInt(SEX, 0);
    }

    public static boolean isProfileFilled(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getBoolean(PROFILE_FILLED, false);
    }

    public static boolean isProfileCompleted(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getBoolean(PROFILE_COMPLETED, false);

    }

    /** 已完成 profile */
    public static void markProfileCompleted(Context context) {
      // Independent of PROFILE_FILLED: neither saveProfile nor markProfileFilled sets this flag.
      SharedPreferences.Editor edit = edit(context);
      edit.putBoolean(PROFILE_COMPLETED, true).apply();
    }

    /**
     * Sets only the filled flag. Without saveProfile, getSex reads 0 and getNickName reads null,
     * so the display falls back to the male avatar and the resource name.
     */
    public static void markProfileFilled(Context context) {
      SharedPreferences.Editor edit = edit(context);
      edit.putBoolean(PROFILE_FILLED, true);
      edit.apply();
    }

    /**
     * All four values go through one editor and one apply(), so they become visible together. Per
     * the SharedPreferences contract, a null nickName removes the name key instead of storing
     * text.
     */
    public static void saveProfile(Context context, int sex, String nickName, int age) {
      SharedPreferences.Editor edit = edit(context);
      edit.putBoolean(PROFILE_FILLED, true);
      edit.putInt(SEX, sex);
      edit.putString(NICK_NAME, nickName);
      edit.putInt(AGE, age);
      edit.apply();
    }
  }

  /**
   * Credit balance, a running total of granted credits, and a grant timestamp. Spending and
   * granting post a UI-changed event.
   */
  public static class CreditPrefs {
    private static final String CREDIT_COUNT = StringDecoder.decode("", "");
    private static final String DAILY_GRANT_COUNT = StringDecoder.decode("", "");
    private static final String LAST_GRANT_TIME = StringDecoder.decode("", "");

    public static int getCredits(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getInt(CREDIT_COUNT, 0);
    }

    /**
     * Spending costs 2. A balance below 2 returns false and changes nothing. For example, 3
     * becomes 1 and returns true, while 1 returns false. The read and write are separate steps, so
     * concurrent calls can both spend from the same balance.
     */
    public static boolean consumeCredits(Context context){
      int i = getCredits(context);
      if (i < 2) return false;
      SharedPreferences.Editor edit = edit(context);
      edit.putInt(CREDIT_COUNT, i - 2).apply();

      AppSettings.getInstance().notifyUiChanged();
      return true;
    }

    /**
     * Grants 5 and adds the same 5 to the daily grant total. For example, balance 10 becomes 15
     * and a daily total of 0 becomes 5. It then posts the UI-changed event.
     */
    public static void addCredits(Context context) {
      int i = getCredits(context);
      int increase = 5;
      i += increase;

      addDailyGrant(context, increase);
      SharedPreferences.Editor edit = edit(context);
      edit.putInt(CREDIT_COUNT, i).apply();

      AppSettings.getInstance().notifyUiChanged();
    }

    /**
     * The default is the current time, so with nothing stored it reports a grant that just
     * happened, not one long ago.
     */
    public static long getLastGrantTime(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getLong(LAST_GRANT_TIME, System.currentTimeMillis());
    }

    public static void updateLastGrantTime(Context context) {
      SharedPreferences.Editor edit = edit(context);
      edit.putLong(LAST_GRANT_TIME, System.currentTimeMillis()).apply();
    }

    public static int getDailyGrantCount(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getInt(DAILY_GRANT_COUNT, 0);
    }

    /**
     * Sets the balance to 10 outright. It does not touch the daily total and does not post a
     * UI-changed event.
     */
    public static void resetCredits(Context context) {
      SharedPreferences.Editor edit = edit(context);
      edit.putInt(CREDIT_COUNT, 10).apply();
    }

    /**
     * Adds to the stored total. No method in this class lowers DAILY_GRANT_COUNT.
     */
    public static void addDailyGrant(Context context, int add) {
      int i = getDailyGrantCount(context);
      i += add;
      SharedPreferences.Editor edit = edit(context);
      edit.putInt(DAILY_GRANT_COUNT, i).apply();
    }
  }

  /**
   * Rating-prompt counters in storage plus one in-memory flag.
   */
  public static class RatePromptPrefs {
    private static final String RATE_PROMPT_COUNT = StringDecoder.decode("", "");
    private static final String LAST_RATE_TIME = StringDecoder.decode("", "");
    /**
     * Static and not persisted, so it returns to false whenever the process starts again.
     */
    private static boolean rateShown = false;

    public static int getRatePromptCount(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getInt(RATE_PROMPT_COUNT, 0);
    }

    public static long getLastRateTime(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getLong(LAST_RATE_TIME, 0);
    }

    /**
     * Converts the elapsed milliseconds to whole hours by integer division, then checks against
     * the limit. For example, 90 minutes gives 1, so hour 1 returns true, while 120 minutes gives
     * 2 and returns false. With no stored time, the elapsed time runs from the epoch.
     */
    public static boolean isWithinHours(Context context, int hour) {
      long lastRateTime = getLastRateTime(context);
      long seconds = System.currentTimeMillis() - lastRateTime;
      long hours = seconds / 3600000L;
      return hours <= hour;
    }

    public static boolean isRateShown() {
      return rateShown;
    }

    /**
     * Read-then-write increment without locking.
     */
    public static void incrementRatePromptCount(Context context) {
      int i = getRatePromptCount(context);
      SharedPreferences.Editor edit = edit(context);
      edit.putInt(RATE_PROMPT_COUNT, i + 1)
          .apply();
    }

    public static void updateLastRateTime(Context context) {
      SharedPreferences.Editor edit = edit(context);
      edit.putLong(LAST_RATE_TIME, System.currentTimeMillis()).apply();
    }

    public static void markRateShown() {
      rateShown = true;
    }
  }

  /**
   * Three one-way shown markers and a counter, all stored in the shared file.
   */
  public static class GuideChancePrefs{
    private static final String GUIDE_SHOWN_A = StringDecoder.decode("", "");
    private static final String GUIDE_SHOWN_B = StringDecoder.decode("", "");
    private static final String GUIDE_SHOWN_C = StringDecoder.decode("", "");
    private static final String CHANCE_COUNT = StringDecoder.decode("", "");

    /**
     * Defaults to 0.
     */
    public static int getChanceCount(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getInt(CHANCE_COUNT, 0);
    }
    public static boolean isGuideShownC(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getBoolean(GUIDE_SHOWN_C, false);
    }

    public static boolean isGuideShownB(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getBoolean(GUIDE_SHOWN_B, false);
    }

    public static boolean isGuideShownA(Context context) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getBoolean(GUIDE_SHOWN_A, false);
    }


    /**
     * Stores the value as given, with no range check.
     */
    public static void setChanceCount(Context context, int chanceCount) {
      SharedPreferences.Editor edit = edit(context);
      edit.putInt(CHANCE_COUNT, chanceCount).apply();
    }

    /**
     * One-way: no method here sets GUIDE_SHOWN_C back to false.
     */
    public static void markGuideShownC(Context context) {
      SharedPreferences.Editor edit = edit(context);
      edit.putBoolean(GUIDE_SHOWN_C, true).apply();
    }

    public static void markGuideShownB(Context context) {
      SharedPreferences.Editor edit = edit(context);
      edit.putBoolean(GUIDE_SHOWN_B, true).apply();
    }

    public static void markGuideShownA(Context context) {
      SharedPreferences.Editor edit = edit(context);
      edit.putBoolean(GUIDE_SHOWN_A, true).apply();
    }
  }

  /**
   * Per-type and per-index guide flags. They read true until the matching dismiss method stores
   * false.
   */
  public static class GuideFlags {
    private static final String GUIDE_PREFIX_A = StringDecoder.decode("", "");
    private static final String GUIDE_PREFIX_B = StringDecoder.decode("", "");
    private static final String GUIDE_PREFIX_C = StringDecoder.decode("", "");

    /**
     * Key is the prefix plus the function id, so each function has its own flag.
     */
    public static boolean isGuideA(Context context, @MainFunctionID int type) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getBoolean(GUIDE_PREFIX_A + type, true);
    }

    public static boolean isGuideB(Context context, @MainFunctionID int type) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getBoolean(GUIDE_PREFIX_B + type, true);
    }

    /**
     * Uses GuideIndex values (0 or 1) as the key suffix.
     */
    public static boolean isGuideC(Context context, @GuideIndex int index) {
      SharedPreferences prefs = getPrefs(context);
      return prefs.getBoolean(GUIDE_PREFIX_C + index, true);
    }

    /**
     * Dismissal is permanent; this class has no method that restores true.
     */
    public static void dismissGuideA(Context context, @MainFunctionID int type) {
      SharedPreferences.Editor edit = edit(context);
      edit.putBoolean(GUIDE_PREFIX_A + type, false).apply();
    }

    public static void dismissGuideB(Context context, @MainFunctionID int type) {
      SharedPreferences.Editor edit = edit(context);
      edit.putBoolean(GUIDE_PREFIX_B + type, false).apply();
    }

    public static void dismissGuideC(Context context, @GuideIndex int index) {
      SharedPreferences.Editor edit = edit(context);
      edit.putBoolean(GUIDE_PREFIX_C + index, false).apply();
    }

    /**
     * Plain annotation holding two constants. It has no IntDef, so the compiler does not restrict
     * arguments to these values.
     */
    public @interface GuideIndex {
      int INDEX_FIRST = 0;
      int INDEX_SECOND = 1;
    }
  }

  public static class LanguagePrefs{

    private static final String LANGUAGE_KEY = StringDecoder.decode("", "");

    /**
     * Returns an empty string when nothing is stored.
     */
    public static String getLanguage(Context context){
      SharedPreferences prefs = getPrefs(context);
      return prefs.getString(LANGUAGE_KEY,"");
    }

    /**
     * Calls prefs.edit() directly instead of the edit helper; it writes to the same file.
     */
    public static void setLanguage(Context context,String language){
      SharedPreferences prefs = getPrefs(context);
      prefs.edit().putString(LANGUAGE_KEY,language).apply();
    }

  }

  /**
   * Inner class tied to the singleton, holding event streams with no stored value. The getters
   * return LiveData, so only AppSettings can post.
   */
  public class EventLiveData {
    private final MutableLiveData<Boolean> dataChangedEvent = new MutableLiveData<>();
    private final MutableLiveData<String> timeTextEvent = new MutableLiveData<>();

    public EventLiveData() {
    }

    /**
     * LiveData keeps the last value, so an observer that subscribes later still receives the most
     * recent posted true.
     */
    public LiveData<Boolean> getDataChangedEvent() {
      return dataChangedEvent;
    }

    /**
     * Carries whatever text postTimeText last posted; nothing here writes it to storage.
     */
    public LiveData<String> getTimeTextEvent() {
      return timeTextEvent;
    }
  }

  /**
   * Observable holders for settings. Fields typed MutableLiveData are exposed writable through
   * some getters, so callers can set them without writing to storage.
   */
  public class SettingsLiveData {
    private final MutableLiveData<Integer> vipType = new MutableLiveData<>();
    private final MutableLiveData<Integer> measureMode = new MutableLiveData<>();
    private final MutableLiveData<Integer> waterCapacityUnit = new MutableLiveData<>();
    private final MutableLiveData<Float> waterGoal = new MutableLiveData<>();
    private final MutableLiveData<Integer> stepGoal = new MutableLiveData<>();
    private final MutableLiveData<Integer> bodyHeightUnit =new MutableLiveData<>();
    private final MutableLiveData<Integer> bodyWeightUnit =new MutableLiveData<>();
    private final MutableLiveData<Integer> bloodSugarUnit =new MutableLiveData<>();
    private final MutableLiveData<Integer> bloodSugarState =new MutableLiveData<>();
    /**
     * Filled only by loadLiveData, with the list index equal to the blood sugar state.
     */
    private List<MutableLiveData<float[]>> bloodSugarRangeList =new ArrayList<>();
    private final MutableLiveData<Integer> mainFunctionType =new MutableLiveData<>();
    private final MutableLiveData<Boolean> tipShownFlag = new MutableLiveData<>();
    private final MutableLiveData<Boolean> flagX =new MutableLiveData<>();
    /**
     * setFavoriteSoundList posts true on every call. Plain LiveData observers are notified each
     * time even though the value does not change.
     */
    private final MutableLiveData<Boolean> favoriteChanged =new MutableLiveData<>();
    /**
     * Set only through postSectionId and never written to storage.
     */
    private final MutableLiveData<Long> sectionId =new MutableLiveData<>();
    private final MutableLiveData<Integer> remindTimeMinutesA =new MutableLiveData<>();
    private final MutableLiveData<Integer> remindTimeMinutesC =new MutableLiveData<>();
    private final MutableLiveData<Integer> remindTimeMinutesB =new MutableLiveData<>();
    private final MutableLiveData<Integer> indexH =new MutableLiveData<>();
    private final MutableLiveData<Integer> bedtime = new MutableLiveData<>();
    private final MutableLiveData<Integer> wakeUpTime = new MutableLiveData<>();
    private final MutableLiveData<Integer> sleepGoal = new MutableLiveData<>();
    private final MutableLiveData<Integer> snoozeIndex = new MutableLiveData<>();
    private final MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    private final MutableLiveData<Integer> settingChanged = new MutableLiveData<>();

    public SettingsLiveData() {
    }

    public LiveData<Integer> getBedtime() {
      return bedtime;
    }

    public LiveData<Integer> getWakeUpTime() {
      return wakeUpTime;
    }

    public LiveData<Integer> getSleepGoal() {
      return sleepGoal;
    }

    public LiveData<Integer> getSnoozeIndexLiveData() {
      return snoozeIndex;
    }

    public LiveData<Integer> getLoadingState() {
      return loadingState;
    }

    public LiveData<Integer> getSettingChanged() {
      return settingChanged;
    }

    public MutableLiveData<Integer> getRemindTimeMinutesC() {
      return remindTimeMinutesC;
    }

    public MutableLiveData<Integer> getRemindTimeMinutesA() {
      return remindTimeMinutesA;
    }

    public MutableLiveData<Integer> getRemindTimeMinutesB() {
      return remindTimeMinutesB;
    }

    public MutableLiveData<Long> getSectionId() {
      return sectionId;
    }

    public MutableLiveData<Integer> getStepGoal() {
      return stepGoal;
    }

    /**
     * list.get(type) throws IndexOutOfBoundsException for states outside 0..7, including the -1
     * that getBloodSugarState returns when unset.
     */
    public MutableLiveData<float[]> getBloodSugarRange(@BloodSugarState int type) {
      return bloodSugarRangeList.get(type);
    }

    public MutableLiveData<Integer> getBloodSugarState() {
      return bloodSugarState;
    }

    public MutableLiveData<Integer> getBloodSugarUnit() {
      return bloodSugarUnit;
    }

    public MutableLiveData<Integer> getMainFunctionType() {
      return mainFunctionType;
    }

    public MutableLiveData<Boolean> getFlagX() {
      return flagX;
    }

    public LiveData<Integer> getIndexH() {
      return indexH;
    }

    public MutableLiveData<Boolean> getFavoriteChanged() {
      return favoriteChanged;
    }

    public MutableLiveData<Integer> getBodyHeightUnit() {
      return bodyHeightUnit;
    }

    public MutableLiveData<Integer> getBodyWeightUnit() {
      return bodyWeightUnit;
    }

    public MutableLiveData<Integer> getMeasureMode() {
      return measureMode;
    }

    public MutableLiveData<Float> getWaterGoal() {
      return waterGoal;
    }

    /**
     * Each call wraps vipType in a new distinctUntilChanged LiveData. Observers of one wrapper are
     * notified only when the value differs from the last one that wrapper delivered.
     */
    public LiveData<Integer> getVipType() {
      return Transformations.distinctUntilChanged(vipType);
    }

    public MutableLiveData<Integer> getWaterCapacityUnit() {
      return waterCapacityUnit;
    }

    public MutableLiveData<Boolean> getTipShownFlag() {
      return tipShownFlag;
    }
  }

  // 通用的SharedPreferences保存方法
  private static SharedPreferences.Editor edit(Context c) {
    // A null context falls back to App.context(), so every static helper here accepts null.
    if (c == null) {
      c = App.context();
    }
    SharedPreferences prefs = getPrefs(c);
    return prefs.edit();
  }

  private static SharedPreferences getPrefs(Context c) {
    if (c == null) {
      c = App.context();
    }
    // MODE_PRIVATE limits the file to this app's user id.
    return c.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
  }

  public @VipType
  static int getVipType(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // Defaults to 0. hasMainFunctionType and isVip both read this value.
    return prefs.getInt(VIP_TYPE, 0);
  }

  public static @MeasureMode
  int getMeasureMode(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getInt(MEASURE_MODE, 0);
  }

  public static
  @WaterCapacityUnit
  int getWaterCapacityUnit(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getInt(WATER_CAPACITY_UNIT, UnitConverter.defaultBodyHeightUnit());
  }

  public static float getWaterGoal(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // Goal defaults to 2000 when never set.
    return prefs.getFloat(WATER_GOAL, 2000f);
  }

  public static int getStepGoal(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // Goal defaults to 6000 when never set.
    return prefs.getInt(STEP_GOAL, 6000);
  }

  public static @BodyHeightUnit
  int getBodyHeightUnit(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getInt(BODY_HEIGHT_UNIT, UnitConverter.defaultBodyHeightUnit());
  }

  public static @BodyWeightUnit
  int getBodyWeightUnit(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getInt(BODY_WEIGHT_UNIT, UnitConverter.defaultBodyWeightUnit());
  }

  /**
   * 血糖单位
   */
  public static @BloodSugarUnit
  int getBloodSugarUnit(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getInt(BLOOD_SUGAR_UNIT, UnitConverter.defaultBloodSugarUnit());
  }

  /**
   * Picks a default string by state (3 and 4 have their own), splits the stored string and parses
   * three floats in low, mid, high order. Extra parts are ignored. Each call returns a new array.
   */
  public static float[] getBloodSugarRange(Context context, @BloodSugarState int type) {
    SharedPreferences prefs = getPrefs(context);
    String range;
    if (type == 3) {
      range = prefs.getString(BLOOD_SUGAR_RANGE_PREFIX + type, DEFAULT_BLOOD_SUGAR_RANGE_STATE_3);
    } else if (type == 4) {
      range = prefs.getString(BLOOD_SUGAR_RANGE_PREFIX + type, DEFAULT_BLOOD_SUGAR_RANGE_STATE_4);
    } else {
      range = prefs.getString(BLOOD_SUGAR_RANGE_PREFIX + type, DEFAULT_BLOOD_SUGAR_RANGE);
    }
    try {
      // String.split treats the separator as a regular expression.
      String[] split = range.split(StringDecoder.decode("", ""));
      float[] floats = new float[3];
      float low = Float.parseFloat(split[0]);
      float mid = Float.parseFloat(split[1]);
      float high = Float.parseFloat(split[2]);
      floats[0] = low;
      floats[1] = mid;
      floats[2] = high;
      return floats;
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Last fallback, used when neither the stored string nor the default parses.
    return new float[]{72f, 99f, 126f};
  }

  public static
  @BloodSugarState
  int getBloodSugarState(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // Defaults to -1, outside the 0..7 range list. The static getBloodSugarRange accepts -1 and
    // returns the general default, but SettingsLiveData.getBloodSugarRange would throw.
    return prefs.getInt(BLOOD_SUGAR_STATE, -1);
  }

  public void setVipType(@VipType int vipType) {
    // Objects.equals compares the boxed current value with the argument, so passing the same value
    // skips both the write and the post. postValue delivers later on the main thread, so getValue
    // right after this call can still return the old value.
    if (!Objects.equals(settingsLiveData.vipType.getValue(), vipType)) {
      SharedPreferences.Editor prefs = edit(appContext);
      prefs.putInt(VIP_TYPE, vipType).apply();
      settingsLiveData.vipType.postValue(vipType);
    }
  }

  public void setMeasureMode(@MeasureMode int measureMode) {
    // Same compare, write and post pattern as setVipType; the value was seeded at construction, so
    // an unchanged mode causes no write.
    if (!Objects.equals(settingsLiveData.measureMode.getValue(), measureMode)) {
      SharedPreferences.Editor prefs = edit(appContext);
      prefs.putInt(MEASURE_MODE, measureMode).apply();
      settingsLiveData.measureMode.postValue(measureMode);
    }
  }

  public void setWaterCapacityUnit(@WaterCapacityUnit int unit) {
    // Observers of waterCapacityUnit are notified only when the unit actually changes.
    if (!Objects.equals(settingsLiveData.waterCapacityUnit.getValue(), unit)) {
      SharedPreferences.Editor prefs = edit(appContext);
      prefs.putInt(WATER_CAPACITY_UNIT, unit).apply();
      settingsLiveData.waterCapacityUnit.postValue(unit);
    }
  }

  public void setWaterGoal(float waterGoal) {
    // Float boxing makes Objects.equals an exact comparison, so 2000.0 and 2000.0001 count as
    // different and trigger a write. There is no tolerance here, unlike setBloodSugarRange.
    if (!Objects.equals(settingsLiveData.waterGoal.getValue(), waterGoal)) {
      SharedPreferences.Editor prefs = edit(appContext);
      prefs.putFloat(WATER_GOAL, waterGoal).apply();
      settingsLiveData.waterGoal.postValue(waterGoal);
    }
  }

  public void setStepGoal(int num) {
    // Skips the write when the goal is unchanged; the post reaches observers asynchronously.
    if (!Objects.equals(settingsLiveData.stepGoal.getValue(), num)) {
      SharedPreferences.Editor prefs = edit(appContext);
      prefs.putInt(STEP_GOAL, num).apply();
      settingsLiveData.stepGoal.postValue(num);
    }
  }

  public void setBodyHeightUnit(@BodyHeightUnit int bodyHeightUnit) {
    // Compares against the LiveData value seeded at construction, not against storage.
    if (!Objects.equals(settingsLiveData.bodyHeightUnit.getValue(), bodyHeightUnit)) {
      SharedPreferences.Editor prefs = edit(appContext);
      prefs.putInt(BODY_HEIGHT_UNIT, bodyHeightUnit).apply();
      settingsLiveData.bodyHeightUnit.postValue(bodyHeightUnit);
    }
  }

  public void setBodyWeightUnit(@BodyWeightUnit int bodyWeightUnit) {
    // Same pattern as setBodyHeightUnit, using the weight unit key and LiveData.
    if (!Objects.equals(settingsLiveData.bodyWeightUnit.getValue(), bodyWeightUnit)) {
      SharedPreferences.Editor prefs = edit(appContext);
      prefs.putInt(BODY_WEIGHT_UNIT, bodyWeightUnit).apply();
      settingsLiveData.bodyWeightUnit.postValue(bodyWeightUnit);
    }
  }

  public void setBloodSugarUnit(@BloodSugarUnit int bloodSugarUnit) {
    // Same pattern, using the blood sugar unit key and LiveData.
    if (!Objects.equals(settingsLiveData.bloodSugarUnit.getValue(), bloodSugarUnit)) {
      SharedPreferences.Editor prefs = edit(appContext);
      prefs.putInt(BLOOD_SUGAR_UNIT, bloodSugarUnit).apply();
      settingsLiveData.bloodSugarUnit.postValue(bloodSugarUnit);
    }
  }

  public void setMainFunctionType(Context context, @MainFunctionID int mainFunctionType) {
    // mainFunctionType is not seeded from storage, so the first call in a process writes even if
    // the stored value is the same.
    if (!Objects.equals(settingsLiveData.mainFunctionType.getValue(), mainFunctionType)) {
      SharedPreferences.Editor prefs = edit(context);
      prefs.putInt(MAIN_FUNCTION_TYPE, mainFunctionType).apply();
      settingsLiveData.mainFunctionType.postValue(mainFunctionType);
    }
  }

  public void setXflag(Context context, boolean flag) {
    // flagX is seeded from FLAG_X, whose getter defaults to true, so passing true with nothing
    // stored writes nothing.
    if (!Objects.equals(settingsLiveData.flagX.getValue(),flag)) {
      SharedPreferences.Editor prefs = edit(context);
      prefs.putBoolean(FLAG_X,flag).apply();
      settingsLiveData.flagX.postValue(flag);
    }
  }

  public void setIndexH(Context context,int index) {
    // indexH starts null, like mainFunctionType, so the first call always writes.
    if (!Objects.equals(settingsLiveData.indexH.getValue(), index)) {
      SharedPreferences.Editor prefs = edit(context);
      prefs.putInt(INDEX_H,index).apply();
      settingsLiveData.indexH.postValue(index);
    }
  }

  public void setYflag(Context context,boolean flag){
    // Writes unconditionally and posts nothing; FLAG_Y has no LiveData.
    SharedPreferences.Editor prefs = edit(context);
    prefs.putBoolean(FLAG_Y,flag).apply();
  }

  public void setFlagT(Context context) {
    // Only ever sets the flag to true; no method here clears FLAG_T.
    Boolean flag = Boolean.TRUE;
    if (!Objects.equals(settingsLiveData.tipShownFlag.getValue(), flag)) {
      SharedPreferences.Editor prefs = edit(context);
      prefs.putBoolean(FLAG_T, true).apply();
      settingsLiveData.tipShownFlag.postValue(flag);
    }
  }

  public void setRemindTimeMinutesA(Context context,int remindTimeMinutes) {
    // remindTimeMinutesA is seeded from storage with default 480, so passing 480 on a fresh
    // install causes no write.
    if (!Objects.equals(settingsLiveData.remindTimeMinutesA.getValue(), remindTimeMinutes)) {
      SharedPreferences.Editor prefs = edit(context);
      prefs.putInt(REMIND_TIME_MINUTES_A,remindTimeMinutes).apply();
      settingsLiveData.remindTimeMinutesA.postValue(remindTimeMinutes);
    }
  }

  public void setRemindTimeMinutesB(Context context,int remindTimeMinutes) {
    // remindTimeMinutesB is not seeded, so the first call writes whatever is passed.
    if (!Objects.equals(settingsLiveData.remindTimeMinutesB.getValue(), remindTimeMinutes)) {
      SharedPreferences.Editor prefs = edit(context);
      prefs.putInt(REMIND_TIME_MINUTES_B,remindTimeMinutes).apply();
      settingsLiveData.remindTimeMinutesB.postValue(remindTimeMinutes);
    }
  }

  public void setRemindTimeMinutesC(Context context,int remindTimeMinutes) {
    // Seeded with default 1380 (23 × 60), so an equal value causes no write.
    if (!Objects.equals(settingsLiveData.remindTimeMinutesC.getValue(), remindTimeMinutes)) {
      SharedPreferences.Editor prefs = edit(context);
      prefs.putInt(REMIND_TIME_MINUTES_C,remindTimeMinutes).apply();
      settingsLiveData.remindTimeMinutesC.postValue(remindTimeMinutes);
    }
  }

  public void setFavoriteSoundList(Context context,ArrayList<Integer> list) {
    // Gson serializes the list as a JSON array that getFavoriteSoundList reads back with a
    // TypeToken. The change event is posted on every call, even when the list is unchanged.
    Gson gson = new Gson();
    String json = gson.toJson(list);
    SharedPreferences.Editor prefs = edit(context);
    prefs.putString(FAVORITE_SOUND_LIST,json).apply();
    settingsLiveData.favoriteChanged.postValue(true);
  }

  public void setBloodSugarState(@BloodSugarState int type) {
    // Seeded from storage with -1 when unset, so the first real state always differs and gets
    // written.
    if (!Objects.equals(settingsLiveData.bloodSugarState.getValue(), type)) {
      SharedPreferences.Editor prefs = edit(appContext);
      prefs.putInt(BLOOD_SUGAR_STATE, type).apply();
      settingsLiveData.bloodSugarState.postValue(type);
    }
  }

  public void setBloodSugarRange(@BloodSugarState int type, float[] bloodSugarRange) {
    // Reads the current range for this state; a state outside 0..7 throws here before anything is
    // written.
    float[] value = settingsLiveData.getBloodSugarRange(type).getValue();
    // Element-wise compare with a 0.001 tolerance. For example, stored 99.0 and new 99.0005 count
    // as unchanged. The new array needs at least three elements, or indexing throws.
    boolean unchanged = value != null
        && Math.abs(bloodSugarRange[0] - value[0]) < 0.001f
        && Math.abs(bloodSugarRange[1] - value[1]) < 0.001f
        && Math.abs(bloodSugarRange[2] - value[2]) < 0.001f;
    if (!unchanged) {
      SharedPreferences.Editor prefs = edit(appContext);
      String format = StringDecoder.decode("", "");
      // Locale.US forces '.' as the decimal separator, so Float.parseFloat in getBloodSugarRange
      // can read the text back on devices whose locale uses commas.
      String data = String.format(Locale.US, format,
          bloodSugarRange[0],
          bloodSugarRange[1],
          bloodSugarRange[2]
      );
      prefs.putString(BLOOD_SUGAR_RANGE_PREFIX + type, data).apply();
      // Posts the caller's array itself, not a copy, so later changes to it by the caller also
      // change what observers see.
      settingsLiveData.getBloodSugarRange(type).postValue(bloodSugarRange);
    }
  }

  public void postTimeText(String s) {
    // Not stored; observers get the latest text, and posts made close together may collapse into
    // one delivery.
    eventLiveData.timeTextEvent.postValue(s);
  }

  public void notifyUiChanged() {
    // Posts true each time; the credit and step methods call it after changing a balance.
    eventLiveData.dataChangedEvent.postValue(true);
  }

  public void postSectionId(long sectionId) {
    // Exposed only through LiveData; a restart loses the value.
    settingsLiveData.sectionId.postValue(sectionId);
  }

  @MainFunctionID
  public static int getMainFunctionType(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // Defaults to 1 when never set.
    return prefs.getInt(MAIN_FUNCTION_TYPE, 1);
  }

  public static boolean hasMainFunctionType(Context context) {
    // Reads only the VIP type and returns true for any non-zero value; it does not look at
    // MAIN_FUNCTION_TYPE.
    int vipType = getVipType(context);
    return vipType != 0;
  }

  public static boolean isVip(Context context) {
    // True only for type 2. Type 1 makes hasMainFunctionType true but isVip false.
    int i = getVipType(context);
    return i == 2;
  }

  public static boolean isFlagX(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // Defaults to true, matching the seed used for flagX in loadLiveData.
    return prefs.getBoolean(FLAG_X, true);
  }

  public static boolean isFlagY(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(FLAG_Y, true);
  }

  public static boolean isFlagT(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // Defaults to false; setFlagT can only move it to true.
    return prefs.getBoolean(FLAG_T, false);
  }

  public static boolean isFlagI(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(FLAG_I, false);
  }

  /**
   * One-way: stores true and has no counterpart that clears it.
   */
  public static void setFlagI(Context context) {
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(FLAG_I, true).apply();
  }

  /**
   * One-way like setFlagI.
   */
  public static void setFlagG(Context context) {
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(FLAG_G, true).apply();
  }

  public static boolean isFlagG(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(FLAG_G, false);
  }

  public static void setTgas(Context context, String tgas) {
    SharedPreferences.Editor edit = edit(context);
    edit.putString(TAGS, tgas).apply();
  }

  public static String getTgas(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // When nothing is stored, returns the default produced by StringDecoder.
    return prefs.getString(TAGS, StringDecoder.decode("", ""));
  }

  public static boolean isInfoTipBubblePending(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // Pending until clearInfoTipBubblePending stores false.
    return prefs.getBoolean(INFO_TIP_BUBBLE_PENDING, true);
  }

  public static void setNumberSetting(Context context, int i) {
    SharedPreferences.Editor edit = edit(context);
    edit.putInt(NUMBER_SETTING, i).apply();
  }

  public static int getNumberSetting(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getInt(NUMBER_SETTING, 0);
  }

  /**
   * Default is true, so the setter matters only when turning the feature off or back on.
   */
  public static void setMoodAfterWakingEnabled(Context context, boolean flag) {
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(MOOD_AFTER_WAKING_ENABLED, flag).apply();
  }

  public static boolean isMoodAfterWakingEnabled(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(MOOD_AFTER_WAKING_ENABLED, true);
  }

  public static void setBatteryWarningEnabled(Context context, boolean flag) {
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(BATTERY_WARNING_ENABLED, flag).apply();
  }

  /**
   * Defaults to true.
   */
  public static boolean isBatteryWarningEnabled(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(BATTERY_WARNING_ENABLED, true);
  }

  public static void setPlacementReminderEnabled(Context context, boolean flag) {
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(PLACEMENT_REMINDER_ENABLED, flag).apply();
  }

  /**
   * Defaults to true.
   */
  public static boolean isPlacementReminderEnabled(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(PLACEMENT_REMINDER_ENABLED, true);
  }

  public static boolean isFlagM(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // Defaults to true until clearFlagM stores false.
    return prefs.getBoolean(FLAG_M, true);
  }

  public static boolean isTrackerBubblePending(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // Pending until clearTrackerBubblePending stores false.
    return prefs.getBoolean(TRACKER_BUBBLE_PENDING, true);
  }

  public static boolean isChatTipPending(Context context) {
    SharedPreferences prefs = getPrefs(context);
    // Pending until clearChatTipPending stores false.
    return prefs.getBoolean(CHAT_TIP_PENDING, true);
  }

  public static boolean isSwitchG(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(SWITCH_G, true);
  }

  /**
   * Reads TIP_SHOWN, which clearTipShown sets to false. It is a different key from the FLAG_T
   * value mirrored in tipShownFlag.
   */
  public static boolean isTipShown(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(TIP_SHOWN, true);
  }

  /**
   * Reads, flips and returns the new value. apply() updates the in-memory map at once, so a getter
   * called right after sees the new value. With nothing stored (default true), the first toggle
   * returns false.
   */
  public static boolean toggleSwitchG(Context context){
    boolean switchG = isSwitchG(context);
    setSwitchG(context,!switchG);
    return !switchG;
  }

  public static void setSwitchG(Context context,boolean flag){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(SWITCH_G,flag).apply();
  }

  public static boolean isSwitchH(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(SWITCH_H, false);
  }

  /**
   * Reads SWITCH_H and writes it back through setFlagH, the same key. Default false, so the first
   * toggle returns true.
   */
  public static boolean toggleFlagH(Context context){
    boolean swicthH = isSwitchH(context);
    setFlagH(context,!swicthH);
    return !swicthH;
  }

  public static void setFlagH(Context context,boolean flag){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(SWITCH_H,flag).apply();
  }

  /**
   * Defaults to true until clearHintA stores false.
   */
  public static boolean isHintA(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(HINT_A, true);
  }

  public static boolean isHintB(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(HINT_B, true);
  }

  public static void clearHintA(Context context){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(HINT_A,false).apply();
  }

  public static void clearHintB(Context context){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(HINT_B,false).apply();
  }


  /**
   * True while the stored launch count is at most 2. Counts 0, 1 and 2 return true; 3 returns
   * false.
   */
  public static boolean isEarlyLaunch(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getInt(LAUNCH_COUNT, 0) <= 2;
  }

  /**
   * Reads with the shared prefs and writes with a fresh editor; concurrent calls can lose an
   * increment.
   */
  public static void addLaunchCount(Context context){
    SharedPreferences prefs = getPrefs(context);
    int i = prefs.getInt(LAUNCH_COUNT, 0);
    edit(context).putInt(LAUNCH_COUNT,i+1).apply();
  }


  /**
   * Defaults to true until clearNoticeShown.
   */
  public static boolean isNoticeShown(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(NOTICE_SHOWN, true);
  }

  public static void clearNoticeShown(Context context){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(NOTICE_SHOWN,false).apply();
  }

  public static void clearTipShown(Context context){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(TIP_SHOWN,false).apply();
  }

  public static void setFlagI0(Context context,boolean isOpen){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(FLAG_I0,isOpen).apply();
  }

  /**
   * Defaults to true; setFlagI0 stores whatever is passed.
   */
  public static boolean isFlagI0(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(FLAG_I0, true);
  }

  public static void clearInfoTipBubblePending(Context context){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(INFO_TIP_BUBBLE_PENDING,false).apply();
  }

  public static void clearTrackerBubblePending(Context context){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(TRACKER_BUBBLE_PENDING,false).apply();
  }

  public static void clearChatTipPending(Context context){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(CHAT_TIP_PENDING,false).apply();
  }

  public static void clearFlagM(Context context){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(FLAG_M,false).apply();
  }

  /**
   * Per-function key with default true; disableFunctionEnabled stores false, and this class has no
   * method that sets it back.
   */
  public static boolean isFunctionEnabled(Context context,
      @MainFunctionID int functionType) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(FUNCTION_ENABLED_PREFIX + functionType, true);
  }

  public static void disableFunctionEnabled(Context context,
      @MainFunctionID int functionType) {
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(FUNCTION_ENABLED_PREFIX + functionType, false).apply();
  }

  /**
   * Same scheme as isFunctionEnabled, but with the shown prefix.
   */
  public static boolean isFunctionShown(Context context,
      @MainFunctionID int functionType) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(FUNCTION_SHOWN_PREFIX + functionType, true);
  }

  public static void disableFunctionShown(Context context,
      @MainFunctionID int functionType) {
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(FUNCTION_SHOWN_PREFIX + functionType, false).apply();
  }

  /**
   * Keyed by ALARM_ENABLED_PREFIX and defaulting to true. It is separate from
   * AlarmPrefs.isAlarmEnabled, which uses another key and defaults to false.
   */
  public static boolean isAlarmEnabled(Context context, int alarmType) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(ALARM_ENABLED_PREFIX + alarmType, true);
  }

  /**
   * Writes unconditionally, unlike AlarmPrefs.setAlarmEnabled, which skips unchanged values.
   */
  public static void setAlarmEnabled(Context context, int alarmType, boolean enabled) {
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(ALARM_ENABLED_PREFIX + alarmType, enabled).apply();
  }

  /**
   * Default true, so the first toggle returns false and stores false.
   */
  public static boolean toggleSwitchI(Context context) {
    boolean switchI = isSwitchI(context);
    setSwitchI(context, !switchI);
    return !switchI;
  }

  public static void setSwitchI(Context context,boolean flag){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(SWITCH_I,flag).apply();
  }

  public static boolean isSwitchI(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(SWITCH_I, true);
  }

  public static void setReminderEnabled(Context context, boolean enabled) {
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(REMINDER_ENABLED, enabled).apply();
  }

  /**
   * Same flip-and-return pattern as toggleSwitchG; REMINDER_ENABLED defaults to true.
   */
  public static boolean toggleReminderEnabled(Context context) {
    boolean enabled = isReminderEnabled(context);
    setReminderEnabled(context, !enabled);
    return !enabled;
  }

  public static boolean isReminderEnabled(Context context) {
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(REMINDER_ENABLED, true);
  }

  /**
   * Returns null when nothing is stored. Malformed JSON makes Gson throw JsonSyntaxException
   * rather than return null.
   */
  public static SleepSoundsFavoritesModel getSleepFavorites(Context context) {
    SharedPreferences prefs = getPrefs(context);
    String json = prefs.getString(SLEEP_FAVORITES_JSON, "");
    if (TextUtils.isEmpty(json)) return null;
    Type type = new TypeToken<SleepSoundsFavoritesModel>() {
    }.getType();
    return new Gson().fromJson(json,type);
  }

  /**
   * Gson writes the whole model as JSON, replacing any earlier value.
   */
  public static void setSleepFavorites(Context context,SleepSoundsFavoritesModel sfavM){
    Gson gson = new Gson();
    String s = gson.toJson(sfavM);
    SharedPreferences.Editor edit = edit(context);
    edit.putString(SLEEP_FAVORITES_JSON,s).apply();
  }

  /**
   * With nothing stored, returns a new list [1, 2, 5] without saving it, so edits to that list
   * persist only through setFavoriteSoundList.
   */
  public static ArrayList<Integer> getFavoriteSoundList(Context context) {
    SharedPreferences prefs = getPrefs(context);
    String json = prefs.getString(FAVORITE_SOUND_LIST, "");
    if (TextUtils.isEmpty(json)) {
      ArrayList<Integer> list = new ArrayList<>();
      list.add(1);
      list.add(2);
      list.add(5);
      return list;
    }
    Type type = new TypeToken<ArrayList<Integer>>() {
    }.getType();
    return new Gson().fromJson(json, type);
  }

  public static void setCurrentIndex(Context context,int index){
    SharedPreferences.Editor edit = edit(context);
    edit.putInt(CURRENT_INDEX,index).apply();
  }

  public static int getCurrentIndex(Context context){
    SharedPreferences prefs = getPrefs(context);
    // Defaults to 1, whereas getSelectedIndex defaults to 0.
    return prefs.getInt(CURRENT_INDEX,1);
  }

  public static void setSelectedIndex(Context context,int index){
    SharedPreferences.Editor edit = edit(context);
    edit.putInt(SELECTED_INDEX,index).apply();
  }

  public static int getSelectedIndex(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getInt(SELECTED_INDEX,0);
  }

  public static int getIndexH(Context context){
    SharedPreferences prefs = getPrefs(context);
    // Read directly from storage; the indexH LiveData is filled only after setIndexH posts.
    return prefs.getInt(INDEX_H, 0);
  }

  public static int getRemindTimeMinutesA(Context context){
    SharedPreferences prefs = getPrefs(context);
    // Default 480 equals 8 × 60.
    return prefs.getInt(REMIND_TIME_MINUTES_A, 480);
  }

  public static int getRemindTimeMinutesB(Context context){
    SharedPreferences prefs = getPrefs(context);
    // Default 420 equals 7 × 60.
    return prefs.getInt(REMIND_TIME_MINUTES_B, 420);
  }

  public static int getRemindTimeMinutesC(Context context){
    SharedPreferences prefs = getPrefs(context);
    // Default 1380 equals 23 × 60.
    return prefs.getInt(REMIND_TIME_MINUTES_C, 1380);
  }

  public static void setFlagJ0(Context context,boolean isOpen){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(FLAG_J0,isOpen).apply();
  }

  public static boolean isFlagJ0(Context context){
    SharedPreferences prefs = getPrefs(context);
    // Defaults to false, unlike setFlagI0's counterpart, which defaults to true.
    return prefs.getBoolean(FLAG_J0, false);
  }

  /**
   * Compares the new value with the stored one (default 200) using exact float equality and writes
   * only on a change. With nothing stored, passing 200 writes nothing, yet reads still return 200.
   */
  public static void setTargetWeight(Context context,float size){
    float targetWeight = getTargetWeight(context);
    if (!Objects.equals(targetWeight,size)) {
      SharedPreferences.Editor edit = edit(context);
      edit.putFloat(TARGET_WEIGHT, size).apply();
    }
  }

  public static float getTargetWeight(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getFloat(TARGET_WEIGHT, 200.f);
  }

  public static void setGuideCompleted(Context context,boolean isGuide){
    SharedPreferences.Editor edit = edit(context);
    edit.putBoolean(GUIDE_COMPLETED,isGuide).apply();
  }

  public static boolean isGuideCompleted(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getBoolean(GUIDE_COMPLETED, false);
  }

  public static void setChartType(Context context,int pos){
    SharedPreferences.Editor edit = edit(context);
    edit.putInt(CHART_TYPE,pos).apply();
  }

  public static int getChartType(Context context){
    SharedPreferences prefs = getPrefs(context);
    // Defaults to 1.
    return prefs.getInt(CHART_TYPE, 1);
  }

  /**
   * Adds any amount, including a negative one, without a floor. It does not touch the daily total,
   * unlike addStepBonus, and it posts the UI-changed event.
   */
  public static void addSteps(Context context,int steps){
    int current = getStepCount(context);
    int i = current + steps;

    SharedPreferences.Editor edit = edit(context);
    edit.putInt(STEP_COUNT,i).apply();
    AppSettings.getInstance().notifyUiChanged();
  }

  /**
   * Adds 5 to both the balance and the daily total. For example, a balance of 3 becomes 8 and a
   * daily total of 10 becomes 15.
   */
  public static void addStepBonus(Context context){
    int current = getStepCount(context);
    int i = current + 5;

    //记录每日步数
    addDailySteps(context,5);

    SharedPreferences.Editor edit = edit(context);
    edit.putInt(STEP_COUNT,i).apply();
    AppSettings.getInstance().notifyUiChanged();
  }

  /**
   * Costs 2 and refuses when the balance is below 2. For example, 2 becomes 0 and returns true,
   * while 1 returns false with no change.
   */
  public static boolean consumeSteps(Context context){
    int steps = getStepCount(context);
    if (steps < 2)return false;
    SharedPreferences.Editor edit = edit(context);
    edit.putInt(STEP_COUNT,steps-2).apply();
    AppSettings.getInstance().notifyUiChanged();
    return true;
  }

  public static int getStepCount(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getInt(STEP_COUNT, 0);
  }

  /**
   * Plain accumulation; no method here resets DAILY_STEP_COUNT.
   */
  public static void addDailySteps(Context context,int steps){
    int dailySteps = getDailySteps(context);
    int i = dailySteps + steps;
    SharedPreferences.Editor edit = edit(context);
    edit.putInt(DAILY_STEP_COUNT,i).apply();
  }

  public static int getDailySteps(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getInt(DAILY_STEP_COUNT, 0);
  }

  public static void updateLastSyncTime(Context context){
    SharedPreferences.Editor edit = edit(context);
    // Stores wall-clock milliseconds; getLastSyncTime returns 0 until the first call.
    edit.putLong(LAST_SYNC_TIME,System.currentTimeMillis()).apply();
  }

  public static long getLastSyncTime(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getLong(LAST_SYNC_TIME, 0);
  }

  public static void setThemeIndex(Context context,int index){
    SharedPreferences.Editor edit = edit(context);
    edit.putInt(THEME_INDEX,index).apply();
  }

  public static int getThemeIndex(Context context){
    SharedPreferences prefs = getPrefs(context);
    // Defaults to 1 when never set.
    return prefs.getInt(THEME_INDEX,1);
  }

  public static void setCountryCode(Context context,String code){
    SharedPreferences.Editor edit = edit(context);
    edit.putString(COUNTRY_CODE,code).apply();
  }

  public static String getCountryCode(Context context){
    SharedPreferences prefs = getPrefs(context);
    // When unset, returns the default produced by StringDecoder.
    return prefs.getString(COUNTRY_CODE,StringDecoder.decode("", ""));
  }

  public static int getSignInCount(Context context){
    SharedPreferences prefs = getPrefs(context);
    return prefs.getInt(SIGN_IN_COUNT, 0);
  }

  public static void addSignInCount(Context context){
    int count = getSignInCount(context);
    count++;
    SharedPreferences.Editor edit = edit(context);
    edit.putInt(SIGN_IN_COUNT,count).apply();
  }

  /**
   * Clamps at zero. For example, 0 becomes -1 and is stored as 0, while 3 becomes 2.
   */
  public static void removeSignInCount(Context context){
    int count = getSignInCount(context);
    count--;
    if (count < 0)count = 0;
    SharedPreferences.Editor edit = edit(context);
    edit.putInt(SIGN_IN_COUNT,count).apply();
  }

  /** Bedtime as minutes after midnight; 23:00 until set. */
  public static int getBedtimeMinutes(Context context) {
    return getPrefs(context).getInt(BEDTIME_MINUTES, 23 * 60);
  }

  /**
   * Writes unconditionally, then posts through the singleton. If this is the first getInstance
   * call, the constructor runs here and its setValue calls must be on the main thread.
   */
  public static void setBedtimeMinutes(Context context, int minutes) {
    edit(context).putInt(BEDTIME_MINUTES, minutes).apply();
    getInstance().settingsLiveData.bedtime.postValue(minutes);
  }

  /** Wake-up time as minutes after midnight; 07:00 until set. */
  public static int getWakeUpTimeMinutes(Context context) {
    return getPrefs(context).getInt(WAKE_UP_TIME_MINUTES, 7 * 60);
  }

  /**
   * Same write-then-post sequence as setBedtimeMinutes, with the same first-use requirement.
   */
  public static void setWakeUpTimeMinutes(Context context, int minutes) {
    edit(context).putInt(WAKE_UP_TIME_MINUTES, minutes).apply();
    getInstance().settingsLiveData.wakeUpTime.postValue(minutes);
  }

  /** Nightly sleep goal in minutes; eight hours until set. */
  public static int getSleepGoalMinutes(Context context) {
    return getPrefs(context).getInt(SLEEP_GOAL_MINUTES, 8 * 60);
  }

  /**
   * No range check; any minute count is stored and posted.
   */
  public static void setSleepGoalMinutes(Context context, int minutes) {
    edit(context).putInt(SLEEP_GOAL_MINUTES, minutes).apply();
    getInstance().settingsLiveData.sleepGoal.postValue(minutes);
  }

  /**
   * Defaults to 0 and is also seeded into snoozeIndex at construction.
   */
  public static int getSnoozeIndex(Context context) {
    return getPrefs(context).getInt(SNOOZE_INDEX, 0);
  }

  public static void setSnoozeIndex(Context context, int index) {
    edit(context).putInt(SNOOZE_INDEX, index).apply();
    getInstance().settingsLiveData.snoozeIndex.postValue(index);
  }

  /**
   * Defaults to false, so the reminder stays off until enabled.
   */
  public static boolean isBedtimeReminderEnabled(Context context) {
    return getPrefs(context).getBoolean(BEDTIME_REMINDER_ENABLED, false);
  }

  public static void setBedtimeReminderEnabled(Context context, boolean enabled) {
    edit(context).putBoolean(BEDTIME_REMINDER_ENABLED, enabled).apply();
  }

  /**
   * Defaults to false until setWakeUpAlarmEnabled(true).
   */
  public static boolean isWakeUpAlarmEnabled(Context context) {
    return getPrefs(context).getBoolean(WAKE_UP_ALARM_ENABLED, false);
  }

  public static void setWakeUpAlarmEnabled(Context context, boolean enabled) {
    edit(context).putBoolean(WAKE_UP_ALARM_ENABLED, enabled).apply();
  }

  /**
   * Defaults to false.
   */
  public static boolean isAutoStartEnabled(Context context) {
    return getPrefs(context).getBoolean(AUTO_START_ENABLED, false);
  }

  public static void setAutoStartEnabled(Context context, boolean enabled) {
    edit(context).putBoolean(AUTO_START_ENABLED, enabled).apply();
  }

  public static boolean isDefaultAlarmsInserted(Context context) {
    return getPrefs(context).getBoolean(DEFAULT_ALARMS_INSERTED, false);
  }

  /**
   * One-way marker: it stores only true.
   */
  public static void setDefaultAlarmsInserted(Context context) {
    edit(context).putBoolean(DEFAULT_ALARMS_INSERTED, true).apply();
  }

  /**
   * Defaults to true.
   */
  public static boolean shouldShowSleepTips(Context context) {
    return getPrefs(context).getBoolean(SLEEP_TIPS_ENABLED, true);
  }

  public static void setSleepTipsEnabled(Context context, boolean enabled) {
    edit(context).putBoolean(SLEEP_TIPS_ENABLED, enabled).apply();
  }

  /**
   * Defaults to true.
   */
  public static boolean shouldShowMoodPicker(Context context) {
    return getPrefs(context).getBoolean(MOOD_PICKER_ENABLED, true);
  }

  /**
   * Defaults to true.
   */
  public static boolean isBeepEnabled(Context context) {
    return getPrefs(context).getBoolean(SCAN_BEEP_ENABLED, true);
  }

  /**
   * Defaults to true.
   */
  public static boolean isVibrationEnabled(Context context) {
    return getPrefs(context).getBoolean(SCAN_VIBRATION_ENABLED, true);
  }

  /** Whether a sleep sound plays once instead of looping. */
  public static boolean isPlayOnce(Context context) {
    return getPrefs(context).getBoolean(PLAY_ONCE, false);
  }
}
