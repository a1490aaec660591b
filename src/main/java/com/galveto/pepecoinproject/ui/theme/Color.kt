/*
 * Defines the app's green theme colour as an opaque ARGB value.
 */
package com.galveto.pepecoinproject.ui.theme

import androidx.compose.ui.graphics.Color

val PepeGreen = Color(0xFF4CAF50)
