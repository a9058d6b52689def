/*
 * Overwrites the content of one LoveLog row inside a transaction using the DAO's shared prepared
 * statement: acquire it, bind content then id, execute, and hand it back in finally.
 */
package app.suci.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LoveLogContentCallable implements Callable<Unit> {
  public final LoveLogDaoImpl dao;

  public final String content;

  public final long id;

  public LoveLogContentCallable(LoveLogDaoImpl dao, String content, long id) {
    this.dao = dao;
    this.content = content;
    this.id = id;
  }

  @Override
  public Unit call() {
    LoveLogDaoImpl _this = dao;
    final SupportSQLiteStatement _stmt = _this.__preparedStmtOfUpdateContent.acquire();
    int _argIndex = 1;
    // A null content binds SQL NULL, clearing the column rather than throwing.
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    final RoomDatabase _db = _this.__db;
    _db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
      // Release runs after endTransaction even when execute throws, so the shared statement is
      // freed for the next caller instead of staying held.
      _this.__preparedStmtOfUpdateContent.release(_stmt);
    }
  }
}
