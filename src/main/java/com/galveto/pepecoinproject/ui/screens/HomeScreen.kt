/*
 * Draws a home screen where two arrow buttons move a Pepe image and a food image across a row, and
 * each tap counts as one move. The move count is a Float kept in Compose state and copied into
 * SharedPreferences, so it is still there after a restart. A tap updates the state and then writes
 * the new value to disk at once. Pepe's direction changes on the tap itself. The food's direction
 * changes 800 ms later through a Handler, always to the side Pepe just left, and two animated
 * offsets feed these directions to the draggable components. The screen also starts mobile ads,
 * shows a banner, and shows a rewarded video as soon as one loads.
 */
package com.galveto.pepecoinproject.ui.screens

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.google.android.gms.ads.MobileAds
import com.galveto.pepecoinproject.R
import com.galveto.pepecoinproject.ui.components.BannerAds
import com.galveto.pepecoinproject.ui.components.DraggablePepe
import com.galveto.pepecoinproject.ui.components.DraggablePepeFood
import com.galveto.pepecoinproject.utility.MoveEnum
import com.galveto.pepecoinproject.utility.Util
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

@Composable
fun HomeScreen(navController: NavHostController) {
    // Pepe starts LEFT and the food starts RIGHT, so on the first draw they sit at opposite ends:
    // Pepe at 5 dp and the food at 300 dp.
    val currentDirection = remember { mutableStateOf(MoveEnum.LEFT) }
    val currentDirectionFood = remember { mutableStateOf(MoveEnum.RIGHT) }

    // The offset animates toward its new target whenever the direction state changes. Tapping
    // Right moves the target from 5 dp to 300 dp, and each value in between recomposes
    // DraggablePepe.
    val pepeOffset =
        animateDpAsState(targetValue = if (currentDirection.value == MoveEnum.LEFT) 5.dp else 300.dp)
    // The mapping is the reverse of Pepe's, since RIGHT means 300 dp here. After a Right tap Pepe
    // ends at 300 dp and the food, set LEFT 800 ms later, ends at 5 dp, so the two swap ends.
    val foodOffset =
        animateDpAsState(targetValue = if (currentDirectionFood.value == MoveEnum.RIGHT) 300.dp else 5.dp)

    val context = LocalContext.current
    // This app-private preferences file holds the running move count under the key "movesCount".
    val mSettings: SharedPreferences =
        context.getSharedPreferences("firstOpenPreference", Context.MODE_PRIVATE)

    // The stored value is read only when remember first runs, and a missing key gives 0f. After
    // that, taps change the state and write it back, so the screen and the file stay equal.
    var movesCount by remember { mutableStateOf(mSettings.getFloat("movesCount", 0f)) }

    // The completion callback is empty, so nothing on this screen waits for ads initialisation to
    // finish.
    MobileAds.initialize(context) {

    }

    // The ad listener below calls showAd on this same instance, so the ad that loads is the one
    // that is shown.
    val startAppAd = StartAppAd(context)


    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        //Use this to load the Ads
        LaunchedEffect(Unit) { startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, object : AdEventListener {
            // LaunchedEffect is keyed on Unit, so the load is requested once each time this screen
            // enters composition, and a received video is shown right away.
            override fun onReceiveAd(ad: Ad) {
                startAppAd.showAd() // show the ad after load successfully
            }

            override fun onFailedToReceiveAd(ad: Ad) {
                // no ad received: nothing to show
            }

        }) }
        Column {
            // The banner sits at the top of the column, above the counter and the play area.
            BannerAds()

            Box(modifier = Modifier.fillMaxSize())
            {

                Column {
                    Text(
                        text = "Total moves",
                        modifier = Modifier.padding(start = 30.dp, top = 20.dp, end = 0.dp),
                        color = Color.Black,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Util.quickFonts,
                    )

                    Row(
                        modifier = Modifier.padding(start = 30.dp, top = 5.dp, end = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(2.dp)
                    ) {

                        // movesCount is a Float, so it prints with a decimal part; twelve taps
                        // show "12.0".
                        Text(
                            text = movesCount.toString(),
                            color = Color.Black,
                            fontSize = 40.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = Util.quickFonts,
                        )
                        // This rate is a fixed string and is not worked out from the taps.
                        Text(
                            text = "moves: 0.0/second",
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontStyle = FontStyle.Normal,
                            fontWeight = FontWeight.Bold,
                            fontFamily = Util.quickFonts,
                        )
                    }
                    Text(
                        text = "Feed pepe to earn pepe",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        color = Color.Black,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = Util.quickFonts,
                        textAlign = TextAlign.Center
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.SpaceAround,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Both draggable components share this Box and are drawn in order, so
                        // where they overlap Pepe is drawn on top of the food.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 30.dp, end = 10.dp)
                        ) {

                            DraggablePepeFood(offset = foodOffset.value)
                            DraggablePepe(offset = pepeOffset.value)
                        }


                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Left tap: Pepe goes left at once, the count goes up and is saved,
                            // and the food is sent right after a delay.
                            ArrowWithWord(word = "Left") {
                                Image(
                                    painter = painterResource(id = R.drawable.left_arrow),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clickable {
                                            // The direction is set before the count changes, so
                                            // Pepe's animation starts in the same frame as the
                                            // tap.
                                            currentDirection.value = MoveEnum.LEFT
                                            // Getting an editor
                                            val editor = mSettings.edit()

                                            // Setting preferences
                                            movesCount = movesCount + 1f
                                            // A Float holds every whole number only up to
                                            // 16,777,216; above that, adding 1f no longer changes
                                            // the value. commit writes the file on the click
                                            // thread before it returns, and its Boolean result is
                                            // not used.
                                            editor.putFloat("movesCount", movesCount)

                                            // Applying the changes to the file
                                            editor.commit()

                                            // Send the food back after a short delay
                                            Handler().postDelayed({
                                                // Each tap posts its own callback, so quick taps
                                                // queue several of them, and the one posted last
                                                // sets the food's final side 800 ms after it was
                                                // posted.
                                                currentDirectionFood.value = MoveEnum.RIGHT
                                            }, 800)
                                        }
                                )
                            }

                            // This is the mirror of the Left arrow. Pepe goes right and the food
                            // is later sent left.
                            ArrowWithWord(word = "Right") {
                                Image(
                                    painter = painterResource(id = R.drawable.right_arrow),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clickable {
                                            currentDirection.value = MoveEnum.RIGHT

                                            // The steps match the Left handler: get an editor, add
                                            // one to the count, save it with commit.
                                            val editor = mSettings.edit()

                                            // Setting preferences
                                            movesCount = movesCount + 1f
                                            editor.putFloat("movesCount", movesCount)

                                            // Applying the changes to the file
                                            editor.commit()

                                            Handler().postDelayed({
                                                // The food moves to the 5 dp end after Pepe has
                                                // moved to 300 dp, so the two end up at opposite
                                                // sides.
                                                currentDirectionFood.value = MoveEnum.LEFT
                                            }, 800)
                                        }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}

// An arrow with its word drawn on it, taking an equal share of the row
@Composable
private fun RowScope.ArrowWithWord(word: String, arrow: @Composable () -> Unit) {
    // Each arrow is 120 dp tall, while weight(1f) splits the row's width evenly between the two
    // arrows.
    Box(
        modifier = Modifier
            .size(120.dp)
            .weight(1f),
        contentAlignment = Alignment.Center
    ) {
        // The image is drawn first and the word second, so the word appears on top of the arrow,
        // both centred by contentAlignment.
        arrow()
        Text(
            text = word,
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Util.quickFonts,
        )
    }
}
