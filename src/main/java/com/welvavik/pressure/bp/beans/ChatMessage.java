package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** One message of an AI-doctor chat; type 0 is the doctor, 1 the user. A row of tb_chat. */
@Entity(tableName = "tb_chat")
public class ChatMessage {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String chatId;
    private String message;
    private int type;
    private long time;
    private AiDoctorResponse.AiDoctor aiDoctor;
    private boolean sayHi;

    public ChatMessage() {
    }

    @Ignore
    public ChatMessage(String message, int type, long time, AiDoctorResponse.AiDoctor aiDoctor, boolean sayHi) {
        this.message = message;
        this.type = type;
        this.time = time;
        this.aiDoctor = aiDoctor;
        this.sayHi = sayHi;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public AiDoctorResponse.AiDoctor getAiDoctor() {
        return aiDoctor;
    }

    public void setAiDoctor(AiDoctorResponse.AiDoctor aiDoctor) {
        this.aiDoctor = aiDoctor;
    }

    public boolean isSayHi() {
        return sayHi;
    }

    public void setSayHi(boolean sayHi) {
        this.sayHi = sayHi;
    }
}
