/*
 * Room entity for the LoveLog table: text content with a Long writeTime and a date string.
 */
package com.valtevio.fallsinloveeveryday.data.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "LoveLog")
data class LoveLog(
    var writeTime: Long = 0,
    var content: String = "",
    var date: String = "",
) : Serializable {
    /**
     * Zero until Room assigns a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
