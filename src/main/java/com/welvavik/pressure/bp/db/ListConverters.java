package com.welvavik.pressure.bp.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;

/**
 * Room column converters of the scan history: a scanned product or code is kept whole as JSON.
 */
public class ListConverters {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String foodToJson(FoodBean food) {
        return food == null ? null : GSON.toJson(food);
    }

    @TypeConverter
    public static FoodBean jsonToFood(String json) {
        return json == null ? null : GSON.fromJson(json, FoodBean.class);
    }

    @TypeConverter
    public static String qrCodeToJson(QRCodeModel code) {
        return code == null ? null : GSON.toJson(code);
    }

    @TypeConverter
    public static QRCodeModel jsonToQrCode(String json) {
        return json == null ? null : GSON.fromJson(json, QRCodeModel.class);
    }
}
