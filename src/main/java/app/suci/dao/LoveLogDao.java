/*
 * Declares the LoveLog queries Room implements: insert and updateContent take a Continuation and
 * finish asynchronously, lookup by writeTime and count by date block the caller, and the full list
 * is observed as LiveData.
 */
package app.suci.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.valtevio.fallsinloveeveryday.data.database.table.LoveLog;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface LoveLogDao {
  @Insert
  @Nullable
  Object insert(@NotNull LoveLog log, @NotNull Continuation<? super Unit> continuation);

  /**
   * When several rows share a writeTime, the one with the highest id is returned, and null when
   * none match.
   */
  @Query("SELECT * FROM LoveLog WHERE writeTime = :writeTime ORDER BY id DESC")
  @Nullable
  LoveLog getByWriteTime(long writeTime);

  @Query("UPDATE LoveLog SET content = :content WHERE id = :id")
  @Nullable
  Object updateContent(long id, @NotNull String content, @NotNull Continuation<? super Unit> continuation);

  @Query("SELECT * FROM LoveLog ORDER BY id DESC")
  @NotNull
  LiveData<List<LoveLog>> getAllLogs();

  @Query("SELECT COUNT(*) FROM LoveLog WHERE date = :date ORDER BY id DESC")
  int countByDate(@NotNull String date);
}
