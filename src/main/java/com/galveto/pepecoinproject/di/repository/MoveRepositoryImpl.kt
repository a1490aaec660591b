package com.galveto.pepecoinproject.di.repository

import com.galveto.pepecoinproject.room.MoveCount
import com.galveto.pepecoinproject.room.MoveCountDatabase
import com.galveto.pepecoinproject.room.MoveRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MoveRepositoryImpl @Inject constructor(
    var miningCountDatabase: MoveCountDatabase
) :
    MoveRepository {

    override fun insert(miningCount: MoveCount) {
        CoroutineScope(Dispatchers.IO).launch {
            miningCountDatabase.moveDao().insert(miningCount)
        }
    }

    override fun update(miningCount: MoveCount) {
        CoroutineScope(Dispatchers.IO).launch {
            miningCountDatabase.moveDao().update(miningCount)
        }
    }

    override fun getEverythingLive() = miningCountDatabase.moveDao().getEverythingLive()

    override fun getEverything() = miningCountDatabase.moveDao().getEverything()
}
