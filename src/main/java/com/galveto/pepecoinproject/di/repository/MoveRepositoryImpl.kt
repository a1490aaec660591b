/*
 * Forwards repository calls to the Room DAO, launching writes on the IO dispatcher and running
 * reads directly.
 */
package com.galveto.pepecoinproject.di.repository

import com.galveto.pepecoinproject.room.MoveCount
import com.galveto.pepecoinproject.room.MoveCountDatabase
import com.galveto.pepecoinproject.room.MoveRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoveRepositoryImpl @Inject constructor(
    var moveCountDatabase: MoveCountDatabase
) :
    MoveRepository {

    /**
     * Returns before the row is written; insert and update calls each run in their own coroutine,
     * so their order is not guaranteed.
     */
    override fun insert(moveCount: MoveCount) {
        CoroutineScope(Dispatchers.IO).launch {
            moveCountDatabase.moveDao().insert(moveCount)
        }
    }

    override fun update(moveCount: MoveCount) {
        CoroutineScope(Dispatchers.IO).launch {
            moveCountDatabase.moveDao().update(moveCount)
        }
    }

    override fun getEverythingLive() = moveCountDatabase.moveDao().getEverythingLive()

    /**
     * Runs on the caller's thread, and Room rejects this on the main thread because the builder
     * does not allow main-thread queries.
     */
    override fun getEverything() = moveCountDatabase.moveDao().getEverything()
}
