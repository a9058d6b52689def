/*
 * Supplies the reusable SQL that sets the img column of the LoveEvent row with a given id, binding
 * the image value first and the id second.
 */
package app.suci.dao;

import androidx.room.SharedSQLiteStatement;

import com.valtevio.fallsinloveeveryday.data.database.RoomManager;

public final class ImageUpdateStatement extends SharedSQLiteStatement {
  public ImageUpdateStatement(RoomManager database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE LoveEvent SET img = ? WHERE id = ?";
  }
}
