/*
 * Supplies the reusable SQL that sets the content column of the LoveLog row with a given id, with
 * content bound first and the id second.
 */
package app.suci.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtevio.fallsinloveeveryday.data.database.RoomManager;

public final class LoveLogContentUpdate extends SharedSQLiteStatement {
  public LoveLogContentUpdate(RoomManager database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE LoveLog SET content = ? WHERE id = ?";
  }
}
