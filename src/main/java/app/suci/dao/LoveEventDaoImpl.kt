/*
 * Implements the LoveEvent data access contract by hand against a RoomDatabase, turning each
 * method into SQL on the LoveEvent table. Adapters and shared statements are built once in the
 * init block and reused. Suspend writes go through CoroutinesRoom inside an explicit transaction,
 * while the count and name lookups run synchronously on the caller's thread. The list queries
 * return LiveData that reruns its query whenever the LoveEvent table is invalidated, mapping each
 * row to a LoveEvent and setting its id afterwards. The init block fills every field that the
 * methods read.
 */
package app.suci.dao

import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement

import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent

import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "LocalVariableName")
public class LoveEventDaoImpl(
  roomManager: RoomManager,
) : LoveEventDao {
  /**
   * The RoomManager passed in serves as the database for every adapter, statement and query below.
   */
  @JvmField
  public val __db: RoomDatabase = roomManager

  /**
   * Built in init; binds six columns plus the id for an INSERT OR ABORT.
   */
  @JvmField
  public val __insertionAdapterOfLoveEvent: EntityInsertionAdapter<LoveEvent>

  /**
   * Deletes by id only, so the other fields of the passed entity play no part.
   */
  @JvmField
  public val __deletionAdapterOfLoveEvent: EntityDeletionOrUpdateAdapter<LoveEvent>

  /**
   * Each of the four shared statements holds one compiled UPDATE that is reused across calls
   * through acquire and release.
   */
  @JvmField
  public val __preparedStmtOfUpdateState: SharedSQLiteStatement

  @JvmField
  public val __preparedStmtOfUpdateName: SharedSQLiteStatement

  @JvmField
  public val __preparedStmtOfUpdateTime: SharedSQLiteStatement

  @JvmField
  public val __preparedStmtOfUpdateImage: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfLoveEvent = object : EntityInsertionAdapter<LoveEvent>(__db) {
      // nullif turns a bound id of 0 into NULL, which lets the database choose the id. An id such
      // as 7 is inserted as given, and OR ABORT fails the insert if a row with that id already
      // exists.
      public override fun createQuery(): String = "INSERT OR ABORT INTO `LoveEvent` (`name`,`img`,`time`,`state`,`type`,`deleteState`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

      // Placeholders are 1-based and follow the column list: name, img, time, state, type and
      // deleteState, then id in slot 7.
      public override fun bind(statement: SupportSQLiteStatement, entity: LoveEvent) {
        if (entity.name == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.name)
        }
        if (entity.img == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.img)
        }
        if (entity.time == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.time)
        }
        // Booleans are stored as integers, with true as 1 and false as 0, matching the != 0 test
        // used when rows are read back.
        val _tmp: Int = if (entity.state) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.type.toLong())
        val _tmp_1: Int = if (entity.deleteState) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        statement.bindLong(7, entity.id)
      }
    }
    this.__deletionAdapterOfLoveEvent = object : EntityDeletionOrUpdateAdapter<LoveEvent>(__db) {
      public override fun createQuery(): String = "DELETE FROM `LoveEvent` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: LoveEvent) {
        // Only the id is bound, so a LoveEvent with a matching id removes that row whatever its
        // other values are; an id with no match deletes nothing.
        statement.bindLong(1, entity.id)
      }
    }
    // Every shared UPDATE takes the new value in slot 1 and the id in slot 2, and each update
    // method binds them in that order.
    this.__preparedStmtOfUpdateState = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE LoveEvent SET state = ? WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateName = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE LoveEvent SET name = ? WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateTime = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE LoveEvent SET time = ? WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateImage = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE LoveEvent SET img = ? WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * The true flag asks Room to run the block on its transaction executor. Inside it,
   * setTransactionSuccessful is reached only if insert returns, so an exception makes
   * endTransaction roll the write back.
   */
  public override suspend fun insert(loveEvent: LoveEvent) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfLoveEvent.insert(loveEvent)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun delete(loveEvent: LoveEvent) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // handle runs the DELETE with the entity's id bound.
          __deletionAdapterOfLoveEvent.handle(loveEvent)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Each update method follows the same order: acquire the shared statement, bind the value and
   * then the id, run it in a transaction, and release it in finally so the next caller can reuse
   * it even after a failure.
   */
  public override suspend fun updateName(id: Long, name: String): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateName.acquire()
        if (name == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindString(1, name)
        }
        _stmt.bindLong(2, id)
        __db.beginTransaction()
        try {
          // The affected-row count is not used, so an id with no row updates nothing and reports
          // no error.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfUpdateName.release(_stmt)
        }
      }
    })
  }

  public override suspend fun updateTime(id: Long, time: String): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTime.acquire()
        if (time == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindString(1, time)
        }
        _stmt.bindLong(2, id)
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfUpdateTime.release(_stmt)
        }
      }
    })
  }

  public override suspend fun updateImage(id: Long, imgPath: String): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateImage.acquire()
        if (imgPath == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindString(1, imgPath)
        }
        _stmt.bindLong(2, id)
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfUpdateImage.release(_stmt)
        }
      }
    })
  }

  /**
   * state is written as 1 or 0; for example, updateState(4) with the inherited default true writes
   * 1 to row 4.
   */
  public override suspend fun updateState(id: Long, state: Boolean): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateState.acquire()
        _stmt.bindLong(1, if (state) 1 else 0)
        _stmt.bindLong(2, id)
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
          __preparedStmtOfUpdateState.release(_stmt)
        }
      }
    })
  }

  public override fun loadAllLoveEvents(): LiveData<List<LoveEvent>> {
    val _sql: String = "SELECT * FROM LoveEvent ORDER BY id DESC"
    // The query is acquired once with no arguments and kept for the LiveData's lifetime, because
    // the callable reruns it on each invalidation; it is released only from finalize.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Passing the LoveEvent table name makes the LiveData recompute this callable when that table
    // changes while the LiveData is observed; false means the query is not wrapped in a
    // transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("LoveEvent"), false, object : Callable<List<LoveEvent>> {
      public override fun call(): List<LoveEvent> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
          // change shows up here instead of as wrong values.
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfImg: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "img")
          val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
          val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
          val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfDeleteState: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "deleteState")
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          // The capacity is set to the row count so the list does not have to grow while it fills.
          val _result: MutableList<LoveEvent> = ArrayList<LoveEvent>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpImg: String?
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg)
            }
            val _tmpTime: String?
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime)
            }
            // Any nonzero state or deleteState reads as true, so 1 and 2 both give true and only 0
            // gives false.
            val _tmpState: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfState)
            _tmpState = _tmp != 0
            val _tmpType: Int
            _tmpType = _cursor.getInt(_cursorIndexOfType)
            val _tmpDeleteState: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleteState)
            _tmpDeleteState = _tmp_1 != 0
            // The constructor takes six values without the id. A NULL name, img or time makes !!
            // throw, and the whole load fails.
            val _item: LoveEvent = LoveEvent(_tmpName!!,_tmpImg!!,_tmpTime!!,_tmpState,_tmpType,_tmpDeleteState)
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            // The id is assigned after construction because it is not a constructor argument.
            _item.id = _tmpId
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releasing here returns the pooled query only when the callable is garbage collected, after
      // the LiveData can no longer rerun it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun loadLoveEventsByType(type: Int): LiveData<List<LoveEvent>> {
    val _sql: String = "SELECT * FROM LoveEvent WHERE type = ? ORDER BY id DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The type is bound once, before the LiveData exists, so every rerun filters on that same
    // type.
    _statement.bindLong(_argIndex, type.toLong())
    return __db.invalidationTracker.createLiveData(arrayOf("LoveEvent"), false, object : Callable<List<LoveEvent>> {
      public override fun call(): List<LoveEvent> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfImg: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "img")
          val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
          val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
          val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfDeleteState: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "deleteState")
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _result: MutableList<LoveEvent> = ArrayList<LoveEvent>(_cursor.getCount())
          // Rows are mapped exactly as in loadAllLoveEvents, newest id first, and the same NULL
          // rule applies to name, img and time.
          while (_cursor.moveToNext()) {
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpImg: String?
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg)
            }
            val _tmpTime: String?
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime)
            }
            val _tmpState: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfState)
            _tmpState = _tmp != 0
            val _tmpType: Int
            _tmpType = _cursor.getInt(_cursorIndexOfType)
            val _tmpDeleteState: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleteState)
            _tmpDeleteState = _tmp_1 != 0
            val _item: LoveEvent = LoveEvent(_tmpName!!,_tmpImg!!,_tmpTime!!,_tmpState,_tmpType,_tmpDeleteState)
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            _item.id = _tmpId
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Runs synchronously on the calling thread. The name goes to slot 1 and the type to slot 2,
   * matching the SQL rather than the parameter order.
   */
  public override fun countByNameAndType(type: Int, name: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM LoveEvent WHERE name =? AND type =?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (name == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, name)
    }
    _argIndex = 2
    _statement.bindLong(_argIndex, type.toLong())
    // Room asserts here that this blocking query is not issued from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _result: Int
      // COUNT(*) without GROUP BY yields one row, so moveToFirst normally succeeds; 0 is the
      // fallback if it does not.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      _cursor.close()
      // The query is released after the cursor closes, inside finally, so it returns to the pool
      // even when reading fails.
      _statement.release()
    }
  }

  /**
   * Runs synchronously. With several rows of the same name and no ORDER BY, SQLite decides which
   * row comes first; no match gives null.
   */
  public override fun findByName(name: String): LoveEvent? {
    val _sql: String = "SELECT * FROM LoveEvent WHERE name =?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (name == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, name)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfImg: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "img")
      val _cursorIndexOfTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
      val _cursorIndexOfState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "state")
      val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfDeleteState: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteState")
      val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
      val _result: LoveEvent?
      if (_cursor.moveToFirst()) {
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpImg: String?
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _tmpImg = null
        } else {
          _tmpImg = _cursor.getString(_cursorIndexOfImg)
        }
        val _tmpTime: String?
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime)
        }
        val _tmpState: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfState)
        _tmpState = _tmp != 0
        val _tmpType: Int
        _tmpType = _cursor.getInt(_cursorIndexOfType)
        val _tmpDeleteState: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleteState)
        _tmpDeleteState = _tmp_1 != 0
        _result = LoveEvent(_tmpName!!,_tmpImg!!,_tmpTime!!,_tmpState,_tmpType,_tmpDeleteState)
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        _result.id = _tmpId
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
