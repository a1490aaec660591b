/*
 * Shows a ball image that the user can drag sideways along a thin raised bar. A single remembered
 * float holds the ball's horizontal offset in pixels; drag callbacks add to it and the ball's
 * offset modifier reads it back.
 */
package com.galveto.pepecoinproject.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.galveto.pepecoinproject.R

import kotlin.math.roundToInt

@Composable
fun ScrollBar() {
    // Holds the ball's x offset in pixels from the left edge; it starts at 0 and adds every drag
    // delta with no limit, so the ball can be dragged past either end of the bar.
    var offset by remember { mutableStateOf(0f) }

    // Both children are aligned to the top-left corner and stacked, so the bar is drawn over the
    // top edge of the ball; a later child in a Box is drawn above the earlier one.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Ball
        Image(
            modifier = Modifier
                .width(40.dp)
                .height(40.dp)
                .offset { IntOffset(offset.roundToInt(), 0) }
                .draggable(
                    state = rememberDraggableState { delta ->
                        offset += delta
                    },
                    orientation = Orientation.Horizontal
                ),
            painter = painterResource(id = R.drawable.tennis_ball),
            contentDescription = null,
        )

        // Scrollbar
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .padding(start = 5.dp, end = 5.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 5.dp
            )
        ) { }
    }
}
