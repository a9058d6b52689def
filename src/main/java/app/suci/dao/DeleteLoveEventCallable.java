/*
 * Deletes one LoveEvent through the DAO's deletion adapter inside a transaction on the DAO's
 * database, and returns Unit once that transaction has ended.
 */
package app.suci.dao;

import androidx.room.RoomDatabase;

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteLoveEventCallable implements Callable<Unit> {
  public final LoveEventDaoImpl dao;

  public final LoveEvent event;

  public DeleteLoveEventCallable(LoveEventDaoImpl dao, LoveEvent event) {
    this.dao = dao;
    this.event = event;
  }

  @Override
  public Unit call() {
    LoveEventDaoImpl _this = dao;
    final RoomDatabase _db = _this.__db;
    _db.beginTransaction();
    // setTransactionSuccessful is reached only if handle returns normally, so endTransaction in
    // finally commits the delete, or rolls it back when handle throws.
    try {
      _this.__deletionAdapterOfLoveEvent.handle(event);
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
    }
  }
}
