/*
 * Presents the Flex Rewards welcome screen and starts the user into the intro flow. The fragment
 * sends a welcome-viewed analytics event via trackScreenView and renders IntroScreen. It wires Get
 * Started to a navigation action and the nav bar's back arrow to finishing the hosting activity.
 * IntroScreen holds no state: an orange scaffold with a back-only nav bar contains a
 * ConstraintLayout of an illustration, a headline, body text and a single-button bar. At widths of
 * at least 600dp the headline is joined onto one line and anchored on both sides.
 */
package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectWelcomeViewed
import com.brasarix.theme.fragments.ComposeFragmentM3

import androidx.compose.foundation.Image
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import com.brasarix.drawables.R as DrawablesR
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.color.white
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.components.SenseNavBarM3
import com.brasarix.theme.components.senseNavBarM3Colors
import com.brasarix.theme.components.button.ButtonBar
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.utils.singleLine

class FlexRewardsWelcomeFragment : ComposeFragmentM3() {
    /**
     * Each invocation sends one OhmConnectWelcomeViewed event through the dispatcher it is given.
     */
    override val trackScreenView: (SenseAnalyticsDispatcher) -> Unit = {
        it.triggerEvent(OhmConnectWelcomeViewed)
    }

    @Composable
    override fun BuildContent() {
        // The nav bar's back arrow finishes the activity instead of popping; activity is null once
        // the fragment is detached, and the call is then skipped.
        IntroScreen(
            getStartedClicked = {
                findNavController().navigate(FlexRewardsWelcomeFragmentDirections.toIntro())
            },
            onBackClicked = { activity?.finish() },
        )
    }
}

/**
 * A composable representation for the Flex Rewards Welcome screen.
 */
@Composable
fun IntroScreen(getStartedClicked: () -> Unit, onBackClicked: () -> Unit) {
    // The nav bar has an empty title and the same orange container as the scaffold, leaving only
    // the white back arrow visible.
    Scaffold(
        topBar = {
            SenseNavBarM3(
                action = SenseNavBarAction.BACK,
                onActionClicked = onBackClicked,
                title = "",
                colors = senseNavBarM3Colors(containerColor = senseOrange, navigationIconColor = white)
            )
        },
        containerColor = senseOrange
    ) {
        ConstraintLayout(Modifier.padding(it).fillMaxSize()) {
            val (house, title, body, button) = createRefs()
            val config = LocalConfiguration.current
            // Recomputed only when screenWidthDp changes; for example 600dp gives true and 599dp
            // gives false.
            val isTablet = remember(config.screenWidthDp) {
                config.screenWidthDp >= 600
            }

            Image(
                painter = painterResource(id = DrawablesR.drawable.icons_house_bulb_switch),
                contentDescription = null,
                modifier = Modifier.constrainAs(house) {
                    bottom.linkTo(parent.bottom)
                    // Bias 1 pushes the illustration to the end edge; it takes 80% of the layout
                    // height, and with FillHeight its width follows the image's aspect ratio.
                    linkTo(parent.start, parent.end, bias = 1F)
                    height = Dimension.percent(0.8F)
                },
                contentScale = ContentScale.FillHeight
            )

            // run returns the single-line version on tablets and the resource string unchanged
            // otherwise.
            Text(
                text = stringResource(R.string.unplug_save_earn)
                    .run { if (isTablet) singleLine() else this },
                modifier = Modifier.constrainAs(title) {
                    // Top and start are always anchored; the end is linked only on tablets, so on
                    // phones nothing bounds the headline's right side.
                    top.linkTo(parent.top, 18.dp)
                    start.linkTo(parent.start, 20.dp)
                    if (isTablet) {
                        end.linkTo(parent.end, 20.dp)
                    }
                },
                style = SenseMaterialTheme.typography.header.h1.copy(color = white, fontSize = 60.sp, lineHeight = 64.sp)
            )

            Text(
                text = stringResource(R.string.flex_hours_into_body),
                modifier = Modifier.constrainAs(body) {
                    // The body is anchored to the illustration: between house start plus 30dp and
                    // house end minus 25dp, pushed to the start, at 74% of the parent height, and
                    // capped at 250dp wide.
                    linkTo(house.start, house.end, startMargin = 30.dp, endMargin = 25.dp, bias = 0F)
                    linkTo(parent.top, parent.bottom, bias = 0.74F)
                    width = Dimension.fillToConstraints.atMost(250.dp)
                },
                style = SenseMaterialTheme.typography.body.bodySemibold.copy(color = white)
            )

            ButtonBar(
                primaryText = stringResource(R.string.get_started),
                primaryStyle = SenseButtonStyle.SecondaryInverted,
                primaryAction = getStartedClicked,
                modifier = Modifier.constrainAs(button) {
                    // Both sides are linked 20dp in, so the button fills that span up to 500dp and
                    // stays centered between the anchors once the cap applies; it sits 48dp above
                    // the bottom.
                    start.linkTo(parent.start, 20.dp)
                    end.linkTo(parent.end, 20.dp)
                    bottom.linkTo(parent.bottom, 48.dp)
                    width = Dimension.fillToConstraints.atMost(500.dp)
                }
            )
        }
    }
}

@Preview
@Composable
private fun IntroScreen_Preview() = SenseMaterialThemePreviewDefaults {
    // Preview with no-op callbacks so it renders without navigation.
    IntroScreen(getStartedClicked = {}, onBackClicked = {})
}
