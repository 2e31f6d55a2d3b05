/*
 * Runs a chat screen with an AI doctor: it works out which chat to open from the intent extras,
 * wires up the input box, the message list and the popups, and hands all loading and sending to
 * ChatViewModel through LiveData observers. A send runs sendMessage, then
 * viewModel.requestRecentMessages, then onHistoryLoaded when the recent-messages LiveData emits,
 * then viewModel.sendMessage with currentInput. A stream-end emission swaps the regenerate footer
 * for a waiting footer, and a first-response emission removes the waiting footer. The adapter's
 * typing callbacks lock the input while a reply is typed out, then unlock it and show the
 * regenerate footer. Users who are not VIP spend credits before each send, and deleting a chat
 * sets pendingReload so the next message-list emission rebuilds the list with only a greeting.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.common.utils.ChatScrollHelper;
import com.welvavik.pressure.bp.common.utils.ImageFileHelper;
import com.welvavik.pressure.bp.common.utils.KeyboardVisibilityHelper;
import com.welvavik.pressure.bp.common.utils.PopupUtils;
import com.welvavik.pressure.bp.common.utils.RecyclerViewCapture;
import com.welvavik.pressure.bp.common.utils.ShareUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityChattingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.chat.adapter.ChattingAdapter;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.recyclerview.RecyclerItemClickHelper;
import com.welvavik.pressure.bp.widget.typeredit.TypeEditListener;
import com.google.android.material.snackbar.Snackbar;
import com.health.sleep.metric.well.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quametix.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChattingActivity extends BaseActivity {
    /**
     * Intent extra keys written by the static start helpers below and read back in onCreate; all
     * four are decoded once when the class loads.
     */
    public static final String EXTRA_NEW_CHAT = StringDecoder.decode("", "");
    public static final String EXTRA_CHAT_ID = StringDecoder.decode("", "");
    public static final String EXTRA_AI_DOCTOR = StringDecoder.decode("", "");
    public static final String EXTRA_AI_QUESTION = StringDecoder.decode("", "");

    private ActivityChattingBinding binding;
    private ChattingAdapter adapter;
    private ChatViewModel viewModel;

    /**
     * Footer views inflated once in setupViews and then added to or removed from chatRecyclerview
     * as footers, never attached to a parent of their own.
     */
    private View waitView = null;
    private View regenerateView = null;

    private PopupWindow tipPopup, moreMenuPopup;
    private ImageView loadIcon;
    private AnimationDrawable loadingAnimation;
    /**
     * Trimmed text of the last send. onHistoryLoaded sends it only when it is non-empty, and it is
     * not cleared after sending, so a regenerate resends the same text.
     */
    private String currentInput = "";
    private boolean isRegenerate = false;
    private String chatId = "";
    private AiDoctorResponse.AiDoctor aiDoctor = null;
    private AiQuestionResponse.AiQuestion aiQuestion = null;
    /**
     * Question passed in through EXTRA_AI_QUESTION for a new chat; onMessagesLoaded copies it back
     * into the input if the chat loads empty, and a confirmed delete clears it.
     */
    private String pendingQuestion = null;
    /**
     * List shared with the adapter: showMessages swaps this reference for the view model's list,
     * while reloadMessages clears and refills it in place.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    /**
     * Allows the fast-enter bar in updateSendHint; the first send sets it false and a confirmed
     * delete sets it true again.
     */
    private boolean showPrompt = true;
    /**
     * Set just before a clear request so that the next messages emission is routed to
     * reloadMessages instead of showMessages; onMessagesLoaded resets it after every emission.
     */
    private boolean pendingReload = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before initViewModel so it exists when the observer callbacks,
        // which all touch binding views, start firing.
        binding = ActivityChattingBinding.inflate(getLayoutInflater());
        initViewModel();
        setContentView(binding.getRoot());
        // Defaults to true, so an intent without this extra is treated as a new chat.
        boolean newChat = getIntent().getBooleanExtra(EXTRA_NEW_CHAT, true);
        aiDoctor = getIntent().getParcelableExtra(EXTRA_AI_DOCTOR);
        aiQuestion = getIntent().getParcelableExtra(EXTRA_AI_QUESTION);
        if (newChat) {
            // A new chat is keyed by the current time in milliseconds, written as a decimal
            // string.
            chatId = String.valueOf(System.currentTimeMillis());
            if (aiQuestion != null && !TextUtils.isEmpty(aiQuestion.getQuestion())) {
                pendingQuestion = aiQuestion.getQuestion();
                binding.inputEdit.setText(pendingQuestion);
                fillInput(pendingQuestion);
                updateSendButton();
            }
        } else {
            // For an existing chat an explicit chat id wins; otherwise the doctor's un id is used
            // as the chat id.
            String openId = getIntent().getStringExtra(EXTRA_CHAT_ID);
            if (!TextUtils.isEmpty(openId)) {
                chatId = openId;
            } else if (aiDoctor != null) {
                chatId = aiDoctor.getUn_id();
            }
        }
        // With no id from either branch the screen closes and returns at once, so no listener is
        // registered and openChat never runs.
        if (TextUtils.isEmpty(chatId)) {
            finish();
            return;
        }
        if (AppSettings.isVip(this)) {
            binding.viewCoins.setVisibility(View.GONE);
        }
        binding.viewCoins.refreshCoins();
        binding.titleBack.setOnClickListener(this::onBackClick);
        binding.viewCoins.setOnClickListener(this::onCreditClick);
        binding.ivMore.setOnClickListener(this::onMoreClick);
        binding.btnEnterPrompt.setOnClickListener(this::onPromptClick);
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendHint();
                updateSendButton();
            }
        });
        binding.sendBtn.setOnClickListener(this::onSendClick);
        KeyboardVisibilityHelper.attach(this).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                // Opening the keyboard shrinks the list, so it jumps back to the last item to keep
                // the newest message in view.
                binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
            }

            @Override
            public void onKeyboardHidden() {
            }
        });
        binding.chatRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state, including the start of a drag, closes the keyboard.
                ChatScrollHelper.hideKeyboard(ChattingActivity.this);
            }
        });
        // setupViews builds the adapter and both footer views, which openChat's later emissions
        // and updateSendHint rely on.
        setupViews();
        viewModel.openChat(chatId, aiDoctor);
        updateSendHint();
    }

    @Override
    public void finish() {
        // The tip popup is dismissed after finish so it does not stay showing over a closing
        // window; the more-menu popup is not handled here.
        super.finish();
        if (tipPopup != null) {
            tipPopup.dismiss();
        }
    }

    private void showChatTipPopup(View anchorView) {
        // The popup is inflated on the first call and reused, but the credit count in its text is
        // reread from AppSettings each time it is shown.
        if (tipPopup == null) {
            tipPopup = PopupUtils.inflatePopupWindow(this, R.layout.popup_window_chat_tip);
        }
        View popupView = tipPopup.getContentView();
        if (popupView != null) {
            CustomTextView tipText = popupView.findViewById(R.id.text_free_credit_num);
            if (tipText != null) {
                int restCredit = AppSettings.getNumberSetting(this);
                tipText.setText(getResources().getString(R.string.ai_doctor_chat_tip, restCredit));
            }
        }
        if (anchorView != null && tipPopup != null) {
            tipPopup.showAsDropDown(anchorView);
        }
    }

    private void showMoreMenu(View anchorView) {
        // Reused like the tip popup; the export and delete listeners are bound again on every
        // show, and both handlers dismiss this popup first.
        if (moreMenuPopup == null) {
            moreMenuPopup = PopupUtils.inflatePopupWindow(this, R.layout.popup_window_chat_more);
        }
        View popupView = moreMenuPopup.getContentView();
        if (popupView != null) {
            View exportItem = popupView.findViewById(R.id.item_export_chat);
            View deleteItem = popupView.findViewById(R.id.item_delete_chat);
            exportItem.setOnClickListener(this::onExportClick);
            deleteItem.setOnClickListener(this::onDeleteClick);
        }
        if (anchorView != null && moreMenuPopup != null) {
            moreMenuPopup.showAsDropDown(anchorView);
        }
    }

    /**
     * Undoes showWaitingState: it unlocks the input, stops the spinner and removes the waiting
     * footer.
     */
    private void showInputView() {
        setInputEnabled(true);
        stopLoadingAnimation();
        binding.chatRecyclerview.removeFooterView(waitView);
    }

    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Stacking from the end keeps a short conversation at the bottom of the screen, next to
        // the input box.
        layoutManager.setStackFromEnd(true);
        binding.chatRecyclerview.setLayoutManager(layoutManager);
        adapter = new ChattingAdapter(this, messages);
        adapter.setTypeEditListener(new TypeEditListener() {
            @Override
            public void onFinish() {
                // When a reply finishes typing out, the adapter is told to finish, the regenerate
                // footer is offered and the input is unlocked; onTyping below locks it for each
                // typing step.
                adapter.finishTyping();
                showRegenerateView();
                setInputEnabled(true);
            }

            @Override
            public void onTyping(int position) {
                setInputEnabled(false);
            }
        });
        adapter.setMessageActionListener(new ChattingAdapter.MessageActionListener() {
            @Override
            public void onShare(ChatMessage item) {
                if (!TextUtils.isEmpty(item.getMessage())) {
                    ShareUtils.shareText(ChattingActivity.this, item.getMessage());
                }
            }

            @Override
            public void onEdit(ChatMessage item) {
                String content = item.getMessage();
                if (!TextUtils.isEmpty(content)) {
                    // Editing copies the message text into the input box and moves the cursor to
                    // the end; nothing is sent until the user taps send.
                    binding.inputEdit.setText(content);
                    fillInput(content);
                    updateSendButton();
                }
            }

            @Override
            public void onCopy(ChatMessage item) {
                if (item != null && !TextUtils.isEmpty(item.getMessage())) {
                    // The toast is shown before the copy, and both are skipped when the item or
                    // its text is empty.
                    Toast.makeText(ChattingActivity.this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                    StringUtils.copyToClipboard(ChattingActivity.this, item.getMessage());
                }
            }
        });
        binding.chatRecyclerview.setAdapter(adapter);
        RecyclerItemClickHelper itemClickHelper = new RecyclerItemClickHelper();
        itemClickHelper.attachToRecyclerView(binding.chatRecyclerview);
        // Taps are detected by RecyclerItemClickHelper and passed to the adapter by adapter
        // position.
        itemClickHelper.setItemClickListener(itemListener);
        waitView = LayoutInflater.from(this).inflate(R.layout.chating_wait_layout, null, false);
        loadIcon = waitView.findViewById(R.id.load_icon);
        waitView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel tells the view model the reply is cancelled, gives the input back at once
                // and offers the regenerate footer in place of the waiting footer.
                viewModel.setCancelled(true);
                showInputView();
                showRegenerateView();
            }
        });
        regenerateView = LayoutInflater.from(this).inflate(R.layout.chating_regenerate_layout, null, false);
        regenerateView.findViewById(R.id.btn_regenerate).setOnClickListener(this::onRegenerateClick);
    }

    /**
     * Forwards long presses and taps from the click helper to the adapter, which handles each by
     * position.
     */
    private final RecyclerItemClickHelper.ItemClickListener itemListener = new RecyclerItemClickHelper.ItemClickListener() {
        @Override
        public void onItemLongClick(int position) {
            adapter.handleItemLongClick(position);
        }

        @Override
        public void onItemClick(int position) {
            adapter.handleItemClick(position);
        }
    };

    public static void startNewChat(Activity activity) {
        // A new chat takes whichever doctor AiDoctorManager holds as current; the chat id itself
        // is made in onCreate.
        AiDoctorResponse.AiDoctor aiDoctor = AiDoctorManager.getInstance().getCurrentDoctor();
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_NEW_CHAT, true);
        intent.putExtra(EXTRA_AI_DOCTOR, aiDoctor);
        activity.startActivity(intent);
    }

    public static void startChatWithDoctor(Activity activity, AiDoctorResponse.AiDoctor aiDoctor) {
        Intent intent = new Intent(activity, ChattingActivity.class);
        // No chat id is passed, so onCreate falls back to this doctor's un id as the chat id.
        intent.putExtra(EXTRA_NEW_CHAT, false);
        intent.putExtra(EXTRA_AI_DOCTOR, aiDoctor);
        activity.startActivity(intent);
    }

    public static void startNewChatWithQuestion(Activity activity, AiQuestionResponse.AiQuestion aiQuestion) {
        AiDoctorResponse.AiDoctor aiDoctor = AiDoctorManager.getInstance().getCurrentDoctor();
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_NEW_CHAT, true);
        intent.putExtra(EXTRA_AI_DOCTOR, aiDoctor);
        // The question is prefilled into the input by onCreate and, if the chat loads empty, again
        // by onMessagesLoaded.
        intent.putExtra(EXTRA_AI_QUESTION, aiQuestion);
        activity.startActivity(intent);
    }

    public static void startChatWithMessage(Activity activity, ChatMessage chatMessage) {
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_NEW_CHAT, false);
        // With a null message neither extra is set, and onCreate then finds no chat id and
        // finishes.
        if (chatMessage != null) {
            intent.putExtra(EXTRA_CHAT_ID, chatMessage.getChatId());
            intent.putExtra(EXTRA_AI_DOCTOR, chatMessage.getAiDoctor());
        }
        activity.startActivity(intent);
    }


    private void showRegenerateView() {
        // After the footer is added the list scrolls to the index equal to the item count, then
        // scrolls again 50 ms later once the footer has had a chance to lay out; with an empty
        // adapter both scrolls are skipped.
        binding.chatRecyclerview.addFooterView(regenerateView);
        Runnable scrollTask = () -> scrollToEnd();
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
            binding.chatRecyclerview.postDelayed(scrollTask, 50);
        }
    }

    private void initViewModel() {
        // Every observer is bound to this activity's lifecycle, so callbacks run on the main
        // thread only while the screen is started.
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        AppSettings.getInstance().settingsLiveData.getVipType().observe(this, this::onStatusChanged);
        AppSettings.getInstance().eventLiveData.getDataChangedEvent().observe(this, this::onPlanRefreshed);
        viewModel.getMessages().observe(this, this::onMessagesLoaded);
        viewModel.getRecentMessagesLiveData().observe(this, this::onHistoryLoaded);
        viewModel.getStreamEndLiveData().observe(this, this::onReloadRequested);
        viewModel.getFirstResponseLiveData().observe(this, this::onWaitingStateChanged);
        viewModel.getMessageLiveData().observe(this, this::onMessageAdded);
        viewModel.getQuestionLiveData().observe(this, this::autoFillInput);
    }

    /**
     * Locks the input, starts the spinner and appends the waiting footer, using the same two-step
     * scroll as showRegenerateView.
     */
    private void showWaitingState() {
        setInputEnabled(false);
        startLoadingAnimation();
        binding.chatRecyclerview.addFooterView(waitView);
        Runnable scrollTask = () -> scrollToLatest();
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
            binding.chatRecyclerview.postDelayed(scrollTask, 50);
        }
    }

    private void showPromptCharacterDialog(String promptType) {
        SelectPromptCharacterDialog dialog = SelectPromptCharacterDialog.showWithTab(
                getSupportFragmentManager(), promptType);
        // Picking a question closes the dialog and passes the question to viewModel.showQuestion;
        // the input itself is filled later, in autoFillInput, when getQuestionLiveData emits.
        dialog.setDoctor(aiDoctor, aiQuestion -> sendPromptQuestion(dialog, aiQuestion));
    }

    private void hideRegenerateView() {
        binding.chatRecyclerview.removeFooterView(regenerateView);
    }

    private void setInputEnabled(boolean enable) {
        // Focus is cleared while the field can still take it; on enable, focus is requested only
        // after setFocusable and setFocusableInTouchMode are both true again.
        if (!enable) {
            binding.inputEdit.clearFocus();
        }
        binding.inputEdit.setEnabled(enable);
        binding.inputEdit.setFocusable(enable);
        binding.inputEdit.setFocusableInTouchMode(enable);
        if (enable) {
            binding.inputEdit.requestFocus();
        }
    }

    private void startLoadingAnimation() {
        if (loadIcon != null) {
            // The drawable from the wait layout is cast to AnimationDrawable and kept in a field
            // so stopLoadingAnimation can stop the same instance.
            loadingAnimation = (AnimationDrawable) loadIcon.getDrawable();
            if (loadingAnimation != null) {
                loadingAnimation.start();
            }
        }
    }

    private void stopLoadingAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    private void scrollToEnd() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
        }
    }

    /**
     * Only the value 2 hides the credit view; other values leave it as it is and never show it
     * again.
     */
    private void onStatusChanged(Integer statusValue) {
        if (statusValue == 2) {
            binding.viewCoins.setVisibility(View.GONE);
        }
    }

    private void onPlanRefreshed(Boolean ready) {
        binding.viewCoins.refreshCoins();
    }

    /**
     * A non-empty list adopts the chat id and doctor of its last message. An empty list with a
     * pending question puts the question back into the input instead. Example: after a delete,
     * pendingReload is true, so the emitted list is ignored and reloadMessages shows only a new
     * greeting.
     */
    private void onMessagesLoaded(List<ChatMessage> messageList) {
        if (messageList != null && messageList.size() > 0) {
            ChatMessage lastMsg = messageList.get(messageList.size() - 1);
            loadChatFromMessage(lastMsg);
        } else if (!TextUtils.isEmpty(pendingQuestion)) {
            currentInput = pendingQuestion;
            binding.inputEdit.setText(pendingQuestion);
            fillInput(pendingQuestion);
            updateSendButton();
        }
        if (!pendingReload) {
            showMessages(messageList);
        } else {
            reloadMessages();
        }
        pendingReload = false;
    }

    private void onHistoryLoaded(List<ChatMessage> history) {
        // The chat tip is shown at most once per pending flag: the flag is cleared even for VIP
        // users, who never see the popup.
        if (AppSettings.isChatTipPending(this)) {
            if (!AppSettings.isVip(this)) {
                showChatTipPopup(binding.ivMore);
            }
            AppSettings.clearChatTipPending(this);
        }
        // Sends only after the recent history arrives, with the regenerate flag saved by
        // sendMessage, so the view model gets the history together with the text.
        if (!TextUtils.isEmpty(currentInput)) {
            viewModel.sendMessage(currentInput, history, isRegenerate);
        }
    }

    private void loadChatFromMessage(ChatMessage message) {
        if (message != null) {
            chatId = message.getChatId();
            aiDoctor = message.getAiDoctor();
            viewModel.setChat(chatId, aiDoctor);
        }
    }

    /**
     * The Boolean value is ignored; any emission swaps the regenerate footer for the waiting
     * footer.
     */
    private void onReloadRequested(Boolean shouldReload) {
        hideRegenerateView();
        showWaitingState();
    }

    /**
     * The value is ignored; any emission removes the waiting footer and unlocks the input.
     */
    private void onWaitingStateChanged(Boolean waiting) {
        showInputView();
    }

    private void onMessageAdded(ChatMessage message) {
        // The adapter finds the message to redraw by its time value, not by its position.
        adapter.refreshMessage(message.getTime());
    }

    private void autoFillInput(String text) {
        if (!TextUtils.isEmpty(text)) {
            // The text is set at once so the hint and the send button update straight away; focus,
            // cursor and keyboard follow 500 ms later on a Handler bound to the current thread's
            // looper.
            binding.inputEdit.setText(text);
            updateSendHint();
            updateSendButton();
            new Handler().postDelayed(() -> fillInputText(text), 500);
        }
    }

    private void fillInputText(String text) {
        fillInput(text);
    }

    private void sendPromptQuestion(SelectPromptCharacterDialog dialog, AiQuestionResponse.AiQuestion aiQuestion) {
        // Uses dismissAllowingStateLoss so the dismiss does not throw if it runs after the
        // activity's state has been saved.
        dialog.dismissAllowingStateLoss();
        viewModel.showQuestion(aiQuestion);
    }

    private void fillInput(String text) {
        String currentText = binding.inputEdit.getText().toString();
        // The input is unlocked first, because the cursor and keyboard need a focusable, enabled
        // field.
        setInputEnabled(true);
        if (!TextUtils.isEmpty(currentText) && currentText.length() > 0) {
            binding.inputEdit.setSelection(currentText.length());
        }
        SystemUtils.showKeyboard(this, binding.inputEdit);
    }

    private void updateSendHint() {
        String inputText = binding.inputEdit.getText().toString();
        // The fast-enter bar and its counterpart in the adapter show only while prompts are
        // allowed and the input is empty; the adapter null check covers calls made from onCreate
        // before setupViews.
        if (showPrompt && TextUtils.isEmpty(inputText)) {
            binding.llFastEnter.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.setFastEnterVisible(true);
            }
        } else {
            binding.llFastEnter.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.setFastEnterVisible(false);
            }
        }
    }

    private void updateSendButton() {
        String inputText = binding.inputEdit.getText().toString();
        // The icon and clickability follow whether the raw text is non-empty, so whitespace alone
        // enables the button; onSendClick then trims and drops such input.
        if (!TextUtils.isEmpty(inputText)) {
            binding.sendBtn.setClickable(true);
            binding.sendBtn.setImageResource(R.drawable.ic_chat_bottom_send_sel);
        } else {
            binding.sendBtn.setClickable(false);
            binding.sendBtn.setImageResource(R.drawable.ic_chat_bottom_send);
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissionAndSave() {
        // requestEach emits one Permission result per requested permission to onPermissionResult;
        // errors go to onPermissionError, which does nothing.
        new RxPermissions(this)
                .requestEach(StringDecoder.decode("", ""))
                .subscribe(this::onPermissionResult, ChattingActivity::onPermissionError);
    }

    private void reloadMessages() {
        // Clears the shared list in place and seeds it with a new greeting from the view model,
        // then resets the input and both footers before handing the list back to the adapter.
        messages.clear();
        ChatMessage greeting = viewModel.createGreetingMessage();
        if (greeting != null) {
            messages.add(0, greeting);
        }
        showInputView();
        hideRegenerateView();
        adapter.setMessages(messages);
        binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
        updateSendHint();
    }

    private void showMessages(List<ChatMessage> messageList) {
        // The greeting is taken from the head of the current list and inserted into the incoming
        // list, which changes that list object itself. Example: current [hi, q1] and incoming [q1,
        // a1] become [hi, q1, a1]. On the first load the current list is empty, so no greeting is
        // added.
        ChatMessage greeting = getSayHiMessage();
        if (greeting != null) {
            messageList.add(0, greeting);
        }
        messages = messageList;
        adapter.setMessages(messageList);
        binding.chatRecyclerview.scrollToPosition(adapter.getItemCount() - 1);
        updateSendHint();
    }

    private ChatMessage getSayHiMessage() {
        // Only the first element is checked, so a greeting anywhere else in the list is not found.
        if (messages != null && messages.size() > 0) {
            ChatMessage message = messages.get(0);
            if (message != null && message.isSayHi()) {
                return message;
            }
        }
        return null;
    }

    private void showSaveSuccess() {
        Toast.makeText(ChattingActivity.this, R.string.toast_save_suc, Toast.LENGTH_SHORT).show();
    }

    private void showCreditDialog() {
        GetMoreCreditDialogFragment.show(getSupportFragmentManager());
    }

    private void saveChatScreenshot() {
        Bitmap screenshot = RecyclerViewCapture.capture(binding.chatRecyclerview);
        saveBitmapAndNotify(screenshot);
    }

    /**
     * The success toast appears only when saveImage returns a non-empty result; a null bitmap or a
     * failed save gives no feedback.
     */
    private void saveBitmapAndNotify(Bitmap bitmap) {
        if (bitmap != null) {
            if (!TextUtils.isEmpty(ImageFileHelper.saveImage(this, bitmap))) {
                runOnUiThread(this::showSaveSuccess);
            }
        }
    }

    private void saveChatImage() {
        if (adapter != null) {
            List<ChatMessage> messageList = adapter.getMessages();
            // Exporting an empty chat shows a toast and stops before any permission check or
            // capture.
            if (messageList == null || messageList.size() == 0) {
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        try {
            // On API level Q and lower, a permission check comes first and the request runs if it
            // is not yet granted; newer levels capture straight away. Any exception is only
            // printed.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                    && !new RxPermissions(this).isGranted(StringDecoder.decode("", ""))) {
                requestPermissionAndSave();
            } else {
                saveChatScreenshot();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRegenerateClick(View view) {
        // The current typing is finished first, then the last currentInput is sent again with the
        // regenerate flag set.
        adapter.finishTyping();
        sendMessage(true);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCreditClick(View view) {
        showCreditDialog();
    }

    private void onMoreClick(View view) {
        showMoreMenu(binding.view);
    }

    private void onPromptClick(View view) {
        showPromptCharacterDialog(StringDecoder.decode("", ""));
    }

    private void onSendClick(View view) {
        // Input is trimmed before checking. Example: "  hi " is sent as "hi", while "   " returns
        // here without touching credits.
        currentInput = binding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(currentInput)) {
            return;
        }
        sendMessage(false);
    }

    private void onExportClick(View view) {
        moreMenuPopup.dismiss();
        saveChatImage();
    }

    private void onDeleteClick(View view) {
        moreMenuPopup.dismiss();
        showDeleteConfirm();
    }

    public void showDeleteConfirm() {
        CommonDialogFragment.newInstance(R.string.tip, R.string.chat_delete_confirm_title, which -> onDeleteConfirmed(which))
                .show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    private void onDeleteConfirmed(int which) {
        // Only a which value of 1 counts as confirmation; any other value leaves the chat
        // untouched.
        if (which == 1) {
            showPrompt = true;
            pendingQuestion = null;
            if (moreMenuPopup != null) {
                moreMenuPopup.dismiss();
            }
            // The flag is set before the clear request so the messages emission that follows the
            // clear is sent to reloadMessages.
            pendingReload = true;
            viewModel.requestClearChat();
        }
    }

    /**
     * Like scrollToEnd, it scrolls to the index equal to the item count and is skipped when the
     * adapter is empty.
     */
    private void scrollToLatest() {
        if (adapter != null && adapter.getItemCount() > 0) {
            binding.chatRecyclerview.scrollToPosition(adapter.getItemCount());
        }
    }

    private static void onPermissionError(Throwable error) throws Exception {
    }

    private void onPermissionResult(@NonNull Permission permission) throws Exception {
        // Granted saves the screenshot. A denial that can still be explained offers to ask again,
        // and any other denial offers the app's system settings page.
        if (permission.granted) {
            saveChatScreenshot();
        } else if (permission.shouldShowRequestPermissionRationale) {
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok, this::retryPermissionRequest)
                    .show();
        } else {
            Snackbar.make(binding.getRoot(), R.string.please_open_permission, Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok, this::openAppSettings)
                    .show();
        }
    }

    private void openAppSettings(View view) {
        SystemUtils.openAppDetailsSettings(this);
    }

    private void retryPermissionRequest(View view) {
        requestPermissionAndSave();
    }

    private void sendMessage(boolean regenerate) {
        // The regenerate flag and the hidden prompt bar are set before the credit check, so they
        // change even when the send is refused for lack of credits.
        isRegenerate = regenerate;
        showPrompt = false;
        updateSendHint();
        if (AppSettings.isVip(this)) {
            binding.inputEdit.setText("");
            updateSendButton();
            viewModel.requestRecentMessages();
        } else {
            // Users who are not VIP must have credits deducted before the input is cleared and the
            // send starts; if there are too few, the credit dialog opens and the typed text stays
            // in the box.
            boolean enough = AppSettings.CreditPrefs.consumeCredits(this);
            if (enough) {
                binding.viewCoins.refreshCoins();
                binding.inputEdit.setText("");
                updateSendButton();
                viewModel.requestRecentMessages();
            } else {
                showCreditDialog();
            }
        }
    }
}
