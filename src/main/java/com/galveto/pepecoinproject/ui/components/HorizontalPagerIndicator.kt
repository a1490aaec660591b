/*
 * Draws one small round dot for a pager indicator: green when it stands for the current page and
 * gray otherwise; a caller places one dot per page.
 */
package com.galveto.pepecoinproject.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.galveto.pepecoinproject.ui.theme.PepeGreen

@Composable
fun HorizontalPagerIndicator(
    currentPage: Boolean
) {
    // Modifier order matters: padding comes first, so it is outer spacing, and each dot takes 17dp
    // (7dp plus 5dp on each side); background comes after clip, so the color fills only the
    // circle.
    Box(
        modifier = Modifier
            .padding(5.dp)
            .size(7.dp)
            .clip(CircleShape)
            .background(if (currentPage) PepeGreen else Color.Gray)
    )
}
