/*
 * Holds shared UI resources: the three intro image drawables, and the Quicksand font family with
 * regular mapped to Normal weight and bold to Bold.
 */
package com.galveto.pepecoinproject.utility

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.galveto.pepecoinproject.R

object Util {
    val listOfIntroImages = listOf(R.drawable.intro1, R.drawable.intro2, R.drawable.intro3)

    val quickFonts = FontFamily(
        Font(R.font.quicksand_regular, FontWeight.Normal),
        Font(R.font.quicksand_bold, FontWeight.Bold)
    )
}
