/*
 * Room entity for the LoveEvent table; only type lacks a default.
 */
package com.valtevio.fallsinloveeveryday.data.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "LoveEvent")
data class LoveEvent(
    var name: String = "",
    var img: String = "",
    var time: String = "",
    var state: Boolean = false,
    val type: Int,
    val deleteState: Boolean = false,
) : Serializable {
    /**
     * Outside the constructor, so equals and copy ignore id; zero lets Room generate it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
