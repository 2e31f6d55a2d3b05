/*
 * Stores and reads chat messages in tb_chat, grouped by chatId, through Room. The Flowable queries
 * emit again whenever tb_chat changes, and the public wrappers hand them out as RxJava
 * Observables, while recent messages are read once as a plain List.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvavik.pressure.bp.beans.ChatMessage;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class ChatMessageDao {
    @Query("SELECT * FROM tb_chat WHERE chatId = :chatId ORDER BY time")
    public abstract Flowable<List<ChatMessage>> queryChatMessages(String chatId);

    @androidx.room.Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMessage(ChatMessage message);

    @Query("UPDATE tb_chat SET chatId = :newChatId WHERE chatId = :oldChatId")
    public abstract void updateChatId(String newChatId, String oldChatId);

    /**
     * Yields one row per chatId, with the chat holding the latest message first. The other columns
     * are not aggregated, so SQLite picks the row that represents each chat.
     */
    @Query("SELECT * FROM tb_chat GROUP BY chatId ORDER BY MAX(time) DESC")
    public abstract Flowable<List<ChatMessage>> queryChatSummaries();

    @Delete
    public abstract void deleteMessage(ChatMessage message);

    @Query("DELETE FROM tb_chat WHERE chatId = :chatId")
    public abstract void deleteChat(String chatId);

    /**
     * Newest messages come first, at most messageCount of them. A negative count sets no limit in
     * SQLite.
     */
    @Query("SELECT * FROM tb_chat WHERE chatId = :chatId ORDER BY time DESC LIMIT :messageCount")
    public abstract List<ChatMessage> queryRecentMessages(String chatId, int messageCount);

    public List<ChatMessage> getRecentMessages(String chatId, int messageCount) {
        return queryRecentMessages(chatId, messageCount);
    }

    public Observable<List<ChatMessage>> getChatMessages(String chatId) {
        return queryChatMessages(chatId).toObservable();
    }

    public Observable<List<ChatMessage>> getChatSummaries() {
        return queryChatSummaries().toObservable();
    }
}
