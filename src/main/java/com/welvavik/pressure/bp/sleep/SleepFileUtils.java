/*
 * Builds paths inside one private app directory obtained with Context.getDir. Each path joins the
 * directory's absolute path, a decoded string and a file name. getFilePath creates a new name from
 * a formatted start time, a random UUID and a decoded suffix. findFile returns the real path when
 * the file exists and otherwise a fallback built around the package name. The class also provides
 * a rounding division helper and three timing constants.
 */
package com.welvavik.pressure.bp.sleep;

import android.annotation.SuppressLint;
import android.content.Context;

import com.welvavik.pressure.bp.StringDecoder;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.UUID;

public class SleepFileUtils {
    /**
     * Durations in milliseconds: 3 s, 3 s and 90 s.
     */
    public final static long DELAY_MS = 3000;
    public final static long INTERVAL_MS = 3000;
    public final static long TIMEOUT_MS = 90000;

    /**
     * One formatter, shared by every call to buildFileName, with its pattern decoded at class
     * load.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("",""));


    public static String getFilePath(Context context, long startSystemTime) {
        // getDir creates the directory when it does not exist.
        File file = context.getDir(StringDecoder.decode("",""), Context.MODE_PRIVATE);
        return file.getAbsolutePath() + StringDecoder.decode("","") + buildFileName(startSystemTime);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value before HALF_UP rounding, e.g. divide(2,
     * 3, 2) gives 0.67. A zero divisor throws ArithmeticException, and NaN or infinity throws
     * NumberFormatException. Both are caught, and 0.0 is returned.
     */
    public static double divide(double a,double b,int scale){
        try {
            BigDecimal decimalA = new BigDecimal(a);
            BigDecimal decimalB = new BigDecimal(b);
            double div = decimalA.divide(decimalB, scale, RoundingMode.HALF_UP).doubleValue();
            return div;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0.00;
    }

    public static String getDirPath(Context context) {
        File file = context.getDir(StringDecoder.decode("",""), Context.MODE_PRIVATE);

        return file.getAbsolutePath();
    }


    public static String getFile(Context context, String fileName) {
        File file = context.getDir(StringDecoder.decode("",""), Context.MODE_PRIVATE);
        File musicIsA = new File(file.getAbsolutePath() + StringDecoder.decode("","") + fileName);
        return musicIsA.getAbsolutePath();
    }


    public static String findFile(Context context, String fileName) {
        try {
            File file = context.getDir(StringDecoder.decode("",""), Context.MODE_PRIVATE);
            File musicIsA = new File(file.getAbsolutePath() + StringDecoder.decode("","") + fileName);
            if (musicIsA.exists()) {
                return musicIsA.getAbsolutePath();
            }

        } catch (Exception e) {
            // Any failure falls through to the fallback path below.
            e.printStackTrace();
        }
        // This fallback is returned without checking that it exists.
        return StringDecoder.decode("","") + context.getPackageName() + StringDecoder.decode("","") + fileName;
    }


    public static boolean fileExists(Context context, String fileName) {
        File file = context.getDir(StringDecoder.decode("",""), Context.MODE_PRIVATE);
        File musicIsA = new File(file.getAbsolutePath() + StringDecoder.decode("","") + fileName);
        return musicIsA.exists();
    }



    private static String buildFileName(long startSystemTime) {
        // The random UUID keeps names distinct even for equal start times.
        return dateFormat.format(startSystemTime) + UUID.randomUUID().toString() + StringDecoder.decode("","");
    }


}
