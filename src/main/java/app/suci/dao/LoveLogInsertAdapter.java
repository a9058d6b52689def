/*
 * Turns a LoveLog into one INSERT OR ABORT row, binding writeTime, then the nullable content and
 * date strings, then the id.
 */
package app.suci.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtevio.fallsinloveeveryday.data.database.RoomManager;
import com.valtevio.fallsinloveeveryday.data.database.table.LoveLog;

public final class LoveLogInsertAdapter extends EntityInsertionAdapter<LoveLog> {
  public LoveLogInsertAdapter(RoomManager database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, so id 0 is stored as NULL and id 9 as 9, and OR
    // ABORT makes a constraint clash throw.
    return "INSERT OR ABORT INTO `LoveLog` (`writeTime`,`content`,`date`,`id`) VALUES (?,?,?,nullif(?, 0))";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, LoveLog entity) {
    statement.bindLong(1, entity.getWriteTime());
    if (entity.getContent() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getContent());
    }
    if (entity.getDate() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDate());
    }
    statement.bindLong(4, entity.getId());
  }
}
