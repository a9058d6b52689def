/*
 * Supplies the reusable SQL that sets the state column of the LoveEvent row with a given id,
 * binding state first and the id second.
 */
package app.suci.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtevio.fallsinloveeveryday.data.database.RoomManager;

public final class StateUpdateStatement extends SharedSQLiteStatement {
  public StateUpdateStatement(RoomManager database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE LoveEvent SET state = ? WHERE id = ?";
  }
}
