package com.welvavik.pressure.bp.beans;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One cup of water drunk (ml); a row of Water_Record. */
@Entity(tableName = "Water_Record")
public class WaterModel {
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private float cupVol;

    public WaterModel() {
        recordTime = System.currentTimeMillis();
        dataChangesTime = recordTime;
    }

    /** A record of no water at the given time, for days without any cup. */
    public static WaterModel emptyWater(long recordTime) {
        WaterModel model = new WaterModel();
        model.recordTime = recordTime;
        model.dataChangesTime = recordTime;
        return model;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public float getCupVol() {
        return cupVol;
    }

    public void setCupVol(float cupVol) {
        this.cupVol = cupVol;
    }
}
