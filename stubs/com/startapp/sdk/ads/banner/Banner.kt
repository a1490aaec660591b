// Stand-in for the StartApp SDK's banner (an ad service, not served by any registry here): a plain empty view.
package com.startapp.sdk.ads.banner

import android.content.Context
import android.view.View

class Banner(context: Context) : View(context)
