/*
 * Sets the state column of one LoveEvent through the DAO's shared prepared statement: it acquires
 * the statement, binds state then id, runs it in a transaction and releases the statement
 * afterwards.
 */
package app.suci.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateStateCallable implements Callable<Unit> {
  public final LoveEventDaoImpl dao;

  public final int state;

  public final long id;

  public UpdateStateCallable(LoveEventDaoImpl dao, long id) {
    this.dao = dao;
    // The state written is always 1.
    this.state = 1;
    this.id = id;
  }

  @Override
  public Unit call() {
    LoveEventDaoImpl _this = dao;
    final SupportSQLiteStatement _stmt = _this.__preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    final RoomDatabase _db = _this.__db;
    _db.beginTransaction();
    try {
      // An id that matches no row updates zero rows and raises no error.
      _stmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
      // Release runs after endTransaction even if executeUpdateDelete throws, so the shared
      // statement is freed for the next acquire.
      _this.__preparedStmtOfUpdateState.release(_stmt);
    }
  }
}
