/*
 * Declares Room access to the SuciData table: suspend insert and update of whole rows, a blocking
 * lookup by time, and a LiveData list with the highest id first.
 */
package app.suci.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.valtevio.fallsinloveeveryday.data.database.table.SuciData

@Dao
interface SuciDataDao {
    @Insert
    suspend fun insert(suciData: SuciData)

    @Update
    suspend fun update(suciData: SuciData)

    /**
     * When several rows share a time, the one with the highest id comes first; no match gives
     * null.
     */
    @Query("SELECT * FROM SuciData WHERE time = :time ORDER BY id DESC")
    fun findByTime(time: Long): SuciData?

    @Query("SELECT * FROM SuciData ORDER BY id DESC")
    fun loadAllSuciData(): LiveData<List<SuciData>>
}
