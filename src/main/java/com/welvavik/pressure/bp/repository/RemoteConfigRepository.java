/*
 * Reads app settings from Firebase Remote Config through one shared instance, which is configured
 * on first access with a fetch interval and in-app XML defaults. fetchRemoteConfig fetches and
 * activates new values and only logs the outcome; the getters read whatever is active at call
 * time. The typed getters with a default fall back to it only when a key has neither a remote nor
 * an in-app value, while the AI doctor and question getters parse JSON with Gson and return empty
 * lists on failure.
 */
package com.welvavik.pressure.bp.repository;

import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.LogUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteConfigRepository {
    private static final String TAG = StringDecoder.decode("", "");
    private FirebaseRemoteConfig remoteConfig;
    private static RemoteConfigRepository instance = null;

    private static final String featureFlagKey = StringDecoder.decode("", "");
    private static final String timestampKey = StringDecoder.decode("", "");
    private static final String mapKey = StringDecoder.decode("", "");
    private static final String stringKey = StringDecoder.decode("", "");
    private static final String countKey = StringDecoder.decode("", "");
    public static final String intervalKey = StringDecoder.decode("", "");

    public static final String aiDoctorsKey = StringDecoder.decode("", "");
    public static final String aiQuestionsKey = StringDecoder.decode("", "");

    /**
     * 15 minutes, that is 900 seconds, is the shortest gap this client allows between actual
     * network fetches.
     */
    private static final long fetchIntervalSeconds = TimeUnit.MINUTES.toSeconds(15);

    public static RemoteConfigRepository getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigRepository.class) {
                if (instance == null) {
                    FirebaseRemoteConfig firebaseInstance = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds)
                            .build();
                    // Both setters are asynchronous and not awaited, so reads right after the
                    // first getInstance may still see the earlier settings or no defaults.
                    firebaseInstance.setConfigSettingsAsync(settings);
                    firebaseInstance.setDefaultsAsync(R.xml.remote_config_defaults);
                    instance = new RemoteConfigRepository(firebaseInstance);
                }
            }
        }
        return instance;
    }

    /**
     * Package-private; getInstance is the path that applies the fetch interval and the defaults.
     */
    RemoteConfigRepository(FirebaseRemoteConfig firebaseInstance) {
        remoteConfig = firebaseInstance;
    }


    private ArrayList<AiDoctorResponse.AiDoctor> getAiDoctors() {
        ArrayList<AiDoctorResponse.AiDoctor> doctorArrayList = new ArrayList<>();
        try {
            String doctors = remoteConfig.getString(aiDoctorsKey);
            if (!TextUtils.isEmpty(doctors)) {
                Type type = new TypeToken<AiDoctorResponse>() {
                }.getType();
                AiDoctorResponse doctorResponse = new Gson().fromJson(doctors, type);
                if (doctorResponse != null) {
                    List<AiDoctorResponse.AiDoctor> list = doctorResponse.getDoctorList();
                    if (list != null && list.size() > 0) {
                        // The doctor flagged as default is handed to AiDoctorManager instead of
                        // being put in the returned list; when several are flagged, the last one
                        // set wins. On an exception, the doctors collected so far are returned.
                        for (AiDoctorResponse.AiDoctor doctor : list) {
                            if (doctor.isDefaultDoctor()) {
                                AiDoctorManager.getInstance().setCurrentDoctor(doctor);
                            } else {
                                doctorArrayList.add(doctor);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doctorArrayList;
    }

    private ArrayList<AiQuestionResponse.AiQuestion> getAiQuestions() {
        ArrayList<AiQuestionResponse.AiQuestion> questionArrayList = new ArrayList<>();
        try {
            String questions = remoteConfig.getString(aiQuestionsKey);
            if (!TextUtils.isEmpty(questions)) {
                Type type = new TypeToken<AiQuestionResponse>() {
                }.getType();
                AiQuestionResponse questionResponse = new Gson().fromJson(questions, type);
                if (questionResponse != null) {
                    List<AiQuestionResponse.AiQuestion> list = questionResponse.getQuestionList();
                    // A null question list makes addAll throw, and the catch then returns the list
                    // while it is still empty.
                    questionArrayList.addAll(list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questionArrayList;
    }

    public void fetchRemoteConfig() {
        // Within the minimum fetch interval, Firebase serves the cached fetch instead of going to
        // the network; the listener only logs success or failure.
        remoteConfig.fetchAndActivate().addOnCompleteListener((Task<Boolean> task) -> {
            logFetchResult(task);
        });
    }

    private static void logFetchResult(Task<Boolean> task) {
        if (task.isSuccessful()) {
            LogUtil.logDebug(TAG, StringDecoder.decode("", ""));
        } else {
            LogUtil.logDebug(TAG, StringDecoder.decode("", ""));
        }
    }

    public String getConfigString() {
        return this.remoteConfig.getString(stringKey);
    }

    public boolean getBooleanValue(String key, boolean def) {
        FirebaseRemoteConfigValue value = this.remoteConfig.getValue(key);
        // Source 0 is Firebase's static source, meaning the key exists neither remotely nor in the
        // XML defaults; only then is def returned.
        return value.getSource() == 0 ? def : value.asBoolean();
    }

    public double getDoubleValue(String key, double def) {
        FirebaseRemoteConfigValue value = this.remoteConfig.getValue(key);
        return value.getSource() == 0 ? def : value.asDouble();
    }

    public int getReminderInterval() {
        try {
            // The int cast truncates the value from getDouble, so 2.9 becomes 2. Only a positive
            // result is saved through AppSettings; 0 or less is returned without being saved.
            int result = (int) this.remoteConfig.getDouble(intervalKey);
            if (result > 0) {
                AppSettings.setNumberSetting(App.getInstance(), result);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    public int getCountValue() {
        try {
            // Falls back to 2 when the key is absent; a value that cannot be read as a long throws
            // and is mapped to 0.
            return (int) this.getLongValue(countKey, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long getLongValue(String key, long def) {
        FirebaseRemoteConfigValue value = this.remoteConfig.getValue(key);
        return value.getSource() == 0 ? def : value.asLong();
    }

    public String getRawString() {
        return this.remoteConfig.getString(StringDecoder.decode("", ""));
    }

    public String getStringValue(String key, String def) {
        FirebaseRemoteConfigValue value = this.remoteConfig.getValue(key);
        return value.getSource() == 0 ? def : value.asString();
    }

    public HashMap<String, String> getMapValue() {
        String json = this.remoteConfig.getString(mapKey);
        // No catch here, so malformed JSON makes Gson throw to the caller.
        return (HashMap<String, String>) new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    public long getTimestamp() {
        // getLong gives 0 when the key has neither a remote nor a default value.
        return this.remoteConfig.getLong(timestampKey);
    }

    public boolean isFeatureEnabled() {
        // Defaults to true when the flag has neither a remote nor an in-app value.
        return this.getBooleanValue(featureFlagKey, true);
    }
}
