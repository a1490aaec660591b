/*
 * Room database holding only the MoveCount table; changing it needs a version bump and a
 * migration.
 */
package com.galveto.pepecoinproject.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [MoveCount::class], version = 1, exportSchema = false
)
abstract class MoveCountDatabase : RoomDatabase() {
    abstract fun moveDao(): MoveCountDao
}
