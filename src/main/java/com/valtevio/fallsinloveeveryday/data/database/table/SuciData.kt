/*
 * Room entity for the SuciData table; every column has a default, so an empty construction gives
 * imgType and textColor 1.
 */
package com.valtevio.fallsinloveeveryday.data.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "SuciData")
data class SuciData(
    var time: Long = 0,
    var title: String = "",
    var date: String = "",
    var imgType: Int = 1,
    var imgPath: String = "",
    var textColor: Int = 1,
    var startDate: Boolean = false
) : Serializable {
    /**
     * As a body property, id is ignored by equals and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
