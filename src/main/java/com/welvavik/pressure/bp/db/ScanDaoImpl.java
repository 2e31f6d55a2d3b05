package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ScanDao over FOOD_HISTORY (_id, timestamps, data) and QR_HISTORY (timestamps, history, favorite,
 * data), in the form Room generates; data is the whole record as JSON (ListConverters).
 */
public final class ScanDaoImpl extends ScanDao {
    private static final String FOOD_TABLE = "FOOD_HISTORY";
    private static final String QR_TABLE = "QR_HISTORY";

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FoodBean> __insertionAdapterOfFoodBean;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public ScanDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFoodBean = new EntityInsertionAdapter<FoodBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FOOD_HISTORY` (`_id`,`timestamps`,`data`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FoodBean value) {
                if (value.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.get_id());
                }
                statement.bindLong(2, value.getTimestamps());
                statement.bindString(3, ListConverters.foodToJson(value));
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FOOD_HISTORY WHERE _id = ?";
            }
        };
    }

    @Override
    public void insert(final FoodBean food) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFoodBean.insert(food);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public Observable<List<FoodBean>> findByRawValue(final String rawValue) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT data FROM FOOD_HISTORY WHERE _id = ?", 1);
        if (rawValue == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, rawValue);
        }
        return foods(_statement);
    }

    @Override
    public Observable<List<FoodBean>> queryAllFoods() {
        return foods(RoomSQLiteQuery.acquire("SELECT data FROM FOOD_HISTORY ORDER BY timestamps DESC", 0));
    }

    @Override
    public Observable<List<FoodBean>> queryFoodsBetween(final long from, final long to) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT data FROM FOOD_HISTORY WHERE timestamps >= ? AND timestamps <= ? ORDER BY timestamps DESC", 2);
        _statement.bindLong(1, from);
        _statement.bindLong(2, to);
        return foods(_statement);
    }

    @Override
    public Observable<Integer> getScanCount() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM FOOD_HISTORY", 0);
        return RxRoom.createObservable(__db, false, new String[]{FOOD_TABLE}, () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
            } finally {
                _cursor.close();
            }
        });
    }

    @Override
    public Observable<List<QRCodeModel>> queryAllQrCodes() {
        return qrCodes(RoomSQLiteQuery.acquire("SELECT data FROM QR_HISTORY ORDER BY timestamps DESC", 0));
    }

    @Override
    public Observable<List<QRCodeModel>> queryRecentQrCodes() {
        return qrCodes(RoomSQLiteQuery.acquire("SELECT data FROM QR_HISTORY WHERE history = 1 ORDER BY timestamps DESC LIMIT 20", 0));
    }

    @Override
    public Observable<List<QRCodeModel>> queryFavoriteQrCodes() {
        return qrCodes(RoomSQLiteQuery.acquire("SELECT data FROM QR_HISTORY WHERE favorite = 1 ORDER BY timestamps DESC", 0));
    }

    @Override
    public Observable<List<QRCodeModel>> queryQrCodesCount() {
        return qrCodes(RoomSQLiteQuery.acquire("SELECT data FROM QR_HISTORY", 0));
    }

    private Observable<List<FoodBean>> foods(final RoomSQLiteQuery statement) {
        return RxRoom.createObservable(__db, false, new String[]{FOOD_TABLE}, () -> {
            final Cursor _cursor = DBUtil.query(__db, statement, false, null);
            try {
                final List<FoodBean> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(ListConverters.jsonToFood(_cursor.getString(0)));
                }
                return _result;
            } finally {
                _cursor.close();
            }
        });
    }

    private Observable<List<QRCodeModel>> qrCodes(final RoomSQLiteQuery statement) {
        return RxRoom.createObservable(__db, false, new String[]{QR_TABLE}, () -> {
            final Cursor _cursor = DBUtil.query(__db, statement, false, null);
            try {
                final List<QRCodeModel> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(ListConverters.jsonToQrCode(_cursor.getString(0)));
                }
                return _result;
            } finally {
                _cursor.close();
            }
        });
    }

    public static List<Class<?>> getConverters() {
        return Collections.emptyList();
    }
}
