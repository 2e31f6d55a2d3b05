/*
 * Drives the AI doctor home screen. onCreateView inflates the binding, then observeViewModels
 * subscribes to the activity-scoped AiDoctorViewModel and ChatViewModel and to AppSettings event
 * streams, and starts loading doctors, default questions and chat history. setupViews then wires
 * the click handlers and builds the three lists. The on...Loaded callbacks feed loaded data into
 * those lists. The sign-in row is refreshed by updateSignInState on resume, on unhide and after
 * the sign-in dialog closes; that refresh may claim a reward and starts the view model's
 * countdown.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.databinding.FragmentAidoctorBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SignInDialogFragment;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.DisplayUtil;

import java.util.List;

public class AiDoctorFragment extends BaseFragment {

    private FragmentAidoctorBinding binding;

    private AiDoctorViewModel doctorViewModel;

    private ChatViewModel chatViewModel;

    private AiDoctorAdapter doctorAdapter;

    private AiQuestionListAdapter questionAdapter;

    private ChatMainAdapter chatAdapter;

    /**
     * Called after observeViewModels, so the adapters it creates exist before any LiveData value
     * reaches the fragment.
     */
    private void setupViews() {

        // The back button is routed through onAskClick, which calls goBack.
        binding.btnBack.setOnClickListener(this::onAskClick);

        // VIP users never see the coin view or the sign-in row. onStatusChanged hides the same two
        // views when the VIP type becomes 2, so change both places together.
        if (AppSettings.isVip(getContext())) {
            binding.viewCoins.setVisibility(View.GONE);
            binding.llSignIn.setVisibility(View.GONE);
        }

        binding.viewCoins.refreshCoins();
        binding.viewCoins.setOnClickListener(this::onCreditClick);

        binding.llAiSeeAll.setOnClickListener(this::onDoctorListClick);

        binding.llHistorySeeAll.setOnClickListener(this::onHistoryClick);

        binding.askQuestionLayout.setOnClickListener(this::onChatClick);

        binding.llSignIn.setOnClickListener(this::onSignInClick);

        setupDoctorList();

        setupQuestionList();

        setupHistoryList();

    }

    /**
     * The Boolean payload is ignored: any data-changed event just re-reads the coin count.
     */
    private void refreshBanner(Boolean hasBanner) {
        binding.viewCoins.refreshCoins();
    }

    /**
     * Null or empty text is dropped, so the label keeps its last countdown text instead of going
     * blank.
     */
    private void setSignInText(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            binding.signInCountdown.setText(txt);
        }
    }

    /**
     * Receives the points emitted by claimSignInReward. Only when flag M is set and points is
     * positive does it clear the flag, record the sync time that updateSignInState reads as the
     * sign-in time, add the points and refresh the coins. LiveData re-delivers its last value to
     * new observers, so clearing the flag is what stops the same points from being added twice.
     */
    private void onPointsChanged(Integer points) {
        if (AppSettings.isFlagM(getContext()) && points > 0) {
            AppSettings.clearFlagM(getContext());
            AppSettings.updateLastSyncTime(getContext());
            AppSettings.addSteps(getContext(), points);
            binding.viewCoins.refreshCoins();
        }
    }

    private void onDoctorsLoaded(List<AiDoctorResponse.AiDoctor> aiDoctorResponse) {
        doctorAdapter.setItems(aiDoctorResponse);
    }

    /**
     * A null or empty list is ignored, and the adapter keeps what it showed before.
     */
    private void onQuestionsLoaded(List<AiQuestionResponse.AiQuestion> questions) {
        if (questions != null && questions.size() > 0) {
            questionAdapter.setData(questions);
        }
    }

    /**
     * The list goes to the adapter as given, even when null or empty. updateHistoryVisibility then
     * decides whether history or suggested questions are shown.
     */
    private void onHistoryLoaded(List<ChatMessage> chatMessages) {
        chatAdapter.setItems(chatMessages);
        updateHistoryVisibility(chatMessages);
    }

    private void onStatusChanged(Integer status) {
        if (status == 2) {
            // 隐藏积分视图和签到入口
            binding.viewCoins.setVisibility(View.GONE);
            binding.llSignIn.setVisibility(View.GONE);
        }
    }

    private void openDoctorChat(AiDoctorResponse.AiDoctor doctor) {
        ChattingActivity.startChatWithDoctor(getActivity(), doctor);
    }

    private void openMessageChat(ChatMessage chatMessage) {
        ChattingActivity.startChatWithMessage(getActivity(), chatMessage);
    }

    private void openQuestionChat(AiQuestionResponse.AiQuestion aiQuestion) {
        // A null question opens nothing.
        if (null != aiQuestion) {
            ChattingActivity.startNewChatWithQuestion(getActivity(), aiQuestion);
        }
    }

    private void onAskClick(View view) {
        goBack();
    }

    private void onCreditClick(View view) {
        GetMoreCreditDialogFragment.show(getChildFragmentManager());
    }

    private void onDoctorListClick(View view) {
        AiDoctorListActivity.start(getActivity());
    }

    private void onHistoryClick(View view) {
        AiDoctorHistoryListActivity.start(getActivity());
    }

    private void onChatClick(View view) {
        ChattingActivity.startNewChat(getActivity());
    }

    private void onSignInClick(View view) {
        showSignInDialog();
    }

    public static AiDoctorFragment newInstance() {
        return new AiDoctorFragment();
    }

    private void showSignInDialog() {
        // Dismissing the dialog re-runs updateSignInState, so a completed sign-in switches the row
        // to the countdown at once.
        SignInDialogFragment.show(getChildFragmentManager(), new SignInDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                updateSignInState();
            }
        });
    }

    /**
     * Two outcomes. With a non-empty history, say 3 messages, the question list is hidden, the
     * history list and its see-all link are shown, and the section is titled as history. With null
     * or 0 messages, the suggested questions and the question title are shown instead.
     */
    private void updateHistoryVisibility(List<ChatMessage> chatMessages) {
        if (chatMessages != null && chatMessages.size() > 0) {
            binding.recyclerVerticalQuestion.setVisibility(View.GONE);
            binding.recyclerViewHistory.setVisibility(View.VISIBLE);
            binding.llHistorySeeAll.setVisibility(View.VISIBLE);
            binding.recyclerViewTip.setText(getResources().getString(R.string.ai_doctor_home_history));
        } else {
            binding.recyclerVerticalQuestion.setVisibility(View.VISIBLE);
            binding.recyclerViewHistory.setVisibility(View.GONE);
            binding.recyclerViewTip.setText(getResources().getString(R.string.ai_doctor_home_question_title));
            binding.llHistorySeeAll.setVisibility(View.GONE);
        }
    }

    private void observeViewModels() {
        // Both view models are scoped to the host activity, so they are shared with any other
        // fragment of that activity that requests them.
        doctorViewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        chatViewModel = new ViewModelProvider(getActivity()).get(ChatViewModel.class);

        AppSettings.getInstance().settingsLiveData.getVipType().observe(this, this::onStatusChanged);

        AppSettings.getInstance().eventLiveData.getDataChangedEvent().observe(this, this::refreshBanner);

        AppSettings.getInstance().eventLiveData.getTimeTextEvent().observe(this, this::setSignInText);

        doctorViewModel.getPoints().observe(this, this::onPointsChanged);

        doctorViewModel.getDoctors().observe(this, this::onDoctorsLoaded);

        doctorViewModel.getQuestions().observe(this, this::onQuestionsLoaded);

        chatViewModel.getHistoryLiveData().observe(this, this::onHistoryLoaded);


        // loadDoctors stores the default doctor in AiDoctorManager, and loadDefaultQuestions reads
        // that doctor. Keep this order, or the first question load can find no current doctor.
        doctorViewModel.loadDoctors();

        doctorViewModel.loadDefaultQuestions();

        chatViewModel.loadHistory();
    }

    /**
     * claimSignInReward may emit points straight into onPointsChanged, because setValue delivers
     * synchronously to active observers. That handler can update the sync time before it is read
     * below.
     */
    private void updateSignInState() {
        if (AppSettings.isFlagM(getContext())) {
            doctorViewModel.claimSignInReward();
        }

        long signInTime = AppSettings.getLastSyncTime(getContext());
        //签到时间和当前时间差超过24小时，可签到
        long interval = 1000 * 60 * 60 * 24;
        // With the 86,400,000 ms interval, a last sync 25 hours ago gives 90,000,000 ms, which
        // exceeds it and shows the collect text. A last sync 1 hour ago instead starts a countdown
        // to signInTime + 86,400,000.
        if (System.currentTimeMillis() - signInTime > interval) {
            //可签到
            binding.signInCountdown.setText(getResources().getString(R.string.ai_doctor_sign_in_collect));
        } else {
            //不可签到
            long nextTime = signInTime + interval;
            // doctorViewModel is assigned in observeViewModels; this guard skips the countdown if
            // that has not run yet.
            if (null != doctorViewModel) {
                doctorViewModel.startCountdown(nextTime);
            }
        }
    }

    /**
     * A horizontal list with 20dp transparent gaps; tapping a doctor opens a chat with that
     * doctor.
     */
    private void setupDoctorList() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(
                getContext(), LinearLayoutManager.HORIZONTAL,
                (int) DisplayUtil.dpToPx(getResources(), 20),
                getResources().getColor(R.color.transparent));
        binding.recyclerViewDoctor.addItemDecoration(decoration);

        doctorAdapter = new AiDoctorAdapter(getContext());
        doctorAdapter.setOnItemClickListener((doctor) -> {
            openDoctorChat(doctor);
        });
        binding.recyclerViewDoctor.setAdapter(doctorAdapter);
    }

    private void setupHistoryList() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(
                getContext(), LinearLayoutManager.VERTICAL,
                (int) DisplayUtil.dpToPx(getResources(), 12),
                getResources().getColor(R.color.transparent));
        binding.recyclerViewHistory.addItemDecoration(decoration);

        // Passes false, where the full history screen passes true.
        chatAdapter = new ChatMainAdapter(false);
        chatAdapter.setOnItemClickListener((item) -> {
            openMessageChat(item);
        });
        binding.recyclerViewHistory.setAdapter(chatAdapter);
    }

    private void setupQuestionList() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(
                getContext(), LinearLayoutManager.VERTICAL,
                (int) DisplayUtil.dpToPx(getResources(), 12),
                getResources().getColor(R.color.transparent));
        binding.recyclerVerticalQuestion.addItemDecoration(decoration);

        questionAdapter = new AiQuestionListAdapter();
        questionAdapter.setOnItemClickListener((question) -> {
            openQuestionChat(question);
        });
        binding.recyclerVerticalQuestion.setAdapter(questionAdapter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAidoctorBinding.inflate(inflater, container, false);
        // Observers are registered before setupViews builds the adapters. This works because
        // LiveData delivers only once the fragment is started, which is after onCreateView
        // returns.
        observeViewModels();
        FitsSystemWindowFrameLayout rootView = binding.getRoot();
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds the view tree, so it is released with the view; code that uses binding
        // must run only while the view exists.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment through a transaction does not call onResume, so the sign-in
        // row is refreshed here too.
        if (!hidden) updateSignInState();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSignInState();
    }

}
