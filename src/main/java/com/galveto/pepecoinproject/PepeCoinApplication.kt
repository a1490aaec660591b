/*
 * Builds the Dagger component once when the process starts and keeps it in appComponent, where
 * tests read the MoveRepository.
 */
package com.galveto.pepecoinproject

import android.app.Application
import com.galveto.pepecoinproject.di.AppComponent
import com.galveto.pepecoinproject.di.DaggerAppComponent

class PepeCoinApplication : Application() {
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.factory().create(this)
    }
}
