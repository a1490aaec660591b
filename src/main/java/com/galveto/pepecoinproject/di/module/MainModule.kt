/*
 * Tells Dagger to satisfy every MoveRepository request with MoveRepositoryImpl.
 */
package com.galveto.pepecoinproject.di.module

import com.galveto.pepecoinproject.di.repository.MoveRepositoryImpl
import com.galveto.pepecoinproject.room.MoveRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class MainModule {
    /**
     * Singleton scope means one shared repository instance per scoped component.
     */
    @Binds
    @Singleton
    abstract fun bindMoveRepository(moveRepositoryImpl: MoveRepositoryImpl): MoveRepository
}
