package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestWorkerBuilder;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executors;

// The daily insights push: within the active hours it posts the day's recommended article; outside them it posts
// nothing and asks to run again later, so that the daily run moves into the active hours.
@RunWith(RobolectricTestRunner.class)
public class InsightsPushWorkerTest {

    @Test
    public void postsTheArticleOfTheDay() {
        Context context = RuntimeEnvironment.getApplication();
        InsightsPushWorker worker = TestWorkerBuilder.from(context, InsightsPushWorker.class,
                Executors.newSingleThreadExecutor()).build();

        ListenableWorker.Result result = worker.doWork();

        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        if (!PushThrottler.getInstance().isActiveHour()) {
            assertEquals(ListenableWorker.Result.retry(), result);
            assertEquals(0, posted.size());
            return;
        }
        assertEquals(ListenableWorker.Result.success(), result);
        List<InfoCateModel> articles = InfoCategories.getRecommendList();
        InfoCateModel article = articles.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % articles.size());
        assertEquals(1, posted.size());
        assertEquals(context.getString(article.getInfoTitle()),
                posted.get(0).extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
    }
}
