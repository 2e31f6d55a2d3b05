/*
 * Maps rows of a Room database to SectionModel objects and serves them as RxJava Observables,
 * either one section chosen by a long id or a list chosen by two long bounds. Each query method
 * takes the same steps. It gets its SQL text and table and column names from StringDecoder.decode
 * and binds the arguments to a pooled RoomSQLiteQuery. It then hands RxRoom a Callable that runs
 * the query, looks up every column index once, and copies each row field by field into a new
 * SectionModel. RxRoom runs that Callable again whenever a listed table changes, so one bound
 * statement stays shared by every run until the Callable is garbage collected.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SectionModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete Room DAO for SectionDao; its only state is the database handle, so each query builds
 * its own statement and cursor.
 */
public final class SectionDaoImpl extends SectionDao {
    /**
     * Database that every query runs against; RxRoom also watches it for table changes to decide
     * when to re-run a query.
     */
    private final RoomDatabase __db;

    /**
     * Stores the database that both query methods and their re-runs use; the same instance must
     * serve for the life of any Observable this DAO returns.
     */
    public SectionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Room asks a DAO which type converter classes it needs; the empty list means every column
     * here maps straight to a long, int, float or String, with no conversion.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Emits the SectionModel read from the first row the query returns for sectionId, and emits
     * again each time a watched table changes; RxRoom runs the Callable on the database's query
     * executor, not on the subscriber's thread.
     */
    @Override
    public Observable<SectionModel> getSectionById(final long sectionId) {
        // Decoded result is discarded
        StringDecoder.decode("", "");
        // The SQL text is built at run time rather than written as a literal, and the statement
        // must declare exactly as many arguments as that text has placeholders.
        final String _sql = StringDecoder.decode("", "");
        // Takes a statement from Room's shared pool sized for one argument; it goes back to the
        // pool only through release() in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite numbers arguments from 1, so index 1 is the first and only placeholder; the value
        // is bound once here and reused on every re-run.
        _statement.bindLong(_argIndex, sectionId);
        // The second argument false means the query is not wrapped in a transaction, and the
        // string array names the tables whose invalidation re-runs call(); because RxRoom wraps
        // the Callable in a Maybe, a null result produces no emission rather than an error or a
        // null item.
        return RxRoom.createObservable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<SectionModel>() {
            @Override
            public SectionModel call() throws Exception {
                // Runs the bound statement directly, with no cursor copy and no cancellation
                // signal; the cursor must be closed, which the finally block does.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Every column index is looked up before any row is read; if the query's
                    // result lacks any named column, getColumnIndexOrThrow throws
                    // IllegalArgumentException, the finally still closes the cursor, and the error
                    // reaches the subscriber.
                    final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionMark = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfStartSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEndSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionFactors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionCustomFactors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfBaseDb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionRatings = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfVolumeJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfAppVcode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDurationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFallAsleepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionScore = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfNewScore = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPushed = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfServiceEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFactorProportion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSnoringJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSnoringTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfStayUp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfRelyBed = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMaxSnoring = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfAvgSnoring = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfTextNote = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    // Declared final and assigned in both branches, so the compiler checks that
                    // every path sets it exactly once.
                    final SectionModel _result;
                    // Only the first row is read; if the query returns several rows the rest are
                    // ignored, and if it returns none the result is null.
                    if (_cursor.moveToFirst()) {
                        _result = new SectionModel();
                        // Nullable columns are tested with isNull first, because getLong on a NULL
                        // column would give 0 and make a missing value look like a real zero.
                        if (_cursor.isNull(_cursorIndexOfSectionId)) {
                            _result.sectionId = null;
                        } else {
                            _result.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
                        }
                        // Read with no null branch; on Android's SQLite cursor a NULL here would
                        // come back as 0 rather than null.
                        _result.sectionStartDate = _cursor.getLong(_cursorIndexOfSectionStartDate);
                        if (_cursor.isNull(_cursorIndexOfSectionEndDate)) {
                            _result.sectionEndDate = null;
                        } else {
                            _result.sectionEndDate = _cursor.getLong(_cursorIndexOfSectionEndDate);
                        }
                        // Also read with no null branch, so a NULL column becomes 0 on Android's
                        // SQLite cursor.
                        _result.sectionMark = _cursor.getLong(_cursorIndexOfSectionMark);
                        if (_cursor.isNull(_cursorIndexOfStartSampleId)) {
                            _result.startSampleId = null;
                        } else {
                            _result.startSampleId = _cursor.getLong(_cursorIndexOfStartSampleId);
                        }
                        if (_cursor.isNull(_cursorIndexOfEndSampleId)) {
                            _result.endSampleId = null;
                        } else {
                            _result.endSampleId = _cursor.getLong(_cursorIndexOfEndSampleId);
                        }
                        // Text columns come through getString unchanged; any JSON or list format
                        // inside them is left for callers to parse.
                        if (_cursor.isNull(_cursorIndexOfSectionFactors)) {
                            _result.sectionFactors = null;
                        } else {
                            _result.sectionFactors = _cursor.getString(_cursorIndexOfSectionFactors);
                        }
                        if (_cursor.isNull(_cursorIndexOfSectionCustomFactors)) {
                            _result.sectionCustomFactors = null;
                        } else {
                            _result.sectionCustomFactors = _cursor.getString(_cursorIndexOfSectionCustomFactors);
                        }
                        // getFloat narrows the stored value to float precision, so a REAL such as
                        // 0.1 returns as the nearest float, not the exact double.
                        if (_cursor.isNull(_cursorIndexOfBaseDb)) {
                            _result.baseDb = null;
                        } else {
                            _result.baseDb = _cursor.getFloat(_cursorIndexOfBaseDb);
                        }
                        if (_cursor.isNull(_cursorIndexOfSectionRatings)) {
                            _result.sectionRatings = null;
                        } else {
                            _result.sectionRatings = _cursor.getLong(_cursorIndexOfSectionRatings);
                        }
                        if (_cursor.isNull(_cursorIndexOfVolumeJson)) {
                            _result.volumeJson = null;
                        } else {
                            _result.volumeJson = _cursor.getString(_cursorIndexOfVolumeJson);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppVcode)) {
                            _result.appVcode = null;
                        } else {
                            _result.appVcode = _cursor.getLong(_cursorIndexOfAppVcode);
                        }
                        if (_cursor.isNull(_cursorIndexOfDurationGoal)) {
                            _result.durationGoal = null;
                        } else {
                            _result.durationGoal = _cursor.getLong(_cursorIndexOfDurationGoal);
                        }
                        if (_cursor.isNull(_cursorIndexOfFallAsleepDuration)) {
                            _result.fallAsleepDuration = null;
                        } else {
                            _result.fallAsleepDuration = _cursor.getLong(_cursorIndexOfFallAsleepDuration);
                        }
                        if (_cursor.isNull(_cursorIndexOfSectionScore)) {
                            _result.sectionScore = null;
                        } else {
                            _result.sectionScore = _cursor.getLong(_cursorIndexOfSectionScore);
                        }
                        if (_cursor.isNull(_cursorIndexOfNewScore)) {
                            _result.newScore = null;
                        } else {
                            _result.newScore = _cursor.getFloat(_cursorIndexOfNewScore);
                        }
                        // Read as int and boxed, so this field and the later int columns can hold
                        // null, 0, 1 or any other int the column stores.
                        if (_cursor.isNull(_cursorIndexOfPushed)) {
                            _result.pushed = null;
                        } else {
                            _result.pushed = _cursor.getInt(_cursorIndexOfPushed);
                        }
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _result.deleted = null;
                        } else {
                            _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        if (_cursor.isNull(_cursorIndexOfServiceTime)) {
                            _result.serviceTime = null;
                        } else {
                            _result.serviceTime = _cursor.getFloat(_cursorIndexOfServiceTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfServiceEndTime)) {
                            _result.serviceEndTime = null;
                        } else {
                            _result.serviceEndTime = _cursor.getFloat(_cursorIndexOfServiceEndTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfFactorProportion)) {
                            _result.factorProportion = null;
                        } else {
                            _result.factorProportion = _cursor.getString(_cursorIndexOfFactorProportion);
                        }
                        if (_cursor.isNull(_cursorIndexOfFeedback)) {
                            _result.feedback = null;
                        } else {
                            _result.feedback = _cursor.getInt(_cursorIndexOfFeedback);
                        }
                        if (_cursor.isNull(_cursorIndexOfPercent)) {
                            _result.percent = null;
                        } else {
                            _result.percent = _cursor.getFloat(_cursorIndexOfPercent);
                        }
                        if (_cursor.isNull(_cursorIndexOfSnoringJson)) {
                            _result.snoringJson = null;
                        } else {
                            _result.snoringJson = _cursor.getString(_cursorIndexOfSnoringJson);
                        }
                        if (_cursor.isNull(_cursorIndexOfSnoringTime)) {
                            _result.snoringTime = null;
                        } else {
                            _result.snoringTime = _cursor.getFloat(_cursorIndexOfSnoringTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfStayUp)) {
                            _result.stayUp = null;
                        } else {
                            _result.stayUp = _cursor.getInt(_cursorIndexOfStayUp);
                        }
                        if (_cursor.isNull(_cursorIndexOfRelyBed)) {
                            _result.relyBed = null;
                        } else {
                            _result.relyBed = _cursor.getInt(_cursorIndexOfRelyBed);
                        }
                        if (_cursor.isNull(_cursorIndexOfMaxSnoring)) {
                            _result.maxSnoring = null;
                        } else {
                            _result.maxSnoring = _cursor.getFloat(_cursorIndexOfMaxSnoring);
                        }
                        if (_cursor.isNull(_cursorIndexOfAvgSnoring)) {
                            _result.avgSnoring = null;
                        } else {
                            _result.avgSnoring = _cursor.getFloat(_cursorIndexOfAvgSnoring);
                        }
                        if (_cursor.isNull(_cursorIndexOfTextNote)) {
                            _result.textNote = null;
                        } else {
                            _result.textNote = _cursor.getString(_cursorIndexOfTextNote);
                        }
                    } else {
                        // No matching row: null is returned, and RxRoom then emits nothing for
                        // this run instead of signalling an error.
                        _result = null;
                    }
                    // A new SectionModel is built on every run, so objects emitted earlier are
                    // never changed by later table updates.
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or a read
                    // throws, while the statement itself stays bound for the next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement cannot be released after the first query, because every
                // invalidation re-runs call() with it; returning it to the pool is left to garbage
                // collection of this Callable.
                _statement.release();
            }
        });
    }

    /**
     * Emits the list of SectionModels the query returns for the two bounds, and emits again
     * whenever a watched table changes; an empty result gives an empty list, so unlike
     * getSectionById every run emits.
     */
    @Override
    public Observable<List<SectionModel>> getSectionsBetween(final long startDate, final long endDate) {
        // Decoded result is discarded
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        // Pooled statement sized for two arguments; the count must match the placeholders in the
        // SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // startDate is bound to the first placeholder and endDate to the second; swapping them
        // would bind the bounds to the wrong places in the query.
        _statement.bindLong(_argIndex, startDate);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endDate);
        // Same RxRoom wiring as getSectionById: no transaction, the named tables trigger re-runs,
        // and the statement is shared by all runs.
        return RxRoom.createObservable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<SectionModel>>() {
            @Override
            public List<SectionModel> call() throws Exception {
                // Runs the two-argument statement without copying the cursor; the finally block
                // below closes it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are resolved once before the loop, so each row costs only positional
                    // reads; a missing column throws before any row is read.
                    final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionMark = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfStartSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfEndSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionFactors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionCustomFactors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfBaseDb = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionRatings = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfVolumeJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfAppVcode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDurationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFallAsleepDuration = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSectionScore = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfNewScore = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPushed = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfServiceTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfServiceEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFactorProportion = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSnoringJson = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSnoringTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfStayUp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfRelyBed = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfMaxSnoring = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfAvgSnoring = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfTextNote = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    // Sized to the cursor's row count so adding rows does not grow the list; a
                    // count of 0 still gives an empty list, never null.
                    final List<SectionModel> _result = new ArrayList<SectionModel>(_cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row in
                    // the order the query returns and stops after the last.
                    while (_cursor.moveToNext()) {
                        final SectionModel _item;
                        _item = new SectionModel();
                        // Each row gets its own SectionModel, and nullable columns are mapped the
                        // same way as in getSectionById, so a NULL stays null instead of turning
                        // into 0.
                        if (_cursor.isNull(_cursorIndexOfSectionId)) {
                            _item.sectionId = null;
                        } else {
                            _item.sectionId = _cursor.getLong(_cursorIndexOfSectionId);
                        }
                        // No null check, as in getSectionById, so a NULL start date reads as 0 on
                        // Android's SQLite cursor.
                        _item.sectionStartDate = _cursor.getLong(_cursorIndexOfSectionStartDate);
                        if (_cursor.isNull(_cursorIndexOfSectionEndDate)) {
                            _item.sectionEndDate = null;
                        } else {
                            _item.sectionEndDate = _cursor.getLong(_cursorIndexOfSectionEndDate);
                        }
                        _item.sectionMark = _cursor.getLong(_cursorIndexOfSectionMark);
                        if (_cursor.isNull(_cursorIndexOfStartSampleId)) {
                            _item.startSampleId = null;
                        } else {
                            _item.startSampleId = _cursor.getLong(_cursorIndexOfStartSampleId);
                        }
                        if (_cursor.isNull(_cursorIndexOfEndSampleId)) {
                            _item.endSampleId = null;
                        } else {
                            _item.endSampleId = _cursor.getLong(_cursorIndexOfEndSampleId);
                        }
                        if (_cursor.isNull(_cursorIndexOfSectionFactors)) {
                            _item.sectionFactors = null;
                        } else {
                            _item.sectionFactors = _cursor.getString(_cursorIndexOfSectionFactors);
                        }
                        if (_cursor.isNull(_cursorIndexOfSectionCustomFactors)) {
                            _item.sectionCustomFactors = null;
                        } else {
                            _item.sectionCustomFactors = _cursor.getString(_cursorIndexOfSectionCustomFactors);
                        }
                        if (_cursor.isNull(_cursorIndexOfBaseDb)) {
                            _item.baseDb = null;
                        } else {
                            _item.baseDb = _cursor.getFloat(_cursorIndexOfBaseDb);
                        }
                        if (_cursor.isNull(_cursorIndexOfSectionRatings)) {
                            _item.sectionRatings = null;
                        } else {
                            _item.sectionRatings = _cursor.getLong(_cursorIndexOfSectionRatings);
                        }
                        if (_cursor.isNull(_cursorIndexOfVolumeJson)) {
                            _item.volumeJson = null;
                        } else {
                            _item.volumeJson = _cursor.getString(_cursorIndexOfVolumeJson);
                        }
                        if (_cursor.isNull(_cursorIndexOfAppVcode)) {
                            _item.appVcode = null;
                        } else {
                            _item.appVcode = _cursor.getLong(_cursorIndexOfAppVcode);
                        }
                        if (_cursor.isNull(_cursorIndexOfDurationGoal)) {
                            _item.durationGoal = null;
                        } else {
                            _item.durationGoal = _cursor.getLong(_cursorIndexOfDurationGoal);
                        }
                        if (_cursor.isNull(_cursorIndexOfFallAsleepDuration)) {
                            _item.fallAsleepDuration = null;
                        } else {
                            _item.fallAsleepDuration = _cursor.getLong(_cursorIndexOfFallAsleepDuration);
                        }
                        if (_cursor.isNull(_cursorIndexOfSectionScore)) {
                            _item.sectionScore = null;
                        } else {
                            _item.sectionScore = _cursor.getLong(_cursorIndexOfSectionScore);
                        }
                        if (_cursor.isNull(_cursorIndexOfNewScore)) {
                            _item.newScore = null;
                        } else {
                            _item.newScore = _cursor.getFloat(_cursorIndexOfNewScore);
                        }
                        if (_cursor.isNull(_cursorIndexOfPushed)) {
                            _item.pushed = null;
                        } else {
                            _item.pushed = _cursor.getInt(_cursorIndexOfPushed);
                        }
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _item.deleted = null;
                        } else {
                            _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        if (_cursor.isNull(_cursorIndexOfServiceTime)) {
                            _item.serviceTime = null;
                        } else {
                            _item.serviceTime = _cursor.getFloat(_cursorIndexOfServiceTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfServiceEndTime)) {
                            _item.serviceEndTime = null;
                        } else {
                            _item.serviceEndTime = _cursor.getFloat(_cursorIndexOfServiceEndTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfFactorProportion)) {
                            _item.factorProportion = null;
                        } else {
                            _item.factorProportion = _cursor.getString(_cursorIndexOfFactorProportion);
                        }
                        if (_cursor.isNull(_cursorIndexOfFeedback)) {
                            _item.feedback = null;
                        } else {
                            _item.feedback = _cursor.getInt(_cursorIndexOfFeedback);
                        }
                        if (_cursor.isNull(_cursorIndexOfPercent)) {
                            _item.percent = null;
                        } else {
                            _item.percent = _cursor.getFloat(_cursorIndexOfPercent);
                        }
                        if (_cursor.isNull(_cursorIndexOfSnoringJson)) {
                            _item.snoringJson = null;
                        } else {
                            _item.snoringJson = _cursor.getString(_cursorIndexOfSnoringJson);
                        }
                        if (_cursor.isNull(_cursorIndexOfSnoringTime)) {
                            _item.snoringTime = null;
                        } else {
                            _item.snoringTime = _cursor.getFloat(_cursorIndexOfSnoringTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfStayUp)) {
                            _item.stayUp = null;
                        } else {
                            _item.stayUp = _cursor.getInt(_cursorIndexOfStayUp);
                        }
                        if (_cursor.isNull(_cursorIndexOfRelyBed)) {
                            _item.relyBed = null;
                        } else {
                            _item.relyBed = _cursor.getInt(_cursorIndexOfRelyBed);
                        }
                        if (_cursor.isNull(_cursorIndexOfMaxSnoring)) {
                            _item.maxSnoring = null;
                        } else {
                            _item.maxSnoring = _cursor.getFloat(_cursorIndexOfMaxSnoring);
                        }
                        if (_cursor.isNull(_cursorIndexOfAvgSnoring)) {
                            _item.avgSnoring = null;
                        } else {
                            _item.avgSnoring = _cursor.getFloat(_cursorIndexOfAvgSnoring);
                        }
                        if (_cursor.isNull(_cursorIndexOfTextNote)) {
                            _item.textNote = null;
                        } else {
                            _item.textNote = _cursor.getString(_cursorIndexOfTextNote);
                        }
                        // Rows are appended in cursor order, so the list keeps whatever ordering
                        // the SQL text sets.
                        _result.add(_item);
                    }
                    // The list is built new on each run, so a list emitted earlier is never
                    // changed when the tables change later.
                    return _result;
                } finally {
                    // Closes the cursor whether the loop ends normally or throws, while the bound
                    // statement stays open for later runs.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the two-argument statement to Room's pool only once this Callable, and
                // with it the Observable's chance to re-run, is garbage collected.
                _statement.release();
            }
        });
    }
}
