/*
 * Hosts a banner-sized AdView inside Compose, padded 5dp above and below.
 */
package com.galveto.pepecoinproject.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun AdBanner() {
    // The factory runs only when the view is first created, so the ad is requested once, not on
    // every recomposition.
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 5.dp,
                end = 0.dp,
                bottom = 5.dp
            ), // Occupy the full width in the Compose UI tree
        factory = { context ->
            // Creates view
            AdView(context).apply {
                // Sets the ad size and ad unit ID
                setAdSize(AdSize.BANNER)
                adUnitId = "YOUR_AD_UNIT_ID"
                // The request uses only the default builder settings, with no extra options.
                loadAd(AdRequest.Builder().build())
            }
        }
    )
}
