/*
 * Renders a full sleep report for one section: score, sleep goal, a stage timeline, sleep
 * efficiency, a night-noise chart, snore and recording sections, mood and heart-rate history, plus
 * a native ad. The view binding is created in onCreateView. onActivityCreated then wires clicks,
 * attaches the ad callback and runs initViewModels. initViewModels takes the first section from
 * SleepScoreCalculator.getSampleSections(), observes settings and view-model LiveData, and binds
 * that section, while samples and recordings are requested by sectionId. Recordings arrive in
 * onRecordersLoaded, which groups them by label into recordsByType. That shared map then feeds the
 * recorder list, the hourly snore chart and the per-sample snore chart. The public static helpers
 * turn a section's counts and durations into a score and a quality level.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.math.MathUtils;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.ConfigKeys;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FontManager;
import com.welvavik.pressure.bp.common.utils.MoodHelper;
import com.welvavik.pressure.bp.common.utils.SoundTypeResources;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentSleepReportGuideDemoBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepRecorderViewBinding;
import com.welvavik.pressure.bp.repository.AudioMp3Repository;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.Mp3Record;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.sleep.SleepConfig;
import com.welvavik.pressure.bp.sleep.SleepFileUtils;
import com.welvavik.pressure.bp.sleep.SleepScoreCalculator;
import com.welvavik.pressure.bp.sleep.SleepStage;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.DeleteReportDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SleepGoalDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SleepMoodPickerDialogFragment;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryAdapter;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.mood.MoodActivity;
import com.welvavik.pressure.bp.ui.sleep.SleepReportViewModel;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;
import com.welvavik.pressure.bp.ui.sleep.report.adapter.RecorderSoundItemAdapter;
import com.welvavik.pressure.bp.ui.sleep.test.SleepTestCheckupActivity;
import com.welvavik.pressure.bp.widget.SleepStateView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.view.NativeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * A fragment that binds one sleep section into many report cards. Views are reached through the
 * binding inflated in onCreateView. The sleep view model is shared with the host activity, and the
 * report view model belongs to this fragment.
 */
public class SleepReportGuideDemoFragment extends BaseFragment {

	/**
	 * Inflated in onCreateView. Asynchronous callbacks such as onHistoryLoaded, onMoodLoaded, the
	 * ad callback and pauseNativeAd check it for null before touching views.
	 */
	private FragmentSleepReportGuideDemoBinding binding;
	private static final String CONSTANT_TEXT = StringDecoder.decode("", "");


	/**
	 * Scoped to this fragment in initViewModels; supplies moods and HRV records.
	 */
	private SleepReportViewModel sleepReportViewModel;
	/**
	 * Scoped to the host activity in initViewModels; supplies the selected section and the
	 * recorded clips for sectionId.
	 */
	private SleepViewModel sleepViewModel;

	/**
	 * Cleared on every non-empty recordings reload; notifyRecorderAdapters refreshes whatever
	 * adapters it holds.
	 */
	private List<RecorderSoundItemAdapter> recorderAdapters = new ArrayList<>();

	private ReportAdViewModel reportAdViewModel;
	/**
	 * Cancelled and cleared by the empty-mask touch listener as soon as a drag is seen.
	 */
	private ValueAnimator noiseAnimator;
	private MeasureHistoryAdapter historyAdapter;

	/**
	 * Set by both factories; used to load samples, to open the time-in-bed and time-asleep detail
	 * screens, and as the key for deletion.
	 */
	private long sectionId;
	private boolean autoShowAd = true;

	private AdLoadingDialogFragment loadingDialog;

	/**
	 * Default goal for the no-goal editor: 0x1e0 is 480 minutes, shown as 8 h 0 min. decreaseGoal
	 * and increaseGoal change it in 5-minute steps.
	 */
	private int sleepGoalMinutes = 0x1e0;


	/**
	 * The call order matters. setupViews creates historyAdapter and shows the loading state before
	 * initViewModels binds data and flips it to the report. setupAdCallback must attach its
	 * listener before the ad can load.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		setupViews();

		setupAdCallback();

		initViewModels();

		onSetupDone();

		// Turns off automatic reloading for the native ad slot named by this resource and its
		// configured unit id; onResume asks for a refresh instead.
		NativeAdManager.getInstance(this.getString(R.string.slot_native_wall_language), ConfigKeys.getNativeWallLanguageUnitId(this.getContext())).setAutoReload(false);

	}

	/**
	 * Same as the two-argument factory with autoShowAd set to true; both store values in fields
	 * rather than in an arguments bundle.
	 */
	public static SleepReportGuideDemoFragment newInstance(long sectionId) {
		SleepReportGuideDemoFragment fragment = new SleepReportGuideDemoFragment();
		fragment.sectionId = sectionId;
		fragment.autoShowAd = true;
		return fragment;
	}

	public static SleepReportGuideDemoFragment newInstance(long sectionId, boolean autoShowAd) {
		SleepReportGuideDemoFragment fragment = new SleepReportGuideDemoFragment();
		fragment.sectionId = sectionId;
		fragment.autoShowAd = autoShowAd;
		return fragment;
	}

	/**
	 * Converts a section into the inputs of calculateScore and returns its result. Duration is the
	 * end minus the start in milliseconds, and deepRatio is the share of deep samples as a
	 * percentage. For example, 30 deep out of 120 total gives 25.
	 */
	public static float calculateSectionScore(SectionModel section) {
		long duration = section.sectionEndDate - section.sectionStartDate;
		// A non-positive totalCount is overwritten with 1 on the caller's own object, so the
		// division below cannot divide by zero; the section stays changed after the call.
		if (section.totalCount <= 0) {
			section.totalCount = 1;
		}
		float deepRatio = section.deepCount * 1.0F / (section.totalCount * 1.0F) * 100.0F;
		long fallAsleep = section.fallAsleepDuration;
		long ratings = section.sectionRatings;
		float score = calculateScore(duration, deepRatio, fallAsleep, ratings);
		StringDecoder.decode("", "");
		// The message below is built but never used.
		new StringBuilder().append(StringDecoder.decode("", "")).append(score)
				.append(StringDecoder.decode("", "")).append(duration)
				.append(StringDecoder.decode("", "")).append(deepRatio)
				.append(StringDecoder.decode("", "")).append(fallAsleep)
				.append(StringDecoder.decode("", "")).append(ratings);
		return score;
	}

	/**
	 * Builds a level by adding points in steps. With total 100, awake 3, deep 25, a 7 h duration
	 * and rating 4, the steps are: awake-free 0.97 gives 2, the deep ratio 0.25 adds 1 for 3, the
	 * duration window adds 2 for 5, and rating 4 adds 2 for 7. The final +1 gives 8, which is
	 * passed through MathUtils.clamp with 0 and 10.
	 */
	public static int calculateQualityLevel(int total, int awake, int deep, long duration, long ratings) {
		StringDecoder.decode("", "");
		// The message below is built but never used.
		new StringBuilder().append(StringDecoder.decode("", ""))
				.append(total).append(StringDecoder.decode("", "")).append(awake)
				.append(StringDecoder.decode("", "")).append(deep)
				.append(StringDecoder.decode("", "")).append(duration)
				.append(StringDecoder.decode("", "")).append(ratings);
		// No samples at all short-circuits to 0 before any division by total.
		if (total == 0) {
			return 0;
		}
		float totalCount = total;
		// Fraction of samples that were not awake. For example, 10 awake of 100 gives 0.9, which
		// falls in the middle band and yields level 1.
		float awakeFree = 1.0F - awake / totalCount;
		int level;
		if (awakeFree > 0.95F) {
			level = 2;
		} else if (awakeFree > 0.85F) {
			level = 1;
		} else {
			level = 0;
		}
		float deepRatio = deep / totalCount;
		if (deepRatio > 0.2F && deepRatio < 0.3F) {
			// Adding 1.5 and truncating to int is a net +1; for example, 2 + 1.5 = 3.5 becomes 3.
			level = (int) (level + 1.5F);
		} else if (deepRatio > 0.3F) {
			level += 3;
		}
		int withDuration;
		// 23,400,000 ms is 6.5 h and 30,600,000 ms is 8.5 h; a duration strictly inside this
		// window earns 2 points, and any other duration earns 1.
		if (duration > 23400000L && duration < 30600000L) {
			withDuration = level + 2;
		} else {
			withDuration = level + 1;
		}
		int withRatings;
		// Rating 0 adds 1 here and 1 more at the final step, for +2 in total.
		if (ratings == 0L) {
			withRatings = withDuration + 1;
		} else {
			// Ratings other than 0 and 4 return early. Rating 5 adds 3 in total, and any other
			// rating adds only the final 1. Rating 4 continues below and also ends up at +3.
			if (ratings != 4L) {
				return MathUtils.clamp(0, (ratings == 5L ? withDuration + 2 : withDuration) + 1, 10);
			}
			withRatings = withDuration + 2;
		}
		return MathUtils.clamp(0, withRatings + 1, 10);
	}

	public static int calculateSectionQualityLevel(SectionModel sectionModel) {
		return calculateQualityLevel(sectionModel.totalCount, sectionModel.awakeCount, sectionModel.deepCount,
				sectionModel.sectionEndDate - sectionModel.sectionStartDate, sectionModel.sectionRatings);
	}

	/**
	 * Sums four partial scores and divides the rounded total by 10: duration (5 to 50), deep ratio
	 * (at most 20), time to fall asleep (1 to 20) and rating × 2. For example, 8 h gives 45, deep
	 * 25 % gives 20, 10 minutes to fall asleep gives 18 and rating 4 gives 8. The sum 91 becomes
	 * 9.1 before SleepScoreCalculator.clamp is applied with 1 and 10.
	 */
	public static float calculateScore(long duration, float deepRatio, long fallSleep, long ratings) {
		// 3.6E06 is the number of milliseconds in an hour, so duration here is in milliseconds.
		float hours = duration / 3.6E06F;
		int durationScore = 5;
		if (hours >= 4.0F) {
			// Linear from 5 points at 4 h up to 50 points at 8.5 h. For example, 8 h gives 4 / 4.5
			// × 45 + 5 = 45, and anything past 8.5 h is capped at 50.
			int scaled = (int) ((hours - 4.0F) / 4.5F * 45.0F + 5.0F);
			if (scaled > 50) {
				scaled = 50;
			}
			// Nights from 4 h up to just under 5 h still keep the base 5; the scaled value is used
			// only from 5 h on.
			if (!(hours < 5.0F)) {
				durationScore = scaled;
			}
		}
		int outOfRangeFallScore = 1;
		int fallScore = 16;
		int deepScore;
		if (deepRatio <= 85.0F) {
			// deepRatio is a percentage. Above 85 gives a flat 6. At 15 or below the score climbs
			// in odd steps: for example, 10 becomes (int)5 × 2 + 1 = 11.
			if (deepRatio <= 15.0F) {
				deepScore = (int) (deepRatio / 2.0F) * 2 + 1;
			} else {
				deepScore = 14;
				if (deepRatio <= 23.0F) {
					// Between 15 and 23 the score rises from 15 toward 19. For example, 20 gives
					// (int)4 + 14 = 18.
					deepScore = (int) ((deepRatio - 12.0F) / 2.0F) + 14;
				} else if (deepRatio <= 40.0F) {
					deepScore = 20;
				} else if (deepRatio <= 49.0F) {
					// Between 40 and 49 one point is taken per started third of the ones digit.
					// For example, 45 gives ceil(5 / 3) = 2, so the score is 18.
					deepScore = 20 - (int) Math.ceil(deepRatio % 10.0F / 3.0F);
				} else if (deepRatio <= 51.0F) {
					deepScore = 16;
				} else if (deepRatio <= 54.0F) {
					deepScore = 15;
				} else if (deepRatio > 57.0F) {
					deepScore = 13;
					if (deepRatio > 60.0F) {
						deepScore = 13 - (int) Math.ceil((deepRatio - 60.0F) / 5.0F);
					}
				}
			}
		} else {
			deepScore = 6;
		}
		// Milliseconds to whole minutes, truncated; for example, 90,000 ms is 1 minute.
		int fallMinutes = (int) (fallSleep / 60000L);
		if (fallMinutes == 0) {
			// Falling asleep in under a minute earns 15. Zero is the only value that takes this
			// out-of-range path with a score other than 1.
			outOfRangeFallScore = 15;
		}
		// Within 1..30 minutes: 1–2 keeps 16, 3–4 gives 17, 5–6 gives 19 and 7–24 gives 20 minus
		// the even-rounded excess over 7. For example, 15 minutes gives 20 − 8 = 12, 25–26 gives 3
		// and 27–30 gives 2. Above 30, and at zero, the out-of-range value is used instead.
		if (fallMinutes <= 30 && fallMinutes > 0) {
			if (fallMinutes > 2) {
				if (fallMinutes <= 4) {
					fallScore = 17;
				} else if (fallMinutes <= 6) {
					fallScore = 19;
				} else if (fallMinutes <= 24) {
					fallMinutes -= 7;
					fallScore = 20 - fallMinutes / 2 * 2;
				} else {
					fallScore = fallMinutes <= 26 ? 3 : 2;
				}
			}
		} else {
			fallScore = outOfRangeFallScore;
		}
		// A rating of 0 counts as 1, so the rating always contributes at least 2 points.
		return SleepScoreCalculator.clamp(1.0F, Math.round(durationScore + deepScore + fallScore + (int) (ratings == 0L ? 1L : ratings) * 2 * 1.0F) / 10.0F, 10.0F);
	}

	/**
	 * Binds the first sample section from SleepScoreCalculator rather than one looked up by
	 * sectionId. A sample without an id closes the page before any observer is registered. The
	 * view models are created before bindSection because it calls into both of them.
	 */
	private void initViewModels() {

		SectionModel sectionModel = SleepScoreCalculator.getSampleSections().get(0x0);
		if (sectionModel.sectionId == null) {
			finishPage();
			return;
		}

		// A change to the favourite sound list re-renders the recorder cards; values from
		// getVipType go to onRecorderTabChanged, which reacts only to 2.
		AppSettings.getInstance(
				).settingsLiveData.getFavoriteChanged()
				.observe(this, this::onRecorderChanged);

		AppSettings.getInstance(
				).settingsLiveData.getVipType()
				.observe(this, this::onRecorderTabChanged);

		this.sleepViewModel = new ViewModelProvider(getActivity()).get(SleepViewModel.class);
		sleepReportViewModel = new ViewModelProvider(this).get(SleepReportViewModel.class);
		bindSection(sectionModel);

		// Clips for sectionId are delivered to onRecordersLoaded, which builds recordsByType for
		// the recorder and snore sections.
		sleepViewModel.getSleepSamples().observe(this, this::onRecordersLoaded);

		sleepReportViewModel.getMoods().observe(this, this::onMoodLoaded);
		sleepViewModel.loadSectionSamples(sectionId);

		// Heart-rate history fills the HR card through onHistoryLoaded once loadLatestHrv
		// finishes.
		sleepReportViewModel.getHrvRecords().observe(this, this::onHistoryLoaded);
		sleepReportViewModel.loadLatestHrv();
	}

	/**
	 * Switches between the no-data layout and the history list. The incoming raw list is copied
	 * into a new ArrayList before it is handed to the adapter.
	 */
	private void onHistoryLoaded(List heartRates) {
		if (binding == null) {
			return;
		}

		if (heartRates.isEmpty()) {
			binding.lyHrNoData.setVisibility(View.VISIBLE);
			binding.lyHrHistory.setVisibility(View.GONE);
		} else {
			binding.lyHrNoData.setVisibility(View.GONE);
			binding.lyHrHistory.setVisibility(View.VISIBLE);

			DataBoundListAdapter adapter = this.historyAdapter;
			if (adapter != null) {
				adapter.setItems(new ArrayList<>(heartRates));
				historyAdapter.notifyDataSetChanged();
			}
		}
	}

	private void onMoodLoaded(List<MoodModel> moodModels) {
		if (binding == null) {
			return;
		}
		bindMood(moodModels);

	}

	/**
	 * An empty list shows the empty tip and hides the recorder content. Otherwise the clips are
	 * grouped, the per-type cards are rebuilt, and the snore cards are filled when a selected
	 * section and type-2 clips both exist. grouping has to run first because every later step
	 * reads recordsByType.
	 */
	private void onRecordersLoaded(List<Mp3Record> recordList) {

		if (recordList.isEmpty()) {
			// The selected-recordings block stays hidden in both branches; toggleSnoreDetails only
			// acts on its inner line and list.
			binding.lySelectedRecordings.setVisibility(View.GONE);
			binding.lyRecorderContent.setVisibility(View.GONE);
			binding.tvSleepRecorderTips.setText(R.string.sleep_recorder_empty_tips);
		} else {
			binding.lySelectedRecordings.setVisibility(View.GONE);
			binding.lyRecorderContent.setVisibility(View.VISIBLE);
			binding.btnSelectedRecordings.setOnClickListener(this::toggleSnoreDetails);
			binding.tvSleepRecorderTips.setText(R.string.sleep_recorder_tips);


			recorderAdapters.clear();
			groupRecordsByType(recordList);
			renderRecorderSounds();

			if (sleepViewModel != null) {
				SectionModel sectionModel = sleepViewModel.getSelectedSection().getValue();
				if (sectionModel != null) {
					// Label 2 is the key both snore cards read their clips from.
					ArrayList<Mp3Record> snoreRecords = recordsByType.get(2);
					if (snoreRecords != null) {
						bindSnoreSection(sectionModel, snoreRecords.size());
						bindSnoreChart(sectionModel, snoreRecords);
					}
				}
			}
		}
	}

	private void notifyRecorderAdapters() {
		if (!recorderAdapters.isEmpty()) {
			for (RecorderSoundItemAdapter recorderSoundItemAdapter : recorderAdapters) {
				recorderSoundItemAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 0x1f4 is 500 ms; posting on the scroll view runs the blur after the current binding pass
	 * instead of inside bindSleepStages.
	 */
	private void scheduleVisibilityCheck() {
		binding.scrollView
				.postDelayed(this::animateVisibleSections, 0x1f4);
	}

	/**
	 * Rebuilds one card per sound type, in a fixed display order. A type is skipped when it is not
	 * in the favourite list or has no clips. Each card is inflated straight into
	 * lyRecorderContent, attached to it, after the old cards are removed.
	 */
	private void renderRecorderSounds() {
		if (binding == null) return;
		binding.lyRecorderContent.removeAllViews();
		List<Integer> sounds = AppSettings.getFavoriteSoundList(this.getContext());
		List<Integer> types = Arrays.asList(1, 2, 5, 3, 8, 100, 6, 101, 200);
		for (int type : types) {
			if (!sounds.contains(type)) continue;
			ArrayList<Mp3Record> records = recordsByType.get(type);
			if (records == null || records.isEmpty()) continue;
			ItemSleepRecorderViewBinding bindingSleepRecorder = ItemSleepRecorderViewBinding.inflate(
					this.getLayoutInflater(), binding.lyRecorderContent, true);
			bindRecorderSection(bindingSleepRecorder, type, records);
		}
	}

	/**
	 * Clips keyed by label index: 1, 2, 3, 5, 6 and 8 keep their own key, and every other label is
	 * stored under 200. It is rebuilt by groupRecordsByType and read by the recorder and snore
	 * code.
	 */
	HashMap<Integer, ArrayList<Mp3Record>> recordsByType = new HashMap<>();

	/**
	 * Clips keep their input order inside each list. bindSnoreChart walks the type-2 list forward
	 * only, so that order decides which bar each clip lands in. For example, a clip with label 7
	 * goes into the 200 list.
	 */
	private void groupRecordsByType(List<Mp3Record> audioEntityList) {
		recordsByType.clear();
		for (Mp3Record audioEntity : audioEntityList) {
			int type = audioEntity.getLabelIndex();
			if (type != 1 &&
					type != 2 &&
					type != 3 &&
					type != 5 &&
					type != 6 &&
					type != 8
			) {
				type = 200;
			}
			if (recordsByType.containsKey(type)) {
				recordsByType.get(type).add(audioEntity);
			} else {
				ArrayList<Mp3Record> audioEntities = new ArrayList<>();
				audioEntities.add(audioEntity);
				recordsByType.put(type, audioEntities);
			}
		}
	}

	/**
	 * Runs in this order: offer the mood picker when hosted by SleepReportDetailActivity and the
	 * setting allows it, start loading moods for the night, ask the shared view model for the
	 * section, reset the masks, then draw every card. The selected section requested here is the
	 * one onRecordersLoaded later reads.
	 */
	private void bindSection(SectionModel sectionModel) {

		if (getActivity() instanceof SleepReportDetailActivity) {
			if (AppSettings.shouldShowMoodPicker(this.getContext())) {
				openMoodPicker(sectionModel);
			}
		}


		if (sleepReportViewModel != null) {
			sleepReportViewModel.loadMoods(sectionModel.sectionStartDate);
		}

		sleepViewModel.requestSectionById(sectionModel.sectionId);

		resetSectionViews();

		bindSleepStages(sectionModel);

		if (reportAdViewModel != null) {
			reportAdViewModel.markFinished();
		}
	}

	/**
	 * Once the picker reports back, moods for the same night are reloaded so the mood card picks
	 * up the new entry.
	 */
	private void openMoodPicker(SectionModel sectionModel) {
		SleepMoodPickerDialogFragment.show(this.getChildFragmentManager(), sectionModel, () -> {

			loadReportByDate(sectionModel);

		});
	}

	/**
	 * Reloads moods keyed by the section's start time; bindMood redraws the card once the moods
	 * arrive.
	 */
	private void loadReportByDate(SectionModel sectionModel) {

		sleepReportViewModel.loadMoods(sectionModel.sectionStartDate);
	}


	/**
	 * Every card mask is hidden, and the full-screen emptyMask is shown and consumes every touch.
	 * A drag on it also stops and drops noiseAnimator.
	 */
	private void resetSectionViews() {

		binding.lySleepStateMask.setVisibility(View.GONE);
		binding.lySleepEfficiencyMask.setVisibility(View.GONE);
		binding.lySnoreHealthMask.setVisibility(View.GONE);
		binding.lyApneaRickMask.setVisibility(View.GONE);
		binding.lyNoiseLevelMask.setVisibility(View.GONE);

		binding.emptyMask.setVisibility(View.VISIBLE);
		binding.emptyMask
				.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_MOVE) {
							// Stop the running animation once the user drags.
							if (noiseAnimator != null) {
								noiseAnimator.cancel();
								noiseAnimator = null;
							}
						}
						// Consume every touch event.
						return true;
					}
				});

	}


	/**
	 * Turns the five-minute volume samples into stage segments and noise bars in a single pass. A
	 * segment closes when a non-empty stage differs from the current one. Its width is its minutes
	 * × 1000 / totalMinutes, added after the previous segment's end, so percentages are per mille.
	 * For example, with 60 total minutes, LIGHT, LIGHT, DEEP closes a LIGHT segment of 10 minutes,
	 * from 0 to 166.
	 */
	private void bindSleepStages(SectionModel sectionModel) {

		binding.lyAdContainer.setVisibility(View.VISIBLE);
		binding.loading.setVisibility(View.GONE);
		binding.scrollView.setVisibility(View.VISIBLE);


		bindScore(
				sectionModel);
		bindGoalSection(
				sectionModel);

		List<SleepVolume> volumeList = sectionModel.volumes;
		ArrayList<String> times = new ArrayList<>();
		final ArrayList<SleepStateView.SleepSegment> sleepDatas = new ArrayList<>();
		ArrayList<BarEntry> entryList = new ArrayList<>();
		ArrayList<Integer> colorList = new ArrayList<>();
		// The first segment is assumed to be LIGHT. If the first sample has another stage, a
		// zero-length LIGHT segment is recorded before it.
		SleepStage lastSleepFlag = SleepStage.LIGHT;
		float maxNoise = 0;
		float sum = 0;
		// length of the current stage in minutes
		int index = 0;
		// A section shorter than a minute would make totalMinutes 0 and break the per-mille
		// division below, so 10 is used instead.
		int totalMinutes = (int) ((sectionModel.sectionEndDate - sectionModel.sectionStartDate) / (60 * 1000));
		if (totalMinutes == 0) {
			totalMinutes = 10;
		}
		SleepStateView.SleepSegment data = new SleepStateView.SleepSegment();
		data.setStartTime(sectionModel.sectionStartDate);
		final int record_seg_secs = 5 * 60;
		for (int i = 0; i < volumeList.size(); i++) {
			SleepVolume volume = volumeList.get(i);
			// Sample i starts i × 300 s after the section start; the formatted time becomes its
			// x-axis label.
			long date = sectionModel.sectionStartDate + i * record_seg_secs * 1000L;
			String time = DateUtils.formatTimestamp(date, StringDecoder.decode("", ""));
			SleepStage flag = SleepConfig.stageForCode(volume.getStateValue());
			times.add(time);

			// DEEP_SOUND is merged into DEEP, and EMPTY samples never open a segment; they only
			// lengthen the current one.
			if (flag == SleepStage.DEEP_SOUND) flag = SleepStage.DEEP;
			if (flag != SleepStage.EMPTY && lastSleepFlag != flag) {
				data.setStartPercent(sleepDatas.isEmpty() ? 0 : sleepDatas.get(sleepDatas.size() - 1).getEndPercent());
				data.setEndPercent(index * 1000 / totalMinutes + data.getStartPercent());
				data.setEndTime(data.getStartTime() + index * 60 * 1000L);
				data.setStage(lastSleepFlag);
				sleepDatas.add(data);
				data = new SleepStateView.SleepSegment();
				// The next segment starts where the last one ended; counting restarts at 5 because
				// the changing sample already covers five minutes.
				data.setStartTime(sleepDatas.get(sleepDatas.size() - 1).getEndTime());
				lastSleepFlag = flag;

				// each volume sample covers five minutes
				index = 5;
			} else {
				index += 5;
			}

			// The last sample closes whatever segment is open, ending it at the section's own end
			// time rather than at its counted minutes.
			if (i == volumeList.size() - 1) {
				data.setStartPercent(sleepDatas.isEmpty() ? 0 : sleepDatas.get(sleepDatas.size() - 1).getEndPercent());
				data.setEndPercent(index * 1000 / totalMinutes + data.getStartPercent());
				data.setEndTime(sectionModel.sectionEndDate);
				data.setStage(lastSleepFlag);
				sleepDatas.add(data);
			}

			float value = volume.getVolume();
			if (maxNoise < value) {
				maxNoise = value;
			}
			sum += value;
			int color = getNoiseColor(value);
			colorList.add(color);
			entryList.add(new BarEntry(i, value));
		}

		bindStateDurations(
				sectionModel,  totalMinutes,
				sleepDatas)
		;

		bindNoiseSection(
				sum, times, entryList, colorList,
				maxNoise, volumeList.size())
		;


		bindEfficiency(
				sectionModel)
		;


		scheduleVisibilityCheck();
	}


	/**
	 * Blurs, with radius 0x14 (20), the content behind each of the four card masks that is still
	 * visible; the sleep-state mask is not blurred here.
	 */
	private void animateVisibleSections() {


		if (binding.lySleepEfficiencyMask.getVisibility() != View.GONE) {
			binding.blurSleepEfficiency.blurBackgroundWithRadius(binding.lySleepEfficiency, 0x14);
		}
		if (binding.lySnoreHealthMask.getVisibility() != View.GONE) {
			binding.blurSnoreHealth.blurBackgroundWithRadius(binding.lySnoreHealth, 0x14);
		}
		if (binding.lyApneaRickMask.getVisibility() != View.GONE) {
			binding.blurApneaRick.blurBackgroundWithRadius(binding.lyApneaRick, 0x14);
		}
		if (binding.lyNoiseLevelMask.getVisibility() != View.GONE) {
			binding.blurNoiseLevel.blurBackgroundWithRadius(binding.lyNoiseLevel, 0x14);
		}

	}

	/**
	 * Expanded means the divider line is visible. Collapsing rotates the arrow by 0xb4 (180
	 * degrees), and expanding rotates it back to 0.
	 */
	private void toggleSnoreDetails(View view) {
		boolean expanded = binding.lineSelectedRecordings.getVisibility() == View.VISIBLE;
		if (expanded) {
			binding.arrowSelectedRecordings.setRotation(0xb4);
			binding.lineSelectedRecordings.setVisibility(View.GONE);
			binding.selectedRecordingsRecyclerView.setVisibility(View.GONE);
		} else {
			binding.arrowSelectedRecordings.setRotation(0);
			binding.lineSelectedRecordings.setVisibility(View.VISIBLE);
			binding.selectedRecordingsRecyclerView.setVisibility(View.VISIBLE);
		}
	}

	private void hideUnlockLayout() {
		binding.lyBottom.setVisibility(View.GONE);
		binding.barrier.setVisibility(View.GONE);
		binding.tvSleepStateTimer.setText(StringDecoder.decode("", ""));
	}

	private void onSectionUnlocked() {
		binding.lyBottom.setVisibility(View.VISIBLE);
		if (reportAdViewModel.isRewardEarned() || AppSettings.isVip(getContext())) {
			reportAdViewModel.setRewardEarned(false);
			int unlockIndex = reportAdViewModel.getReportType();
			AdUnlockStore.getInstance().unlock(sectionId, unlockIndex);
			switch (unlockIndex) {
				case 0:
					binding.lySleepStateMask.setVisibility(View.GONE);
					break;
				case 1:
					binding.lySleepEfficiencyMask.setVisibility(View.GONE);
					break;
				case 2:
					binding.lySnoreHealthMask.setVisibility(View.GONE);
					break;
				case 3:
					binding.lyApneaRickMask.setVisibility(View.GONE);
					break;
				case 4:
					binding.lyNoiseLevelMask.setVisibility(View.GONE);
					break;
				default:
					break;
			}
		}
	}


	/**
	 * The average is sum / count, so with no samples the float division gives NaN rather than an
	 * exception. The chart's top is at least 75, and a limit line marks the average. Averages
	 * below 40 count as healthy, below 60 as sub-healthy, and anything else as risky.
	 */
	private void bindNoiseSection(float sum, ArrayList<String> times, ArrayList<BarEntry> entryList, ArrayList<Integer> colorList, float maxNoise, int count) {
		// 计算均值
		float avgNoise = sum / count;
		styleTimeChartWithRight(
				binding.chartNightNoiseLevel, times);
		renderSnoreChart(
				binding.chartNightNoiseLevel, entryList, colorList, Math.max(maxNoise, 75f), 0, avgNoise);

		binding.tvAvgNoise
				.setText(String.format(java.util.Locale.getDefault(), StringDecoder.decode("", ""), avgNoise));
		binding.tvMaxNoise
				.setText(String.format(java.util.Locale.getDefault(), StringDecoder.decode("", ""), maxNoise));

		if (avgNoise < 40) {
			binding.ivNoiseTips
					.setImageResource(R.drawable.ic_report_health);
			binding.tvNoiseTips.setText(R.string.noise_health);
		} else if (avgNoise < 60) {
			binding.ivNoiseTips
					.setImageResource(R.drawable.ic_report_sub_health);
			binding.tvNoiseTips.setText(R.string.stage_sub_health);
		} else {
			binding.ivNoiseTips
					.setImageResource(R.drawable.ic_report_risk);
			binding.tvNoiseTips.setText(R.string.stage_risk);
		}
	}

	private void showLoading() {

		dismissLoading();

		loadingDialog = AdLoadingDialogFragment.showAdLoading(this.getChildFragmentManager());
	}

	private void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismissAllowingStateLoss();
			loadingDialog = null;
		}
	}

	private void onRecorderChanged(Boolean enabled) {
		renderRecorderSounds();
	}

	private void onRecorderTabChanged(Integer tab) {
		if (tab == 0x2) {
			notifyRecorderAdapters();
		}
	}

	/**
	 * The ad view only acts while this fragment is resumed, as decided by isLifecycleResumed.
	 * Clicks and closes are logged as analytics events.
	 */
	private void setupAdCallback() {

		binding.nativeView.setPredicate(
				this::isLifecycleResumed);

		binding.nativeView.setCallback(new NativeView.Callback() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

				if (binding == null) {
					return;
				}

				binding.lyAdContainer.setVisibility(View.VISIBLE);
				// Once the ad container is laid out, keep the content clear of it.
				binding.lyAdContainer.post(this::applyBottomPadding);
			}

			// Pads the bottom of the content by the ad container's height so the last card can
			// scroll above the ad; any failure is printed and ignored.
			private void applyBottomPadding() {
				if (binding == null) return;
				try {
					binding.lyContent.setPadding(0, 0, 0, binding.lyAdContainer.getHeight());
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onAdClicked() {
				super.onAdClicked();

				AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
			}

			@Override
			public void onAdClosed() {
				super.onAdClosed();

				AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
			}
		});
	}

	private void onSetupDone() {
	}

	/**
	 * Same bar setup as renderSimpleChart, plus one limit line at remindMin. Old limit lines are
	 * removed first so that binding again does not stack them. The value formatter returns an
	 * empty string, so no numbers are drawn on the bars. Any failure is printed and leaves the
	 * chart as it was.
	 */
	private void renderSnoreChart(BarChart barChart, ArrayList<BarEntry> entryList, ArrayList<Integer> colorList, float axisMax, float axisMin, float remindMin) {
		try {
			LimitLine ll1 = new LimitLine(remindMin);
			ll1.setLineWidth(1f);
			ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
			ll1.setLineColor(getResources().getColor(R.color.sleep_norse_low));
			barChart.getAxisLeft().removeAllLimitLines();
			barChart.getAxisLeft().addLimitLine(ll1);
			barChart.getAxisLeft().setAxisMaximum(axisMax);

			barChart.getAxisLeft().setAxisMinimum(axisMin);
			barChart.notifyDataSetChanged();
			final BarDataSet dataSet = new BarDataSet(entryList, "");
			dataSet.setVisible(true);
			dataSet.setDrawValues(true);
			dataSet.setDrawIcons(false);
			dataSet.setValueTypeface(FontManager.getBoldTypeface());
			dataSet.setValueTextSize(10f);
			dataSet.setValueTextColor(getResources().getColor(R.color.transparent_50p));

			dataSet.setValueFormatter(new ValueFormatter() {
				@Override
				public String getFormattedValue(float value) {
					return "";
				}
			});

			dataSet.setColors(colorList);
			dataSet.setHighlightEnabled(true);

			dataSet.setHighLightAlpha(0);

			ArrayList<IBarDataSet> dataSets = new ArrayList<>();
			dataSets.add(dataSet);
			final BarData data = new BarData(dataSets);


			data.setBarWidth(0.3f);
			barChart.setData(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the left-axis range, then installs one data set with the given per-bar colours, blank
	 * value labels, no highlight alpha and a bar width of 0.3.
	 */
	private void renderSimpleChart(BarChart barChart, ArrayList<BarEntry> entryList, ArrayList<Integer> colorList, float axisMax, float axisMin) {
		try {
			barChart.getAxisLeft().setAxisMaximum(axisMax);

			barChart.getAxisLeft().setAxisMinimum(axisMin);
			barChart.notifyDataSetChanged();
			final BarDataSet dataSet = new BarDataSet(entryList, "");
			dataSet.setVisible(true);
			dataSet.setDrawValues(true);
			dataSet.setDrawIcons(false);
			dataSet.setValueTypeface(FontManager.getBoldTypeface());
			dataSet.setValueTextSize(10f);
			dataSet.setValueTextColor(getResources().getColor(R.color.transparent_50p));

			dataSet.setValueFormatter(new ValueFormatter() {
				@Override
				public String getFormattedValue(float value) {
					return "";
				}
			});

			dataSet.setColors(colorList);
			dataSet.setHighlightEnabled(true);

			dataSet.setHighLightAlpha(0);

			ArrayList<IBarDataSet> dataSets = new ArrayList<>();
			dataSets.add(dataSet);
			final BarData data = new BarData(dataSets);


			data.setBarWidth(0.3f);
			barChart.setData(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as renderSimpleChart, but the library's default bar width is kept.
	 */
	private void renderNoiseChart(BarChart barChart, ArrayList<BarEntry> entryList, ArrayList<Integer> colorList, float axisMax, float axisMin) {
		try {

			barChart.getAxisLeft().setAxisMaximum(axisMax);

			barChart.getAxisLeft().setAxisMinimum(axisMin);
			barChart.notifyDataSetChanged();
			final BarDataSet dataSet = new BarDataSet(entryList, "");
			dataSet.setVisible(true);
			dataSet.setDrawValues(true);
			dataSet.setDrawIcons(false);
			dataSet.setValueTypeface(FontManager.getBoldTypeface());
			dataSet.setValueTextSize(10f);
			dataSet.setValueTextColor(getResources().getColor(R.color.transparent_50p));

			dataSet.setValueFormatter(new ValueFormatter() {
				@Override
				public String getFormattedValue(float value) {
					return "";
				}
			});

			dataSet.setColors(colorList);
			dataSet.setHighlightEnabled(true);

			dataSet.setHighLightAlpha(0);

			ArrayList<IBarDataSet> dataSets = new ArrayList<>();
			dataSets.add(dataSet);
			final BarData data = new BarData(dataSets);


			barChart.setData(data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Takes seconds and picks the hour-and-minute pattern only when at least one full hour is
	 * present. For example, 27,000 s gives 7 and 30, and 1,500 s gives 25 minutes alone. Leftover
	 * seconds are dropped.
	 */
	private String formatDuration(long sec) {
		long hour = sec / 60 / 60;
		long min = (sec % 3600) / 60;
		if (hour > 0) {
			return String.format(Locale.getDefault(), StringDecoder.decode("", ""), hour, min);
		} else {
			return String.format(Locale.getDefault(), StringDecoder.decode("", ""), min);
		}
	}

	/**
	 * The same 40 and 60 thresholds as the noise tips, mapped to the low, middle and high noise
	 * colours.
	 */
	private int getNoiseColor(float value) {
		int color = getResources().getColor(R.color.sleep_norse_low);
		if (value < 40) {
			color = getResources().getColor(R.color.sleep_norse_low);
		} else if (value < 60) {
			color = getResources().getColor(R.color.sleep_norse_middle);
		} else {
			color = getResources().getColor(R.color.sleep_norse_height);
		}
		return color;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		this.binding = FragmentSleepReportGuideDemoBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	/**
	 * Wires the click targets and puts the screen into its loading state: loader visible, scroll
	 * view invisible, HR no-data shown. bindSleepStages later reverses the loading state.
	 * historyAdapter must exist before onHistoryLoaded fills it.
	 */
	private void setupViews() {

		binding.btnEditCategory
				.setOnClickListener(this::openRecorderEdit);

		binding.tvTimeBedValue
				.setOnClickListener(this::openTimeInBed);

		binding.tvTimeAsleepValue
				.setOnClickListener(this::openTimeAsleep);

		binding.lyNoMood
				.setVisibility(View.GONE);
		binding.lyMood
				.setVisibility(View.GONE);

		binding.btnSleepApneaTest
				.setOnClickListener(this::openSleepTest);

		binding.loading
				.setVisibility(View.VISIBLE);
		binding.scrollView
				.setVisibility(View.INVISIBLE);

		binding.lyHrNoData
				.setVisibility(View.VISIBLE);
		binding.lyHrHistory
				.setVisibility(View.GONE);
		binding.btnMeasureNow.setOnClickListener(this::openMeasureHrDetail);

		binding.lyHrHistory
				.setOnClickListener(this::openHeartRateDetail);

		historyAdapter = new MeasureHistoryAdapter();
		binding.hrHistoryRecyclerView
				.setAdapter(historyAdapter);


		binding.btnMeasureNow2
				.setOnClickListener(this::startMeasureHr);

		// The pro ad row follows the remote feature flag.
		binding.lySleepStateAdPro.setVisibility(RemoteConfigRepository.getInstance().isFeatureEnabled() ? View.VISIBLE : View.GONE);

	}

	/**
	 * Detaches the ad callback so the ad view stops calling back into this fragment.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (binding != null) {
			binding.nativeView.setCallback(null);
		}
	}


	@Override
	public void onResume() {
		super.onResume();

		if (binding == null) {
			return;
		}

		// For non-VIP users the ad is refreshed 0x12c (300 ms) after resume, through
		// pauseNativeAd, which checks the binding again when it runs.
		if (!AppSettings.isVip(getContext())) {
			ThreadUtils.runDelayed(this::pauseNativeAd, 0x12c);
		}
	}

	/**
	 * Despite its name, this asks the native ad view to refresh.
	 */
	private void pauseNativeAd() {
		if (binding == null) {
			return;
		}
		binding.nativeView.refreshAd();
	}

	private boolean isLifecycleResumed() {
		return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
	}

	private void openHeartRateDetail(View view) {

		HeartRateDetailActivity.start(getContext());


		AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
	}

	/**
	 * Static, non-interactive bar chart. X labels are looked up by the rounded bar index in times,
	 * with an empty label for indexes outside the list. The left axis uses LeftYAxisRenderer with
	 * exactly 4 labels, and the right axis draws grid lines but no labels.
	 */
	private void styleTimeChart(BarChart chart, List<String> times) {
		chart.setLogEnabled(false);
		chart.setDrawGridBackground(false);
		//隐藏描述
		chart.getDescription().setEnabled(false);
		//隐藏空数据文本
		chart.setNoDataText("");
		//是否突出显示整个条
		chart.setHighlightFullBarEnabled(false);
		//取消点击高亮
		chart.setHighlightPerTapEnabled(false);
		chart.setHighlightPerDragEnabled(false);
		chart.setTouchEnabled(false);
		chart.setDragEnabled(false);
		chart.setScaleEnabled(false);
		chart.setPinchZoom(false);
		chart.setDoubleTapToZoomEnabled(false);

		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(true);
		xAxis.setAxisLineWidth(1f);
		xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
		xAxis.setDrawAxisLine(true);
		xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
		xAxis.setGridLineWidth(1f);
		xAxis.setDrawLabels(true);
		xAxis.setTextSize(10f);
		xAxis.setTypeface(FontManager.getBoldTypeface());
		xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
		xAxis.setYOffset(12f);
		xAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getAxisLabel(float value, AxisBase axis) {

				// Rounding maps a float axis position such as 2.9999 to bar 3 before the lookup.
				int index = Math.round(value);
				if (index < 0) {
					return "";
				}

				if (times != null && times.size() > index) {
					return times.get(index);
				}
				return "";
			}
		});


		//右边
		AxisBase rightAxis = chart.getAxisRight();
		rightAxis.setDrawGridLines(true);
		rightAxis.setAxisLineWidth(1f);
		rightAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
		rightAxis.setDrawAxisLine(false);
		rightAxis.setDrawLabels(false);

		YAxis leftAxis = chart.getAxisLeft();
		chart.setRendererLeftYAxis(new LeftYAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
		leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

		leftAxis.setDrawGridLines(true);
		leftAxis.setAxisLineWidth(1f);
		leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
		leftAxis.setDrawAxisLine(true);
		leftAxis.setGridLineWidth(1f);
		leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
		leftAxis.setDrawLabels(true);
		leftAxis.setTextSize(10f);
		leftAxis.setTypeface(FontManager.getBoldTypeface());
		leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
		leftAxis.setLabelCount(0x4, true);
		leftAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return String.valueOf(Math.round(value)) + StringDecoder.decode("", "");
			}


		});

		chart.setMinOffset(0.0f);
		chart.setExtraOffsets(0.0f, 12.0f, 12.0f, 4.0f);

		chart.getLegend().setEnabled(false);

		chart.setMarker(null);
		chart.setDrawMarkers(false);

		chart.setDrawBarShadow(false);
		chart.setDrawValueAboveBar(false);
	}

	/**
	 * Identical to styleTimeChart except that the right axis is enabled explicitly before it is
	 * styled.
	 */
	private void styleTimeChartWithRight(BarChart chart, List<String> times) {
		chart.setLogEnabled(false);
		chart.setDrawGridBackground(false);
		//隐藏描述
		chart.getDescription().setEnabled(false);
		//隐藏空数据文本
		chart.setNoDataText("");
		//是否突出显示整个条
		chart.setHighlightFullBarEnabled(false);
		//取消点击高亮
		chart.setHighlightPerTapEnabled(false);
		chart.setHighlightPerDragEnabled(false);
		chart.setTouchEnabled(false);
		chart.setDragEnabled(false);
		chart.setScaleEnabled(false);
		chart.setPinchZoom(false);
		chart.setDoubleTapToZoomEnabled(false);

		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(true);
		xAxis.setAxisLineWidth(1f);
		xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
		xAxis.setDrawAxisLine(true);
		xAxis.setGridLineWidth(1f);
		xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
		xAxis.setDrawLabels(true);
		xAxis.setTextSize(10f);
		xAxis.setTypeface(FontManager.getBoldTypeface());
		xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
		xAxis.setYOffset(12f);

		xAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getAxisLabel(float value, AxisBase axis) {

				int index = Math.round(value);
				if (index < 0) {
					return "";
				}

				if (times != null && times.size() > index) {
					return times.get(index);
				}
				return "";
			}
		});

		chart.getAxisRight().setEnabled(true);

		//右边
		AxisBase rightAxis = chart.getAxisRight();
		rightAxis.setDrawGridLines(true);
		rightAxis.setAxisLineWidth(1f);
		rightAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
		rightAxis.setDrawAxisLine(false);
		rightAxis.setDrawLabels(false);

		YAxis leftAxis = chart.getAxisLeft();
		chart.setRendererLeftYAxis(new LeftYAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
		leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

		leftAxis.setDrawGridLines(true);
		leftAxis.setAxisLineWidth(1f);
		leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
		leftAxis.setDrawAxisLine(true);
		leftAxis.setGridLineWidth(1f);
		leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
		leftAxis.setDrawLabels(true);
		leftAxis.setTextSize(10f);
		leftAxis.setTypeface(FontManager.getBoldTypeface());
		leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
		leftAxis.setLabelCount(0x4, true);
		leftAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return String.valueOf(Math.round(value)) + StringDecoder.decode("", "");
			}


		});

		chart.setMinOffset(0.0f);
		chart.setExtraOffsets(0.0f, 12.0f, 12.0f, 4.0f);

		chart.getLegend().setEnabled(false);

		chart.setMarker(null);
		chart.setDrawMarkers(false);

		chart.setDrawBarShadow(false);
		chart.setDrawValueAboveBar(false);
	}


	private void openSleepTest(View view) {

		SleepTestCheckupActivity.start(getContext(), 0x12);
	}


	/**
	 * Fills one sound-type card: its icon, label and clip count. The clip list starts collapsed,
	 * and clicking the card toggles it. Each card gets its own RecorderSoundItemAdapter keyed by
	 * the type.
	 */
	private void bindRecorderSection(ItemSleepRecorderViewBinding sectionBinding, Integer key, ArrayList<Mp3Record> items) {
		sectionBinding.coverView.setImageResource(SoundTypeResources.getIconRes(key));
		sectionBinding.typeView.setText(SoundTypeResources.getLabelRes(key));
		sectionBinding.recordingsLine.setVisibility(View.GONE);
		sectionBinding.recyclerView.setVisibility(View.GONE);
		sectionBinding.numOfTalkView.setText(String.format(this.getString(R.string.dth_clips), items.size()));
		RecorderSoundItemAdapter adapter = new RecorderSoundItemAdapter(key);
		sectionBinding.recyclerView.setAdapter(adapter);
		adapter.setItems(items);
		sectionBinding.containerLayout.setOnClickListener(v -> toggleRecorderDetails(sectionBinding, v));
	}

	/**
	 * Visibility of the divider line tells whether the card is open; the arrow turns 180 degrees
	 * (0xb4) when collapsing and back to 0 when expanding.
	 */
	private static void toggleRecorderDetails(ItemSleepRecorderViewBinding sectionBinding, View v) {
		boolean expanded = sectionBinding.recordingsLine.getVisibility() == View.VISIBLE;
		if (expanded) {
			sectionBinding.arrowView.setRotation(0xb4);
			sectionBinding.recordingsLine.setVisibility(View.GONE);
			sectionBinding.recyclerView.setVisibility(View.GONE);
		} else {
			sectionBinding.arrowView.setRotation(0);
			sectionBinding.recordingsLine.setVisibility(View.VISIBLE);
			sectionBinding.recyclerView.setVisibility(View.VISIBLE);
		}
	}

	private void openMood(View view) {
		MoodActivity.start(getContext());
	}

	/**
	 * Opens the picker for the section currently selected in the shared view model.
	 */
	private void onAddMoodClick(View view) {
		if (sleepViewModel != null && sleepViewModel.getSelectedSection() != null) {
			openMoodPicker(sleepViewModel.getSelectedSection().getValue());
		}
	}

	/**
	 * Only the first mood in the list is shown. Its duration is end minus record time in whole
	 * minutes, split into hours and minutes. For example, 23:00 to 06:30 is 450 minutes, shown as
	 * 7 and 30. An empty or null list shows the add-mood prompt instead.
	 */
	private void bindMood(List<MoodModel> moodModels) {
		if (moodModels != null && !moodModels.isEmpty()) {
			MoodModel moodModel = moodModels.get(0x0);
			binding.lyMood
					.setVisibility(View.VISIBLE);
			binding.lyNoMood
					.setVisibility(View.GONE);

			binding.btnMoodMore
					.setOnClickListener(this::openMood);
			binding.ivMood
					.setImageResource(MoodHelper.getMoodBackgroundResId(moodModel.getMoodType()));
			binding.tvMoodName.setText(MoodHelper.getMoodName(getContext(), moodModel.getMoodType()));
			binding.tvMoodTags.setText(moodModel.getMoodTagString(binding.getRoot().getContext()));


			String start = DateUtils.formatTimestamp(moodModel.getRecordTime(), StringDecoder.decode("", ""));
			String end = DateUtils.formatTimestamp(moodModel.getSleepEndTime(), StringDecoder.decode("", ""));
			binding.tvSleepTime.setText(String.format(StringDecoder.decode("", ""), start, end));

			long dur = (moodModel.getSleepEndTime() - moodModel.getRecordTime()) / 1000 / 60;
			int lenHour = (int) (dur / 60);
			int lenMinu = (int) ((dur % 60));
			binding.tvSleepDuration.setText(getContext().getString(R.string.hour_and_min, lenHour, lenMinu));

		} else {
			binding.lyMood
					.setVisibility(View.GONE);
			binding.lyNoMood
					.setVisibility(View.VISIBLE);

			binding.btnMoodAdd
					.setOnClickListener(this::onAddMoodClick);
		}
	}

	/**
	 * The average is snore clips per hour in bed, and it picks both the severity bar and the tips.
	 * For example, 60 clips over 7.5 h gives 8 per hour, which is level 1 and sub-healthy. The
	 * chart has one bar per started hour, and each bar holds the summed clip seconds for that
	 * hour. Clips whose hour label matches no slot are dropped.
	 */
	private void bindSnoreSection(SectionModel sectionModel, int count) {
		float snoreTimes = count;
		float hourValue = (sectionModel.sectionEndDate
				- sectionModel.sectionStartDate) / 1000L / 3600.0F;
		float avg = snoreTimes / hourValue;

		// 创建每小时的时间槽
		HashMap<String, ArrayList<Mp3Record>> hourlySlots = new LinkedHashMap<>();
		// One slot per started hour, for example 7.5 h gives 8. The LinkedHashMap keeps the slots
		// in time order, and hours whose labels format the same share one slot.
		int hour = (int) Math.ceil((sectionModel.sectionEndDate - sectionModel.sectionStartDate) / 3.6E06);
		for (int i = 0; i < hour; i++) {
			long hourTimestamp = sectionModel.sectionStartDate + (i * 3600L * 1000);
			String hourLabel = DateUtils.formatTimestamp(hourTimestamp, StringDecoder.decode("", ""));
			if (!hourlySlots.containsKey(hourLabel)) {
				hourlySlots.put(hourLabel, new ArrayList<>());
			}
		}

		// 按小时分组打呼噜数据
		ArrayList<BarEntry> lines = new ArrayList<>();
		ArrayList<String> times = new ArrayList<>();
		ArrayList<Integer> colors = new ArrayList<>();

		ArrayList<Mp3Record> snoreRecords = recordsByType.get(2);
		if (snoreRecords != null && !snoreRecords.isEmpty()) {
			for (Mp3Record audioEntity : snoreRecords) {
				String hourLabel = DateUtils.formatTimestamp(audioEntity.getCreateDate(), StringDecoder.decode("", ""));
				ArrayList<Mp3Record> hourlyList = hourlySlots.get(hourLabel);
				if (hourlyList != null) {
					hourlyList.add(audioEntity);
				}
			}
		}

		// 转换为图表数据
		List<String> sortedHours = new ArrayList<>(hourlySlots.keySet());

		int count24Hour = sortedHours.size();
		// The chart always has at least 8 bars; missing hours are padded with blank labels and
		// zero bars.
		if (count24Hour < 0x8) {
			count24Hour = 0x8;
		}

		float maxHourSeconds = 0;
		for (int i = 0; i < count24Hour; i++) {
			if (i < sortedHours.size()) {
				String hourLabel = sortedHours.get(i);
				times.add(hourLabel);
				ArrayList<Mp3Record> hourRecords = hourlySlots.get(hourLabel);

				if (hourRecords != null && !hourRecords.isEmpty()) {
					int totalSeconds = 0;
					for (Mp3Record record : hourRecords) {
						// Clip durations are in milliseconds; each one is truncated to whole
						// seconds before summing.
						totalSeconds += (int) (record.getTotalDur() / 1000);
					}

					// 根据打呼噜时长设置颜色
					if (totalSeconds < 10) {
						colors.add(getResources().getColor(R.color.sleep_norse_low));
					} else if (totalSeconds < 20) {
						colors.add(getResources().getColor(R.color.sleep_norse_middle));
					} else {
						colors.add(getResources().getColor(R.color.sleep_norse_height));
					}

					if (maxHourSeconds < totalSeconds) {
						maxHourSeconds = totalSeconds;
					}
					lines.add(new BarEntry(i, totalSeconds));
				} else {
					colors.add(getResources().getColor(R.color.sleep_norse_low));
					lines.add(new BarEntry(i, 0));
				}
			} else {
				// 填充空数据
				times.add("");
				colors.add(getResources().getColor(R.color.sleep_norse_low));
				lines.add(new BarEntry(i, 0));
			}
		}

		// 配置图表样式
		styleTimeChart(binding.chartApneaRick, times);
		renderSimpleChart(
				binding.chartApneaRick, lines, colors, Math.max(maxHourSeconds, 50f), 0)
		;


		int snorePercent = 0;
		if (avg < 5) {
			snorePercent = 0;
		} else if (avg < 15) {
			snorePercent = 0x1;
		} else if (avg < 30) {
			snorePercent = 0x2;
		} else {
			snorePercent = 0x3;
		}

		binding.barApneaRick.setProgressType(snorePercent);

		binding.tvApneaFrequency.setText(String.format(java.util.Locale.getDefault(), StringDecoder.decode("", ""), avg));
		binding.tvMaxDur.setText(String.format(java.util.Locale.getDefault(), StringDecoder.decode("", ""), maxHourSeconds));

		if (avg < 5) {
			binding.ivApneaTips
					.setImageResource(R.drawable.ic_report_health);
			binding.tvApneaTips.setText(R.string.apnea_health);
		} else if (avg < 15) {
			binding.ivApneaTips
					.setImageResource(R.drawable.ic_report_sub_health);
			binding.tvApneaTips.setText(R.string.stage_sub_health);
		} else {
			binding.ivApneaTips
					.setImageResource(R.drawable.ic_report_risk);
			binding.tvApneaTips.setText(R.string.stage_risk);
		}
	}

	/**
	 * Draws one bar per volume sample. Bar i covers the five minutes before its time and takes the
	 * avgDb of the last clip in that window, truncated to a whole number. The scan stops at the
	 * first clip outside the window and resumes from that clip at the next bar. For example, with
	 * a 00:00 start, a clip at 00:02 lands in bar 1 (00:05).
	 */
	private void bindSnoreChart(SectionModel sectionModel, ArrayList<Mp3Record> records) {
		try {
			long start = sectionModel.sectionStartDate;
			ArrayList<BarEntry> entries = new ArrayList<>();
			ArrayList<Integer> colorList = new ArrayList<>();

			int recordCount = (records == null || records.isEmpty()) ? 0 : records.size();
			int recordIndex = 0;
			float remindMax = 0f;
			float remindSum = 0;
			ArrayList<String> times = new ArrayList<>();
			for (int i = 0; i < sectionModel.volumes.size(); i++) {
				long time = start + i * (60 * 1000L) * 5;
				String time1 = DateUtils.formatTimestamp(time, StringDecoder.decode("", ""));
				times.add(time1);

				float value;
				if (recordIndex < recordCount) {
					value = 0;
					// every clip that started within the five minutes before this bar falls into it
					while (recordIndex < recordCount) {
						Mp3Record record = records.get(recordIndex);
						long offset = time - record.getCreateDate();
						// A clip created at or after the bar's time, or 5 minutes or more before
						// it, ends the scan for this bar.
						if (offset <= 0 || offset >= 5 * 60 * 1000L) {
							break;
						}
						++recordIndex;
						// Each matched clip overwrites the bar's value; remindSum and remindMax
						// still count every matched clip.
						value = record.getAvgDb().longValue();
						if (remindMax < value) {
							remindMax = value;
						}
						remindSum += value;
					}
					colorList.add(getNoiseColor(value));
				} else {
					colorList.add(getResources().getColor(R.color.sleep_norse_low));
					value = 0;
				}

				entries.add(new BarEntry(i, value));
			}

			styleSnoreTimeChart(binding.chartSnoreHealth, times);
			renderNoiseChart(binding.chartSnoreHealth, entries, colorList, Math.max(remindMax, 50f), 0);

			bindStateDurationsSnore(
					sectionModel, recordCount, remindSum, remindMax)
			;

			// Adds up the total duration of every clip in the list, in milliseconds, for the
			// snore-time label.
			long snoreMillis = 0;
			for (int r = 0; r < recordCount; r++) {
				snoreMillis += records.get(r).getTotalDur();
			}
			bindSnoreTimes(
					sectionModel, snoreMillis, remindSum, remindMax)
			;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void bindSnoreTimes(SectionModel sectionModel, long snoreMillis, float sum, float max) {
		// The total is passed in milliseconds and converted to seconds for formatDuration.
		binding.tvSnoreTime.setText(formatDuration(snoreMillis / 1000));
	}

	/**
	 * The same static styling as styleTimeChartWithRight, but the left axis has 7 labels instead
	 * of 4.
	 */
	private void styleSnoreTimeChart(BarChart chart, List<String> times) {
		chart.setLogEnabled(false);
		chart.setDrawGridBackground(false);
		//隐藏描述
		chart.getDescription().setEnabled(false);
		//隐藏空数据文本
		chart.setNoDataText("");
		//是否突出显示整个条
		chart.setHighlightFullBarEnabled(false);
		//取消点击高亮
		chart.setHighlightPerTapEnabled(false);
		chart.setHighlightPerDragEnabled(false);
		chart.setTouchEnabled(false);
		chart.setDragEnabled(false);
		chart.setScaleEnabled(false);
		chart.setPinchZoom(false);
		chart.setDoubleTapToZoomEnabled(false);

		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(true);
		xAxis.setAxisLineWidth(1f);
		xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
		xAxis.setDrawAxisLine(true);
		xAxis.setGridLineWidth(1f);
		xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
		xAxis.setDrawLabels(true);
		xAxis.setTextSize(10f);
		xAxis.setTypeface(FontManager.getBoldTypeface());
		xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
		xAxis.setYOffset(12f);
		xAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getAxisLabel(float value, AxisBase axis) {

				int index = Math.round(value);
				if (index < 0) {
					return "";
				}

				if (times != null && times.size() > index) {
					return times.get(index);
				}
				return "";
			}
		});

		//右边
		chart.getAxisRight().setEnabled(true);
		AxisBase rightAxis = chart.getAxisRight();
		rightAxis.setDrawGridLines(true);
		rightAxis.setAxisLineWidth(1f);
		rightAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
		rightAxis.setDrawAxisLine(false);
		rightAxis.setDrawLabels(false);

		YAxis leftAxis = chart.getAxisLeft();
		chart.setRendererLeftYAxis(new LeftYAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
		leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

		leftAxis.setDrawGridLines(true);
		leftAxis.setAxisLineWidth(1f);
		leftAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
		leftAxis.setDrawAxisLine(true);
		leftAxis.setGridLineWidth(1f);
		leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
		leftAxis.setDrawLabels(true);
		leftAxis.setTextSize(10f);
		leftAxis.setTypeface(FontManager.getBoldTypeface());
		leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
		leftAxis.setLabelCount(0x7, true);
		leftAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				return String.valueOf(Math.round(value)) + StringDecoder.decode("", "");
			}


		});

		chart.setMinOffset(0.0f);
		chart.setExtraOffsets(0.0f, 12.0f, 12.0f, 4.0f);

		chart.getLegend().setEnabled(false);

		chart.setMarker(null);
		chart.setDrawMarkers(false);

		chart.setDrawBarShadow(false);
		chart.setDrawValueAboveBar(false);
	}

	/**
	 * Shows the clip count, the mean and the maximum dB. With zero clips the mean is a float 0 /
	 * 0, which is NaN. The tips use clips per hour in bed: below 5 is healthy and below 15 is
	 * sub-healthy.
	 */
	private void bindStateDurationsSnore(SectionModel sectionModel, int total, float sum, float max) {
		binding.tvSnoreValue.setText(String.format(java.util.Locale.getDefault(), StringDecoder.decode("", ""), total));
		binding.tvSnoreAvg.setText(String.format(java.util.Locale.getDefault(), StringDecoder.decode("", ""), sum / total));
		binding.tvSnoreMax.setText(String.format(java.util.Locale.getDefault(), StringDecoder.decode("", ""), max));

		float hourValue = (sectionModel.sectionEndDate
				- sectionModel.sectionStartDate) / 1000L / 3600.0F;
		float avg = total / hourValue;

		if (avg < 5) {
			binding.ivSnoreTips
					.setImageResource(R.drawable.ic_report_health);
			binding.tvSnoreTips.setText(R.string.snore_health);
		} else if (avg < 15) {
			binding.ivSnoreTips
					.setImageResource(R.drawable.ic_report_sub_health);
			binding.tvSnoreTips.setText(R.string.stage_sub_health);
		} else {
			binding.ivSnoreTips
					.setImageResource(R.drawable.ic_report_risk);
			binding.tvSnoreTips.setText(R.string.stage_risk);
		}
	}

	/**
	 * Counts the samples that were neither awake nor empty as 60 seconds each and divides by the
	 * seconds in bed. For example, 420 samples with 20 awake over 8 h give 24,000 / 28,800 = 83.3
	 * %. That is at least 70 but under 85, so it maps to level 1.
	 */
	private void bindEfficiency(SectionModel sectionModel) {
		float efficiency = (sectionModel.totalCount - sectionModel.awakeCount - sectionModel.emptyCount) * 60L * 1.0f
				/ ((sectionModel.sectionEndDate - sectionModel.sectionStartDate) / 1000L) * 100.0f;

		int efficPercent = 0;
		String text;
		if (efficiency >= 85) {
			text = StringDecoder.decode("", "");
			efficPercent = 0x2;
		} else if (efficiency >= 70) {
			text = StringDecoder.decode("", "");
			efficPercent = 0x1;
		} else {
			text = StringDecoder.decode("", "");
			efficPercent = 0;
		}

		binding.barSleepEfficiency.setProgressType(efficPercent);
		binding.tvSleepEfficiencyTips
				.setText(Html.fromHtml(getString(R.string.sleep_efficiency_tips, text, efficiency)));
	}

	/**
	 * The score comes from SleepScoreCalculator.calculateScore, not from this class's static
	 * helpers; scores below 80 use the low-score gradient.
	 */
	private void bindScore(
			SectionModel sectionModel)
	{
		final float scoreValue = SleepScoreCalculator.calculateScore(sectionModel);
		if (scoreValue < 80.0F) {
			binding.progressBar.setGradientColors(getResources().getColor(R.color.sleep_low_score_start), getResources().getColor(R.color.sleep_low_score_end));
		} else {
			binding.progressBar.setGradientColors(getResources().getColor(R.color.sleep_high_score_start), getResources().getColor(R.color.sleep_high_score_end));
		}
		binding.progressBar
				.setProgress(scoreValue);
		binding.tvSleepScore.setText("" + scoreValue);

		// Each timestamp is divided down to seconds before subtracting, matching the seconds that
		// formatDuration expects.
		long dur = sectionModel.sectionEndDate / 1000 - sectionModel.sectionStartDate / 1000;
		binding.tvTimeBedValue
				.setText(formatDuration(dur));
		binding.tvTimeAsleepValue
				.setText(formatDuration(sectionModel.getDuration()));

		binding.tvSleepAtValue
				.setText(DateUtils.formatTimestamp(sectionModel.sectionStartDate, StringDecoder.decode("", "")));
		binding.tvWakeUpValue
				.setText(String.format(DateUtils.formatTimestamp(sectionModel.sectionEndDate, StringDecoder.decode("", ""))));

		binding.tvAsleepAfterValue
				.setText(formatDuration(sectionModel.fallAsleepDuration / 1000));
	}


	/**
	 * Adds up the seconds per stage from each segment's start and end time, even though the local
	 * is named min. Percentages are truncated against totalMin × 60. For example, 14,400 light
	 * seconds out of 480 minutes gives 50.
	 */
	private void bindStateDurations(SectionModel sectionModel, int totalMin, List<SleepStateView.SleepSegment> sleepDatas) {
		binding.sleepStateView
				.setTotal(totalMin);
		binding.sleepStateView
				.setTimeRange(DateUtils.formatTimestamp(sectionModel.sectionStartDate, StringDecoder.decode("", "")),
						DateUtils.formatTimestamp(sectionModel.sectionEndDate, StringDecoder.decode("", "")));
		binding.sleepStateView
				.setItems(sleepDatas);
		int light = 0, deep = 0, rem = 0;
		int min = 0;
		for (int i = 0; i < sleepDatas.size(); i++) {
			SleepStateView.SleepSegment sleepSaveData = sleepDatas.get(i);
			min = (int) ((sleepSaveData.getEndTime() - sleepSaveData.getStartTime()) / 1000);
			if (sleepSaveData.getStage() == SleepStage.LIGHT) {
				light += min;
			} else if (sleepSaveData.getStage() == SleepStage.DEEP) {
				deep += min;
			} else if (sleepSaveData.getStage() == SleepStage.REM) {
				rem += min;
			}
		}
		float totalSeconds = totalMin * 60;
		binding.tvLightP
				.setText((int) (light * 100.0f / totalSeconds) + StringDecoder.decode("", ""));
		binding.tvLightR
				.setText(formatDuration(light));

		binding.tvDeepP
				.setText((int) (deep * 100.0f / totalSeconds) + StringDecoder.decode("", ""));
		binding.tvDeepR
				.setText(formatDuration(deep));

		binding.tvAwakeP
				.setText((int) (rem * 100.0f / totalSeconds) + StringDecoder.decode("", ""));
		binding.tvAwakeR
				.setText(formatDuration(rem));
	}

	/**
	 * Registers a goal observer and shows one of two layouts. With a goal set, the achieved card
	 * compares it with actual sleep. Without one, the editor starts from sleepGoalMinutes, with
	 * its minus, plus and set buttons.
	 */
	private void bindGoalSection(SectionModel sectionModel) {
		AppSettings.getInstance(
				).settingsLiveData.getSleepGoal()
				.observe(this, goal -> onGoalChanged(sectionModel, goal));

		int goal = AppSettings.getSleepGoalMinutes(getContext());
		if (goal > 0) {
			binding.lyGoalAchieved
					.setVisibility(View.VISIBLE);
			binding.lyNoGoal
					.setVisibility(View.GONE);
			bindDuration(sectionModel);

			binding.btnGoalMore
					.setOnClickListener(v -> openGoalDialog(goal, v));
		} else {
			binding.lyGoalAchieved
					.setVisibility(View.GONE);
			binding.lyNoGoal
					.setVisibility(View.VISIBLE);
			bindDefaultGoal();

			binding.ivSleepGoalDec
					.setOnClickListener(this::decreaseGoal);
			binding.ivSleepGoalInc
					.setOnClickListener(this::increaseGoal);

			binding.btnSetSleepGoal
					.setOnClickListener(this::openGoalEditor);
		}
	}

	/**
	 * Switches layouts when the stored goal changes; the editor's buttons keep the listeners bound
	 * in bindGoalSection.
	 */
	private void onGoalChanged(SectionModel sectionModel, Integer goal) {
		if (goal > 0) {
			binding.lyGoalAchieved
					.setVisibility(View.VISIBLE);
			binding.lyNoGoal
					.setVisibility(View.GONE);
			bindDuration(sectionModel);
		} else {
			binding.lyGoalAchieved
					.setVisibility(View.GONE);
			binding.lyNoGoal
					.setVisibility(View.VISIBLE);
		}
	}

	private void openGoalDialog(int goalMinutes, View view) {
		SleepGoalDialogFragment.show(this.getChildFragmentManager(), goalMinutes);
	}

	/**
	 * Hours wrap at 24. Progress is actual minutes over goal minutes, capped at 100. For example,
	 * 420 actual against a 480 goal gives 87.5. Callers only reach this with a goal above 0.
	 */
	private void bindDuration(SectionModel sectionModel) {

		int goal = AppSettings.getSleepGoalMinutes(getContext());
		int goalHour = (goal / 60) % 24;
		int goalMin = (goal % 60);
		binding.tvGoalSleepDuration
				.setText(String.format(getString(R.string.hour_and_min), goalHour, goalMin));

		int duration = (int) (sectionModel.getDuration() / 60);
		int hour = (duration / 60) % 24;
		int min = duration % 60;
		binding.tvActualSleepDuration
				.setText(String.format(getString(R.string.hour_and_min), hour, min));

		// getDuration() is taken as seconds here: dividing by 60 gives the minutes compared with
		// the goal.
		float value = Math.min(100, ((float) duration) * 1.0f / goal * 100);

		binding.sleepGoalProgress
				.setProgress(value);

		binding.tvSleepGoalProgress.setText(String.format(java.util.Locale.getDefault(), StringDecoder.decode("", ""), value));
	}

	private void bindDefaultGoal() {
		int goal = sleepGoalMinutes;
		int goalHour = (goal / 60) % 24;
		int goalMin = (goal % 60);
		binding.tvSetSleepGoal
				.setText(String.format(getString(R.string.hour_and_min), goalHour, goalMin));
	}

	/**
	 * Steps down by 5 while above 0x3c (60 minutes), so the value stops at 60; for example, 65
	 * goes to 60 and then stays there.
	 */
	private void decreaseGoal(View view) {
		if (sleepGoalMinutes > 0x3c) {
			sleepGoalMinutes -= 0x5;
			bindDefaultGoal();
		}
	}

	/**
	 * Steps up by 5 while at or below 0x438 (1080 minutes), so the highest value reached is 1085.
	 */
	private void increaseGoal(View view) {
		if (sleepGoalMinutes <= 0x438) {
			sleepGoalMinutes += 0x5;
			bindDefaultGoal();
		}
	}

	/**
	 * Opens the goal dialog preset with the value chosen in the editor, not the stored goal.
	 */
	private void openGoalEditor(View view) {
		SleepGoalDialogFragment.show(this.getChildFragmentManager(), sleepGoalMinutes);
	}

	private void startMeasureHr(View view) {
		// The boolean is the only difference from openMeasureHrDetail, which passes true; its
		// meaning lies in MeasureHrActivity.
		MeasureHrActivity.start(getContext(), false);

		AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
	}

	private void openMeasureHrDetail(View view) {
		MeasureHrActivity.start(getContext(), true);

		AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
	}

	private void openRecorderEdit(View view) {

		AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

		SleepRecorderEditActivity.start(getContext());
	}

	/**
	 * Logs an analytics event, then opens the time-in-bed detail for this fragment's sectionId.
	 */
	private void openTimeInBed(View view) {
		AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
		TimeInBedDetailActivity.start(getContext(), sectionId);
	}


	/**
	 * Logs an analytics event, then opens the time-asleep detail for this fragment's sectionId.
	 */
	private void openTimeAsleep(View view) {

		AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
		TimeAsleepDetailActivity.start(getContext(), sectionId);

	}


	private void confirmDeleteReport() {
		DeleteReportDialogFragment.show(this.getChildFragmentManager(), new DeleteReportDialogFragment.DeleteCallback() {
			@Override
			public void onDelete() {
				ThreadUtils.runOnIoThread(this::deleteRecordsAndSamples);
			}

			private void deleteRecordsAndSamples() {
				List<Mp3Record> records = AudioMp3Repository.getInstance().getAudiosBySection(sectionId);
				for (Mp3Record record : records) {
					File file = new File(SleepFileUtils.findFile(getContext(), record.getFileName()));
					file.delete();

					AudioMp3Repository.getInstance().deleteById(record.getMp3Id());
				}

				SampleDbHelper.getInstance().deleteSamples(sectionId);
				SampleDbHelper.getInstance().deleteSection(sectionId);

				ThreadUtils.runOnMainThread(this::finishAfterDelete);
			}

			private void finishAfterDelete() {
				AppSettings.getInstance(
						).postSectionId(sectionId);

				if (getActivity() instanceof SleepReportDetailActivity) {
					getActivity().finish();
				}
			}

			@Override
			public void onCancel() {
			}
		});
	}
}
