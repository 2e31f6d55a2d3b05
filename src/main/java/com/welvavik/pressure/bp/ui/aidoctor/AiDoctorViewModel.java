/*
 * Holds AI doctor data for the screens that observe it: doctors parsed from an asset JSON,
 * suggested questions, sign-in reward points, and a one-second countdown. Loads run synchronously
 * and publish with setValue, so they must be called on the main thread. loadDoctors records the
 * default doctor in AiDoctorManager, and loadDefaultQuestions depends on that, so doctors must be
 * loaded first. The countdown posts its text through AppSettings rather than a LiveData here. The
 * timer is disposed when the view model is cleared.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quametix.common.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AiDoctorViewModel extends ViewModel {
    private final static String cacheFileName = StringDecoder.decode("", "");

    private final MutableLiveData<List<AiDoctorResponse.AiDoctor>> doctorsLiveData;

    private final MutableLiveData<List<AiQuestionResponse.AiQuestion>> questionsLiveData;

    private final MutableLiveData<Integer> pointsLiveData;

    /**
     * The single running countdown; each startCountdown replaces it.
     */
    private Disposable timerDisposable;


    public AiDoctorViewModel() {
        this.doctorsLiveData = new MutableLiveData<>();

        this.questionsLiveData = new MutableLiveData<>();

        this.pointsLiveData = new MutableLiveData<>();
    }

    /**
     * Reads the asset named by a decoded string and parses it into an AiDoctorResponse with Gson.
     * A doctor flagged as default becomes AiDoctorManager's current doctor and is left out of the
     * list; if several are flagged, the last one wins. For example, 3 entries with 1 default set
     * the current doctor and emit 2.
     */
    public void loadDoctors() {
        List<AiDoctorResponse.AiDoctor> list = new ArrayList<>();
        try {
            String data = FileUtils.readAssetFile(App.getInstance(), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(data)) {
                AiDoctorResponse response = new Gson().fromJson(data, new TypeToken<AiDoctorResponse>() {
                }.getType());
                if (null != response) {
                    List<AiDoctorResponse.AiDoctor> doctorList = response.getDoctorList();
                    if (doctorList != null && doctorList.size() > 0) {
                        for (AiDoctorResponse.AiDoctor item : doctorList) {
                            if (item.isDefaultDoctor()) {
                                AiDoctorManager.getInstance().setCurrentDoctor(item);
                            } else {
                                list.add(item);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any read or parse failure is only printed; doctors collected before it are still
            // emitted.
            ex.printStackTrace();
        }
        // An empty result leaves the LiveData untouched, so observers keep their previous list.
        if (list.size() > 0) {
            doctorsLiveData.setValue(list);
        }
    }

    public MutableLiveData<List<AiDoctorResponse.AiDoctor>> getDoctors() {
        return doctorsLiveData;
    }

    public MutableLiveData<List<AiQuestionResponse.AiQuestion>> getQuestions() {
        return questionsLiveData;
    }

    public MutableLiveData<Integer> getPoints() {
        return pointsLiveData;
    }

    //加载默认Ai医生的提示词
    public void loadDefaultQuestions() {
        // Returns without emitting when loadDoctors has not yet set a current doctor, or when that
        // doctor has no questions.
        AiDoctorResponse.AiDoctor aiDoctor = AiDoctorManager.getInstance().getCurrentDoctor();
        if (null != aiDoctor) {
            AiQuestionResponse aiQuestionResponse = AiDoctorManager.getInstance().getQuestion(aiDoctor.getUn_id());
            if (null != aiQuestionResponse) {
                List<AiQuestionResponse.AiQuestion> questions = aiQuestionResponse.getQuestionList();
                if (questions != null && questions.size() > 0) {
                    questionsLiveData.setValue(questions);
                }
            }
        }
    }

    /**
     * Shares questionsLiveData with loadDefaultQuestions, so the latest successful load is what
     * every observer of this instance sees. An empty id is ignored.
     */
    public void loadQuestionsForDoctor(String doctorId) {
        if (!TextUtils.isEmpty(doctorId)) {
            AiQuestionResponse aiQuestionResponse = AiDoctorManager.getInstance().getQuestion(doctorId);
            if (null != aiQuestionResponse) {
                List<AiQuestionResponse.AiQuestion> questions = aiQuestionResponse.getQuestionList();
                if (questions != null && questions.size() > 0) {
                    questionsLiveData.setValue(questions);
                }
            }
        }
    }

    public void claimSignInReward(){
        RemoteConfigRepository.getInstance().fetchRemoteConfig();
        // Reads the reminder interval as soon as the fetch call returns and uses it as the points
        // value. A value of zero or less emits nothing.
        int interval = RemoteConfigRepository.getInstance().getReminderInterval();
        if(interval > 0){
            pointsLiveData.setValue(interval);
        }
    }

    public void startCountdown(long interval) {
        // Disposes any previous timer so that only one countdown posts text at a time.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        // Posts the first text at once, because Observable.interval emits its first tick only
        // after one second.
        String initText = DateUtils.formatDuration(System.currentTimeMillis(), interval, StringDecoder.decode("", ""));
        AppSettings.getInstance().postTimeText(initText);

        // Each tick re-formats the text from the current clock, so the text does not depend on the
        // tick count. take caps the number of ticks at the argument's value. interval emits on
        // RxJava's computation scheduler, so observeOn moves posting to the main thread.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(interval)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        String txt = DateUtils.formatDuration(System.currentTimeMillis(), interval, StringDecoder.decode("", ""));
                        AppSettings.getInstance().postTimeText(txt);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Storing the disposable here lets it be cancelled even before the first
                        // tick.
                        timerDisposable = disposable;
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the timer so it no longer posts text after the owner is gone.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

}
