/*
 * Implements the environment table's data access on Room. The constructor builds an insert adapter
 * and a shared DELETE statement once, and the methods below reuse them. Both write methods run as
 * suspending calls, each inside its own transaction. getAll returns a Flow that runs its SELECT
 * again whenever the environment table changes, so it also sees rows written through
 * insertAllEnvironments or deleteAll. Each row maps to an EnvironmentEntity through the four
 * columns name, display_name, api_url and bridgelink_url, always in that order.
 */
package com.brasarix.environment.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brasarix.environment.db.entity.EnvironmentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class EnvironmentsDao_Impl implements EnvironmentsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EnvironmentEntity> __insertionAdapterOfEnvironmentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EnvironmentsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnvironmentEntity = new EntityInsertionAdapter<EnvironmentEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an incoming row that collides with an existing row on a primary or
        // unique key replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `environment` (`name`,`display_name`,`api_url`,`bridgelink_url`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final EnvironmentEntity entity) {
        // Bind positions are 1-based and must match the column order in the INSERT above;
        // reordering either side would store values in the wrong columns.
        statement.bindString(1, entity.getName());
        statement.bindString(2, entity.getDisplayName());
        statement.bindString(3, entity.getApiUrl());
        statement.bindString(4, entity.getBridgelinkUrl());
      }
    };
    // One compiled DELETE is kept for the life of this object; deleteAll borrows it with acquire
    // and must hand it back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM environment";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllEnvironments(final EnvironmentEntity[] environments,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room this work runs as a transaction; the explicit begin and end below
    // then decide whether it commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities go in under one transaction. If the second of three inserts throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back the first as well.
          __insertionAdapterOfEnvironmentEntity.insert(environments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction, and the outer finally releases it
        // even when the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<EnvironmentEntity>> getAll() {
    final String _sql = "SELECT * FROM environment";
    // The query has no bind arguments, so it is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction. The table list is what Room watches: any write
    // to environment triggers a fresh call of the callable below.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"environment"}, new Callable<List<EnvironmentEntity>>() {
      @Override
      public List<EnvironmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name and throws if the column is absent, so a schema change
          // surfaces here rather than as wrong data.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "api_url");
          final int _cursorIndexOfBridgelinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bridgelink_url");
          // The list is sized to the row count; an empty table yields an empty list, not null.
          final List<EnvironmentEntity> _result = new ArrayList<EnvironmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EnvironmentEntity _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpApiUrl;
            _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
            final String _tmpBridgelinkUrl;
            _tmpBridgelinkUrl = _cursor.getString(_cursorIndexOfBridgelinkUrl);
            _item = new EnvironmentEntity(_tmpName,_tmpDisplayName,_tmpApiUrl,_tmpBridgelinkUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this callable is garbage-collected, because the
      // Flow may run the query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The entity has only String columns, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
