/*
 * Wires the navigation graph: a NavHost on the caller's controller maps the intro and home routes
 * to their screens, and both screens receive that controller to move between routes.
 */
package com.galveto.pepecoinproject.ui.navigation

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.galveto.pepecoinproject.ui.screens.HomeScreen
import com.galveto.pepecoinproject.ui.screens.IntroScreen

@Composable
fun MainNavigation(navController: NavHostController, application: Application)
{
        // The intro route is the start destination, so the intro screen is shown first; only that
        // screen also receives the Application.
        NavHost(navController = navController, startDestination = Routes.IntroScreen.route)
        {
                composable(route = Routes.IntroScreen.route)
                {
                        IntroScreen(navController,application)
                }
                composable(route = Routes.HomeScreen.route)
                {
                        HomeScreen(navController)
                }
        }
}
