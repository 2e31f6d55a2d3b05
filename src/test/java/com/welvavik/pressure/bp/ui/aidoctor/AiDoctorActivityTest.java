package com.welvavik.pressure.bp.ui.aidoctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The AI-doctor hub: asking opens a new chat, and each "See all" opens its list.
@RunWith(RobolectricTestRunner.class)
public class AiDoctorActivityTest {

    @Test
    public void hubOpensTheChatAndTheLists() {
        AiDoctorActivity hub = Robolectric.buildActivity(AiDoctorActivity.class).setup().get();

        hub.findViewById(R.id.ask_question_layout).performClick();
        assertEquals(ChattingActivity.class.getName(), nextStarted(hub));

        hub.findViewById(R.id.ll_ai_see_all).performClick();
        assertEquals(AiDoctorListActivity.class.getName(), nextStarted(hub));

        hub.findViewById(R.id.ll_history_see_all).performClick();
        assertEquals(AiDoctorHistoryListActivity.class.getName(), nextStarted(hub));
    }

    private static String nextStarted(AiDoctorActivity hub) {
        return shadowOf(hub).getNextStartedActivity().getComponent().getClassName();
    }
}
