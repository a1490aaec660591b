/*
 * Checks that ScrollBar's ball follows a horizontal drag, using whether a touch is consumed as the
 * test of where the ball sits. ScrollBar is set as the content of a plain ComponentActivity, and
 * touches in dp are converted to pixels and dispatched to its view.
 */
package com.galveto.pepecoinproject

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.galveto.pepecoinproject.ui.components.ScrollBar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScrollBarTest {
    @Test
    fun dragMovesTheBall() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ScrollBar() }
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val dp = activity.resources.displayMetrics.density
        // Sends a touch at (x dp, 25 dp): below the 10 dp bar, within the 40 dp ball's height
        fun touch(action: Int, x: Float): Boolean {
            // Down time 0; y stays at 25 dp for every touch.
            val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x * dp, 25 * dp, 0)
            // Idles after each event so recomposition runs before the next touch.
            return view.dispatchTouchEvent(event).also { shadowOf(Looper.getMainLooper()).idle() }
        }
        // Reports whether DOWN was consumed, then releases so the next touch starts fresh.
        fun caught(x: Float) = touch(MotionEvent.ACTION_DOWN, x).also { touch(MotionEvent.ACTION_UP, x) }

        // At first the ball covers 20 dp but not 70 dp.
        assertTrue(caught(20f))
        assertFalse(caught(70f))
        // Drags from 20 to 120 dp in 10 dp steps.
        touch(MotionEvent.ACTION_DOWN, 20f)
        for (x in 30..120 step 10) touch(MotionEvent.ACTION_MOVE, x.toFloat())
        touch(MotionEvent.ACTION_UP, 120f)
        // Afterwards 20 dp is empty and the ball covers 70 dp.
        assertFalse(caught(20f))
        assertTrue(caught(70f))
    }
}
