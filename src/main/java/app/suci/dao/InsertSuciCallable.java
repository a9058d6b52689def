/*
 * Inserts one SuciData row through the DAO's insertion adapter inside a transaction, reaching both
 * database and adapter through the DAO's getters, and returns Unit afterwards.
 */
package app.suci.dao;

import androidx.room.RoomDatabase;

import com.valtevio.fallsinloveeveryday.data.database.table.SuciData;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertSuciCallable implements Callable<Unit> {
  public final SuciDataDaoImpl dao;

  public final SuciData data;

  public InsertSuciCallable(SuciDataDaoImpl dao, SuciData data) {
    this.dao = dao;
    this.data = data;
  }

  @Override
  public Unit call() {
    SuciDataDaoImpl _this = dao;
    final RoomDatabase _db = _this.getDatabase();
    _db.beginTransaction();
    // A throwing insert skips setTransactionSuccessful, so endTransaction in finally rolls the
    // transaction back.
    try {
      _this.getInsertionAdapter().insert(data);
      _db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      _db.endTransaction();
    }
  }
}
