/*
 * Room row for one stored move string, keyed by an integer.
 */
package com.galveto.pepecoinproject.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MoveCount(
    @PrimaryKey val key: Int, @ColumnInfo(name = "moves")
    val moves: String
)
