/*
 * Hosts the Compose UI: on creation it sets the content to MainNavigation, passing a remembered
 * nav controller and the application object.
 */
package com.galveto.pepecoinproject

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.galveto.pepecoinproject.ui.navigation.MainNavigation

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MainNavigation(rememberNavController(), application)
        }
    }
}
