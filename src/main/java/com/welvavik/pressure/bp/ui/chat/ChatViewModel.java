/*
 * Drives an AI doctor chat screen: it keeps the current chat id and doctor, reads and writes
 * stored messages through BpRecordRepository, and sends questions through ChatRepository. openChat
 * subscribes to the chat's stored messages and posts them to messagesLiveData, or posts a greeting
 * when there are none. sendMessage builds a JSON request from the doctor prompt, earlier messages
 * and the new question. A successful reply is posted to messageLiveData and then saved, while the
 * user's question is saved on an IO thread before streamEndLiveData fires. setChat or openChat
 * should run first, because message creation, clearing and paging all read the stored chat id and
 * doctor.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ChatRepository;
import com.quametix.common.http.beans.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.RxTransformers;

public class ChatViewModel extends ViewModel {

    private static final String LOG_PREFIX = StringDecoder.decode("", "");

    /**
     * Passed as the limit to getChatMessages in loadRecentMessages, so at most 20 messages are
     * requested per call.
     */
    private static final int PAGE_SIZE = 20;  // 加载历史消息时每页获取的消息数
    /**
     * Null until setChat or openChat runs; createMessage, clearChatMessages, loadRecentMessages
     * and the greeting all use whatever value is here.
     */
    private String currentChatId = null;

    /**
     * May be null; buildContextArray then leaves out the prompt entry and createGreetingMessage
     * returns null.
     */
    private AiDoctorResponse.AiDoctor aiDoctor;

    /**
     * Filled by the history subscription in loadChatHistory with either the stored messages, a
     * one-item greeting list, or an empty list.
     */
    private final MutableLiveData<List<ChatMessage>> messagesLiveData = new MutableLiveData<>();

    /**
     * Receives every list emitted by getAllChatMessages in loadHistory.
     */
    private final MutableLiveData<List<ChatMessage>> historyLiveData = new MutableLiveData<>();

    /**
     * Carries each AI reply on its own; it is posted before the reply is saved, so observers see
     * it without waiting for storage.
     */
    private final MutableLiveData<ChatMessage> messageLiveData = new MutableLiveData<>();

    private final MutableLiveData<List<ChatMessage>> recentMessagesLiveData = new MutableLiveData<>();  // 基于分页的消息更新

    private final MutableLiveData<String> questionLiveData = new MutableLiveData<>();

    /**
     * Posted true once the user's question is saved, or at once for a regenerate request that
     * saves no question.
     */
    private final MutableLiveData<Boolean> streamEndLiveData = new MutableLiveData<>();

    /**
     * Written with setValue, so onAnswerReceived must run on the main thread; that depends on the
     * schedulers RxTransformers.applySchedulers applies.
     */
    private final MutableLiveData<Boolean> firstResponseLiveData = new MutableLiveData<>();

    /**
     * Used only for sendChat.
     */
    private ChatRepository aiRepository;

    /**
     * All local message storage goes through this instance: saving, deleting, renaming, paging and
     * both history streams.
     */
    private BpRecordRepository chatRepository;

    /**
     * Disposed at the start of every sendMessage before being replaced, so only the latest request
     * can deliver a reply.
     */
    private Disposable requestDisposable = null;

    /**
     * Disposed before each new history subscription, so only one chat's history feeds
     * messagesLiveData at a time.
     */
    private Disposable historyDisposable = null;

    /**
     * Reset to false by every sendMessage; while true, a reply that arrives is neither posted nor
     * saved.
     */
    private boolean cancelled = false;

    public ChatViewModel() {
        aiRepository = ChatRepository.getInstance();
        chatRepository = BpRecordRepository.getInstance();
    }

    /**
     * 获取历史消息列表的数据
     */
    public MutableLiveData<List<ChatMessage>> getHistoryLiveData() {
        return historyLiveData;
    }

    /**
     * 加载历史消息（全部消息）
     */
    public void loadHistory(){
        // The try catches only exceptions thrown while the chain is assembled; errors emitted
        // later go to the error callback.
        try {
            chatRepository.getAllChatMessages()
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(list -> {
                        historyLiveData.postValue(list);
                    }, throwable -> {
                        new StringBuilder().append(StringDecoder.decode("", "")).append(throwable);
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置当前聊天，不加载历史消息
     */
    public void setChat(String chatId, AiDoctorResponse.AiDoctor aiCharacter){
        // Only stores the chat and doctor; messagesLiveData keeps whatever it last held.
        this.currentChatId = chatId;
        this.aiDoctor = aiCharacter;

        new StringBuilder().append(StringDecoder.decode("", "")).append(chatId);
    }

    /**
     * 切换到一个 ai角色 聊天界面
     */
    public void openChat(String currentChatId, AiDoctorResponse.AiDoctor doctor){
        this.currentChatId = currentChatId;
        this.aiDoctor = doctor;

        new StringBuilder().append(StringDecoder.decode("", "")).append(currentChatId);

        // Runs after both fields are set, because the greeting built on empty history reads the
        // doctor and chat id.
        loadChatHistory(currentChatId);
    }

    private void loadChatHistory(String chatId) {
        // Stops the previous chat's stream before subscribing, so switching chats cannot post the
        // old chat's messages afterwards.
        disposeQuietly(historyDisposable);

        new StringBuilder().append(StringDecoder.decode("", "")).append(chatId);

        try {
            // Each emission of this stream replaces the whole list in messagesLiveData.
            historyDisposable = chatRepository.getChatMessagesFlow(chatId)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(chatEntities -> {
                        onChatHistoryLoaded(chatEntities);
                    }, throwable -> {
                        logHistoryError(throwable);
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onChatHistoryLoaded(List<ChatMessage> chatMessages) throws Exception {
        // On null or empty history with no doctor set, an empty list is still posted, so observers
        // always get a value.
        if (chatMessages == null || chatMessages.size() == 0) {
            // 没有历史消息，显示欢迎语
            List<ChatMessage> messages = new ArrayList<>();

            ChatMessage chatMessage = createGreetingMessage();

            if (chatMessage != null) {
                messages.add(chatMessage);
            }

            messagesLiveData.postValue(messages);
        } else {
            messagesLiveData.postValue(chatMessages);
        }
    }

    /**
     * 清除当前聊天的消息
     */
    public void requestClearChat() {
        // The repository call is handed to runOnIoThread; nothing is posted here, so any UI change
        // has to come from another source.
        ThreadUtils.runOnIoThread(() -> {
            clearChatMessages();
        });
    }

    /**
     * 发布问题内容
     */
    public void showQuestion(AiQuestionResponse.AiQuestion question) {
        // A null question or empty text posts nothing.
        if (question != null) {
            String str = question.getQuestion();
            if (!TextUtils.isEmpty(str)) {
                questionLiveData.postValue(str);
            }
        }
    }

    /**
     * 将 用户消息（问题） 保存到历史
     */
    public void addUserMessage(String questionText) {
        // Type 1 marks a user message; it is built on the caller's thread, so its timestamp is the
        // call time rather than the save time.
        ChatMessage chatMessage = createMessage(1, questionText);
        ThreadUtils.runOnIoThread(() -> {
            saveMessageAndFinish(chatMessage);
        });
    }

    /**
     * 发布 AI回复，并保存到历史
     */
    public void addAiMessage(String messageData) {
        // Type 0 marks an AI reply, the same value buildContextArray maps to the assistant-side
        // role.
        ChatMessage chatMessage = createMessage(0, messageData);

        messageLiveData.postValue(chatMessage);

        ThreadUtils.runOnIoThread(() -> {
            saveMessage(chatMessage);
        });
    }

    public void removeMessage(ChatMessage chatMessage){
        ThreadUtils.runOnIoThread(() -> {
            deleteMessage(chatMessage);
        });
    }

    /**
     * 获取最近的消息
     */
    public MutableLiveData<List<ChatMessage>> getRecentMessagesLiveData() {
        return recentMessagesLiveData;
    }

    /**
     * 对话被取消了
     */
    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * 请求最近的消息
     */
    public void requestRecentMessages(){
        // The page is read synchronously on an IO thread and arrives later on
        // recentMessagesLiveData.
        ThreadUtils.runOnIoThread(() -> {
            loadRecentMessages();
        });
    }

    /**
     * 请求重命名Chat
     */
    public void updateChatId(String oldChatId, String newChatId){
        // Only renames stored messages; currentChatId is left unchanged, so callers must also call
        // setChat with the new id if later saves should use it.
        ThreadUtils.runOnIoThread(() -> {
            renameChat(oldChatId, newChatId);
        });
    }

    /**
     * 请求对话
     */
    public void sendMessage(String userMessage, List<ChatMessage> chatMessages, boolean isRegenerate) {
        // Cancels any request still in flight so its reply cannot arrive after this one.
        disposeQuietly(requestDisposable);

        // Taken before the request body is built, so the logged response time covers building,
        // network and parsing.
        long firstAnswerStartTime = System.currentTimeMillis();

        new StringBuilder().append(StringDecoder.decode("", "")).append(getChatId());

        if (isRegenerate) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(userMessage);
        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(userMessage);
        }

        setCancelled(false);

        try {
            // 构建通用性参数
            JSONObject paramObject = new JSONObject();
            // Common request fields: fixed values, the doctor's un_id only when non-empty, and app
            // info from AppInfoUtils.
            paramObject.put(StringDecoder.decode("", ""), "");
            paramObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            if (getAiDoctor() != null) {
                if (!TextUtils.isEmpty(getAiDoctor().getUn_id())) {
                    paramObject.put(StringDecoder.decode("", ""), getAiDoctor().getUn_id());
                }
            }

            paramObject.put(StringDecoder.decode("", ""), "");
            paramObject.put(StringDecoder.decode("", ""), "");
            paramObject.put(StringDecoder.decode("", ""), com.quametix.common.utils.AppInfoUtils.getAppInfo(App.getContext()));

            // 构建上下文数组（历史消息）
            org.json.JSONArray messageArray = buildContextArray(chatMessages, userMessage);
            paramObject.put(StringDecoder.decode("", ""), messageArray);
            new StringBuilder().append(StringDecoder.decode("", "")).append(paramObject.toString());

            // The reply is handled asynchronously; the finally block below runs before it arrives.
            requestDisposable = aiRepository.sendChat(paramObject)
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(response -> {
                        onAnswerReceived(firstAnswerStartTime, response);
                    }, throwable -> {
                        logRequestError(throwable);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append(StringDecoder.decode("", "")).append(e);
        } finally {
            // 非重新生成时保存用户的问题
            if (!isRegenerate) {
                addUserMessage(userMessage);
            } else {
                // 再次生成时手动结束流传输
                streamEndLiveData.postValue(true);
            }
        }
    }

    private void onAnswerReceived(long firstAnswerStartTime, BaseResponse<String> response) throws Exception {
        // Only a successful response with non-empty data is used; a successful but empty reply is
        // ignored.
        if (response != null && response.isSuccess()) {
            String content = response.getData();

            if (response.isSuccess() && !TextUtils.isEmpty(content)) {
                // 记录响应时间
                float time = (System.currentTimeMillis() - firstAnswerStartTime) / 1000F;
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode("", ""), symbols);
                String timeString = decimalFormat.format(time);

                new StringBuilder().append(StringDecoder.decode("", "")).append(timeString).append(StringDecoder.decode("", ""));

                new StringBuilder().append(StringDecoder.decode("", "")).append(content);

                // 更新 UI
                if (!isCancelled()) {
                    firstResponseLiveData.setValue(true);
                    addAiMessage(content);
                }

                // The reply is single-shot, so the subscription is released once it has been
                // handled.
                disposeQuietly(requestDisposable);
            }
        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(response.getMessage());
        }
    }

    private static void logHistoryError(Throwable throwable) throws Exception {
        new StringBuilder().append(StringDecoder.decode("", "")).append(throwable);
    }

    private static void logRequestError(Throwable throwable) throws Exception {
        new StringBuilder().append(StringDecoder.decode("", "")).append(throwable);
    }

    /**
     * 获取当前对话id
     */
    public String getChatId() {
        return currentChatId;
    }

    /**
     * 获取当前的AI医生
     */
    public AiDoctorResponse.AiDoctor getAiDoctor(){
        return aiDoctor;
    }

    /**
     * 构建问诊对话的对话数据
     */
    public JSONArray buildContextArray(List<ChatMessage> chatMessages, String chatMessage) {
        // Produces, in order: the doctor's prompt entry when a doctor is set, the earlier messages
        // in reversed order, then the new question last. If the list arrives as [m3, m2, m1], the
        // array gets m1, m2, m3. Types 0 and 1 get different role values, other types get no role,
        // and empty texts get no content key. An exception stops the loop and returns whatever
        // entries were added so far.
        JSONArray messageArray = new JSONArray();
        try {
            AiDoctorResponse.AiDoctor doctor = getAiDoctor();
            if (doctor != null) {
                // AI医生的提示词
                JSONObject systemObject = new JSONObject();
                systemObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                String prompt = doctor.getPrompt();
                if (!TextUtils.isEmpty(prompt)) {
                    systemObject.put(StringDecoder.decode("", ""), prompt);
                }

                messageArray.put(systemObject);
            }

            // 历史消息
            if (chatMessages != null) {
                int size = chatMessages.size();

                if (size > 0) {
                    // 反转消息顺序
                    Collections.reverse(chatMessages);

                    for (ChatMessage chatEntity : chatMessages) {
                        if (chatEntity != null) {
                            JSONObject obj = new JSONObject();

                            if (chatEntity.getType() == 0) {  // AI回复
                                obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            if (chatEntity.getType() == 1) {  // 用户
                                obj.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            }
                            if (!TextUtils.isEmpty(chatEntity.getMessage())) {
                                obj.put(StringDecoder.decode("", ""), chatEntity.getMessage());
                            }

                            messageArray.put(obj);
                        }
                    }
                }
            }

            // 新消息
            JSONObject newContext = new JSONObject();
            newContext.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(chatMessage)) {
                newContext.put(StringDecoder.decode("", ""), chatMessage);
            }
            messageArray.put(newContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return messageArray;
    }

    /* ========== 普通工具函数 ========== */

    private void disposeQuietly(Disposable disposable) {
        // Null-safe and skips disposables that are already disposed, so it can be called on either
        // field at any time.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Stops both the history stream and any pending request when the ViewModel is destroyed.
        disposeQuietly(historyDisposable);
        disposeQuietly(requestDisposable);
    }

    /**
     * 获取消息列表的数据
     */
    public LiveData<List<ChatMessage>> getMessages() {
        return messagesLiveData;
    }

    public MutableLiveData<ChatMessage> getMessageLiveData() {
        return messageLiveData;
    }

    public MutableLiveData<String> getQuestionLiveData() {
        return questionLiveData;
    }

    public MutableLiveData<Boolean> getFirstResponseLiveData() {
        return firstResponseLiveData;
    }

    public MutableLiveData<Boolean> getStreamEndLiveData() {
        return streamEndLiveData;
    }

    /**
     * 构建AI医生的欢迎语消息
     */
    public ChatMessage createGreetingMessage() {
        // The greeting is never saved; it only appears in messagesLiveData. It passes true for the
        // last constructor flag, where createMessage passes false.
        AiDoctorResponse.AiDoctor doctor = getAiDoctor();
        if (doctor != null) {
            String greeting = doctor.getGreeting();
            ChatMessage chatEntity = new ChatMessage(
                    greeting,
                    0,
                    System.currentTimeMillis(),
                    doctor,
                    true
            );
            chatEntity.setChatId(getChatId());

            return chatEntity;
        }
        return null;
    }

    private ChatMessage createMessage(int type, String messageData) {
        // Every created message takes the current chat id and doctor, both of which may still be
        // null.
        new StringBuilder().append(StringDecoder.decode("", "")).append(getChatId());
        ChatMessage chatMessage = new ChatMessage(messageData,
                type,
                System.currentTimeMillis(),
                getAiDoctor(),
                false);
        chatMessage.setChatId(getChatId());
        return chatMessage;
    }

    private void saveMessage(ChatMessage chatMessage) {
        chatRepository.saveChatMessage(chatMessage);
    }

    /**
     * The stream-end signal is posted only after the save call returns, so observers get it after
     * the question is stored.
     */
    private void saveMessageAndFinish(ChatMessage chatMessage) {
        chatRepository.saveChatMessage(chatMessage);
        // 主动结束流传输
        streamEndLiveData.postValue(true);
    }

    private void renameChat(String oldId, String newId) {
        chatRepository.updateChatId(oldId, newId);
    }

    private void deleteMessage(ChatMessage chatMessage) {
        chatRepository.deleteChatMessage(chatMessage);
    }

    private void clearChatMessages() {
        chatRepository.deleteChat(getChatId());
    }

    private void loadRecentMessages() {
        // Reads at most PAGE_SIZE messages for the current chat and posts the list as returned.
        List<ChatMessage> chatMessages = chatRepository.getChatMessages(getChatId(), PAGE_SIZE);
        recentMessagesLiveData.postValue(chatMessages);
    }
}
