package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ChatMessageDao over tb_chat, in the form Room generates; the doctor of a message is kept as JSON.
 */
public final class ChatMessageDaoImpl extends ChatMessageDao {
    private static final Gson GSON = new Gson();

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

    private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

    private final SharedSQLiteStatement __preparedStmtOfUpdateChatId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

    public ChatMessageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_chat` (`id`,`chatId`,`message`,`type`,`time`,`aiDoctor`,`sayHi`) "
                        + "VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage value) {
                statement.bindLong(1, value.getId());
                bindNullable(statement, 2, value.getChatId());
                bindNullable(statement, 3, value.getMessage());
                statement.bindLong(4, value.getType());
                statement.bindLong(5, value.getTime());
                bindNullable(statement, 6, value.getAiDoctor() == null ? null : GSON.toJson(value.getAiDoctor()));
                statement.bindLong(7, value.isSayHi() ? 1 : 0);
            }
        };
        this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tb_chat` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ChatMessage value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfUpdateChatId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE tb_chat SET chatId = ? WHERE chatId = ?";
            }
        };
        this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM tb_chat WHERE chatId = ?";
            }
        };
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void insertMessage(final ChatMessage message) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChatMessage.insert(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteMessage(final ChatMessage message) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfChatMessage.handle(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateChatId(final String newChatId, final String oldChatId) {
        runStatement(__preparedStmtOfUpdateChatId, newChatId, oldChatId);
    }

    @Override
    public void deleteChat(final String chatId) {
        runStatement(__preparedStmtOfDeleteChat, chatId);
    }

    private void runStatement(SharedSQLiteStatement shared, String... args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = shared.acquire();
        for (int i = 0; i < args.length; i++) {
            bindNullable(_stmt, i + 1, args[i]);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            shared.release(_stmt);
        }
    }

    @Override
    public Flowable<List<ChatMessage>> queryChatMessages(final String chatId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_chat WHERE chatId = ? ORDER BY time", 1);
        bindQuery(_statement, 1, chatId);
        return RxRoom.createFlowable(__db, false, new String[]{"tb_chat"}, new Callable<List<ChatMessage>>() {
            @Override
            public List<ChatMessage> call() {
                return readMessages(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<ChatMessage>> queryChatSummaries() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_chat GROUP BY chatId ORDER BY MAX(time) DESC", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"tb_chat"}, new Callable<List<ChatMessage>>() {
            @Override
            public List<ChatMessage> call() {
                return readMessages(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<ChatMessage> queryRecentMessages(final String chatId, final int messageCount) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_chat WHERE chatId = ? ORDER BY time DESC LIMIT ?", 2);
        bindQuery(_statement, 1, chatId);
        _statement.bindLong(2, messageCount);
        __db.assertNotSuspendingTransaction();
        try {
            return readMessages(_statement);
        } finally {
            _statement.release();
        }
    }

    private static void bindQuery(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private List<ChatMessage> readMessages(RoomSQLiteQuery statement) {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "aiDoctor");
            final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, "sayHi");
            final List<ChatMessage> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatMessage _item = new ChatMessage();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setChatId(_cursor.isNull(_cursorIndexOfChatId) ? null : _cursor.getString(_cursorIndexOfChatId));
                _item.setMessage(_cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                _item.setTime(_cursor.getLong(_cursorIndexOfTime));
                _item.setAiDoctor(_cursor.isNull(_cursorIndexOfAiDoctor) ? null
                        : GSON.fromJson(_cursor.getString(_cursorIndexOfAiDoctor), AiDoctorResponse.AiDoctor.class));
                _item.setSayHi(_cursor.getInt(_cursorIndexOfSayHi) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
