package com.welvavik.pressure.bp.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.health.sleep.metric.well.R;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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

    @Test
    public void cancellingTheWaitShowsTheRegenerateRow() {
        ChattingActivity chat = openNewChat();
        RecyclerView list = chat.findViewById(R.id.chat_recyclerview);
        new ViewModelProvider(chat).get(ChatViewModel.class).getStreamEndLiveData().setValue(true); // the answer is awaited
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertNotNull(list.findViewById(R.id.btn_cancel));

        list.findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertNull(list.findViewById(R.id.btn_cancel));
        assertNotNull(list.findViewById(R.id.btn_regenerate));
    }

    @Test
    public void openingAnotherChatStopsTheFormerChatsHistory() throws Exception {
        PublishSubject<List<ChatMessage>> first = PublishSubject.create();
        PublishSubject<List<ChatMessage>> second = PublishSubject.create();
        ChatViewModel viewModel = new ChatViewModel();
        Field repository = ChatViewModel.class.getDeclaredField("chatRepository");
        repository.setAccessible(true);
        repository.set(viewModel, new BpRecordRepository() { // each chat's stored messages, as the database's flow gives them
            @Override
            public Observable<List<ChatMessage>> getChatMessagesFlow(String chatId) {
                return chatId.equals("first") ? first : second;
            }
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            viewModel.openChat("first", null);
            viewModel.openChat("second", null);
        } finally {
            RxJavaPlugins.reset();
        }
        assertFalse(first.hasObservers());
        assertTrue(second.hasObservers());
    }
}
