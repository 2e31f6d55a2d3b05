/*
 * Stores measurement samples and the sections that group them in a local SQLite database, and
 * rebuilds derived section data when it is missing. Each public operation opens the shared
 * connection through the reference-counted openDatabase, runs its query or write, and releases it
 * through closeDatabase. Nested use, such as readSection calling loadSamples while a section query
 * still holds its cursor, only raises and lowers the count, so the connection stays open until the
 * outermost caller finishes. Writers serialize on writeLock and readers on readLock; these are
 * separate monitors, so a read and a write can run at the same time. Failures raised inside the
 * try blocks are printed and turned into a default return value instead of being thrown.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.math.MathUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SampleModel;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SampleDbHelper extends SQLiteOpenHelper {

  /**
   * Shared helper created lazily by getInstance; each constructor call builds an independent
   * helper with its own counter and locks.
   */
  private static SampleDbHelper instance;
  /**
   * Number of callers currently between openDatabase and closeDatabase; the connection is opened
   * when this goes from 0 to 1 and closed when it returns to 0.
   */
  private final AtomicInteger openCount = new AtomicInteger();
  private Context context;
  /**
   * Connection shared by every method; it is reassigned on each 0 to 1 transition of openCount and
   * is not cleared after being closed.
   */
  private SQLiteDatabase database;
  /**
   * Zero-length arrays used only as monitors: readLock orders the query methods against each
   * other, and writeLock orders the insert, update and delete methods against each other.
   */
  private final byte[] readLock = new byte[0];
  private final byte[] writeLock = new byte[0];

  /**
   * Uses a fixed database name, the default cursor factory and schema version 2, which the base
   * class compares with the stored version to decide whether onCreate or onUpgrade runs.
   */
  public SampleDbHelper(@Nullable Context context) {
    super(context, StringDecoder.decode("", ""), null, 2);
    this.context = context;
  }

  public SampleDbHelper(@Nullable Context context, @Nullable String name,
      @Nullable SQLiteDatabase.CursorFactory factory, int version, @Nullable DatabaseErrorHandler errorHandler) {
    super(context, name, factory, version, errorHandler);
    this.context = context;
  }

  @RequiresApi(api = Build.VERSION_CODES.P)
  public SampleDbHelper(@Nullable Context context, @Nullable String name, int version,
      @NonNull SQLiteDatabase.OpenParams openParams) {
    super(context, name, version, openParams);
    this.context = context;
  }

  /**
   * Builds the shared helper on first call from the application context and returns that same
   * object on every later call.
   */
  public static SampleDbHelper getInstance() {
    if (instance == null) {
      instance = new SampleDbHelper(App.context());
    }
    return instance;
  }

  /**
   * Writes four section fields for the row matching sectionId and returns the number of rows
   * changed, so 0 means no matching row or a caught failure.
   */
  public int updateSection(long sectionId, long sectionEndDate, long sectionMark, long sampleEndId, long serviceEndTime) {
    int updated = 0;
    synchronized (writeLock) {
      try {
        this.openDatabase();
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), sectionMark);
        values.put(StringDecoder.decode("", ""), sectionEndDate);
        values.put(StringDecoder.decode("", ""), sampleEndId);
        values.put(StringDecoder.decode("", ""), serviceEndTime);
        updated = this.database.update(StringDecoder.decode("", ""), values, StringDecoder.decode("", ""),
            new String[]{"" + sectionId});
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        // Runs on both success and failure, so the open count raised above is always given back.
        this.closeDatabase();
      }
    }
    return updated;
  }

  /**
   * Returns true only when the update reports at least one changed row; a missing id or a caught
   * failure both give false.
   */
  public boolean updateFallAsleepDuration(long sectionId, long durFallSleep) {
    StringDecoder.decode("", "");
    StringDecoder.decode("", "");
    boolean updated = false;
    synchronized (writeLock) {
      try {
        this.openDatabase();
        String id = "" + sectionId;
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), durFallSleep);
        int rows = this.database.update(StringDecoder.decode("", ""), values, StringDecoder.decode("", ""), new String[]{id});
        if (rows > 0) {
          updated = true;
        }
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        this.closeDatabase();
      }
    }
    return updated;
  }

  /**
   * Removes rows by running a statement formed by appending sectionId directly to a fixed SQL
   * prefix.
   */
  public boolean deleteSamples(long sectionId) {
    synchronized (writeLock) {
      try {
        this.openDatabase();
        SQLiteDatabase db = this.database;
        StringBuilder sql = new StringBuilder();
        sql.append(StringDecoder.decode("", ""));
        sql.append(sectionId);
        db.execSQL(sql.toString());
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        this.closeDatabase();
      }

      return false;
    }
  }

  /**
   * Assembles a query text by nesting String.format calls; id1 and id2 are written into the text
   * itself, and id1 appears a second time alongside the constant 5.
   */
  private String buildSampleQuery(long id1, long id2) {
    String query = String.format(StringDecoder.decode("", ""),
        String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""),
        StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        + String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        + String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), id1, StringDecoder.decode("", ""), id2)
        + String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), id1, 5);
    StringDecoder.decode("", "");
    return query;
  }

  /**
   * Walks the rows of a fixed query and returns column 0 of the row at the given position. If
   * index is past the end, the loop stops at the last row and returns its value: with 3 rows and
   * index 5, positions 0, 1 and 2 are visited and row 2 is returned. A negative index never
   * matches, so it also yields the last row. No rows or a failure gives 0.
   */
  public long getIdAtIndex(int index) {
    long value = 0L;
    synchronized (readLock) {
      Cursor cursor = null;

      try {
        this.openDatabase();
        cursor = this.database.rawQuery(StringDecoder.decode("", ""), null);
        if (cursor.moveToFirst()) {
          int position = 0;

          while (true) {
            long current = cursor.getLong(0);
            // This read's result is discarded; only column 0 feeds the return value.
            cursor.getLong(1);
            value = current;
            if (position == index) {
              break;
            }

            ++position;
            if (!cursor.moveToNext()) {
              break;
            }
          }
        }
      } catch (Throwable e) {
        e.printStackTrace();
      } finally {
        if (cursor != null) {
          cursor.close();
        }

        this.closeDatabase();
      }
    }
    return value;
  }

  /**
   * Maps one row into a SectionModel by fixed column positions, so any projection passed to a
   * cursor given to it must keep the same column order. Indices 1, 7, 10 to 14 and 20 are skipped.
   * If the stored volume JSON is empty, the samples are loaded, the volumes are recomputed and the
   * result is written back, so the next read of that section takes the parse branch instead.
   * Because the catch covers the whole body, a failure part way through returns a partly filled
   * model rather than null.
   */
  private SectionModel readSection(Cursor cursor) {
    SectionModel section = new SectionModel();
    try {
      section.startSampleId = cursor.getLong(0);
      section.sectionId = cursor.getLong(2);
      section.sectionStartDate = cursor.getLong(3);
      section.sectionEndDate = cursor.getLong(4);
      section.endSampleId = cursor.getLong(5);
      section.sectionRatings = cursor.getLong(6);
      section.newScore = cursor.getFloat(8);
      section.appVcode = cursor.getLong(9);
      section.volumeJson = cursor.getString(15);
      section.percent = cursor.getFloat(16);
      section.baseDb = cursor.getFloat(17);
      section.pushed = cursor.getInt(18);
      // The goal duration comes from preferences, not from the row, and falls back to 28800000
      // when the key is absent.
      section.durationGoal = PrefsUtils.getLong(StringDecoder.decode("", ""), 28800000L);
      section.fallAsleepDuration = CursorReader.readLong(cursor, StringDecoder.decode("", ""), -1L);
      section.serviceTime = cursor.getFloat(19);
      section.snoringTime = cursor.getFloat(21);
      section.stayUp = cursor.getInt(22);
      section.relyBed = cursor.getInt(23);
      section.maxSnoring = cursor.getFloat(24);
      section.avgSnoring = cursor.getFloat(25);
      section.snoringJson = cursor.getString(26);
      if (TextUtils.isEmpty(section.volumeJson)) {
        // Load samples, rebuild volumes and store them
        loadSamples(section);
        // This call needs section.samples filled by loadSamples first. It must finish before
        // section.volumes is serialized.
        SleepScoreCalculator.computeVolumes(this.context, section);
        Gson gson = new Gson();
        section.volumeJson = gson.toJson(section.volumes);
        // Called while the caller still holds readLock; upsertSection takes writeLock and raises
        // the open count again, so the caller's cursor stays usable.
        upsertSection(section.sectionId, section.percent, section.volumeJson, section.baseDb, section.fallAsleepDuration,
          section.stayUp, section.relyBed, section.snoringJson);
      } else {
        Gson gson = new Gson();
        Type type = new TypeToken<List<SleepVolume>>() {}.getType();
        section.volumes = gson.fromJson(section.volumeJson, type);
        // The parse branch still passes the decoded volumes through the calculator, so fields
        // derived from them are set on both paths.
        SleepScoreCalculator.applyVolumes(section);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return section;
  }

  /**
   * Reads the sample rows selected by section id plus the section's start and end bounds, and
   * appends them to section.samples. Samples are appended to any list already present, so two
   * calls on the same model add each sample twice. With zero or one matching row, section.samples
   * stays as it was, which is null for a new model.
   */
  public void loadSamples(SectionModel section) {
    try {
      openDatabase();

      String[] columns = new String[]{
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
      };

      String selection = StringDecoder.decode("", "");

      // Order matters: the three values fill the placeholders of the selection in this order.
      String[] selectionArgs = new String[]{
        String.valueOf(section.sectionId),
        String.valueOf(section.sectionStartDate),
        String.valueOf(section.sectionEndDate)
      };

      Cursor cursor = database.query(
        StringDecoder.decode("", ""),
        columns,
        selection,
        selectionArgs,
        null,
        null,
        null
      );

      if (cursor.getCount() > 0) {
        cursor.moveToFirst();
        // The first row only supplies the section's base level
        float baseDb = CursorReader.readFloat(cursor, StringDecoder.decode("", ""), 0.0f);
        section.baseDb = baseDb;

        // Starting with moveToNext after moveToFirst means the first row is never turned into a
        // SampleModel.
        while (cursor.moveToNext()) {
          float min = CursorReader.readFloat(cursor, StringDecoder.decode("", ""), 0.0f);
          float max = CursorReader.readFloat(cursor, StringDecoder.decode("", ""), 0.0f);
          float avg = CursorReader.readFloat(cursor, StringDecoder.decode("", ""), 0.0f);
          long count = CursorReader.readLong(cursor, StringDecoder.decode("", ""), 0L);
          long date = CursorReader.readLong(cursor, StringDecoder.decode("", ""), 0L);
          long duration = CursorReader.readLong(cursor, StringDecoder.decode("", ""), 0L);
          int channel = CursorReader.readInt(cursor, StringDecoder.decode("", ""), 0);
          float base_db = CursorReader.readFloat(cursor, StringDecoder.decode("", ""), 0.0f);
          float acc_max_dx = CursorReader.readFloat(cursor, StringDecoder.decode("", ""), 0.0f);
          float acc_max_dy = CursorReader.readFloat(cursor, StringDecoder.decode("", ""), 0.0f);
          float acc_max_dz = CursorReader.readFloat(cursor, StringDecoder.decode("", ""), 0.0f);
          float max_snoring = CursorReader.readFloat(cursor, StringDecoder.decode("", ""), 0.0f);

          SampleModel model = new SampleModel();
          model.setMin(min);
          model.setMax(max);
          model.setAvg(avg);
          // The count is narrowed from long to int, so a value above Integer.MAX_VALUE would wrap.
          model.setCount((int) count);
          model.setDate(date);
          model.setDuration(duration);
          model.setChannel(channel);
          model.setBaseDb(base_db);
          model.setAccMaxDx(acc_max_dx);
          model.setAccMaxDy(acc_max_dy);
          model.setAccMaxDz(acc_max_dz);
          model.setMaxSnoring(max_snoring);

          if (section.samples == null) {
            section.samples = new ArrayList<>();
          }
          section.samples.add(model);
        }
      }
      cursor.close();

    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      closeDatabase();
    }
  }


  /**
   * Returns one long column of the section row matching sectionId, or 0 when no row matches or the
   * query fails. Unlike the other readers it does not take readLock.
   */
  public long getSectionColumn(long sectionId) {
    long result = 0L;
    Cursor cursor = null;
    try {
      openDatabase();
      cursor = database.query(
        StringDecoder.decode("", ""),
        new String[]{StringDecoder.decode("", "")},
        StringDecoder.decode("", ""),
        new String[]{String.valueOf(sectionId)},
        null, null, null
      );

      if (cursor.moveToFirst()) {
        // getColumnIndex returns -1 for a name missing from the cursor; getLong(-1) then throws,
        // which the catch turns into a result of 0.
        int columnIndex = cursor.getColumnIndex(
          StringDecoder.decode("", "")
        );
        result = cursor.getLong(columnIndex);
      }

    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) cursor.close();
      closeDatabase();
    }
    return result;
  }

  
  /**
   * Builds the statement by joining fixed SQL pieces with the values, so the floats appear in
   * their Java toString form, for example 42.5 or 1.0E-4.
   */
  public void updateSampleStats(long sectionId, long time, float max, float min) {
    String sql;
    synchronized (writeLock) {
      try {
        openDatabase();
        sql = StringDecoder.decode("", "")
            + time
            + StringDecoder.decode("", "")
            + max
            + StringDecoder.decode("", "")
            + min
            + StringDecoder.decode("", "")
            + sectionId;
        database.execSQL(sql);
        closeDatabase();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns true once the delete call completes, even when no row matched; only a thrown failure
   * gives false. The finally block releases the connection before either value reaches the caller.
   */
  public boolean deleteSection(long sectionId) {
    synchronized (writeLock) {
      try {
        this.openDatabase();
        String whereClause = StringDecoder.decode("", "");
        String[] whereArgs = {String.valueOf(sectionId)};
        database.delete(StringDecoder.decode("", ""), whereClause, whereArgs);
        return true;
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        this.closeDatabase();
      }
      return false;
    }
  }

  /**
   * Returns the first row matching a fixed value plus sectionId, built by readSection, or null
   * when nothing matches or the query fails.
   */
  public SectionModel getSectionById(long sectionId) {
    synchronized (readLock) {
      SectionModel section = null;

      try {
        this.openDatabase();

        String[] columns = {
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        };

        String selection = StringDecoder.decode("", "");
        // The first placeholder takes a fixed value and the second takes the section id, so the
        // selection's placeholder order must stay the same.
        String[] selectionArgs = new String[]{
          StringDecoder.decode("", ""),
          String.valueOf(sectionId)
        };

        Cursor cursor = this.database.query(
          StringDecoder.decode("", ""),
          columns,
          selection,
          selectionArgs,
          null,
          null,
          null
        );

        if (cursor.moveToFirst()) {
          section = this.readSection(cursor);
        }
        cursor.close();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        this.closeDatabase();
      }

      return section;
    }
  }


  // Reference-counted open: the database is opened on first use and closed after the last user
  private synchronized void openDatabase() {
    // Only the first user opens the connection; later users reuse the field as it stands.
    if (openCount.incrementAndGet() == 1) {
      database = getWritableDatabase();
    }
  }

  private synchronized void closeDatabase() {
    // Only the last user closes the connection. An open without a matching close keeps it open for
    // good, and an extra close drives the count below zero so later opens skip
    // getWritableDatabase.
    if (openCount.decrementAndGet() == 0) {
      SQLiteDatabase db = database;
      if (db != null) {
        db.close();
      }
    }
  }

  /**
   * Picks a single section by a fixed selection value, ordering and limit, and returns it through
   * readSection, or null when no row qualifies.
   */
  public SectionModel getCurrentSection() {
    synchronized (readLock) {
      SectionModel section = null;
      try {
        openDatabase();

        String table = StringDecoder.decode("", "");
        String[] projection = new String[] {
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        };

        String selection = StringDecoder.decode("", "");
        String[] selectionArgs = new String[]{StringDecoder.decode("", "")};

        // This overload takes groupBy, having, orderBy and limit, so the two decoded strings are
        // the ordering and the row limit.
        Cursor cursor = database.query(
          table,
          projection,
          selection,
          selectionArgs,
          null,
          null,
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        );

        if (cursor.moveToFirst()) {
          section = readSection(cursor);
        }
        cursor.close();

      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        closeDatabase();
      }
      return section;
    }
  }


  /**
   * Works like getCurrentSection but with its own selection value, ordering and limit; null means
   * no section qualifies or the query failed.
   */
  public SectionModel getPendingSection() {
    synchronized (readLock) {
      SectionModel section = null;
      try {
        openDatabase();

        String table = StringDecoder.decode("", "");
        String[] projection = new String[] {
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        };

        String selection = StringDecoder.decode("", "");
        String[] selectionArgs = new String[]{StringDecoder.decode("", "")};

        Cursor cursor = database.query(
          table,
          projection,
          selection,
          selectionArgs,
          null,
          null,
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        );

        if (cursor.moveToFirst()) {
          section = readSection(cursor);
        }
        cursor.close();

      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        closeDatabase();
      }
      return section;
    }
  }


  /**
   * Returns every section matched by a fixed value and the two bounds, in the query's sort order.
   * An empty list means no match or a caught failure. Each row goes through readSection, so
   * loading a range can also write rebuilt volume JSON back for sections that lacked it.
   */
  public List<SectionModel> loadSectionsInRange(long startDate, long endDate) {
    List<SectionModel> sections = new ArrayList<>();
    synchronized (readLock) {
      try {
        openDatabase();

        String table = StringDecoder.decode("", "");
        String[] projection = new String[]{
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        };

        String selection = StringDecoder.decode("", "");
        // The placeholders are filled with endDate before startDate, so swapping these arguments
        // changes which sections match.
        String[] args = new String[]{
          StringDecoder.decode("", ""),
          String.valueOf(endDate),
          String.valueOf(startDate)
        };

        String sortOrder = StringDecoder.decode("", "");

        Cursor cursor = database.query(table, projection, selection, args, null, null, sortOrder);
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", ""))
            .append(cursor.getCount());

        if (cursor.moveToFirst()) {
          do {
            SectionModel section = readSection(cursor);
            sections.add(section);
          } while (cursor.moveToNext());
        }
        cursor.close();

      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        closeDatabase();
      }
    }
    return sections;
  }

  /**
   * Averages the non-negative values of one column over a range of sample rows of a section, then
   * clamps the result to 0 through 120. For values 30, -1 and 50, the -1 is skipped, so sum 80
   * over count 2 gives 40. Values 150 and 170 give 160, which is clamped to 120. baseDb is
   * returned when no value qualifies, when the sum is 0, or when the query fails.
   */
  public float getClampedAverage(long section_id, long startId, long endId, float baseDb) {
    String column = StringDecoder.decode("", "");
    try {
      String sql = String.format(StringDecoder.decode("", ""), StringDecoder.decode("", ""), column, startId, column, endId,
          StringDecoder.decode("", ""), section_id);
      this.openDatabase();
      Cursor cursor = this.database.rawQuery(sql, null);
      long count = 0L;
      float sum = 0.0F;

      while (cursor.moveToNext()) {
        float value = cursor.getFloat(cursor.getColumnIndex(StringDecoder.decode("", "")));
        if (value >= 0.0F) {
          sum += value;
          ++count;
        }
      }

      cursor.close();
      if (count > 0L && sum > 0.0F) {
        // The return inside try still runs the finally block, so the connection is released on
        // this path too.
        return MathUtils.clamp(sum / count, 0.0F, 120.0F);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    } finally {
      this.closeDatabase();
    }
    return baseDb;
  }

  /**
   * Inserts one sample row and returns its row id. It returns -1 when the insert reports an error
   * or a failure is caught.
   */
  public long insertSample(long section_id, float min, float max, float avg, long count, long date, long duration, int channel, float base_db, float acc_max_dx, float acc_max_dy, float acc_max_dz, float max_snoring) {
    synchronized (writeLock) {
      try {
        this.openDatabase();

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), section_id);
        values.put(StringDecoder.decode("", ""), min);
        values.put(StringDecoder.decode("", ""), max);
        values.put(StringDecoder.decode("", ""), avg);
        values.put(StringDecoder.decode("", ""), count);
        values.put(StringDecoder.decode("", ""), date);
        values.put(StringDecoder.decode("", ""), duration);
        values.put(StringDecoder.decode("", ""), channel);
        values.put(StringDecoder.decode("", ""), base_db);
        values.put(StringDecoder.decode("", ""), acc_max_dx);
        values.put(StringDecoder.decode("", ""), acc_max_dy);
        values.put(StringDecoder.decode("", ""), acc_max_dz);
        values.put(StringDecoder.decode("", ""), max_snoring);

        long row_id = database.insert(StringDecoder.decode("", ""), null, values);
        this.closeDatabase();
        return row_id;
      } catch (Exception ex) {
        ex.printStackTrace();
        return -1L;
      }
    }
  }

  // Inserts the row when nothing matches the selection, otherwise updates it.
  // Returns 1 after an insert, 0 after an update and -1 on failure.
  public static int upsert(SQLiteDatabase db, String table, String selection, String[] selectionArgs,
      ContentValues values, String[] excludeFieldsForUpdate) {
    // A null handle is reported as failure before any query is made.
    if (db == null) {
      return -1;
    }
    // Counts the matching rows first; only a count of zero leads to an insert, and that insert
    // keeps every field, including those listed for exclusion.
    if (DatabaseUtils.queryNumEntries(db, table, selection, selectionArgs) == 0L) {
      return db.insert(table, null, values) != -1L ? 1 : -1;
    }
    if (excludeFieldsForUpdate != null) {
      for (String field : excludeFieldsForUpdate) {
        // Removes the excluded fields from the caller's own ContentValues, so the caller sees them
        // gone after an update.
        values.remove(field);
      }
    }
    // The number of updated rows is ignored; reaching this line returns 0 regardless.
    db.update(table, values, selection, selectionArgs);
    return 0;
  }

  /**
   * Writes a section's derived fields, matched by id, using upsert with no exclusions. An existing
   * row gets every field overwritten, and a missing row is inserted with only these fields. One
   * stored value comes from preferences with a fallback of 1800000 rather than from the arguments.
   */
  public void upsertSection(long id, float percent, String volume_json, float db, long durFall, int stayUp, int relyBed, String snoring_json) {
    synchronized (writeLock) {
      // This open sits outside the try, so a failure here propagates to the caller, and the
      // finally below that would release the count is never reached.
      this.openDatabase();
      ContentValues values = new ContentValues();
      values.put(StringDecoder.decode("", ""), id);
      values.put(StringDecoder.decode("", ""), percent);
      values.put(StringDecoder.decode("", ""), volume_json);
      values.put(StringDecoder.decode("", ""), db);
      values.put(StringDecoder.decode("", ""), PrefsUtils.getLong(StringDecoder.decode("", ""), 1800000L));
      values.put(StringDecoder.decode("", ""), durFall);
      values.put(StringDecoder.decode("", ""), stayUp);
      values.put(StringDecoder.decode("", ""), relyBed);
      values.put(StringDecoder.decode("", ""), snoring_json);

      String selection = StringDecoder.decode("", "");
      String[] args = new String[]{String.valueOf(id)};

      try {
        upsert(database, StringDecoder.decode("", ""), selection, args, values, null);
      } catch (Exception ex) {
        ex.printStackTrace();
      } finally {
        this.closeDatabase();
      }
    }
  }


  /**
   * Reads the section row's column 3 as the start, counts the rows returned by a snoring query for
   * the section, and scales that count per span unit. A start of 0, an end_date of 3600000 and 30
   * matching rows give 3600000 / 60000 = 60, then 30 / 60 * 100 = 50. Returns 0 when the section
   * is missing or the query fails.
   */
  public float computeSnoringPercent(long section_id, long end_date) {
    float snoreing = 0.0F;
    Cursor sectionCursor = null;
    try {
      openDatabase();

      sectionCursor = database.query(
        StringDecoder.decode("", ""),
        new String[]{
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        },
        StringDecoder.decode("", ""),
        new String[]{ "" + section_id },
        null, null, null
      );

      if (sectionCursor.moveToFirst()) {
        long startTime = sectionCursor.getLong(3);

        String snoringQuery = String.format(
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          section_id
        );

        Cursor snoringCursor = database.rawQuery(snoringQuery, null);
        int snoreCount = snoringCursor.getCount();
        snoringCursor.close();

        // Float division is used, so an end_date equal to the start gives Infinity or NaN instead
        // of an exception.
        snoreing = snoreCount / ((end_date - startTime) / 60000f) * 100f;
      }

    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (sectionCursor != null) sectionCursor.close();
      closeDatabase();
    }

    return snoreing;
  }


  /**
   * Delegates to insertSectionRow with durFallSleep and score set to -1, newScore set to -1.0F so
   * that column is left out, and pushed set to 0.
   */
  public long insertSection(long section_id, long section_date, long section_end_date, long section_mark, long sample_id, long sample_end_id, String factors, String customFactors, long ratings, long appVcode, long durGoal, long serviceTime) {
    return insertSectionRow(section_id, section_date, section_end_date, section_mark, sample_id, sample_end_id, factors, customFactors, ratings, appVcode, durGoal, -1L, -1L, -1.0F, 0, serviceTime);
  }

  /**
   * Uses the same formula as computeSnoringPercent without querying: a span of 1800000 with 15
   * hits gives 15 / 30 * 100 = 50.
   */
  public float calcPercent(long section_start, long section_end, long snoring_count) {
    return snoring_count / ((section_end - section_start) / 60000.0F) * 100.0F;
  }

  /**
   * Inserts a section row and returns its row id, or -1 on failure. The value -1 for
   * section_end_date or sample_end_id, and -1.0F for newScore, leaves that column out of the
   * insert so the schema decides its value. Other -1 arguments, such as durFallSleep and score,
   * are stored as given.
   */
  public long insertSectionRow(long section_id, long section_date, long section_end_date, long section_mark, long sample_id, long sample_end_id, String factors, String customFactors, long ratings, long appVcode, long durGoal, long durFallSleep, long score, float newScore, int pushed, long serviceTime) {
    synchronized (writeLock) {
      long row_id = -1L;
      try {
        this.openDatabase();
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), section_id);
        values.put(StringDecoder.decode("", ""), section_date);
        if (section_end_date != -1L) {
          values.put(StringDecoder.decode("", ""), section_end_date);
        }
        values.put(StringDecoder.decode("", ""), section_mark);
        values.put(StringDecoder.decode("", ""), sample_id);
        if (sample_end_id != -1L) {
          values.put(StringDecoder.decode("", ""), sample_end_id);
        }
        values.put(StringDecoder.decode("", ""), factors);
        values.put(StringDecoder.decode("", ""), customFactors);
        values.put(StringDecoder.decode("", ""), ratings);
        values.put(StringDecoder.decode("", ""), appVcode);
        values.put(StringDecoder.decode("", ""), durGoal);
        values.put(StringDecoder.decode("", ""), durFallSleep);
        values.put(StringDecoder.decode("", ""), pushed);
        values.put(StringDecoder.decode("", ""), score);
        values.put(StringDecoder.decode("", ""), serviceTime);
        if (newScore != -1.0F) {
          values.put(StringDecoder.decode("", ""), newScore);
        }

        row_id = database.insert(StringDecoder.decode("", ""), null, values);
      } catch (Throwable e1) {
        e1.printStackTrace();
      } finally {
        this.closeDatabase();
      }
      return row_id;
    }
  }


  /**
   * Returns how many rows match a fixed selection value, or 0 on failure; the three projected
   * columns are not read.
   */
  public int countSections() {
    int count = 0;
    synchronized (readLock) {
      Cursor cursor = null;
      try {
        openDatabase();

        String[] projection = new String[] {
          StringDecoder.decode("", ""),
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        };

        String selection = StringDecoder.decode("", "");
        String[] selectionArgs = new String[] {
          StringDecoder.decode("", "")
        };

        cursor = this.database.query(
          StringDecoder.decode("", ""),
          projection,
          selection,
          selectionArgs,
          null,
          null,
          null
        );

        if (cursor != null) {
          count = cursor.getCount();
        }

      } catch (Throwable t) {
        t.printStackTrace();
      } finally {
        if (cursor != null) {
          cursor.close();
        }
        closeDatabase();
      }
    }
    return count;
  }

  /**
   * Reads one column from the last row of an unfiltered, unordered query, so "last" is whatever
   * row SQLite returns last. Returns 0 when the table is empty, passes -1 as the reader's
   * fallback, and returns 0 on failure.
   */
  public long getLastSectionValue() {
    synchronized (readLock) {
      long lastValue = 0L;
      Cursor cursor = null;
      try {
        openDatabase();
        String[] projection = new String[]{ StringDecoder.decode("", "") };
        cursor = this.database.query(StringDecoder.decode("", ""), projection, null, null, null, null, null);

        if (cursor.moveToLast()) {
          lastValue = CursorReader.readLong(cursor, StringDecoder.decode("", ""), -1L);
        }
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (cursor != null) {
          cursor.close();
        }
        closeDatabase();
      }
      return lastValue;
    }
  }


  /**
   * Locks the helper itself and then the readLock of the shared helper from getInstance, which is
   * a different monitor when called on a separately constructed helper. Every row is scanned, and
   * the value of the last row whose key matches case-insensitively is parsed. A non-numeric value
   * throws NumberFormatException, which is caught and leaves the earlier result.
   */
  public synchronized long getStoredVersion() {
    synchronized (getInstance().readLock) {
      long storedVersion = 0L;
      Cursor cursor = null;
      try {
        openDatabase();
        String query = StringDecoder.decode("", "");

        cursor = database.rawQuery(query, null);

        while (cursor.moveToNext()) {
          String key = CursorReader.readString(cursor, StringDecoder.decode("", ""), "");

          if (key.equalsIgnoreCase(StringDecoder.decode("", ""))) {
            storedVersion = Long.parseLong(
                CursorReader.readString(cursor, StringDecoder.decode("", ""), ""));
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (cursor != null) {
          cursor.close();
        }
        closeDatabase();
        // Returning here also swallows any non-Exception throwable
        return storedVersion;
      }
    }
  }

  /**
   * Returns column 1 of the last row of an unordered two-column query, or 0 when the table is
   * empty or the query fails; the column 0 read is discarded.
   */
  public long getLastRowValue() {
    long value = 0L;
    synchronized (readLock) {
      Cursor cursor = null;
      try {
        openDatabase();

        String table = StringDecoder.decode("", "");
        String[] projection = new String[] {
          StringDecoder.decode("", ""),
          StringDecoder.decode("", "")
        };

        cursor = database.query(table, projection, null, null, null, null, null);

        if (cursor.moveToLast()) {
          value = cursor.getLong(1);
          cursor.getLong(0);
        }

      } catch (Throwable t) {
        t.printStackTrace();
      } finally {
        if (cursor != null) {
          cursor.close();
        }
        closeDatabase();
      }
    }
    return value;
  }


  /**
   * Runs only when the database file is first created, building three tables from formatted
   * statements; the number of format arguments must match the placeholders in each template.
   */
  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(String.format(
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", "")
    ));

    db.execSQL(String.format(
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", "")
    ));

    db.execSQL(String.format(
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", ""),
      StringDecoder.decode("", "")
    ));
  }

  /**
   * Leaves existing tables untouched when the stored version is lower than the version passed to
   * the constructor.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

  }
}
