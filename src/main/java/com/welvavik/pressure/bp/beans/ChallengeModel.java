package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/** A daily challenge and the dates it was done on; a row of daily_challenge. */
@Entity(tableName = "daily_challenge")
public class ChallengeModel {
    @PrimaryKey
    private long challengeId;
    private int challengeType;
    private boolean isInstance;
    private boolean isGoing;
    private String challengeName;
    private String challengeDesc;
    private long startTime;
    private long endTime;
    private List<Long> dates;

    public long getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(long challengeId) {
        this.challengeId = challengeId;
    }

    public int getChallengeType() {
        return challengeType;
    }

    public void setChallengeType(int challengeType) {
        this.challengeType = challengeType;
    }

    public boolean isInstance() {
        return isInstance;
    }

    public void setInstance(boolean Instance) {
        this.isInstance = Instance;
    }

    public boolean isGoing() {
        return isGoing;
    }

    public void setGoing(boolean Going) {
        this.isGoing = Going;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public String getChallengeDesc() {
        return challengeDesc;
    }

    public void setChallengeDesc(String challengeDesc) {
        this.challengeDesc = challengeDesc;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<Long> getDates() {
        return dates;
    }

    public void setDates(List<Long> dates) {
        this.dates = dates;
    }
}
