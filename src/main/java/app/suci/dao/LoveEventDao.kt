/*
 * Declares the Room data access contract for the LoveEvent table: suspend writes that insert or
 * delete whole rows or set one column by id, blocking lookups by name, and LiveData lists that
 * reload with the highest id first.
 */
package app.suci.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.valtevio.fallsinloveeveryday.data.database.table.LoveEvent

@Dao
interface LoveEventDao {
    @Insert
    suspend fun insert(loveEvent: LoveEvent)

    @Delete
    suspend fun delete(loveEvent: LoveEvent)

    @Query("UPDATE LoveEvent SET name = :name WHERE id = :id")
    suspend fun updateName(id: Long, name: String)

    @Query("UPDATE LoveEvent SET img = :imgPath WHERE id = :id")
    suspend fun updateImage(id: Long, imgPath: String)

    @Query("UPDATE LoveEvent SET time = :time WHERE id = :id")
    suspend fun updateTime(id: Long, time: String)

    /**
     * Calling with only an id stores true, written as 1.
     */
    @Query("UPDATE LoveEvent SET state = :state WHERE id = :id")
    suspend fun updateState(id: Long, state: Boolean = true)

    /**
     * The parameters come type first, then name, which is the reverse of their order in the SQL.
     */
    @Query("SELECT COUNT(*) FROM LoveEvent WHERE name =:name AND type =:type")
    fun countByNameAndType(type: Int, name: String): Int

    @Query("SELECT * FROM LoveEvent WHERE name =:name")
    fun findByName(name: String): LoveEvent?

    @Query("SELECT * FROM LoveEvent ORDER BY id DESC")
    fun loadAllLoveEvents(): LiveData<List<LoveEvent>>

    @Query("SELECT * FROM LoveEvent WHERE type = :type ORDER BY id DESC")
    fun loadLoveEventsByType(type: Int): LiveData<List<LoveEvent>>

}
