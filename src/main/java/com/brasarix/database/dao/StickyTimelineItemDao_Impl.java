/*
 * Persists the sticky timeline items, each with an id, a monitorId, a first load time and a
 * read-by-user flag. Rows are inserted in bulk with replace on conflict, cleared all at once,
 * looked up by itemId, or observed as a Flow. The Flow reruns its query whenever the
 * StickyTimelineItem table changes and emits a new list each time. Every read path builds its rows
 * through readItem, which rejects a row whose load time cannot be turned into an Instant.
 */
package com.brasarix.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brasarix.database.converters.InstantConverter;
import com.brasarix.database.entity.StickyTimelineItem;

import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of StickyTimelineItemDao. firstLoadTime is stored through InstantConverter
 * as epoch milliseconds.
 */
public final class StickyTimelineItemDao_Impl implements StickyTimelineItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StickyTimelineItem> __insertionAdapterOfStickyTimelineItem;

  /**
   * One prepared DELETE that is shared between calls; each deleteAll acquires it and must release
   * it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StickyTimelineItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickyTimelineItem = new EntityInsertionAdapter<StickyTimelineItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Column order here sets the bind indices in bind() below.
        return "INSERT OR REPLACE INTO `StickyTimelineItem` (`itemId`,`monitorId`,`firstLoadTime`,`isReadByUser`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StickyTimelineItem entity) {
        statement.bindLong(1, entity.getItemId());
        statement.bindLong(2, entity.getMonitorId());
        // The Instant passes through the converter; if that yields null, SQL NULL is bound, though
        // readItem later throws on such a row.
        final Long _tmp = InstantConverter.INSTANCE.fromInstant(entity.getFirstLoadTime());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // The read flag is stored as 1 or 0.
        statement.bindLong(4, entity.isReadByUser() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM StickyTimelineItem";
      }
    };
  }

  @Override
  public Object insertAllStickyTimelineItems(final StickyTimelineItem[] stickyTimelineItem,
      final Continuation<? super Unit> $completion) {
    // The whole array is inserted inside one transaction, so either every item is written or, if
    // one insert throws, none is.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStickyTimelineItem.insert(stickyTimelineItem);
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
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared pool even when the delete or the commit throws.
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
  public Flow<List<StickyTimelineItem>> getAll() {
    final String _sql = "SELECT * FROM StickyTimelineItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the named table and reruns the callable after every change to it, so
    // observers receive the full list again after any insert or delete.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"StickyTimelineItem"}, new Callable<List<StickyTimelineItem>>() {
      @Override
      @NonNull
      public List<StickyTimelineItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count, since every row becomes one item.
          final List<StickyTimelineItem> _result = new ArrayList<StickyTimelineItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readItem(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused on every rerun of the query, so it is released only when the
      // callable itself is finalized, not after each emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object findById(final Long itemId,
      final Continuation<? super StickyTimelineItem> $completion) {
    final String _sql = "SELECT * FROM StickyTimelineItem WHERE itemId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null itemId binds SQL NULL, and since "itemId = NULL" matches no row in SQL, such a lookup
    // always returns null.
    if (itemId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, itemId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StickyTimelineItem>() {
      @Override
      public StickyTimelineItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first matching row is read; with no match the result is null.
          return _cursor.moveToFirst() ? readItem(_cursor) : null;
        } finally {
          _cursor.close();
          // Unlike getAll, this one-shot query releases its statement straight after use.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the row the cursor currently points at; column indices are looked up by name on each
   * call, so getAll repeats the lookup for every row.
   */
  private static StickyTimelineItem readItem(final Cursor _cursor) {
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
    final int _cursorIndexOfMonitorId = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorId");
    final int _cursorIndexOfFirstLoadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLoadTime");
    final int _cursorIndexOfIsReadByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadByUser");
    // A NULL column becomes a null Long before conversion; a null Instant from the converter ends
    // the read with an IllegalStateException, because the entity's load time cannot be null.
    final Long _tmp = _cursor.isNull(_cursorIndexOfFirstLoadTime) ? null : _cursor.getLong(_cursorIndexOfFirstLoadTime);
    final Instant _tmpFirstLoadTime = InstantConverter.INSTANCE.toInstant(_tmp);
    if (_tmpFirstLoadTime == null) {
      throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
    }
    return new StickyTimelineItem(
        _cursor.getLong(_cursorIndexOfItemId),
        _cursor.getInt(_cursorIndexOfMonitorId),
        _tmpFirstLoadTime,
        _cursor.getInt(_cursorIndexOfIsReadByUser) != 0);
  }

  /**
   * No type converters are listed here, though InstantConverter is called directly above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
