package com.galveto.pepecoinproject.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.galveto.pepecoinproject.utility.Util

/**
 * The index passed to introPage must lie within Util.listOfIntroImages, or indexing throws. Both
 * lambdas are vals on an object, so callers share one instance.
 */
internal object ComposableSingletons {
    // One intro page: the image at the given index of the intro image list
    val introPage: @Composable (Int) -> Unit = { index ->
        Image(painter = painterResource(Util.listOfIntroImages[index]), contentDescription = null)
    }

    // Content of the intro screen's continue button
    val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Continue")
    }
}
