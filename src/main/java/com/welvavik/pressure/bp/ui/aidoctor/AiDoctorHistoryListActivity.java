/*
 * Shows the full chat history. onCreate subscribes to ChatViewModel's history LiveData and starts
 * the load, then sets the content view and builds the list. Tapping an entry reopens that
 * conversation in ChattingActivity.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.databinding.ActivityHistoryListBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.DisplayUtil;

import java.util.List;

public class AiDoctorHistoryListActivity extends BaseActivity {
    private ActivityHistoryListBinding binding;

    private ChatViewModel chatViewModel;

    private ChatMainAdapter chatAdapter;

    private void observeChats() {
        // Scoped to this activity, so this screen gets its own ChatViewModel and its own history
        // load.
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        chatViewModel.getHistoryLiveData().observe(this, this::onChatsLoaded);

        //获取所有聊天记录
        chatViewModel.loadHistory();
    }

    private void setupChatList() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(
                this, LinearLayoutManager.VERTICAL,
                (int) DisplayUtil.dpToPx(getResources(), 12),
                getResources().getColor(R.color.transparent));
        binding.recyclerViewHistory.addItemDecoration(decoration);

        // Passes true, where the home screen passes false.
        chatAdapter = new ChatMainAdapter( true);
        chatAdapter.setOnItemClickListener((item) -> {
            openMessageChat(item);
        });
        binding.recyclerViewHistory.setAdapter(chatAdapter);
    }

    /**
     * The emitted list goes to the adapter unfiltered, including null or empty.
     */
    private void onChatsLoaded(List<ChatMessage> aiDoctorResponse) {
       chatAdapter.setItems(aiDoctorResponse);
    }

    private void openMessageChat(ChatMessage chatMessage) {
        ChattingActivity.startChatWithMessage(this, chatMessage);
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AiDoctorHistoryListActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryListBinding.inflate(getLayoutInflater());

        // Runs before chatAdapter is created. LiveData delivers only after the activity starts,
        // and by then setupChatList has run.
        observeChats();

        setContentView(binding.getRoot());

        binding.titleBack.setOnClickListener(this::onBackClick);

        setupChatList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding and its views once the activity is destroyed.
        binding = null;
    }

}
