/*
 * Contract for writing MoveCount rows and reading them as a stream or as a snapshot.
 */
package com.galveto.pepecoinproject.room

import kotlinx.coroutines.flow.Flow

interface MoveRepository {
    fun insert(moveCount: MoveCount)
    fun update(moveCount: MoveCount)
    fun getEverythingLive(): Flow<MoveCount>
    fun getEverything(): List<MoveCount>
}
