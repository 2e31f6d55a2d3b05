/*
 * Stores and reads Mp3Record rows through a Room database, turning each record into fourteen
 * positional SQL parameters on the way in and back into an Mp3Record on the way out. The
 * constructor builds one insertion adapter, one deletion adapter, one update adapter and two
 * reusable shared statements, all bound to the same database and all taking their SQL text from
 * StringDecoder.decode. The write methods run inside a database transaction that commits only when
 * no exception escapes, so a batch either lands whole or not at all. getAll and getBySectionId
 * read a cursor synchronously, while observeBySectionId returns a Flowable that re-runs one bound
 * query each time Room reports that the watched table changed.
 */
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

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.sleep.Mp3Record;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every public method except getRequiredConverters overrides Mp3Dao, and all of them work against
 * the single database passed to the constructor.
 */
public final class SleepRecordDao extends Mp3Dao{
    /**
     * Shared by every adapter, statement and query in this class; each write method begins and
     * ends its transaction on it, and each read passes it to DBUtil.query.
     */
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused by every insertMp3s call; its bind fills fourteen
     * placeholders in a fixed column order.
     */
    private final EntityInsertionAdapter<Mp3Record> insertAdapter;

    /**
     * Used by deleteMp3s; its bind reads only the record's id, so the other fields of a record
     * passed for deletion have no effect on what it binds.
     */
    private final EntityDeletionOrUpdateAdapter<Mp3Record> deleteAdapter;

    /**
     * Used by updateMp3s; binds the same fourteen values as the insertion adapter and then the id
     * once more as a fifteenth parameter.
     */
    private final EntityDeletionOrUpdateAdapter<Mp3Record> updateAdapter;

    /**
     * Acquired and released around each deleteBySectionId call, so the compiled statement can be
     * handed out again instead of being rebuilt per call; it takes one long argument.
     */
    private final SharedSQLiteStatement deleteBySectionIdStatement;

    /**
     * Acquired and released around each deleteById call in the same way; it takes the record id as
     * its one long argument.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    public SleepRecordDao(RoomDatabase database) {
        this.database = database;
        // The order of the bind calls below must match the placeholder order in the text
        // createQuery returns; moving a column on one side only would write values into the wrong
        // columns without any error.
        this.insertAdapter = new EntityInsertionAdapter<Mp3Record>(database) {
            @Override
            public String createQuery() {
                // The statement text comes from StringDecoder.decode; it must contain fourteen
                // positional placeholders for the bind method below.
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Mp3Record value) {
                // Each nullable field follows the same pattern: null binds SQL NULL, anything else
                // binds with the typed setter; for example a record with a null file name and a
                // click count of 7 binds NULL at position 2 and 7 at position 10.
                if (value.getMp3Id() == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindLong(1, value.getMp3Id());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.getFileName());
                }
                if (value.getCreateDate() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindLong(3, value.getCreateDate());
                }
                if (value.getTotalDur() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindLong(4, value.getTotalDur());
                }
                if (value.getAvgDb() == null) {
                    stmt.bindNull(5);
                }
                else {
                    stmt.bindLong(5, value.getAvgDb());
                }
                if (value.getFileSize() == null) {
                    stmt.bindNull(6);
                }
                else {
                    stmt.bindLong(6, value.getFileSize());
                }
                if (value.getFileUrl() == null) {
                    stmt.bindNull(7);
                }
                else {
                    stmt.bindString(7, value.getFileUrl());
                }
                if (value.getHourZone() == null) {
                    stmt.bindNull(8);
                }
                else {
                    stmt.bindLong(8, value.getHourZone());
                }
                // Boolean is stored as 0/1
                final Integer _tmp;
                // A null flag stays NULL instead of becoming 0, so "never set" and "false" remain
                // distinct; the readers below map NULL back to null and 0 back to false.
                if (value.getFavorite() == null) {
                    _tmp = null;
                }
                else {
                    _tmp = value.getFavorite() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(9);
                }
                else {
                    stmt.bindLong(9, _tmp);
                }
                if (value.getClickCount() == null) {
                    stmt.bindNull(10);
                }
                else {
                    stmt.bindLong(10, value.getClickCount());
                }
                if (value.getLabelIndex() == null) {
                    stmt.bindNull(11);
                }
                else {
                    stmt.bindLong(11, value.getLabelIndex());
                }
                // The only value bound with bindDouble; the readers take it back with getFloat, so
                // the Java side holds it as a Float.
                if (value.getDiff() == null) {
                    stmt.bindNull(12);
                }
                else {
                    stmt.bindDouble(12, value.getDiff());
                }
                if (value.getRealTimeNoise() == null) {
                    stmt.bindNull(13);
                }
                else {
                    stmt.bindString(13, value.getRealTimeNoise());
                }
                // Position 14 is the last one the insert statement expects; the constructor call
                // in the readers also takes this value last.
                if (value.getSectionId() == null) {
                    stmt.bindNull(14);
                }
                else {
                    stmt.bindLong(14, value.getSectionId());
                }
            }
        };
        // Only the id at position 1 is bound, so the deletion text is expected to have a single
        // placeholder; a record whose id is null binds NULL there.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Mp3Record>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Mp3Record value) {
                if (value.getMp3Id() == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindLong(1, value.getMp3Id());
                }
            }
        };
        // Positions 1 to 14 are bound exactly as in the insertion adapter, so the update text must
        // list its columns in that same order before its fifteenth placeholder.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Mp3Record>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Mp3Record value) {
                if (value.getMp3Id() == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindLong(1, value.getMp3Id());
                }
                if (value.getFileName() == null) {
                    stmt.bindNull(2);
                }
                else {
                    stmt.bindString(2, value.getFileName());
                }
                if (value.getCreateDate() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindLong(3, value.getCreateDate());
                }
                if (value.getTotalDur() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindLong(4, value.getTotalDur());
                }
                if (value.getAvgDb() == null) {
                    stmt.bindNull(5);
                }
                else {
                    stmt.bindLong(5, value.getAvgDb());
                }
                if (value.getFileSize() == null) {
                    stmt.bindNull(6);
                }
                else {
                    stmt.bindLong(6, value.getFileSize());
                }
                if (value.getFileUrl() == null) {
                    stmt.bindNull(7);
                }
                else {
                    stmt.bindString(7, value.getFileUrl());
                }
                if (value.getHourZone() == null) {
                    stmt.bindNull(8);
                }
                else {
                    stmt.bindLong(8, value.getHourZone());
                }
                // Boolean is stored as 0/1
                final Integer _tmp;
                if (value.getFavorite() == null) {
                    _tmp = null;
                }
                else {
                    _tmp = value.getFavorite() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(9);
                }
                else {
                    stmt.bindLong(9, _tmp);
                }
                if (value.getClickCount() == null) {
                    stmt.bindNull(10);
                }
                else {
                    stmt.bindLong(10, value.getClickCount());
                }
                if (value.getLabelIndex() == null) {
                    stmt.bindNull(11);
                }
                else {
                    stmt.bindLong(11, value.getLabelIndex());
                }
                if (value.getDiff() == null) {
                    stmt.bindNull(12);
                }
                else {
                    stmt.bindDouble(12, value.getDiff());
                }
                if (value.getRealTimeNoise() == null) {
                    stmt.bindNull(13);
                }
                else {
                    stmt.bindString(13, value.getRealTimeNoise());
                }
                if (value.getSectionId() == null) {
                    stmt.bindNull(14);
                }
                else {
                    stmt.bindLong(14, value.getSectionId());
                }
                // The id is bound a second time at position 15, so the same id value fills both
                // the first and the last placeholder of the update text.
                if (value.getMp3Id() == null) {
                    stmt.bindNull(15);
                }
                else {
                    stmt.bindLong(15, value.getMp3Id());
                }
            }
        };
        // SharedSQLiteStatement calls createQuery to build its statement and can give that
        // compiled statement to later acquire calls while it is not in use.
        this.deleteBySectionIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("", "");
                // The returned text must hold exactly one placeholder, since deleteBySectionId
                // binds only index 1.
                final String _query = StringDecoder.decode("", "");
                return _query;
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode("", "");
                // The returned text must hold exactly one placeholder, since deleteById binds only
                // index 1.
                final String _query = StringDecoder.decode("", "");
                return _query;
            }
        };
    }

    /**
     * No type converter classes are needed, because every field is bound and read with built-in
     * SQLite types and the Boolean flag is mapped to 0 or 1 inline.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    /**
     * Deletes every passed record inside one transaction: if the second of three deletions throws,
     * setTransactionSuccessful is never reached and endTransaction rolls back the first one too.
     */
    @Override
    public void deleteMp3s(final Mp3Record... mp3s) {
        // Throws if called from inside Room's suspending-transaction context, where starting a
        // blocking transaction on this thread is not allowed.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple binds and runs the deletion statement once per record in the array.
            this.deleteAdapter.handleMultiple(mp3s);
            this.database.setTransactionSuccessful();
        }
        finally {
            // Runs on both success and failure, so the transaction is closed either way; it
            // commits only if setTransactionSuccessful ran.
            this.database.endTransaction();
        }
    }

    /**
     * Deletes by id alone, so the caller does not need a full record; the count of deleted rows is
     * not returned.
     */
    @Override
    public void deleteById(final long mp3Id) {
        this.database.assertNotSuspendingTransaction();
        // Taken from the shared statement before the transaction starts and bound once, so the
        // executed statement already carries the id.
        final SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        // Index 1 is the text's only placeholder; SQLite parameter indexes start at 1, not 0.
        _stmt.bindLong(_argIndex, mp3Id);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            // The transaction is ended before the statement is released, so the statement stays
            // reserved until its work is either committed or rolled back.
            this.database.endTransaction();
            // Releasing in finally returns the statement for reuse even when executeUpdateDelete
            // throws; skipping it would leave it marked as in use.
            this.deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Removes the matching rows for one section in a single statement and transaction, following
     * the same acquire, bind, execute and release order as deleteById.
     */
    @Override
    public void deleteBySectionId(final long sectionId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteBySectionIdStatement.acquire();
        int _argIndex = 1;
        // The section id fills the text's single placeholder at index 1.
        _stmt.bindLong(_argIndex, sectionId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            // As in deleteById, the transaction ends first and the shared statement is handed back
            // afterwards, on both the success and the failure path.
            this.database.endTransaction();
            this.deleteBySectionIdStatement.release(_stmt);
        }
    }

    /**
     * Inserts all passed records in one transaction, so a failure on any record leaves none of the
     * batch in the table; generated ids are not returned to the caller.
     */
    @Override
    public void insertMp3s(final Mp3Record... mp3s) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The insertion adapter binds each record with its fourteen-parameter bind and runs
            // the insert once per record.
            this.insertAdapter.insert(mp3s);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns every row the query text selects as a new list; with no rows it returns an empty
     * list, never null.
     */
    @Override
    public List<Mp3Record> getAll() {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        // The second argument is the number of bind arguments, zero here, because this query takes
        // no parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Runs the query on the calling thread and returns an open cursor, which the finally block
        // below must close.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, so each row is read by
            // index; getColumnIndexOrThrow throws if the result lacks a column, which surfaces a
            // mismatch between the query text and this reader.
            final int _cursorIndexOfMp3Id = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAvgDb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHourZone = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfLabelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDiff = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRealTimeNoise = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // Sized to the cursor's row count so the list does not grow while rows are added.
            final List<Mp3Record> _result = new ArrayList<Mp3Record>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Mp3Record _item;
                final Long _tmpMp3Id;
                // isNull is checked before each getter so a NULL column becomes a null field
                // instead of whatever getLong would return for it.
                if (_cursor.isNull(_cursorIndexOfMp3Id)) {
                    _tmpMp3Id = null;
                }
                else {
                    _tmpMp3Id = _cursor.getLong(_cursorIndexOfMp3Id);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                }
                else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final Long _tmpCreateDate;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                }
                else {
                    _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                final Long _tmpTotalDur;
                if (_cursor.isNull(_cursorIndexOfTotalDur)) {
                    _tmpTotalDur = null;
                }
                else {
                    _tmpTotalDur = _cursor.getLong(_cursorIndexOfTotalDur);
                }
                final Long _tmpAvgDb;
                if (_cursor.isNull(_cursorIndexOfAvgDb)) {
                    _tmpAvgDb = null;
                }
                else {
                    _tmpAvgDb = _cursor.getLong(_cursorIndexOfAvgDb);
                }
                final Long _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _tmpFileSize = null;
                }
                else {
                    _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                }
                final String _tmpFileUrl;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                    _tmpFileUrl = null;
                }
                else {
                    _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                }
                final Long _tmpHourZone;
                if (_cursor.isNull(_cursorIndexOfHourZone)) {
                    _tmpHourZone = null;
                }
                else {
                    _tmpHourZone = _cursor.getLong(_cursorIndexOfHourZone);
                }
                final Boolean _tmpFavorite;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp = null;
                }
                else {
                    // The flag is read as an int first so that NULL can be told apart from 0
                    // before conversion.
                    _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp == null) {
                    _tmpFavorite = null;
                }
                else {
                    // Any nonzero value counts as true, so a stored 2 reads back as true, and a
                    // stored 0 as false.
                    _tmpFavorite = _tmp != 0;
                }
                final Long _tmpClickCount;
                if (_cursor.isNull(_cursorIndexOfClickCount)) {
                    _tmpClickCount = null;
                }
                else {
                    _tmpClickCount = _cursor.getLong(_cursorIndexOfClickCount);
                }
                final Integer _tmpLabelIndex;
                if (_cursor.isNull(_cursorIndexOfLabelIndex)) {
                    _tmpLabelIndex = null;
                }
                else {
                    // Read with getInt, so the label index is held as an Integer rather than a
                    // Long.
                    _tmpLabelIndex = _cursor.getInt(_cursorIndexOfLabelIndex);
                }
                final Float _tmpDiff;
                if (_cursor.isNull(_cursorIndexOfDiff)) {
                    _tmpDiff = null;
                }
                else {
                    // Read with getFloat although the adapters bind it with bindDouble, so the
                    // Java value is a float.
                    _tmpDiff = _cursor.getFloat(_cursorIndexOfDiff);
                }
                final String _tmpRealTimeNoise;
                if (_cursor.isNull(_cursorIndexOfRealTimeNoise)) {
                    _tmpRealTimeNoise = null;
                }
                else {
                    _tmpRealTimeNoise = _cursor.getString(_cursorIndexOfRealTimeNoise);
                }
                final Long _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                }
                else {
                    _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
                }
                // The constructor arguments follow the same fourteen-field order as the insert
                // bind, with the id first and the section id last.
                _item = new Mp3Record(_tmpMp3Id,_tmpFileName,_tmpCreateDate,_tmpTotalDur,_tmpAvgDb,_tmpFileSize,_tmpFileUrl,_tmpHourZone,_tmpFavorite,_tmpClickCount,_tmpLabelIndex,_tmpDiff,_tmpRealTimeNoise,_tmpSectionId);
                _result.add(_item);
            }
            return _result;
        }
        finally {
            // The cursor is closed and the query object released in finally, so both are freed
            // even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Works like getAll but with the section id bound as the query's single argument; rows are
     * read and converted in exactly the same way.
     */
    @Override
    public List<Mp3Record> getBySectionId(final long sectionId) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        // One bind argument is declared here, matching the single bindLong that follows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The section id fills placeholder 1 before the query runs.
        _statement.bindLong(_argIndex, sectionId);
        this.database.assertNotSuspendingTransaction();
        // Runs synchronously on the calling thread after the suspending-transaction check,
        // returning an open cursor that the finally block closes.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfMp3Id = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAvgDb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHourZone = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfLabelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDiff = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRealTimeNoise = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // With no matching section rows, the loop never runs and an empty list is returned.
            final List<Mp3Record> _result = new ArrayList<Mp3Record>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Mp3Record _item;
                final Long _tmpMp3Id;
                if (_cursor.isNull(_cursorIndexOfMp3Id)) {
                    _tmpMp3Id = null;
                }
                else {
                    _tmpMp3Id = _cursor.getLong(_cursorIndexOfMp3Id);
                }
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                }
                else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final Long _tmpCreateDate;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmpCreateDate = null;
                }
                else {
                    _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                final Long _tmpTotalDur;
                if (_cursor.isNull(_cursorIndexOfTotalDur)) {
                    _tmpTotalDur = null;
                }
                else {
                    _tmpTotalDur = _cursor.getLong(_cursorIndexOfTotalDur);
                }
                final Long _tmpAvgDb;
                if (_cursor.isNull(_cursorIndexOfAvgDb)) {
                    _tmpAvgDb = null;
                }
                else {
                    _tmpAvgDb = _cursor.getLong(_cursorIndexOfAvgDb);
                }
                final Long _tmpFileSize;
                if (_cursor.isNull(_cursorIndexOfFileSize)) {
                    _tmpFileSize = null;
                }
                else {
                    _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                }
                final String _tmpFileUrl;
                if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                    _tmpFileUrl = null;
                }
                else {
                    _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                }
                final Long _tmpHourZone;
                if (_cursor.isNull(_cursorIndexOfHourZone)) {
                    _tmpHourZone = null;
                }
                else {
                    _tmpHourZone = _cursor.getLong(_cursorIndexOfHourZone);
                }
                final Boolean _tmpFavorite;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp = null;
                }
                else {
                    _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp == null) {
                    _tmpFavorite = null;
                }
                else {
                    // A nonzero stored flag becomes true, 0 becomes false, and NULL stays null, as
                    // in getAll.
                    _tmpFavorite = _tmp != 0;
                }
                final Long _tmpClickCount;
                if (_cursor.isNull(_cursorIndexOfClickCount)) {
                    _tmpClickCount = null;
                }
                else {
                    _tmpClickCount = _cursor.getLong(_cursorIndexOfClickCount);
                }
                final Integer _tmpLabelIndex;
                if (_cursor.isNull(_cursorIndexOfLabelIndex)) {
                    _tmpLabelIndex = null;
                }
                else {
                    _tmpLabelIndex = _cursor.getInt(_cursorIndexOfLabelIndex);
                }
                final Float _tmpDiff;
                if (_cursor.isNull(_cursorIndexOfDiff)) {
                    _tmpDiff = null;
                }
                else {
                    _tmpDiff = _cursor.getFloat(_cursorIndexOfDiff);
                }
                final String _tmpRealTimeNoise;
                if (_cursor.isNull(_cursorIndexOfRealTimeNoise)) {
                    _tmpRealTimeNoise = null;
                }
                else {
                    _tmpRealTimeNoise = _cursor.getString(_cursorIndexOfRealTimeNoise);
                }
                final Long _tmpSectionId;
                if (_cursor.isNull(_cursorIndexOfSectionId)) {
                    _tmpSectionId = null;
                }
                else {
                    _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
                }
                // Built from the fourteen values read above in the same order as getAll.
                _item = new Mp3Record(_tmpMp3Id,_tmpFileName,_tmpCreateDate,_tmpTotalDur,_tmpAvgDb,_tmpFileSize,_tmpFileUrl,_tmpHourZone,_tmpFavorite,_tmpClickCount,_tmpLabelIndex,_tmpDiff,_tmpRealTimeNoise,_tmpSectionId);
                _result.add(_item);
            }
            return _result;
        }
        finally {
            // Closing the cursor and then releasing the query frees both resources on every path
            // out of the try block.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a stream of lists for one section; the query is bound once here and reused for every
     * emission, and the Flowable emits again whenever Room notices a change to the watched table.
     */
    @Override
    public Flowable<List<Mp3Record>> observeBySectionId(final long sectionId) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        // Acquired once for the whole life of the Flowable rather than per emission, which is why
        // its release happens only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The section id is bound before the Flowable exists, so every re-run of the callable
        // queries the same section.
        _statement.bindLong(_argIndex, sectionId);
        // The false argument says the query does not need its own transaction; the decoded string
        // array names the table whose changes trigger a fresh run of the callable.
        return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<Mp3Record>>() {
            @Override
            public List<Mp3Record> call() throws Exception {
                // No suspending-transaction check is made here, because the callable runs on
                // whichever thread the Flowable's subscription uses, not on the caller's thread.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfMp3Id = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfTotalDur = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfAvgDb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfHourZone = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfClickCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfLabelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDiff = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfRealTimeNoise = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    // Each run builds a fresh list, so an earlier emitted list is not changed by a
                    // later run.
                    final List<Mp3Record> _result = new ArrayList<Mp3Record>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Mp3Record _item;
                        final Long _tmpMp3Id;
                        if (_cursor.isNull(_cursorIndexOfMp3Id)) {
                            _tmpMp3Id = null;
                        }
                        else {
                            _tmpMp3Id = _cursor.getLong(_cursorIndexOfMp3Id);
                        }
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        }
                        else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        final Long _tmpCreateDate;
                        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                            _tmpCreateDate = null;
                        }
                        else {
                            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
                        }
                        final Long _tmpTotalDur;
                        if (_cursor.isNull(_cursorIndexOfTotalDur)) {
                            _tmpTotalDur = null;
                        }
                        else {
                            _tmpTotalDur = _cursor.getLong(_cursorIndexOfTotalDur);
                        }
                        final Long _tmpAvgDb;
                        if (_cursor.isNull(_cursorIndexOfAvgDb)) {
                            _tmpAvgDb = null;
                        }
                        else {
                            _tmpAvgDb = _cursor.getLong(_cursorIndexOfAvgDb);
                        }
                        final Long _tmpFileSize;
                        if (_cursor.isNull(_cursorIndexOfFileSize)) {
                            _tmpFileSize = null;
                        }
                        else {
                            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                        }
                        final String _tmpFileUrl;
                        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
                            _tmpFileUrl = null;
                        }
                        else {
                            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
                        }
                        final Long _tmpHourZone;
                        if (_cursor.isNull(_cursorIndexOfHourZone)) {
                            _tmpHourZone = null;
                        }
                        else {
                            _tmpHourZone = _cursor.getLong(_cursorIndexOfHourZone);
                        }
                        final Boolean _tmpFavorite;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfFavorite)) {
                            _tmp = null;
                        }
                        else {
                            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                        }
                        if (_tmp == null) {
                            _tmpFavorite = null;
                        }
                        else {
                            // Maps the stored flag the same way as the synchronous readers:
                            // nonzero to true, 0 to false, NULL to null.
                            _tmpFavorite = _tmp != 0;
                        }
                        final Long _tmpClickCount;
                        if (_cursor.isNull(_cursorIndexOfClickCount)) {
                            _tmpClickCount = null;
                        }
                        else {
                            _tmpClickCount = _cursor.getLong(_cursorIndexOfClickCount);
                        }
                        final Integer _tmpLabelIndex;
                        if (_cursor.isNull(_cursorIndexOfLabelIndex)) {
                            _tmpLabelIndex = null;
                        }
                        else {
                            _tmpLabelIndex = _cursor.getInt(_cursorIndexOfLabelIndex);
                        }
                        final Float _tmpDiff;
                        if (_cursor.isNull(_cursorIndexOfDiff)) {
                            _tmpDiff = null;
                        }
                        else {
                            _tmpDiff = _cursor.getFloat(_cursorIndexOfDiff);
                        }
                        final String _tmpRealTimeNoise;
                        if (_cursor.isNull(_cursorIndexOfRealTimeNoise)) {
                            _tmpRealTimeNoise = null;
                        }
                        else {
                            _tmpRealTimeNoise = _cursor.getString(_cursorIndexOfRealTimeNoise);
                        }
                        final Long _tmpSectionId;
                        if (_cursor.isNull(_cursorIndexOfSectionId)) {
                            _tmpSectionId = null;
                        }
                        else {
                            _tmpSectionId = _cursor.getLong(_cursorIndexOfSectionId);
                        }
                        // Each row becomes an Mp3Record with the same argument order as in getAll
                        // and getBySectionId.
                        _item = new Mp3Record(_tmpMp3Id,_tmpFileName,_tmpCreateDate,_tmpTotalDur,_tmpAvgDb,_tmpFileSize,_tmpFileUrl,_tmpHourZone,_tmpFavorite,_tmpClickCount,_tmpLabelIndex,_tmpDiff,_tmpRealTimeNoise,_tmpSectionId);
                        _result.add(_item);
                    }
                    // This list becomes the Flowable's next emission.
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the shared query must stay open
                    // for the next run.
                    _cursor.close();
                }
            }

            // The query is shared by every emission, so it is only released once the callable is collected
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Updates all passed records in one transaction, so a failure on any record rolls back the
     * updates already applied to the others.
     */
    @Override
    public void updateMp3s(final Mp3Record... mp3s) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple binds each record with the fifteen-parameter update bind and runs the
            // statement once per record.
            this.updateAdapter.handleMultiple(mp3s);
            this.database.setTransactionSuccessful();
        }
        finally {
            // Closes the transaction whether or not an update threw; it commits only if
            // setTransactionSuccessful was reached.
            this.database.endTransaction();
        }
    }
}
