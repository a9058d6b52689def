/*
 * Turns a SuciData into one INSERT OR ABORT row, binding its eight placeholders in column order:
 * numbers directly, nullable strings as NULL or text, startDate as 1 or 0, and the id last.
 */
package app.suci.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtevio.fallsinloveeveryday.data.database.RoomManager;
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData;

public final class SuciDataInsertAdapter extends EntityInsertionAdapter<SuciData> {
  public SuciDataInsertAdapter(RoomManager database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores NULL when the bound id is 0, so id 0 becomes NULL and id 4 stays 4, and
    // OR ABORT makes a constraint clash fail the statement with an exception.
    return "INSERT OR ABORT INTO `SuciData` (`time`,`title`,`date`,`imgType`,`imgPath`,`textColor`,`startDate`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, SuciData entity) {
    statement.bindLong(1, entity.getTime());
    if (entity.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTitle());
    }
    if (entity.getDate() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getDate());
    }
    statement.bindLong(4, entity.getImgType());
    if (entity.getImgPath() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getImgPath());
    }
    statement.bindLong(6, entity.getTextColor());
    final int _tmp;
    // true binds 1 and false binds 0, so the column holds an integer rather than a boolean.
    _tmp = entity.getStartDate() ? 1 : 0;
    statement.bindLong(7, _tmp);
    statement.bindLong(8, entity.getId());
  }
}
