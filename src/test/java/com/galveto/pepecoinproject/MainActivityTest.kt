/*
 * Runs the real MainActivity under Robolectric and checks the intro screen, the first-open flag,
 * the home screen's move counter and the food animation. The helpers walk the Compose semantics
 * tree to collect texts and clickable nodes. They click by invoking OnClick and then idling the
 * main looper so recomposition runs, and they find laid-out nodes by their pixel width to read
 * positions in dp. The file-level suppression lets the test reach Compose internals such as
 * LayoutNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galveto.pepecoinproject

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.google.android.gms.ads.AdView
import com.startapp.sdk.ads.banner.Banner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() drives the activity through create, start and resume, so the Compose content exists
     * before any test body runs.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Opened under the name the app uses, so tests can seed movesCount and read back first and
     * movesCount.
     */
    private val preferences = activity.getSharedPreferences("firstOpenPreference", Context.MODE_PRIVATE)

    /**
     * Depth-first search that returns the first view of the given type, or null when no view in
     * the hierarchy matches.
     */
    private fun <T> find(type: Class<T>, view: View = activity.window.decorView): T? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(type, it) }

    private fun composeView(): ViewRootForTest {
        // Idles first so any pending composition has run before the search.
        shadowOf(Looper.getMainLooper()).idle()
        return find(ViewRootForTest::class.java)!!
    }

    /**
     * Flattens the tree in pre-order, with each node listed before its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * A node without a Text property yields an empty list rather than null.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Uses the unmerged tree so each Text node reports its own text instead of folding it into a
     * clickable parent.
     */
    private fun screenTexts() = nodes(composeView().semanticsOwner.unmergedRootSemanticsNode).flatMap { texts(it) }

    // The clickable nodes on screen now, from left to right
    private fun clickables() = nodes(composeView().semanticsOwner.rootSemanticsNode)
        .filter { SemanticsActions.OnClick in it.config }.sortedBy { it.boundsInRoot.left }

    /**
     * Calls the click handler directly, then idles so state changes and recomposition complete
     * before the next assertion.
     */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * In the merged tree the button's label sits on the clickable node itself; single throws
     * unless exactly one clickable carries that text.
     */
    private fun playNow() = click(clickables().single { "Play Now !!" in texts(it) })

    // The laid-out nodes of the given width (Pepe 100 dp, the food 50 dp, the pager's dots 17 dp with their padding)
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodesOfWidth(widthDp: Int): List<LayoutNode> {
        // Forces measure and layout so widths and positions reflect the latest state.
        val view = composeView().apply { measureAndLayoutForTest() }
        fun all(node: LayoutNode): List<LayoutNode> = listOf(node) + node.children.flatMap { all(it) }
        val root = view.semanticsOwner.unmergedRootSemanticsNode.layoutInfo as LayoutNode
        // Compares pixel widths: at density 2.0, a 50 dp node must measure exactly 100 px.
        return all(root).filter { it.width == (widthDp * activity.resources.displayMetrics.density).toInt() }
    }

    // Where the node of the given width stands, in dp, after the given time has passed
    private fun xAfter(millis: Long, widthDp: Int): Float {
        // Advancing the looper clock lets animations progress by that much; 0 only runs pending
        // work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        // single fails unless exactly one node has that width.
        return nodesOfWidth(widthDp).single().coordinates.positionInRoot().x / activity.resources.displayMetrics.density
    }

    @Test
    fun startsOnIntroScreen() {
        val texts = screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("\$Pepe Games", "Play Now !!")))
        assertNotNull(find(AdView::class.java))
        // Three nodes 17 dp wide, one per intro image dot.
        assertEquals(3, nodesOfWidth(17).size)
    }

    @Test
    fun playNowStoresFirstOpenAndLeavesIntroBehind() {
        playNow()
        assertTrue(preferences.getBoolean("first", false))
        assertTrue("Total moves" in screenTexts())
        activity.onBackPressedDispatcher.onBackPressed()
        // Back finishes the activity, so the intro screen is not left on the back stack.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeScreenShowsStoredMovesAndAds() {
        // commit writes synchronously before playNow, so the home screen reads 5.
        preferences.edit().putFloat("movesCount", 5f).commit()
        playNow()
        val texts = screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Total moves", "5.0", "Feed pepe to earn pepe", "Left", "Right")))
        // Only the two arrows are clickable on the home screen.
        assertEquals(2, clickables().size)
        assertNotNull(find(Banner::class.java))
    }

    @Test
    fun arrowsCountMovesAndSendFoodAcross() {
        preferences.edit().putFloat("movesCount", 5f).commit()
        playNow()
        // Clicks the rightmost clickable: the count goes from 5 to 6, Pepe and the food jump past
        // 200 dp, and the food is back left of 100 dp after one second.
        click(clickables().last())
        assertEquals(6f, preferences.getFloat("movesCount", 0f))
        assertTrue("6.0" in screenTexts())
        assertTrue(xAfter(0, 100) > 200 && xAfter(0, 50) > 200)
        assertTrue(xAfter(1000, 50) < 100)
        // The leftmost arrow mirrors this: the count becomes 7, both nodes move left of 100 dp,
        // and the food crosses past 200 dp.
        click(clickables().first())
        assertEquals(7f, preferences.getFloat("movesCount", 0f))
        assertTrue("7.0" in screenTexts())
        assertTrue(xAfter(0, 100) < 100 && xAfter(0, 50) < 100)
        assertTrue(xAfter(1000, 50) > 200)
        // Two more left clicks still count even though Pepe is already on the left, taking the
        // total to 9.
        repeat(2) { click(clickables().first()) }
        assertEquals(9f, preferences.getFloat("movesCount", 0f))
        assertTrue("9.0" in screenTexts())
    }
}
