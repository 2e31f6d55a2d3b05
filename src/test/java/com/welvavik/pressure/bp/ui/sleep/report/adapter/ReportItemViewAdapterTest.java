package com.welvavik.pressure.bp.ui.sleep.report.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.databinding.ItemReportSnoreHealthBinding;
import com.welvavik.pressure.bp.sleep.Mp3Record;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

// The sleep report's snore chart: one bar per five minutes, each coloured by the loudness of the snore clip in it.
@RunWith(RobolectricTestRunner.class)
public class ReportItemViewAdapterTest {

    private static Mp3Record snore(long createDate, long avgDb) {
        return new Mp3Record("snore.mp3", 1000L, createDate, 30_000L, avgDb, 0L, 0f, "", 1L, 2);
    }

    @Test
    public void eachSnoreBarHasOneColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        long start = 1_700_000_000_000L;
        long minute = 60_000L;
        SectionModel section = new SectionModel();
        section.sectionStartDate = start;
        section.sectionEndDate = start + 15 * minute;
        section.volumes.addAll(Arrays.asList(new SleepVolume(2, 35f), new SleepVolume(2, 35f), new SleepVolume(2, 35f)));

        ReportItemViewAdapter adapter = new ReportItemViewAdapter();
        adapter.setSectionModel(section);
        // a loud clip in the first bar's five minutes, then a middling one in the third bar's
        adapter.setAudioEntities(Arrays.asList(snore(start - minute, 70), snore(start + 6 * minute, 50)));
        ReportItemViewAdapter.ReportViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 6);
        adapter.onBindViewHolder(holder, 6);

        IBarDataSet bars = ((ItemReportSnoreHealthBinding) holder.getBinding()).chartSnoreHealth.getData().getDataSetByIndex(0);
        assertEquals(Arrays.asList(activity.getColor(R.color.sleep_norse_height), activity.getColor(R.color.sleep_norse_low),
                activity.getColor(R.color.sleep_norse_middle)), bars.getColors());
    }
}
