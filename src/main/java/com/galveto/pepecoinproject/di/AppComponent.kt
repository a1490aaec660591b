/*
 * Declares the singleton-scoped Dagger graph built from ProvidesModule and MainModule; its factory
 * binds the Application as an instance that modules can inject, and the graph exposes
 * MoveRepository.
 */
package com.galveto.pepecoinproject.di

import android.app.Application
import com.galveto.pepecoinproject.di.module.MainModule
import com.galveto.pepecoinproject.di.module.ProvidesModule
import com.galveto.pepecoinproject.room.MoveRepository
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ProvidesModule::class, MainModule::class])
interface AppComponent {
    fun moveRepository(): MoveRepository

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): AppComponent
    }
}
