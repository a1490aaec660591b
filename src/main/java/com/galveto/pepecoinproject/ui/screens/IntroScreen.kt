/*
 * Shows the intro screen: an ad banner, a title, a swipeable pager of intro images with page dots,
 * and a play button. The pager and the dot row share one pager state, so swiping moves the
 * highlighted dot. Pressing the button stores a true "first" flag in private shared preferences,
 * then navigates to the home route and clears the back stack.
 */
package com.galveto.pepecoinproject.ui.screens

import android.app.Application
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.galveto.pepecoinproject.ui.components.AdBanner
import com.galveto.pepecoinproject.ui.components.HorizontalPagerIndicator
import com.galveto.pepecoinproject.ui.navigation.Routes
import com.galveto.pepecoinproject.ui.theme.PepeGreen
import com.galveto.pepecoinproject.utility.Util

/**
 * The opt-in is needed because the pager APIs used below are marked experimental in the foundation
 * library.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IntroScreen(navController: NavHostController, application: Application) {
    // The state is remembered across recompositions, and its currentPage drives both the visible
    // page and which indicator is highlighted.
    val state = rememberPagerState()
    // A private preferences file whose "first" key is written by the play button below.
    val sharedPreferences =
        application.getSharedPreferences("firstOpenPreference", Context.MODE_PRIVATE)

    var isFirstTime: Boolean = sharedPreferences.getBoolean("first", false)

    // SpaceAround spreads the banner, title, pager block and button evenly down the white screen.
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceAround
    ) {
        AdBanner()
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceAround
        ) {
            Text(
                text = "\$Pepe Games", fontSize = 60.sp, fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Cursive
            )

        }
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceAround
        ) {
            // The page count is the size of Util.listOfIntroImages, and each page index is used as
            // a position in that list to get a drawable id. An empty list shows no pages and no
            // dots.
            HorizontalPager(
                pageCount = Util.listOfIntroImages.size,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp), state = state
            ) { index ->
                Image(
                    painter = painterResource(
                        id = Util.listOfIntroImages[index]
                    ),
                    contentDescription = "",
                    modifier = Modifier.height(300.dp),
                    alignment = Alignment.CenterStart,
                    contentScale = ContentScale.Fit
                )
            }
            Row(
                modifier = Modifier.padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // One dot is drawn per image. Only the dot whose index equals state.currentPage is
                // marked current; on the second page, index 1 is true and the rest are false.
                repeat(Util.listOfIntroImages.size) {
                    HorizontalPagerIndicator(currentPage = it == state.currentPage)
                }
            }
        }

        // commit writes the flag synchronously, so it is saved before navigation starts. Its
        // boolean result is ignored.
        Button(
            onClick = {
                val sharedEditor = sharedPreferences.edit()
                sharedEditor.putBoolean("first", true)
                sharedEditor.commit()

                navController.navigate(Routes.HomeScreen.route) {
                    // popUpTo(0) pops the whole back stack, so pressing back on the home screen
                    // does not return to this intro.
                    popUpTo(0)
                }

            }, modifier = Modifier
                .width(250.dp), colors = ButtonDefaults
                .buttonColors(PepeGreen)
        ) {
            Text(text = "Play Now !!", fontWeight = FontWeight.SemiBold, fontSize = 20.sp)
        }
    }

}
