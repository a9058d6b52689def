/*
 * Implements the LoveLog DAO over a Room database. The constructor builds one insertion adapter
 * and one shared update statement, which the writes reuse, and the two writes run through
 * CoroutinesRoom inside a transaction. The blocking reads acquire a pooled query, bind it, map
 * cursor columns into LoveLog objects and release both cursor and query in finally. The LiveData
 * read instead keeps its query for its lifetime and re-runs it whenever the LoveLog table changes.
 */
package app.suci.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtevio.fallsinloveeveryday.data.database.RoomManager;
import com.valtevio.fallsinloveeveryday.data.database.table.LoveLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoveLogDaoImpl implements LoveLogDao {
  public final RoomDatabase __db;

  public final LoveLogInsertAdapter __insertionAdapterOfLoveLog;

  /**
   * These fields are public so that LoveLogContentCallable can use this database and statement
   * directly.
   */
  public final LoveLogContentUpdate __preparedStmtOfUpdateContent;

  public LoveLogDaoImpl(RoomManager database) {
    this.__db = database;
    this.__insertionAdapterOfLoveLog = new LoveLogInsertAdapter(database);
    this.__preparedStmtOfUpdateContent = new LoveLogContentUpdate(database);
  }

  @NotNull
  @Override
  public LiveData<List<LoveLog>> getAllLogs() {
    final String _sql = "SELECT * FROM LoveLog ORDER BY id DESC";
    // This query takes no arguments and is not released after each run, because the LiveData
    // re-runs the callable and the query is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the LoveLog table with inTransaction false means every change to that table makes
    // the callable query again and push a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LoveLog"}, false, new Callable<List<LoveLog>>() {
      @Override
      public List<LoveLog> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and a missing column throws instead
          // of reading the wrong slot.
          final int _cursorIndexOfWriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "writeTime");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the cursor's row count so it never grows while being filled.
          final List<LoveLog> _result = new ArrayList<LoveLog>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LoveLog _item;
            final long _tmpWriteTime;
            _tmpWriteTime = _cursor.getLong(_cursorIndexOfWriteTime);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // The id is not a constructor argument, so it is set afterwards: a row with writeTime
            // 1000, content "hi", date NULL and id 5 becomes LoveLog(1000, "hi", null) with id 5.
            _item = new LoveLog(_tmpWriteTime,_tmpContent,_tmpDate);
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage-collected, since every
      // invalidation re-runs this same statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Nullable
  @Override
  public LoveLog getByWriteTime(long writeTime) {
    final String _sql = "SELECT * FROM LoveLog WHERE writeTime = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, writeTime);
    // This checks that the call does not come from a suspending transaction, because this read
    // blocks its thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "writeTime");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final LoveLog _result;
      // Only the first row is read, which under ORDER BY id DESC is the highest id among rows
      // sharing the writeTime, and an empty cursor yields null.
      if (_cursor.moveToFirst()) {
        final long _tmpWriteTime;
        _tmpWriteTime = _cursor.getLong(_cursorIndexOfWriteTime);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result = new LoveLog(_tmpWriteTime,_tmpContent,_tmpDate);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByDate(@NotNull String date) {
    final String _sql = "SELECT COUNT(*) FROM LoveLog WHERE date = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL, and date = NULL matches no row, so the count comes back 0.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY returns one row, so the 0 fallback applies only to a cursor with
      // no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Nullable
  @Override
  public Object insert(@NotNull final LoveLog log, @NotNull Continuation<? super Unit> continuation) {
    // Passing true runs the callable as a transaction through Room's coroutine support, and the
    // result reaches the caller through the continuation, which is why the return type is Object.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final RoomDatabase _db = __db;
        _db.beginTransaction();
        try {
          // A failed insert skips setTransactionSuccessful, so endTransaction rolls it back.
          __insertionAdapterOfLoveLog.insert(log);
          _db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          _db.endTransaction();
        }
      }
    }, continuation);
  }

  @Nullable
  @Override
  public Object updateContent(final long id, @NotNull String content,
      @NotNull Continuation<? super Unit> continuation) {
    // The argument order changes here because the callable takes content before id, the order in
    // which it binds them.
    return CoroutinesRoom.execute(__db, true, new LoveLogContentCallable(this, content, id), continuation);
  }
}
