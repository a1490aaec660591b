/*
 * Defines the fixed route strings the navigation graph uses to identify screens.
 */
package com.galveto.pepecoinproject.ui.navigation

sealed class Routes(val route :String)
{
        object IntroScreen : Routes("Intro")
        object HomeScreen : Routes("Home")
        object WithdrawScreen : Routes("Withdraw")
}
