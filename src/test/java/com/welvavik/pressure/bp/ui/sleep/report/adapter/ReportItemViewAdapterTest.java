package com.welvavik.pressure.bp.ui.sleep.report.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.databinding.ItemReportSnoreHealthBinding;
import com.welvavik.pressure.bp.databinding.ItemReportStageBinding;
import com.welvavik.pressure.bp.sleep.Mp3Record;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

// The sleep report's cards: the snore chart has one bar per five minutes, each coloured by the loudness of the snore
// clip in it; a locked card is covered by a blur of itself; the stage chart shows before its night has loaded.
@RunWith(RobolectricTestRunner.class)
public class ReportItemViewAdapterTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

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

    @Test
    public void lockedCardIsBlurredOnceThoughLaidOutAgain() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SectionModel section = new SectionModel();
        section.sectionStartDate = 1_700_000_000_000L;
        section.sectionEndDate = section.sectionStartDate + 15 * 60_000L;
        ReportItemViewAdapter adapter = new ReportItemViewAdapter();
        adapter.setSectionModel(section);
        ReportItemViewAdapter.ReportViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 6);
        adapter.onBindViewHolder(holder, 6);
        ItemReportSnoreHealthBinding card = (ItemReportSnoreHealthBinding) holder.getBinding();

        // the blur was asked for before the card had a size: it runs at the first layout, and only then
        layOut(holder.itemView, 720, 900);
        shadowOf(Looper.getMainLooper()).idle();
        Drawable blurred = card.blurSnoreHealth.getDrawable();
        assertNotNull(blurred);
        layOut(holder.itemView, 720, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(blurred, card.blurSnoreHealth.getDrawable());
    }

    @Test
    public void stageChartDrawsAndTakesTouchesBeforeItsNightLoads() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReportItemViewAdapter.ReportViewHolder holder = new ReportItemViewAdapter().onCreateViewHolder(new FrameLayout(activity), 1);
        View chart = ((ItemReportStageBinding) holder.getBinding()).sleepStateView;

        layOut(holder.itemView, 720, 900);
        holder.itemView.draw(new Canvas(Bitmap.createBitmap(720, 900, Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, chart.getWidth() / 2f, 10f, 0));
    }
}
