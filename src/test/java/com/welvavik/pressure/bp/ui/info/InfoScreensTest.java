package com.welvavik.pressure.bp.ui.info;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    private static RecyclerView laidOutList(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Wellness → article: the article screen lists its questions, each with its answer. */
    @Test
    public void articleScreenShowsItsQuestionsAndAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        InfoCateModel article = InfoCategories.findById(1003);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InfoDetailActivity.start(host, article);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        InfoDetailActivity activity = Robolectric.buildActivity(InfoDetailActivity.class, intent).setup().get();

        RecyclerView list = laidOutList(activity);
        String[] questions = app.getResources().getStringArray(article.getSubTitleArr());
        String[] answers = app.getResources().getStringArray(article.getSubDescArr());
        assertEquals(questions.length, list.getAdapter().getItemCount());
        TextView question = list.getChildAt(0).findViewById(R.id.tv_question);
        TextView answer = list.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals(questions[0], question.getText().toString());
        assertEquals(answers[0], answer.getText().toString());
    }

    /** Wellness → tests: the content screen of type 0 lists every self-test. */
    @Test
    public void testsScreenListsTheSelfTests() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HealthContentActivity.startHealthContent(host, 0);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        HealthContentActivity activity = Robolectric.buildActivity(HealthContentActivity.class, intent).setup().get();

        assertEquals(TestResultHelper.loadAllTests().size(), laidOutList(activity).getAdapter().getItemCount());
    }
}
