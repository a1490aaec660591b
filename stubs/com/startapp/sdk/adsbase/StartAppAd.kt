// Stand-in for the StartApp SDK's ads (an ad service, not served by any registry here).
// There is no ad network here, so no ad is ever received and none is shown.
package com.startapp.sdk.adsbase

import android.content.Context
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

open class Ad

class StartAppAd(context: Context) : Ad() {
    enum class AdMode { REWARDED_VIDEO }

    /**
     * Always fails at once, unlike the SDK, which loads an ad over the network.
     */
    fun loadAd(mode: AdMode, listener: AdEventListener) {
        listener.onFailedToReceiveAd(this)
    }

    fun showAd() = false
}
