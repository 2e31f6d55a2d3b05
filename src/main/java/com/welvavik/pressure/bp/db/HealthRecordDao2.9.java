package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HealthRecordDao2 extends HealthDao {
	private final RoomDatabase __db;
	private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

	@Override
	public Flowable<List<StepInfo>> queryWeeklySteps(final int days) {
		// result unused
		StringDecoder.decode(
				"",
				"");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(
				"",
				""), 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, days);

		return RxRoom.createFlowable(__db, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<StepInfo>>() {
			@Override
			public List<StepInfo> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfStepId = 0;
					final int _cursorIndexOfDate = 1;
					final int _cursorIndexOfSeconds = 2;
					final int _cursorIndexOfSteps = 3;
					final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final StepInfo _item;
						_item = new StepInfo();
						final long _tmpStepId;
						_tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
						_item.setStepId(_tmpStepId);
						final String _tmpDate;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmpDate = null;
						} else {
							_tmpDate = _cursor.getString(_cursorIndexOfDate);
						}
						_item.setDate(_tmpDate);
						final long _tmpSeconds;
						_tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
						_item.setSeconds(_tmpSeconds);
						final int _tmpSteps;
						_tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
						_item.setSteps(_tmpSteps);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public Flowable<List<HrRecordModel>> queryHrBetween(final long start,
			final long end) {
		// result unused
		StringDecoder.decode(
				"",
				"");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(
				"",
				""), 2);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, start);
		_argIndex = 2;
		_statement.bindLong(_argIndex, end);
		return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<HrRecordModel>>() {
			@Override
			public List<HrRecordModel> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final HrRecordModel _item;
						_item = new HrRecordModel();
						final long _tmpRecordTime;
						_tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
						_item.setRecordTime(_tmpRecordTime);
						final long _tmpDataChangesTime;
						_tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
						_item.setDataChangesTime(_tmpDataChangesTime);
						final long _tmpIdByInsertTime;
						_tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
						_item.setIdByInsertTime(_tmpIdByInsertTime);
						final int _tmpBpm;
						_tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
						_item.setBpm(_tmpBpm);
						final boolean _tmpIsDeleted;
						final int _tmp;
						_tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
						_tmpIsDeleted = _tmp != 0;
						_item.setDeleted(_tmpIsDeleted);
						final String _tmpOtherText;
						if (_cursor.isNull(_cursorIndexOfOtherText)) {
							_tmpOtherText = null;
						} else {
							_tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
						}
						_item.setOtherText(_tmpOtherText);
						final String _tmpUserTag;
						if (_cursor.isNull(_cursorIndexOfUserTag)) {
							_tmpUserTag = null;
						} else {
							_tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
						}
						_item.setUserTag(_tmpUserTag);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public Flowable<List<StepInfo>> queryStepsBetween(final long start,
			final long end) {
		// result unused
		StringDecoder.decode(
				"",
				"");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(
				"",
				""), 2);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, start);
		_argIndex = 2;
		_statement.bindLong(_argIndex, end);
		return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<StepInfo>>() {
			@Override
			public List<StepInfo> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final StepInfo _item;
						_item = new StepInfo();
						final long _tmpStepId;
						_tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
						_item.setStepId(_tmpStepId);
						final String _tmpDate;
						if (_cursor.isNull(_cursorIndexOfDate)) {
							_tmpDate = null;
						} else {
							_tmpDate = _cursor.getString(_cursorIndexOfDate);
						}
						_item.setDate(_tmpDate);
						final long _tmpSeconds;
						_tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
						_item.setSeconds(_tmpSeconds);
						final int _tmpSteps;
						_tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
						_item.setSteps(_tmpSteps);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public Flowable<List<WaterModel>> observeDailyWaterTotals(final int days) {
		// result unused
		StringDecoder.decode(
				"",
				"");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(
				"",
				""), 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, days);

		return RxRoom.createFlowable(__db, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<WaterModel>>() {
			@Override
			public List<WaterModel> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfRecordTime = 0;
					final int _cursorIndexOfDataChangesTime = 1;
					final int _cursorIndexOfCupVol = 2;
					final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final WaterModel _item;
						_item = new WaterModel();
						final long _tmpRecordTime;
						_tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
						_item.setRecordTime(_tmpRecordTime);
						final long _tmpDataChangesTime;
						_tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
						_item.setDataChangesTime(_tmpDataChangesTime);
						final float _tmpCupVol;
						_tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
						_item.setCupVol(_tmpCupVol);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public Flowable<List<HrvRecordModel>> queryAllHrv() {
		// result unused
		StringDecoder.decode(
				"",
				"");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(
				"",
				""), 0);
		return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<HrvRecordModel>>() {
			@Override
			public List<HrvRecordModel> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfAmo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfPnn50 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfMedsd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfMeanrr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
					final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
					while(_cursor.moveToNext()) {
						final HrvRecordModel _item;
						_item = new HrvRecordModel();
						final long _tmpRecordTime;
						_tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
						_item.setRecordTime(_tmpRecordTime);
						final long _tmpDataChangesTime;
						_tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
						_item.setDataChangesTime(_tmpDataChangesTime);
						final long _tmpIdByInsertTime;
						_tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
						_item.setIdByInsertTime(_tmpIdByInsertTime);
						final String _tmp;
						if (_cursor.isNull(_cursorIndexOfRrdata)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getString(_cursorIndexOfRrdata);
						}
						_item.setRrdata(Converters.toIntArray(_tmp));
						final int _tmpPulse;
						_tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
						_item.setPulse(_tmpPulse);
						final float _tmpQuality;
						_tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
						_item.setQuality(_tmpQuality);
						final float _tmpStress;
						_tmpStress = _cursor.getFloat(_cursorIndexOfStress);
						_item.setStress(_tmpStress);
						final float _tmpEnergy;
						_tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
						_item.setEnergy(_tmpEnergy);
						final float _tmpHealth;
						_tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
						_item.setHealth(_tmpHealth);
						final float _tmpSdnn;
						_tmpSdnn = _cursor.getFloat(_cursorIndexOfSdnn);
						_item.setSdnn(_tmpSdnn);
						final float _tmpRmssd;
						_tmpRmssd = _cursor.getFloat(_cursorIndexOfRmssd);
						_item.setRmssd(_tmpRmssd);
						final float _tmpAmo;
						_tmpAmo = _cursor.getFloat(_cursorIndexOfAmo);
						_item.setAmo(_tmpAmo);
						final float _tmpPnn50;
						_tmpPnn50 = _cursor.getFloat(_cursorIndexOfPnn50);
						_item.setPnn50(_tmpPnn50);
						final float _tmpMedsd;
						_tmpMedsd = _cursor.getFloat(_cursorIndexOfMedsd);
						_item.setMedsd(_tmpMedsd);
						final float _tmpMeanrr;
						_tmpMeanrr = _cursor.getFloat(_cursorIndexOfMeanrr);
						_item.setMeanrr(_tmpMeanrr);
						final boolean _tmpIsDeleted;
						final int _tmp_1;
						_tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
						_tmpIsDeleted = _tmp_1 != 0;
						_item.setDeleted(_tmpIsDeleted);
						final String _tmpOtherText;
						if (_cursor.isNull(_cursorIndexOfOtherText)) {
							_tmpOtherText = null;
						} else {
							_tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
						}
						_item.setOtherText(_tmpOtherText);
						final String _tmpUserTag;
						if (_cursor.isNull(_cursorIndexOfUserTag)) {
							_tmpUserTag = null;
						} else {
							_tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
						}
						_item.setUserTag(_tmpUserTag);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}
}
