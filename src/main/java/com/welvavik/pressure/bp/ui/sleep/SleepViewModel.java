/*
 * Supplies the sleep screens with recorded sleep sections, daily score reports, per-section audio
 * samples and a per-day bar chart. It reads the sample database and the audio repository off the
 * main thread. Some loaders post to LiveData from ThreadUtils' I/O thread, while others run Rx
 * chains that reach setValue after ioToMain. loadSectionById and buildDailyReports fall back to
 * SleepScoreCalculator's sample sections when nothing is stored. requestSectionsAround also
 * refreshes the latest and previous sections as a side effect. All Rx subscriptions share one
 * disposable set, disposed in onCleared.
 */
package com.welvavik.pressure.bp.ui.sleep;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.AudioMp3Repository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.Mp3Record;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.sleep.SleepScoreCalculator;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportDetailFragment;
import com.github.mikephil.charting.data.BarEntry;
import com.vellaria.ad.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.RxTransformers;

public class SleepViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<List<SectionModel>> sectionList = new MutableLiveData<>();
    private final MutableLiveData<List<DailyReportBean>> dailyReports = new MutableLiveData<>();

    /**
     * Starts false; buildDailyReports sets it true when no stored sections exist and placeholder
     * sections are shown instead.
     */
    private final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);
    private final MutableLiveData<SectionModel> selectedSection = new MutableLiveData<>();
    private final MutableLiveData<List<Mp3Record>> sleepSamples = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();
    /**
     * Maps day-start timestamps to the longest section that started that day, as produced by
     * requestSectionsAround.
     */
    private final MutableLiveData<HashMap<Long, SectionModel>> sectionMap = new MutableLiveData<>();
    /**
     * Day labels paired with bar entries sorted by day offset, published together by
     * buildBarChart.
     */
    private final MutableLiveData<Pair<List<String>, List<BarEntry>>> barEntries = new MutableLiveData<>();
    /**
     * Posted only when a pending section exists, so an earlier value stays when there is none.
     */
    private final MutableLiveData<SectionModel> latestSection = new MutableLiveData<>();
    /**
     * Posted from fetchSectionsAround even when the database returns null.
     */
    private final MutableLiveData<SectionModel> previousSection = new MutableLiveData<>();

    private void loadLatestSection() {
        SectionModel pendingSection = SampleDbHelper.getInstance().getPendingSection();
        if (pendingSection != null) {
            latestSection.postValue(pendingSection);
        }
    }

    private void loadSectionList() {
        // The window runs from the last rate-prompt time to the end of today, widened to at least
        // 30 days: a time 5 days back becomes end minus 30 days.
        long dayMs = TimeUnit.DAYS.toMillis(1);
        long end = DateUtils.getDayEnd(System.currentTimeMillis());
        long start = AppSettings.RatePromptPrefs.getLastRateTime(App.context());
        // Cover at least the last 30 days.
        start = Math.min(start, end - dayMs * 30);
        List list = SampleDbHelper.getInstance().loadSectionsInRange(start, end);
        sectionList.postValue(list);
    }

    private void loadSectionById(long sectionId) {
        SectionModel model = null;
        model = SampleDbHelper.getInstance().getSectionById(sectionId);
        // A missing row, or one without sectionId, is replaced by the first sample section; a real
        // row gets newScore from the report detail scorer before posting.
        if (model == null || model.sectionId == null) {
            model = SleepScoreCalculator.getSampleSections().get(0);
        } else {
            model.newScore = SleepReportDetailFragment.computeSectionScore(model);
        }
        selectedSection.postValue(model);
    }

    /**
     * Runs inside Observable.create on the scheduler chosen by ioToMain's upstream; it emits one
     * map, possibly empty, and then completes unless a read throws.
     */
    private void fetchSectionsAround(long currentTime, int range, ObservableEmitter<HashMap<Long, SectionModel>> emitter) throws Exception {
        SectionModel pendingSection = SampleDbHelper.getInstance().getPendingSection();
        if (pendingSection != null) {
            latestSection.postValue(pendingSection);
        }
        SectionModel section = SampleDbHelper.getInstance().getCurrentSection();
        previousSection.postValue(section);

        // Range 1 uses the calendar month of currentTime, starting six hours early. Any other
        // range uses six hours before currentTime to a week after it; for noon on some day that is
        // 06:00 that day to noon seven days later.
        long millisecondsInWeek = TimeUnit.DAYS.toMillis(7);
        long millisecondsInSixHours = TimeUnit.HOURS.toMillis(6);
        long start = currentTime - millisecondsInSixHours;
        long end = currentTime + millisecondsInWeek;
        if (range == 1) {
            Pair<Long, Long> pair = DateUtils.getMonthRange(currentTime);
            start = pair.first - millisecondsInSixHours;
            end = pair.second;
        }
        List result = SampleDbHelper.getInstance().loadSectionsInRange(start, end);


        // Step back a week (range 0) or a month at a time until sections are found
        // or the window passes the earliest known section.
        long minLimit = section == null ? System.currentTimeMillis() : section.sectionStartDate;
        while (result.isEmpty()) {
            // With no current section minLimit is now, so for any past currentTime the nominal
            // start is already earlier and the loop exits at once.
            if (start + millisecondsInSixHours < minLimit) {
                break;
            }
            if (range == 0) {
                end -= millisecondsInWeek;
                start -= millisecondsInWeek;
            } else {
                // One day before the month start lies in the previous month, so its range becomes
                // the new window.
                Pair<Long, Long> preMonthPair = DateUtils.getMonthRange(start + millisecondsInSixHours - millisecondsInWeek / 7);
                start = preMonthPair.first - millisecondsInSixHours;
                end = preMonthPair.second;
            }

            result = SampleDbHelper.getInstance().loadSectionsInRange(start, end);
            LogUtil.logEvent(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                            + DateUtils.formatDate(start) + StringDecoder.decode("", "")
                            + DateUtils.formatDate(end) + StringDecoder.decode("", "") + result.size() + StringDecoder.decode("", "") + range);

        }
        // An empty map is still emitted so sectionMap observers learn that nothing was found.
        if (!result.isEmpty()) {
            emitter.onNext(indexSectionsByDay(result));
        } else {
            emitter.onNext(new HashMap<>());
        }
        emitter.onComplete();
    }

    /**
     * Builds one report per calendar day from the last rate-prompt day through today. Each report
     * holds the sections that began that day and the highest score among them. Without stored
     * sections, the sample sections are used, with the first stamped to now, so today shows
     * placeholder data.
     */
    private void buildDailyReports() {
        ArrayList<DailyReportBean> items = new ArrayList<>();
        long end = DateUtils.getDayEnd(System.currentTimeMillis());
        long start = AppSettings.RatePromptPrefs.getLastRateTime(App.context());
        List<SectionModel> list = SampleDbHelper.getInstance().loadSectionsInRange(start, end);
        boolean isEmpty = list == null || list.isEmpty();
        if (isEmpty) {
            list = SleepScoreCalculator.getSampleSections();
            list.get(0).sectionStartDate = System.currentTimeMillis();
            list.get(0).sectionEndDate = System.currentTimeMillis();
        }
        emptyState.postValue(isEmpty);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(DateUtils.getDayStart(start));
        int days = DateUtils.daysBetween(start, end) + 1;
        for (int i = 0; i < days; i++) {
            DailyReportBean reportBean = new DailyReportBean();
            reportBean.setTimestamp(day.getTimeInMillis());
            // Advancing first makes day the exclusive upper bound for the current report's day in
            // the check below.
            day.add(Calendar.DAY_OF_MONTH, 1);
            for (int k = 0; k < list.size(); k++) {
                SectionModel section = list.get(k);
                // Sections are matched by start time only, so one that crosses midnight belongs to
                // the day it began.
                if (section.sectionStartDate >= reportBean.getTimestamp() && section.sectionStartDate < day.getTimeInMillis()) {
                    reportBean.addSectionModel(section);
                    int score = SleepScoreCalculator.calculateScore(section);
                    if (reportBean.getScore() < score) {
                        reportBean.setScore(score);
                    }
                }
            }
            items.add(reportBean);
        }
        dailyReports.postValue(items);
    }

    private void postBarEntries(ArrayList<String> labels, List<BarEntry> entries) throws Exception {
        barEntries.setValue(new Pair<>(labels, entries));
    }

    /**
     * Pairs a day offset with the section stored for that day and appends its label. sectionMap
     * keys are day starts, so lookups only match when startTime is itself a day start.
     */
    private static Pair toSectionPair(long startTime, HashMap<Long, SectionModel> sectionMap, ArrayList labels, Integer day) throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        long trackTime = calendar.getTimeInMillis();
        SectionModel section = sectionMap.get(trackTime);
        labels.add(DateUtils.formatTimestamp(trackTime, StringDecoder.decode("", "")));
        return new Pair(day, section);
    }


    private static List loadSampleList(Pair pair) throws Exception {
        // Called only for pairs whose section is non-null, as toBarObservable checks first.
        return AudioMp3Repository.getInstance().getAudiosBySection(((SectionModel) pair.second).sectionId);
    }

    // Sums the duration of samples labelled 2 into a bar entry for the day.
    private static ObservableSource<BarEntry> toBarEntry(Pair pair, List samples) throws Exception {
        float hour = 0;
        for (int i = 0; i < samples.size(); i++) {
            Mp3Record mp3Record = (Mp3Record) samples.get(i);
            if (mp3Record.getLabelIndex() == 2) {
                hour += (float) (((Mp3Record) samples.get(i)).getTotalDur());
            }

        }
        // x is the day offset so bars can be sorted back into day order; the summed duration is
        // divided by 1000 for the bar height.
        BarEntry entry = new BarEntry(((Integer) pair.first).intValue(), hour / 1000);
        return Observable.just(entry);
    }

    private static ObservableSource<BarEntry> toBarObservable(Pair pair) throws Exception {
        // Days without a section get a zero bar immediately; the others load their samples on the
        // I/O scheduler, so their entries can arrive out of order.
        if (pair.second == null) {
            BarEntry entry = new BarEntry(((Integer) pair.first).intValue(), 0);
            return Observable.just(entry);
        }
        return Observable.fromCallable(() -> loadSampleList(pair))
                .subscribeOn(Schedulers.io())
                .flatMap(items -> toBarEntry(pair, items));
    }

    private static int compareBarEntries(BarEntry entry1, BarEntry entry2) {
        // Orders entries by x, the day offset, ascending; equal offsets compare equal.
        if (entry1.getX() > entry2.getX()) {
            return 1;
        }
        if (entry1.getX() < entry2.getX()) {
            return -1;
        }
        return 0;

    }

    // Keeps the longest section of each day, keyed by the start of that day.
    private HashMap<Long, SectionModel> indexSectionsByDay(List<SectionModel> list) {
        HashMap<Long, SectionModel> userSectionMap = new HashMap<>();
        int size = list.size();
        // Holds the length of the section most recently stored. A later section replaces the day's
        // entry only when strictly longer, so on equal lengths the earlier one stays.
        long duration = 0;
        for (int i = 0; i < size; i++) {
            SectionModel section = list.get(i);
            long time = DateUtils.getDayStart(section.sectionStartDate);
            if (!userSectionMap.containsKey(time)) {
                userSectionMap.put(time, section);
                duration = section.sectionEndDate - section.sectionStartDate;
            } else {
                if (section.sectionEndDate - section.sectionStartDate > duration) {
                    userSectionMap.put(time, section);
                    duration = section.sectionEndDate - section.sectionStartDate;
                }
            }


        }
        return userSectionMap;
    }

    public LiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    public LiveData<List<SectionModel>> getSectionList() {
        return sectionList;
    }

    public LiveData<SectionModel> getLatestSectionLive() {
        return latestSection;
    }

    /**
     * May be null before the first post, and right after requestLatestSection it can still hold
     * the old value because postValue is asynchronous.
     */
    public SectionModel getLatestSectionValue() {
        return latestSection.getValue();
    }

    public LiveData<List<Mp3Record>> getSleepSamples() {
        return sleepSamples;
    }

    public LiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }

    public LiveData<Pair<List<String>, List<BarEntry>>> getBarEntries() {
        return barEntries;
    }

    public void requestLatestSection() {
        ThreadUtils.runOnIoThread(this::loadLatestSection);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (!disposables.isDisposed()) disposables.dispose();
    }

    public void requestSectionList() {
        ThreadUtils.runOnIoThread(this::loadSectionList);
    }

    /**
     * Each call adds a new subscription and keeps earlier ones, so every requested section keeps
     * posting its samples.
     */
    public void loadSectionSamples(long sectionId) {
        disposables.add(AudioMp3Repository.getInstance().observeAudiosBySection(sectionId)
                .compose(RxTransformers.ioToMain())
                .subscribe(sleepSamples::setValue));
    }

    public void requestSectionById(long sectionId) {
        ThreadUtils.runOnIoThread(() -> loadSectionById(sectionId));
    }

    public void requestSectionsAround(long currentTime, int range) {
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", "") + DateUtils.formatDate(currentTime));
        // Range 1 picks a month window; in the step-back loop only range 0 steps by weeks, and any
        // other value steps by months.
        disposables.add(Observable.<HashMap<Long, SectionModel>>create(emitter -> fetchSectionsAround(currentTime, range, emitter))
                .compose(RxTransformers.ioToMain())
                .subscribe(sectionMap::setValue));
    }

    public void requestDailyReports() {
        LogUtil.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        ThreadUtils.runOnIoThread(this::buildDailyReports);
    }

    /**
     * Makes one bar per day offset 0 to days - 1. Labels are filled in offset order as the range
     * emits, and toSortedList waits for every bar before sorting by x. postBarEntries then
     * publishes labels and bars together; days below 1 publishes nothing.
     */
    public void buildBarChart(int days, long startTime, HashMap<Long, SectionModel> sectionMap) {
        if (days < 1) {
            return;
        }
        ArrayList<String> labels = new ArrayList<>();
        disposables.add(Observable.range(0, days)
                .map(day -> toSectionPair(startTime, sectionMap, labels, day))
                .flatMap(pair -> toBarObservable(pair))
                .compose(RxTransformers.ioToMain())
                .toSortedList((entry1, entry2) -> compareBarEntries(entry1, entry2))
                .subscribe(entries -> postBarEntries(labels, entries)));
    }

    public LiveData<List<DailyReportBean>> getDailyReports() {
        return dailyReports;
    }

    public LiveData<SectionModel> getSelectedSection() {
        return selectedSection;
    }

    public LiveData<HashMap<Long, SectionModel>> getSectionMap() {
        return sectionMap;
    }

    public SectionModel getCurrentSection() {
        // Returns the same value as getLatestSectionValue, not the previous section that
        // fetchSectionsAround loads.
        return latestSection.getValue();
    }

}
