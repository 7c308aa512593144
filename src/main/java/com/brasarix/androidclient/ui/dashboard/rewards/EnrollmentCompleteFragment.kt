/*
 * Shows the confirmation screen reached after OhmConnect enrollment and routes the user onward
 * from it. The fragment sends a screen-view analytics event through its trackScreenView hook. It
 * then renders EnrollmentSuccessScreen from BuildContent and passes two callbacks: one finishes
 * the hosting activity, the other navigates to rewards management, while system back pops only
 * this destination. The screen holds no state of its own: an orange scaffold wraps a
 * ConstraintLayout with an illustration, a title, body text and a two-button bar. Title line
 * breaking, anchoring and alignment change when the screen is at least 600dp wide.
 */
package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectEnrollmentComplete
import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import com.brasarix.drawables.R as DrawablesR
import com.brasarix.strings.R as StringsR
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.color.senseOrange
import com.brasarix.theme.color.white
import com.brasarix.theme.components.button.ButtonBar
import com.brasarix.theme.components.button.SenseButtonStyle
import com.brasarix.theme.util.FigmaAndDevicesPreview
import com.brasarix.utils.singleLine

@AndroidEntryPoint
class EnrollmentCompleteFragment : Hilt_EnrollmentCompleteFragment() {
    /**
     * Each invocation sends one OhmConnectEnrollmentComplete event through the dispatcher it is
     * given.
     */
    override val trackScreenView: (SenseAnalyticsDispatcher) -> Unit = {
        it.triggerEvent(OhmConnectEnrollmentComplete)
    }

    @Composable
    override fun BuildContent() {
        // Back pops just this destination off the navigation stack, whereas Done closes the whole
        // activity.
        BackHandler { findNavController().popBackStack() }
        // activity is null once the fragment is detached, so a late Done click then finishes
        // nothing; the manage action passes false as the single argument of toRewardsManage.
        EnrollmentSuccessScreen(
            onDoneClicked = { activity?.finish() },
            onManageOhmConnectClicked = {
                findNavController().navigate(EnrollmentCompleteFragmentDirections.toRewardsManage(false))
            }
        )
    }
}

/**
 * Screen shown after the user has completed enrollment in OhmConnect.
 */
@Composable
fun EnrollmentSuccessScreen(
    onDoneClicked: () -> Unit,
    onManageOhmConnectClicked: () -> Unit
) {
    // topBar is empty, so no bar is drawn, but the scaffold's content padding is still applied to
    // the layout below.
    Scaffold(
        containerColor = senseOrange,
        topBar = {}
    ) { padding ->
      ConstraintLayout(
          Modifier
              .padding(padding)
              .fillMaxSize()
      ) {
          // Top margin separating the title from the top edge of the layout.
          val around = 60.dp
          val (house, title, body, button) = createRefs()
          // Reading LocalConfiguration recomposes on configuration changes such as rotation, and
          // remember recomputes isWide only when the dp width changes; for example 411dp gives
          // false and 800dp gives true.
          val configuration = LocalConfiguration.current
          // Wide layouts center the title on a single line
          val isWide = remember(configuration.screenWidthDp) { configuration.screenWidthDp >= 600 }
          Image(
              painter = painterResource(DrawablesR.drawable.icons_house_dollar),
              contentDescription = null,
              contentScale = ContentScale.FillHeight,
              modifier = Modifier.constrainAs(house) {
                  // The illustration rests on the bottom edge, is pushed to the start by bias 0
                  // and takes 80% of the layout height; FillHeight scales it to that height, so
                  // its width follows the image's aspect ratio.
                  bottom.linkTo(parent.bottom)
                  linkTo(parent.start, parent.end, bias = 0f)
                  height = Dimension.percent(0.8f)
              }
          )

          var titleText = stringResource(StringsR.string.youre_enrolled_with_ohmconnect)
          if (isWide) {
              // singleLine is applied only on wide screens; narrow screens show the resource text
              // unchanged.
              titleText = titleText.singleLine()
          }

          Text(
              text = titleText,
              modifier = Modifier.constrainAs(title) {
                  // The end is always pinned 20dp from the parent end, but the start is anchored
                  // only on wide screens, so narrow screens get an end-aligned title and wide
                  // screens a centered title spanning both margins.
                  top.linkTo(parent.top, around)
                  val margin = 20.dp
                  end.linkTo(parent.end, margin)
                  if (isWide) {
                      start.linkTo(parent.start, margin)
                  }
              },
              style = SenseMaterialTheme.typography.header.h1.copy(color = white),
              textAlign = if (isWide) {
                  TextAlign.Center
              } else {
                  TextAlign.End
              }
          )

          Text(
              text = stringResource(StringsR.string.youll_be_notified_to_save),
              modifier = Modifier.constrainAs(body) {
                  // The body is placed relative to the illustration rather than the parent:
                  // between house start plus 30dp and house end minus 88dp, pushed to the start,
                  // at 67% of the parent height, and never wider than 250dp.
                  linkTo(start = house.start, end = house.end, startMargin = 30.dp, endMargin = 88.dp, bias = 0f)
                  linkTo(top = parent.top, bottom = parent.bottom, bias = 0.67f)
                  width = Dimension.fillToConstraints.atMost(250.dp)
              },
              style = SenseMaterialTheme.typography.body.bodySemibold.copy(color = white)
          )

          // Done is the primary action in inverted secondary style; Manage OhmConnect is the
          // text-styled alternate action.
          ButtonBar(
              modifier = Modifier
                  .constrainAs(button) {
                      // Only the bottom is constrained, so the bar has no horizontal anchors in
                      // this layout.
                      bottom.linkTo(parent.bottom)
                  },
              primaryAction = {
                  onDoneClicked()
              },
              primaryText = stringResource(id = StringsR.string.done),
              primaryStyle = SenseButtonStyle.SecondaryInverted,
              alternateAction = {
                  onManageOhmConnectClicked()
              },
              alternateText = stringResource(id = StringsR.string.manage_ohmconnect),
              alternateStyle = SenseButtonStyle.Text,
          )
      }
    }

}


@FigmaAndDevicesPreview
@Composable
private fun EnrollmentSuccessScreen_Preview() {
    SenseMaterialThemePreviewDefaults {
        // No-op callbacks let the preview render without any navigation.
        EnrollmentSuccessScreen({}, {})
    }
}
