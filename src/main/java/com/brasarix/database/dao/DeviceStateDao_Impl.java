/*
 * Stores the per-device "hidden" flags for info, labels and several cards, keyed by deviceId and
 * monitorId, in the DeviceState table. Each Boolean is written as 1 or 0 and read back as any
 * non-zero int. Insert and lookup suspend, running their work through CoroutinesRoom, while delete
 * blocks the calling thread. Insert replaces a conflicting row, delete matches on deviceId alone,
 * and lookup returns the first matching row or null.
 */
package com.brasarix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brasarix.database.entity.DeviceState;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of DeviceStateDao for the DeviceState table.
 */
public final class DeviceStateDao_Impl implements DeviceStateDao {
  /**
   * The one database that every operation here opens its transactions and queries on.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; INSERT OR REPLACE makes a row that
   * conflicts with an existing key overwrite it instead of failing.
   */
  private final EntityInsertionAdapter<DeviceState> __insertionAdapterOfDeviceState;

  private final EntityDeletionOrUpdateAdapter<DeviceState> __deletionAdapterOfDeviceState;

  public DeviceStateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceState = new EntityInsertionAdapter<DeviceState>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indices used in bind() below; the two must change
        // together.
        return "INSERT OR REPLACE INTO `DeviceState` (`deviceId`,`monitorId`,`device_info_hidden`,`device_labels_hidden`,`partner_extra_card_hidden`,`supersede_card_hidden`,`always_on_ndi_card_hidden`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceState entity) {
        // Indices 1 to 7 follow the column list; each flag becomes 1 or 0, so an entity with
        // isInfoHidden true binds 1 to device_info_hidden.
        statement.bindString(1, entity.getDeviceId());
        statement.bindLong(2, entity.getMonitorId());
        statement.bindLong(3, entity.isInfoHidden() ? 1 : 0);
        statement.bindLong(4, entity.isLabelsHidden() ? 1 : 0);
        statement.bindLong(5, entity.isPartnerExtraCardHidden() ? 1 : 0);
        statement.bindLong(6, entity.getSupersedeCardHidden() ? 1 : 0);
        statement.bindLong(7, entity.getAlwaysOnNDICardHidden() ? 1 : 0);
      }
    };
    // Deletion binds only deviceId, so the other fields of the entity passed in play no part in
    // which row is removed.
    this.__deletionAdapterOfDeviceState = new EntityDeletionOrUpdateAdapter<DeviceState>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DeviceState` WHERE `deviceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DeviceState entity) {
        statement.bindString(1, entity.getDeviceId());
      }
    };
  }

  /**
   * Passing true runs the callable as a transaction on Room's coroutine context, and the caller
   * resumes once the row is written.
   */
  @Override
  public Object insertDeviceState(final DeviceState deviceState,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction for the write to commit; if
        // insert throws, the finally block ends the transaction without it, so the write is rolled
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceState.insert(deviceState);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteDeviceState(final DeviceState deviceState) {
    // This method blocks rather than suspends, so it fails fast when called from inside a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows removed is dropped, so deleting a deviceId with no row does nothing and
      // raises nothing.
      __deletionAdapterOfDeviceState.handle(deviceState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object findById(final String deviceId,
      final Continuation<? super DeviceState> $completion) {
    final String _sql = "SELECT * FROM DeviceState WHERE deviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, deviceId);
    // The signal lets the query be cancelled when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceState>() {
      @Override
      public DeviceState call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and a missing column throws rather than reading the wrong
          // index.
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfMonitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorId");
          final int _cursorIndexOfIsInfoHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "device_info_hidden");
          final int _cursorIndexOfIsLabelsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "device_labels_hidden");
          final int _cursorIndexOfIsPartnerExtraCardHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "partner_extra_card_hidden");
          final int _cursorIndexOfSupersedeCardHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "supersede_card_hidden");
          final int _cursorIndexOfAlwaysOnNDICardHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "always_on_ndi_card_hidden");
          final DeviceState _result;
          // Only the first row is read; with no matching deviceId the result is null.
          if (_cursor.moveToFirst()) {
            _result = new DeviceState(
                _cursor.getString(_cursorIndexOfDeviceId),
                _cursor.getInt(_cursorIndexOfMonitorId),
                _cursor.getInt(_cursorIndexOfIsInfoHidden) != 0,
                _cursor.getInt(_cursorIndexOfIsLabelsHidden) != 0,
                _cursor.getInt(_cursorIndexOfIsPartnerExtraCardHidden) != 0,
                _cursor.getInt(_cursorIndexOfSupersedeCardHidden) != 0,
                _cursor.getInt(_cursorIndexOfAlwaysOnNDICardHidden) != 0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is released after its single use, which is why every call acquires a
          // fresh one.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // DeviceState needs no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
