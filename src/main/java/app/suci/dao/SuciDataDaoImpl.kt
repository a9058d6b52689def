/*
 * Reads and writes SuciData rows through a Room database that arrives as a RoomManager. insert and
 * update are suspending calls that CoroutinesRoom.execute runs as a transaction. findByTime is a
 * blocking lookup of one row, and loadAllSuciData returns LiveData that runs its query again
 * whenever the SuciData table changes. Both read paths map a cursor row to SuciData the same way:
 * they look up column indexes by name once, read nullable text columns behind an isNull check,
 * turn the startDate integer into a Boolean and set id after construction.
 */
package app.suci.dao

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.valtevio.fallsinloveeveryday.data.database.RoomManager
import com.valtevio.fallsinloveeveryday.data.database.table.SuciData
import java.util.concurrent.Callable

class SuciDataDaoImpl(
    roomManager: RoomManager
) : SuciDataDao {

    /**
     * The same object as roomManager, typed as RoomDatabase; every query, transaction and
     * invalidation-tracker call in this class goes through it.
     */
    val database: RoomDatabase = roomManager

    val insertionAdapter = SuciDataInsertAdapter(roomManager)                //插入适配器

    val updateAdapter = SuciDataUpdateAdapter(roomManager)             //更新适配器


    override suspend fun insert(suciData: SuciData) {
        // The insert work lives in InsertSuciCallable, which receives this DAO and the row; true
        // asks CoroutinesRoom to run it inside a transaction.
        CoroutinesRoom.execute(database, true, InsertSuciCallable(this, suciData))
    }

    override suspend fun update(suciData: SuciData) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            override fun call(): Unit {
                // The change is kept only if handle returns normally; if it throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls the
                // change back.
                database.beginTransaction()
                try {
                    updateAdapter.handle(suciData)
                    database.setTransactionSuccessful()
                    return Unit
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    /**
     * Returns null when no row has this time. When several rows match, ORDER BY id DESC makes
     * moveToFirst pick the one with the largest id, so ids 3 and 7 both at time 100 give id 7.
     */
    override fun findByTime(time: Long): SuciData? {
        val _sql = "SELECT * FROM SuciData WHERE time = ? ORDER BY id DESC"
        // Pooled statement with one bind slot, released in the finally block so the pool can reuse
        // it.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, time)
        // Room throws here when this blocking read is called from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val _cursor = DBUtil.query(database, _statement, false, null)
        try {
            // Indexes are found by column name, so the column order in the table does not matter;
            // a missing column throws IllegalArgumentException.
            val _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
            val _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
            val _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
            val _cursorIndexOfImgType = CursorUtil.getColumnIndexOrThrow(_cursor, "imgType")
            val _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath")
            val _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor")
            val _cursorIndexOfShowStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate")
            val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            return if (_cursor.moveToFirst()) {
                val _tmpTime: Long
                _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                val _tmpTitle: String?
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                }
                val _tmpDate: String?
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate)
                }
                val _tmpImgType: Int
                _tmpImgType = _cursor.getInt(_cursorIndexOfImgType)
                val _tmpImgPath: String?
                if (_cursor.isNull(_cursorIndexOfImgPath)) {
                    _tmpImgPath = null
                } else {
                    _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath)
                }
                val _tmpTextColor: Int
                _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor)
                val _tmpShowStartDate: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfShowStartDate)
                // startDate is stored as an integer: 0 gives false and any other value, such as 1,
                // gives true.
                _tmpShowStartDate = _tmp != 0
                // Because of the !! on title, date and imgPath, a NULL in any of those columns
                // throws NullPointerException instead of returning a row.
                val _result = SuciData(
                    _tmpTime,
                    _tmpTitle!!,
                    _tmpDate!!,
                    _tmpImgType,
                    _tmpImgPath!!,
                    _tmpTextColor,
                    _tmpShowStartDate
                )
                // id is not a constructor parameter, so it is copied onto the object afterwards.
                _result.id = _cursor.getLong(_cursorIndexOfId)
                _result
            } else {
                null
            }
        } finally {
            // Runs on the found path, on the empty path and when mapping throws; the cursor is
            // closed before the statement goes back to the pool.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The query does not run here. The LiveData runs the callable when it becomes active and again
     * after each invalidation of SuciData, so observers get the whole list with the largest id
     * first.
     */
    override fun loadAllSuciData(): LiveData<List<SuciData>> {
        val _sql = "SELECT * FROM SuciData ORDER BY id DESC"
        // Acquired once and shared by every run of the callable below, so it is not released after
        // each query.
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        return database.invalidationTracker.createLiveData(
            arrayOf("SuciData"),
            false,
            object : Callable<List<SuciData>> {
                override fun call(): List<SuciData>? {
                    val _cursor = DBUtil.query(database, _statement, false, null)
                    try {
                        val _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time")
                        val _cursorIndexOfTitle =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "title")
                        val _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date")
                        val _cursorIndexOfImgType =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "imgType")
                        val _cursorIndexOfImgPath =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath")
                        val _cursorIndexOfTextColor =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "textColor")
                        val _cursorIndexOfShowStartDate =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "startDate")
                        val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                        // Sized to the row count up front; an empty table yields an empty list,
                        // not null.
                        val _result = ArrayList<SuciData>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: SuciData
                            val _tmpTime: Long
                            _tmpTime = _cursor.getLong(_cursorIndexOfTime)
                            val _tmpTitle: String?
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                            }
                            val _tmpDate: String?
                            if (_cursor.isNull(_cursorIndexOfDate)) {
                                _tmpDate = null
                            } else {
                                _tmpDate = _cursor.getString(_cursorIndexOfDate)
                            }
                            val _tmpImgType: Int
                            _tmpImgType = _cursor.getInt(_cursorIndexOfImgType)
                            val _tmpImgPath: String?
                            if (_cursor.isNull(_cursorIndexOfImgPath)) {
                                _tmpImgPath = null
                            } else {
                                _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath)
                            }
                            val _tmpTextColor: Int
                            _tmpTextColor = _cursor.getInt(_cursorIndexOfTextColor)
                            val _tmpShowStartDate: Boolean
                            val _tmp: Int
                            _tmp = _cursor.getInt(_cursorIndexOfShowStartDate)
                            _tmpShowStartDate = _tmp != 0
                            // The same NULL rule as in findByTime applies: a NULL title, date or
                            // imgPath throws during mapping.
                            _item = SuciData(
                                _tmpTime,
                                _tmpTitle!!,
                                _tmpDate!!,
                                _tmpImgType,
                                _tmpImgPath!!,
                                _tmpTextColor,
                                _tmpShowStartDate
                            )
                            _item.id = _cursor.getLong(_cursorIndexOfId)
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // The shared statement goes back to the pool only when this callable is garbage
                // collected, since no earlier point knows that the LiveData will not query again.
                protected fun finalize() {
                    _statement.release()
                }
            })
    }

}
