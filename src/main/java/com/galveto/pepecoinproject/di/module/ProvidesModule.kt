/*
 * Builds the Room database named MovesDB once and hands it to Dagger.
 */
package com.galveto.pepecoinproject.di.module

import android.app.Application
import androidx.room.Room
import com.galveto.pepecoinproject.room.MoveCountDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ProvidesModule {
    /**
     * The graph must supply an Application, and singleton scope keeps one open database.
     */
    @Provides
    @Singleton
    fun provideRoomDB(context: Application): MoveCountDatabase =
        Room.databaseBuilder(context, MoveCountDatabase::class.java, "MovesDB").build()
}
