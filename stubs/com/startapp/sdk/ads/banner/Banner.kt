// Stand-in for the StartApp SDK's banner (an ad service, not served by any registry here): a plain empty layout.
package com.startapp.sdk.ads.banner

import android.content.Context
import android.widget.FrameLayout

/**
 * Shows nothing, unlike the SDK banner, which loads and displays ads.
 */
class Banner(context: Context) : FrameLayout(context)
