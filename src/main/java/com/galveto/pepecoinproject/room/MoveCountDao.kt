/*
 * Declares the Room queries and writes for the MoveCount table.
 */
package com.galveto.pepecoinproject.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface MoveCountDao {
    /**
     * A row whose key already exists is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(count: MoveCount)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(count: MoveCount)

    /**
     * The Flow re-emits whenever the table changes.
     */
    @Query("SELECT * FROM MOVECOUNT")
    fun getEverythingLive(): Flow<MoveCount>

    @Query("SELECT * FROM MOVECOUNT")
    fun getEverything(): List<MoveCount>
}
