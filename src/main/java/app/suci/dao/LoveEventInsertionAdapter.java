/*
 * Turns a LoveEvent into one INSERT OR ABORT row, binding its seven placeholders in column order:
 * nullable strings as NULL or text, booleans as 1 or 0, and the id last.
 */
package app.suci.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtevio.fallsinloveeveryday.data.database.RoomManager;
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent;

public final class LoveEventInsertionAdapter extends EntityInsertionAdapter<LoveEvent> {
  public LoveEventInsertionAdapter(RoomManager database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores NULL when the bound id is 0, so id 0 becomes NULL while id 12 stays 12;
    // OR ABORT makes a constraint clash fail the statement with an exception.
    return "INSERT OR ABORT INTO `LoveEvent` (`name`,`img`,`time`,`state`,`type`,`deleteState`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, LoveEvent entity) {
    if (entity.getName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getName());
    }
    if (entity.getImg() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getImg());
    }
    if (entity.getTime() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getTime());
    }
    final int _tmp;
    // true binds 1 and false binds 0, and deleteState below uses the same mapping.
    _tmp = entity.getState() ? 1 : 0;
    statement.bindLong(4, _tmp);
    statement.bindLong(5, entity.getType());
    final int _tmp_1;
    _tmp_1 = entity.getDeleteState() ? 1 : 0;
    statement.bindLong(6, _tmp_1);
    statement.bindLong(7, entity.getId());
  }
}
