/*
 * Embeds the SDK's Banner view at full width in Compose, with 5dp of vertical padding.
 */
package com.galveto.pepecoinproject.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.startapp.sdk.ads.banner.Banner

@Composable
fun BannerAds() {
    // No update block is given, so the Banner is built once and left unchanged across
    // recompositions.
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 5.dp,
                end = 0.dp,
                bottom = 5.dp
            ),
        factory = { context ->
           Banner(context)
        }
    )
}
