/*
 * Keeps shared data for the doctor screens, created once through getInstance. Construction reads
 * two asset directory listings and a JSON question asset, and indexes the parsed questions by
 * doctor id for getQuestion. getAvatarPath and getDepartmentPath use only the sizes of the
 * listings, to wrap an index into a file number placed between a decoded prefix and a decoded
 * suffix. The current doctor is whatever a caller last stored and is not derived from the loaded
 * data.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quametix.common.utils.FileUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AiDoctorManager {

    /**
     * Joined with the computed file number and a decoded suffix to form asset paths.
     */
    private static final String AVATAR_PATH_PREFIX = StringDecoder.decode("", "");
    private static final String DEPARTMENT_PATH_PREFIX = StringDecoder.decode("", "");

    private static AiDoctorManager instance;
    /**
     * Only the sizes of these listings are read after construction.
     */
    private List<String> avatarFiles;
    private List<String> departmentFiles;

    /**
     * A later question with the same doctor id replaces an earlier one.
     */
    private HashMap<String, AiQuestionResponse> questionsByDoctorId = new HashMap<>();

    // 当前医生
    private AiDoctorResponse.AiDoctor currentDoctor;

    /**
     * The null check is repeated under the class lock, so threads that race past the first check
     * still construct only one instance here.
     */
    public static AiDoctorManager getInstance() {
        if (instance == null) {
            synchronized (AiDoctorManager.class) {
                if (instance == null) {
                    instance = new AiDoctorManager();
                }
            }
        }
        return instance;
    }

    /**
     * All asset I/O happens synchronously here, so the first getInstance call bears it, and App's
     * context must already be available.
     */
    public AiDoctorManager() {
        avatarFiles = listAvatarFiles();
        departmentFiles = listDepartmentFiles();
        loadQuestions();
    }

    private void loadQuestions() {
        questionsByDoctorId.clear();
        // Missing or malformed JSON is printed and leaves the map empty, so getQuestion then
        // returns null for every id.
        try {
            String json = FileUtils.readAssetFile(App.getApp(), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // AiQuestionResponse objects rather than plain maps.
                Type questionListType = new TypeToken<List<AiQuestionResponse>>(){}.getType();
                List<AiQuestionResponse> questions = gson.fromJson(json, questionListType);
                if (questions != null && questions.size() > 0) {
                    for (AiQuestionResponse question : questions) {
                        // Null entries in the JSON array are skipped.
                        if (question != null) {
                            questionsByDoctorId.put(question.getDoctor_id(), question);
                        }
                    }
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public void setCurrentDoctor(AiDoctorResponse.AiDoctor currentDoctor) {
        this.currentDoctor = currentDoctor;
    }

    public AiDoctorResponse.AiDoctor getCurrentDoctor() {
        return currentDoctor;
    }

    /**
     * A listing failure yields an empty list, and getAvatarPath then returns an empty string.
     */
    private List<String> listAvatarFiles() {
        AssetManager assets = App.context().getResources().getAssets();
        try {
            return Arrays.asList(assets.list(StringDecoder.decode("", "")));
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private List<String> listDepartmentFiles() {
        AssetManager assets = App.context().getResources().getAssets();
        try {
            return Arrays.asList(assets.list(StringDecoder.decode("", "")));
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Subtracts one, then wraps only when the result exceeds the file count. With 5 files, index
     * 12 gives 11 % 5 = 1, index 11 gives 10 % 5 = 0, which becomes 5, and index 6 stays 5.
     * Smaller values pass through, so index 1 yields 0.
     */
    public String getAvatarPath(int index) {
        int realIndex = index - 1;
        String path = "";
        if (avatarFiles != null && avatarFiles.size() > 0) {
            int size = avatarFiles.size();
            if (realIndex > size) {
                realIndex = realIndex % size;
                if (realIndex == 0) {
                    realIndex = size;
                }
            }
            path = AVATAR_PATH_PREFIX + realIndex + StringDecoder.decode("", "");
        }
        return path;
    }

    /**
     * Uses the same index mapping as getAvatarPath, with the department listing size and prefix.
     */
    public String getDepartmentPath(int index) {
        int realIndex = index - 1;
        String path = "";
        if (departmentFiles != null && departmentFiles.size() > 0) {
            int size = departmentFiles.size();
            if (realIndex > size) {
                realIndex = realIndex % size;
                if (realIndex == 0) {
                    realIndex = size;
                }
            }
            path = DEPARTMENT_PATH_PREFIX + realIndex + StringDecoder.decode("", "");
        }
        return path;
    }

    /**
     * Returns null for an empty id or for one with no loaded question.
     */
    public AiQuestionResponse getQuestion(String docId) {
        if (!TextUtils.isEmpty(docId) && questionsByDoctorId.containsKey(docId)) {
            return questionsByDoctorId.get(docId);
        }
        return null;
    }
}
