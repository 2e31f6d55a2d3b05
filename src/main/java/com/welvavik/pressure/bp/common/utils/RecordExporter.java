/*
 * Turns lists of health records into plain-text exports and hands each file to the share helper.
 * Every export method follows the same path: it seeds a StringBuilder with a decoded header and
 * appends one line per record that starts with its date and time. It then writes the text to a
 * dated file in a subfolder of the app's internal files directory and passes a file Uri to
 * ShareUtils.shareUri. Unit choices are read from AppSettings at export time, so the same records
 * can export with different numbers. Any exception in the write or share step is printed, and the
 * method returns without sharing.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.net.Uri;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

public class RecordExporter {
    /**
     * Subfolder name, decoded once when the class loads and shared by all five exporters, so every
     * export lands in the same folder.
     */
    private static final String exportDir = StringDecoder.decode("", "");

    /**
     * Records are written in list order. An empty list still produces and shares a file that holds
     * only the header text.
     */
    public static void exportBmiRecords(Context context, List<BmiRecordModel> records) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel record = records.get(i);
            // The day and the time columns are both formatted from the same getDataChangesTime()
            // value. Only the time column gets a decoded pattern.
            String dayText = DateUtils.formatDate(record.getDataChangesTime());
            String hourText = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));

            sb.append(dayText);
            sb.append(StringDecoder.decode("", ""));
            sb.append(hourText);
            sb.append(StringDecoder.decode("", ""));
            // When the weight unit setting is 0, the stored weight prints unchanged. Any other
            // value runs it through kgToLb, so the stored figure is treated as kilograms. The
            // setting is read again for each record.
            sb.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), AppSettings.getBodyWeightUnit(context) == 0 ? record.getWeight() : UnitConverter.kgToLb(record.getWeight())));
            sb.append(StringDecoder.decode("", ""));
            // Height follows the same rule: setting 0 keeps the stored value, and any other value
            // converts it with cmToFeet.
            sb.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), AppSettings.getBodyHeightUnit(context) == 0 ? record.getHeight() : UnitConverter.cmToFeet(record.getHeight())));
            sb.append(StringDecoder.decode("", ""));
            // BMI prints as stored and is not recomputed from the converted weight or height, so
            // it stays the same whatever units are chosen. The level text below is also judged
            // from that stored BMI.
            sb.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getBmi()));
            sb.append(StringDecoder.decode("", ""));
            sb.append(record.getUserTag());
            sb.append(StringDecoder.decode("", ""));
            sb.append(BloodSugarUtils.getBmiLevelText(context, record.getBmi()));
            // Each record ends with a newline, so no two records share a line.
            sb.append("\n");
        }
        try {
            String content = sb.toString();
            // The name joins a decoded prefix, today's date from DateUtils.formatDate and a
            // decoded suffix. It has no time part, so a second export with the same name on the
            // same day replaces the first: a FileOutputStream opened without append truncates the
            // file.
            String fileName = StringDecoder.decode("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String dataDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            // The folder sits under the app's internal files directory, joined to exportDir by a
            // decoded separator.
            File folder = new File(dataDir + StringDecoder.decode("", "") + exportDir);
            // mkdirs also creates any missing parent folders. Its result is not checked; if the
            // folder still doesn't exist, opening the stream below throws and the catch handles
            // it.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String folderPath = folder.getAbsolutePath();
            File file = new File(folderPath, fileName);
            FileOutputStream fOut = new FileOutputStream(file);
            // getBytes() uses the platform default charset (UTF-8 on Android), which sets how tag
            // and level text are encoded in the file.
            fOut.write(content.getBytes());
            fOut.close();
            // share file
            ShareUtils.shareUri(context, getFileUri(context, file));
        } catch (Exception e) {
            // Write and share errors are only printed, and the caller gets no signal that the
            // export failed.
            e.printStackTrace();
        }
    }

    /**
     * Same layout and file steps as the BMI export. Systolic, diastolic and pulse print as raw
     * stored numbers with no unit conversion.
     */
    public static void exportBpRecords(Context context, List<BpRecordModel> records) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel record = records.get(i);
            String dayText = DateUtils.formatDate(record.getDataChangesTime());
            String hourText = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));

            sb.append(dayText);
            sb.append(StringDecoder.decode("", ""));
            sb.append(hourText);
            sb.append(StringDecoder.decode("", ""));
            sb.append((record.getSystolic()));
            sb.append(StringDecoder.decode("", ""));
            sb.append((record.getDiastolic()));
            sb.append(StringDecoder.decode("", ""));
            sb.append((record.getPulse()));
            sb.append(StringDecoder.decode("", ""));
            sb.append(record.getUserTag());
            sb.append(StringDecoder.decode("", ""));
            // The level text is judged from systolic and diastolic together.
            sb.append(BloodSugarUtils.getBpLevelText(context, record.getSystolic(), record.getDiastolic()));
            sb.append("\n");
        }
        try {
            String content = sb.toString();
            String fileName = StringDecoder.decode("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String dataDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File folder = new File(dataDir + StringDecoder.decode("", "") + exportDir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String folderPath = folder.getAbsolutePath();
            File file = new File(folderPath, fileName);
            FileOutputStream fOut = new FileOutputStream(file);
            fOut.write(content.getBytes());
            fOut.close();
            // share file
            ShareUtils.shareUri(context, getFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blood sugar lines carry no user tag. They hold the converted value, the measurement state
     * text and a level text.
     */
    public static void exportBsRecords(Context context, List<BsRecordModel> records) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        // The unit is read once before the loop, so every line in one file uses the same unit even
        // if the setting changes during the export.
        boolean isMgPerDl = AppSettings.getBloodSugarUnit(context) == 0;
        for (int i = 0; i < records.size(); i++) {
            BsRecordModel record = records.get(i);
            String dayText = DateUtils.formatDate(record.getDataChangesTime());
            String hourText = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));

            sb.append(dayText);
            sb.append(StringDecoder.decode("", ""));
            sb.append(hourText);
            sb.append(StringDecoder.decode("", ""));
            // Stored values are divided by 18 when the unit setting is not 0, e.g. 90 becomes 5.0
            // by float division. Otherwise they are divided by 1 and print as stored.
            sb.append(String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getBloodSugar() / (isMgPerDl ? 1f : 18f)));
            sb.append(StringDecoder.decode("", ""));
            sb.append(BloodSugarUtils.getStateText(context, record.getState()));
            sb.append(StringDecoder.decode("", ""));
            // The level is judged from the unconverted stored value together with the state, so it
            // does not depend on the display unit.
            sb.append(BloodSugarUtils.getBloodSugarLevelText(context, record.getBloodSugar(), record.getState()));
            sb.append("\n");
        }
        try {
            String content = sb.toString();
            String fileName = StringDecoder.decode("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String dataDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File folder = new File(dataDir + StringDecoder.decode("", "") + exportDir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String folderPath = folder.getAbsolutePath();
            File file = new File(folderPath, fileName);
            FileOutputStream fOut = new FileOutputStream(file);
            fOut.write(content.getBytes());
            fOut.close();
            // share file
            ShareUtils.shareUri(context, getFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Heart-rate lines print bpm as stored, then the user tag and a level text computed from bpm.
     */
    public static void exportHrRecords(Context context, List<HrRecordModel> records) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel record = records.get(i);
            String dayText = DateUtils.formatDate(record.getDataChangesTime());
            String hourText = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));

            sb.append(dayText);
            sb.append(StringDecoder.decode("", ""));
            sb.append(hourText);
            sb.append(StringDecoder.decode("", ""));
            sb.append((record.getBpm()));
            sb.append(StringDecoder.decode("", ""));
            sb.append(record.getUserTag());
            sb.append(StringDecoder.decode("", ""));
            sb.append(BloodSugarUtils.getHeartRateLevelText(context, record.getBpm()));
            sb.append("\n");
        }
        try {
            String content = sb.toString();
            String fileName = StringDecoder.decode("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String dataDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File folder = new File(dataDir + StringDecoder.decode("", "") + exportDir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String folderPath = folder.getAbsolutePath();
            File file = new File(folderPath, fileName);
            FileOutputStream fOut = new FileOutputStream(file);
            fOut.write(content.getBytes());
            fOut.close();
            // share file
            ShareUtils.shareUri(context, getFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Water lines hold only the date, the time and the cup size with its unit suffix, with no
     * level column.
     */
    public static void exportWaterRecords(Context context, List<WaterModel> records) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            WaterModel record = records.get(i);
            String dayText = DateUtils.formatDate(record.getDataChangesTime());
            String hourText = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecoder.decode("", ""));
            // Unlike the blood sugar export, the unit setting is read inside the loop, once per
            // record.
            boolean isMl = AppSettings.getWaterCapacityUnit(context) == 0;
            float cupVol = isMl ? record.getCupVol() : UnitConverter.mlToOz(record.getCupVol());
            // The volume is rounded to a whole number before printing, e.g. a stored 236.6 with
            // the ml setting prints as 237. Math.round on a float returns an int and rounds halves
            // up.
            int cupSize = Math.round(cupVol);
            // The suffix is chosen by the same unit test as the volume, so the number and its unit
            // always match.
            String cupUnitSubfix = isMl ? StringDecoder.decode("", "") : StringDecoder.decode("", "");

            sb.append(dayText);
            sb.append(StringDecoder.decode("", ""));
            sb.append(hourText);
            sb.append(StringDecoder.decode("", ""));
            sb.append(cupSize + cupUnitSubfix);
            sb.append(StringDecoder.decode("", ""));
            sb.append("\n");
        }
        try {
            String content = sb.toString();
            String fileName = StringDecoder.decode("", "") + DateUtils.formatDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String dataDir = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File folder = new File(dataDir + StringDecoder.decode("", "") + exportDir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            String folderPath = folder.getAbsolutePath();
            File file = new File(folderPath, fileName);
            FileOutputStream fOut = new FileOutputStream(file);
            fOut.write(content.getBytes());
            fOut.close();
            // share file
            ShareUtils.shareUri(context, getFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a file-scheme Uri that points straight at the file's absolute path.
     */
    private static Uri getFileUri(Context context, File file) {
        return Uri.fromFile(file);
    }

}
