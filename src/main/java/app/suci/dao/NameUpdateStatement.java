/*
 * Supplies the reusable SQL that renames the LoveEvent row with a given id, binding the new name
 * first and the id second.
 */
package app.suci.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtevio.fallsinloveeveryday.data.database.RoomManager;

public final class NameUpdateStatement extends SharedSQLiteStatement {
  public NameUpdateStatement(RoomManager database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE LoveEvent SET name = ? WHERE id = ?";
  }
}
