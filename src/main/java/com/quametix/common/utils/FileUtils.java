/*
 * Reads text from an app asset or a file path into a string, joining lines with no separator; read
 * errors are printed and whatever was read so far is returned.
 */
package com.quametix.common.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 包含文件的读取操作
 *
 */

public class FileUtils {

    /**
     * 读取Assets里面的指定文件的数据，返回字符串
     */
    public static String readAssetFile(Context context, String fileName) {
        // Lines lose their line breaks, so a file holding lines "a" and "b" returns "ab"; a
        // missing asset yields "", while a null context throws.
        StringBuffer sb = new StringBuffer();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 读取指定路径的文件内容，路径为空时返回null
     */
    public static StringBuilder readFile(String filePath) {
        // Returns null only for a null or empty path; any other path returns a builder, which is
        // empty when the file cannot be opened.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        StringBuilder sb = new StringBuilder(); // 这里使用字符串缓冲器，有利于字符串的拼接。
        try {
            FileInputStream fileInputStream = new FileInputStream(filePath);
            // The charset name is decoded; an unsupported name raises an IOException subclass,
            // caught like any read error.
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, StringDecoder.decode("", ""));
            BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            inputStreamReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb;
    }
}
