/*
 * Inserts one LoveEvent through the DAO's insertion adapter inside a transaction on the DAO's
 * database, and returns Unit once that transaction has ended.
 */
package app.suci.dao;

import androidx.room.RoomDatabase;

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertLoveEventCallable implements Callable<Unit> {
  public final LoveEventDaoImpl dao;

  public final LoveEvent event;

  public InsertLoveEventCallable(LoveEventDaoImpl dao, LoveEvent event) {
    this.dao = dao;
    this.event = event;
  }

  @Override
  public Unit call() {
    LoveEventDaoImpl _this = dao;
    final RoomDatabase _db = _this.__db;
    _db.beginTransaction();
    // If insert throws, the success mark is skipped and endTransaction in finally rolls the insert
    // back, so a failure never leaves a partial write.
    try {
      _this.__insertionAdapterOfLoveEvent.insert(event);
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
    }
  }
}
