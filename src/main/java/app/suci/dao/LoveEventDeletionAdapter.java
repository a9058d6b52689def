/*
 * Builds and binds the statement that deletes a LoveEvent by primary key; only the entity's id is
 * bound, so its other fields play no part.
 */
package app.suci.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtevio.fallsinloveeveryday.data.database.RoomManager;
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent;

public final class LoveEventDeletionAdapter extends EntityDeletionOrUpdateAdapter<LoveEvent> {
  public LoveEventDeletionAdapter(RoomManager database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `LoveEvent` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, LoveEvent entity) {
    // An id that matches no row deletes nothing and raises no error.
    statement.bindLong(1, entity.getId());
  }
}
