/*
 * Draws two images, a 100dp one and a 50dp one, each shifted horizontally by an offset the caller
 * supplies.
 */
package com.galveto.pepecoinproject.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galveto.pepecoinproject.R

@Composable
fun DraggablePepe(offset: Dp) {
    // absoluteOffset moves the drawing without changing the space it takes in layout, and it
    // ignores right-to-left layout direction, so a positive offset always moves the image right.
    Image(
        painter = painterResource(id = R.drawable.pepe4),
        contentDescription = null,
        modifier = Modifier
            .size(100.dp)
            .absoluteOffset(x = offset, y = 0.dp)
    )
}

@Composable
fun DraggablePepeFood(offset: Dp) {
    // A null contentDescription marks both images as decorative, so accessibility services skip
    // them.
    Image(
        painter = painterResource(id = R.drawable.bibimbap),
        contentDescription = null,
        modifier = Modifier
            .size(50.dp)
            .absoluteOffset(x = offset, y = 0.dp)
    )
}
