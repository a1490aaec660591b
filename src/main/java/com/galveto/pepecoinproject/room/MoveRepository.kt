package com.galveto.pepecoinproject.room

import kotlinx.coroutines.flow.Flow

interface MoveRepository {
    fun insert(miningCount: MoveCount)
    fun update(miningCount: MoveCount)
    fun getEverythingLive(): Flow<MoveCount>
    fun getEverything(): List<MoveCount>
}
