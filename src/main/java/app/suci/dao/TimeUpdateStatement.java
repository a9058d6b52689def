/*
 * Supplies the reusable SQL that sets the time column of the LoveEvent row with a given id,
 * binding the time value first and the id second.
 */
package app.suci.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtevio.fallsinloveeveryday.data.database.RoomManager;

public final class TimeUpdateStatement extends SharedSQLiteStatement {
  public TimeUpdateStatement(RoomManager database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE LoveEvent SET time = ? WHERE id = ?";
  }
}
