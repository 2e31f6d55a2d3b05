package com.welvavik.pressure.bp.ui.trends.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

// The sleep trends cards: a night of 10 min awake, 30 min light and 60 min deep sleep in 5-minute stretches;
// each stage's share and bar stack stand under that stage's name and colour, a reload counts its nights once,
// the goal card shows the goal that the goal dialog saves, and a month that moves its clocks keeps the nights after the change.
@RunWith(RobolectricTestRunner.class)
public class TrendsItemViewAdapterTest {

    private static final long START = DateUtils.getDayStart(1_700_000_000_000L); // the page's days begin at midnight
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void stageCardLabelsEachStageWithItsShare() {
        TrendsItemViewAdapter adapter = new TrendsItemViewAdapter(0);
        adapter.buildChartData(START, 1, oneNight());

        View card = bind(adapter, 1);
        String avg = context.getString(R.string.avg);
        assertEquals(avg + 10, text(card, R.id.tv_awake));
        assertEquals(avg + 30, text(card, R.id.tv_light));
        assertEquals(avg + 60, text(card, R.id.tv_deep));

        IBarDataSet stages = ((BarChart) card.findViewById(R.id.chart_sleep_stage)).getData().getDataSetByIndex(0);
        float[] minutes = stages.getEntryForIndex(0).getYVals();
        assertEquals(10f, minutes[stages.getColors().indexOf(context.getColor(R.color.sleep_awake))], 0f);
        assertEquals(30f, minutes[stages.getColors().indexOf(context.getColor(R.color.sleep_light_sleep))], 0f);
        assertEquals(60f, minutes[stages.getColors().indexOf(context.getColor(R.color.sleep_deep_sleep))], 0f);
    }

    @Test
    public void reloadedWeekShowsOnlyItsOwnNights() {
        TrendsItemViewAdapter adapter = new TrendsItemViewAdapter(0);
        adapter.buildChartData(START, 1, oneNight());
        adapter.buildChartData(START, 1, oneNight());

        assertEquals(context.getString(R.string.hour_and_min, 1, 40), text(bind(adapter, 0), R.id.tv_in_bed_average));
    }

    @Test
    public void goalCardShowsTheGoalTheGoalDialogSaves() {
        AppSettings.setSleepGoalMinutes(context, 7 * 60 + 30);
        TrendsItemViewAdapter adapter = new TrendsItemViewAdapter(0);
        adapter.buildChartData(START, 1, oneNight());

        assertEquals(context.getString(R.string.hour_and_min, 7, 30), text(bind(adapter, 8), R.id.tv_goal_value));
    }

    /** New York moves its clocks forward on 9 March 2025; the night of the 10th is found under that day's start. */
    @Test
    public void monthAcrossTheSpringForwardKeepsTheNightsAfterIt() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2025, Calendar.MARCH, 1);
        long monthStart = day.getTimeInMillis();
        day.set(Calendar.DAY_OF_MONTH, 10);
        HashMap<Long, SectionModel> data = new HashMap<>();
        data.put(day.getTimeInMillis(), oneNight().get(START));

        TrendsItemViewAdapter adapter = new TrendsItemViewAdapter(1);
        adapter.buildChartData(monthStart, 31, data);

        assertEquals(context.getString(R.string.hour_and_min, 1, 40), text(bind(adapter, 0), R.id.tv_in_bed_longest));
    }

    private static HashMap<Long, SectionModel> oneNight() {
        SectionModel night = new SectionModel();
        night.sectionStartDate = START;
        night.sectionEndDate = START + 100 * 60_000L;
        night.duration = 90 * 60L;
        for (int i = 0; i < 20; i++) {
            night.volumes.add(new SleepVolume(i < 2 ? 3 : i < 8 ? 2 : 1, 30f));
        }
        HashMap<Long, SectionModel> data = new HashMap<>();
        data.put(START, night);
        return data;
    }

    private View bind(TrendsItemViewAdapter adapter, int position) {
        TrendsItemViewAdapter.TrendsViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), position);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
