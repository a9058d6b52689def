/*
 * Builds and binds the UPDATE that rewrites every SuciData column for the row whose id equals the
 * entity's id, binding nine placeholders: the first eight in SET order and the ninth for the WHERE
 * clause.
 */
package app.suci.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtevio.fallsinloveeveryday.data.database.RoomManager;
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData;

public final class SuciDataUpdateAdapter extends EntityDeletionOrUpdateAdapter<SuciData> {
  public SuciDataUpdateAdapter(RoomManager database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint clash throw and undo this statement, and an id that matches no
    // row updates nothing without raising an error.
    return "UPDATE OR ABORT `SuciData` SET `time` = ?,`title` = ?,`date` = ?,`imgType` = ?,`imgPath` = ?,`textColor` = ?,`startDate` = ?,`id` = ? WHERE `id` = ?";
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
    // startDate is stored as an integer, with true bound as 1 and false as 0.
    final int _tmp;
    _tmp = entity.getStartDate() ? 1 : 0;
    statement.bindLong(7, _tmp);
    // The id is bound twice, slot 8 writing it back unchanged and slot 9 picking the row, so an
    // entity with id 3 binds 3 to both.
    statement.bindLong(8, entity.getId());
    statement.bindLong(9, entity.getId());
  }
}
