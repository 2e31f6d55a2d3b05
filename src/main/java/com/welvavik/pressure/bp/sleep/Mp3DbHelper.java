/*
 * Stores recording metadata in a version-1 SQLite database whose table and index are created from
 * SQL templates on first open. One shared instance hands out a single writable connection through
 * reference counting. acquire opens the connection when the count goes from 0 to 1, and release
 * closes it when the count returns to 0. Every query, insert and delete method acquires first. The
 * ones taking closeDb release only when it is true, so passing false keeps the connection open
 * after the call. Query results become Mp3Record objects one cursor row at a time.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Mp3DbHelper extends SQLiteOpenHelper{

    private static Mp3DbHelper instance;

    //openCount原子计数
    private AtomicInteger openCount = new AtomicInteger();

    /**
     * Reassigned on each first acquire; after release closes it the reference remains, so it is
     * only usable between acquire and release.
     */
    private SQLiteDatabase database;

    private static final String createTableSql = String.format(StringDecoder.decode("",""),
            StringDecoder.decode("",""), StringDecoder.decode("",""),
            StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""),
            StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""),
            StringDecoder.decode("",""), StringDecoder.decode("",""),
            StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""));
    private static final String createIndexSql = String.format(StringDecoder.decode("",""),
            StringDecoder.decode("",""), StringDecoder.decode("",""),
            StringDecoder.decode("",""), StringDecoder.decode("",""),
            StringDecoder.decode("",""));

    public Mp3DbHelper(@Nullable Context context) {
        super(context, StringDecoder.decode("",""), null, 1);
    }

    /**
     * Created lazily on the first call; the first context is kept, and every caller shares one
     * connection counter.
     */
    public static Mp3DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new Mp3DbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The index statement needs the table to exist, so the table is created first.
        db.execSQL(createTableSql);
        db.execSQL(createIndexSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void acquire() {
        // Only the first holder opens the database; nested holders reuse it. Example: two
        // overlapping calls take the count to 1 then 2, so getWritableDatabase runs once.
        if (openCount.incrementAndGet() == 1) {
            database = getWritableDatabase();
        }
    }

    private void release() {
        // Going from 2 back to 1 does nothing; only going from 1 to 0 closes the connection.
        if (openCount.decrementAndGet() == 0) {
            if (database != null) {
                database.close();
            }
        }
    }

    /**
     * Fills a decoded template with table, column and type and runs it. Any error is printed
     * instead of thrown. The given database is closed afterwards whether or not the statement
     * succeeded.
     */
    private void addColumn(SQLiteDatabase db, String table, String column, String colType) {
        try {
            String commandTemplate = StringDecoder.decode("","");
            String command = String.format(commandTemplate, table, column, colType);
            StringDecoder.decode("","");
            db.execSQL(command);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    // One row under the column names that Mp3Record gives
    private Mp3Record readRecord(Cursor c) {
        // A stored favorite value of any nonzero integer becomes true.
        return new Mp3Record(CursorReader.readLong(c, "_id", 0L), CursorReader.readString(c, "file_name", ""),
                CursorReader.readLong(c, "create_date", 0L), CursorReader.readLong(c, "total_dur", 0L),
                CursorReader.readLong(c, "avg_db", 0L), CursorReader.readLong(c, "file_size", 0L),
                CursorReader.readString(c, "file_url", null), CursorReader.readLong(c, "hour_zone", 0L),
                CursorReader.readInt(c, "favorite", 0) != 0, CursorReader.readLong(c, "click_count", 0L),
                CursorReader.readInt(c, "label_index", 0), CursorReader.readFloat(c, "diff", 0f),
                CursorReader.readString(c, "real_time_noise", null), CursorReader.readLong(c, "section_id", 0L));
    }

    /**
     * On any throwable the rows already read are dropped and an empty list is returned; release
     * always runs, so the count stays balanced.
     */
    public List<Mp3Record> getSections(long sectionId) {
        List<Mp3Record> list = new ArrayList<>();
        try {
            this.acquire();
            // The single selection argument is the section id as text, bound to the placeholder in
            // the decoded selection.
            Cursor c = database.query(StringDecoder.decode("",""), new String[]{
                    StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""),
                    StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""),
                    StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""),
                    StringDecoder.decode("","")
            }, StringDecoder.decode("",""),
                    new String[]{String.valueOf(sectionId)}, null, null, null);
            while (c.moveToNext()) {
                list.add(readRecord(c));
            }
            c.close();
        } catch (Throwable e) {
            e.printStackTrace();
            return new ArrayList<>();
        }finally {
            this.release();
        }
        return list;
    }

    /**
     * Works like getSections but binds two arguments, the start id and then the zone, in the order
     * of the selection's placeholders. With closeDb false, the count taken here is kept.
     */
    public List<Mp3Record> getSectionsFrom(long sectionStartId, boolean closeDb, long zone){
        List<Mp3Record> list = new ArrayList<>();
        try {
            this.acquire();
            Cursor c = database.query(StringDecoder.decode("",""), new String[]{
                            StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""),
                            StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""),
                            StringDecoder.decode("",""), StringDecoder.decode("",""), StringDecoder.decode("",""),
                            StringDecoder.decode("","")
                    }, StringDecoder.decode("",""),
                    new String[]{String.valueOf(sectionStartId), String.valueOf(zone)}, null, null, null);
            while (c.moveToNext()) {
                list.add(readRecord(c));
            }
            c.close();
        } catch (Throwable e) {
            e.printStackTrace();
            return new ArrayList<>();
        }finally {
            if (closeDb){
                this.release();
            }
        }
        return list;
    }

    public boolean deleteMp3(long mp3Id) {
        return deleteMp3Records(mp3Id, true);
    }

    /**
     * Runs two statements, each a decoded prefix followed by the id. If the first throws, the
     * second is skipped and false is returned, so true means both ran.
     */
    public boolean deleteMp3Records(long mp3Id, boolean closeDb) {
        StringDecoder.decode("","");
        StringBuilder sb = new StringBuilder().append(StringDecoder.decode("","")).append(mp3Id);
        try {
            this.acquire();
            sb = new StringBuilder();
            sb.append(StringDecoder.decode("",""));
            sb.append(mp3Id);
            database.execSQL(sb.toString());

            // Clears the builder so the second statement does not carry the first one's text.
            sb.setLength(0);
            sb = sb.append(StringDecoder.decode("","")).append(mp3Id);
            database.execSQL(sb.toString());
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        } finally {
            if (closeDb) {
                this.release();
            }
        }
    }

    /**
     * sectionId comes before labelIndex here but after it in insertMp3Record, and this call passes
     * each one to its matching parameter. The URL is null, the click count is 0, and the
     * connection is released afterwards.
     */
    public long insertMp3(String fileName, long fileSize, long createDate, long totalDur, long avgDb, long hourZone, float diff, String realTimeNoise, long sectionId, int labelIndex) {
        return insertMp3Record(fileName, fileSize, createDate, totalDur, avgDb, null, hourZone, diff, true, realTimeNoise, labelIndex, sectionId, 0);
    }

    /**
     * Returns the row id from insert, which is -1 if SQLite rejects the row, or -1 when an
     * exception is thrown; clickCount is widened to long before storing.
     */
    public long insertMp3Record(String fileName, long fileSize, long createDate, long totalDur, long avgDb, String fileUrl, long hourZone, float diff, boolean closeDb, String voiceReal, int labelIndex, long sectionId, int clickCount) {
        try {
            this.acquire();
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode("",""), fileName);
            values.put(StringDecoder.decode("",""), fileSize);
            values.put(StringDecoder.decode("",""), createDate);
            values.put(StringDecoder.decode("",""), totalDur);
            values.put(StringDecoder.decode("",""), avgDb);
            values.put(StringDecoder.decode("",""), fileUrl);
            values.put(StringDecoder.decode("",""), hourZone);
            values.put(StringDecoder.decode("",""), (long) clickCount);
            values.put(StringDecoder.decode("",""), labelIndex);
            values.put(StringDecoder.decode("",""), diff);
            values.put(StringDecoder.decode("",""), voiceReal);
            values.put(StringDecoder.decode("",""), sectionId);
            return database.insert(StringDecoder.decode("","")
                    , null, values);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (closeDb) {
                this.release();
            }
        }
    }
}
