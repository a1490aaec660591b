/*
 * Gets MoveRepository from the application's Dagger graph and checks that it inserts, reads and
 * updates a MoveCount row backed by the MovesDB database file.
 */
package com.galveto.pepecoinproject

import com.galveto.pepecoinproject.room.MoveCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoveRepositoryTest {
    @Test
    fun storesAndUpdatesMoveCount() = runBlocking(Dispatchers.IO) {
        // The cast relies on Robolectric creating PepeCoinApplication as the app's Application.
        val application = RuntimeEnvironment.getApplication() as PepeCoinApplication
        val repository = application.appComponent.moveRepository()
        // All waiting below is capped at ten seconds.
        withTimeout(10_000) {
            repository.insert(MoveCount(1, "5"))
            // Polls in 10 ms steps until the row is visible, so the test does not depend on insert
            // having finished when it returns.
            while (repository.getEverything().isEmpty()) delay(10)
            assertEquals(listOf(MoveCount(1, "5")), repository.getEverything())
            repository.update(MoveCount(1, "6"))
            // Waits on the live flow until it emits the updated row.
            assertEquals(MoveCount(1, "6"), repository.getEverythingLive().first { it.moves == "6" })
            assertEquals(listOf(MoveCount(1, "6")), repository.getEverything())
            assertTrue(application.getDatabasePath("MovesDB").exists())
        }
    }
}
