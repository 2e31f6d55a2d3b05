package com.welvavik.pressure.bp.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The AI-doctor chat, opened as the hub's "ask" starts it.
@RunWith(RobolectricTestRunner.class)
public class ChattingActivityTest {

    private ChattingActivity openNewChat() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChattingActivity.startNewChat(host);
        return Robolectric.buildActivity(ChattingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void sendingAQuestionSpendsCreditsAndClearsTheInput() {
        ChattingActivity chat = openNewChat();
        AppSettings.CreditPrefs.addCredits(chat); // what a daily sign-in or a rewarded ad grants
        int credits = AppSettings.CreditPrefs.getCredits(chat);

        EditText input = chat.findViewById(R.id.input_edit);
        input.setText("Is 130/85 high?");
        ImageView send = chat.findViewById(R.id.send_btn);
        assertEquals(R.drawable.ic_chat_bottom_send_sel, shadowOf(send.getDrawable()).getCreatedFromResId());

        send.performClick();
        assertEquals(credits - 2, AppSettings.CreditPrefs.getCredits(chat));
        assertEquals("", input.getText().toString());
        assertEquals(R.drawable.ic_chat_bottom_send, shadowOf(send.getDrawable()).getCreatedFromResId());
    }
}
