/*
 * Shows the carbon intensity screen from a Hilt fragment that hosts a Compose tree. The fragment
 * collects CarbonIntensityViewModel's state and passes it, together with UsageViewModel, to
 * CarbonIntensityScreen. That screen chooses between a postal code prompt and a content column
 * holding a learn row, a carbon card and a fuel mix card. One-off view model events become
 * navigation calls or an error snackbar, and the snackbar's retry reloads data on both view
 * models. Callbacks are passed down as lambdas, so only the carbon card receives a view model
 * directly.
 */
package com.brasarix.androidclient.ui.dashboard.carbon

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.analytics.CarbonIntensityViewed
import com.brasarix.androidclient.ui.dashboard.usage.UsageViewModel
import com.brasarix.snackbar.SnackbarUtil
import com.brasarix.strings.R
import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.drawables.R as DrawablesR
import com.brasarix.models.FuelMix
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseLinkButton
import com.brasarix.theme.legacy.controls.SenseNavBarBackIconButton
import com.brasarix.theme.legacy.controls.SenseNavBar
import com.brasarix.theme.legacy.controls.SenseScaffold
import com.brasarix.theme.util.defaultMinWidth

/**
 * Both view models come from viewModels(), so they are scoped to this fragment. The snackbar retry
 * therefore reaches the same instances that the screen is drawing from.
 */
@AndroidEntryPoint
class CarbonIntensityFragment : Hilt_CarbonIntensityFragment() {

    /**
     * The lambda runs with the dispatcher as its receiver and triggers only the
     * CarbonIntensityViewed event.
     */
    override val trackScreenView: SenseAnalyticsDispatcher.() -> Unit = {
        triggerEvent(CarbonIntensityViewed)
    }

    private val carbonIntensityViewModel: CarbonIntensityViewModel by viewModels()
    /**
     * This view model drives the carbon card and its carbon data reload. The other view model
     * drives the postal code state, the fuel mix and navigation.
     */
    private val usageViewModel: UsageViewModel by viewModels()

    @Composable
    override fun BuildContent() {
        // By default collectAsStateWithLifecycle collects only while the lifecycle is at least
        // STARTED. Reading state.value below makes the screen recompose whenever the state
        // changes.
        val state = carbonIntensityViewModel.state.collectAsStateWithLifecycle()
        // Navigate forwards directions that are already built. OpenLearnUrl wraps its URL in this
        // fragment's own toLearn action, so the view model never builds that destination.
        carbonIntensityViewModel.events.CollectAndClear {
            when (it) {
                is CarbonIntensityViewModel.Event.Navigate -> findNavController().navigate(it.directions)
                CarbonIntensityViewModel.Event.NavigateBack -> findNavController().popBackStack()
                is CarbonIntensityViewModel.Event.OpenLearnUrl -> findNavController().navigate(
                    CarbonIntensityFragmentDirections.toLearn(
                        it.url
                    )
                )
                // This is the same snackbar the carbon card can raise through the
                // showErrorSnackbar callback.
                CarbonIntensityViewModel.Event.ShowErrorSnackbar -> showErrorSnackbar()
            }
        }
        // stringResource is composable, so the URL is resolved here and captured by the lambda.
        // The view model then receives a plain string rather than a resource id.
        val learnUrl = stringResource(R.string.url_learn_what_is_carbon_intensity)
        CarbonIntensityScreen(
            carbonState = state.value,
            model = usageViewModel,
            navigateBack = carbonIntensityViewModel::navigateBack,
            onEnterPostalCodeClick = carbonIntensityViewModel::onEnterPostalCodeClick,
            openCarbonIntensityLearn = {
                carbonIntensityViewModel.openLearnUrl(learnUrl)
            },
            showErrorSnackbar = ::showErrorSnackbar
        )
    }

    // Retrying reloads both the carbon data and the fuel mix.
    private fun showErrorSnackbar() {
        // requireView throws IllegalStateException if the fragment has no view. The events and
        // callbacks that call this come from the composed content.
        SnackbarUtil.Builder(requireView(), SnackbarUtil.Mode.Failed)
            .onRetryIndefinite {
                // The two reloads are separate calls with nothing returned or awaited between
                // them.
                usageViewModel.loadCarbonData()
                carbonIntensityViewModel.loadFuelMix()
            }
            .build()
    }
}

/**
 * This composable has no state of its own: everything arrives as the state value and callbacks. A
 * null model removes only the carbon card and leaves the rest of the content in place.
 */
@Composable
fun CarbonIntensityScreen(
    carbonState: CarbonIntensityViewModel.State,
    model: UsageViewModel?,
    navigateBack: () -> Unit,
    onEnterPostalCodeClick: () -> Unit,
    openCarbonIntensityLearn: () -> Unit,
    showErrorSnackbar: () -> Unit,
) {
    SenseScaffold(
        topBar = {
            SenseNavBar(
                title = stringResource(R.string.carbon_intensity),
                navigation = {
                    SenseNavBarBackIconButton(
                        contentDescription = stringResource(R.string.back),
                        onClick = navigateBack,
                    )
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(SenseTheme.colors.backgroundColor)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // NoPostalCode shows the prompt, and a FuelMixCard state shows the full content. Any
            // other state draws nothing inside the column, so only the nav bar remains visible.
            when (carbonState) {
                CarbonIntensityViewModel.State.NoPostalCode -> NoPostalCode(
                    onEnterPostalCodeClick,
                    openCarbonIntensityLearn,
                )

                is CarbonIntensityViewModel.State.FuelMixCard -> CarbonIntensityContent(
                    carbonState.fuelMixState,
                    model,
                    openCarbonIntensityLearn,
                    showErrorSnackbar,
                )

                else -> Unit
            }
        }
    }
}

@Composable
fun NoPostalCode(
    onEnterPostalCodeClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
) {
    // widthIn comes before fillMaxSize, so the column fills the space but never grows wider than
    // defaultMinWidth. The padding then insets the content by 50dp at the top and 40dp on each
    // side within that capped width.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .widthIn(max = defaultMinWidth)
            .fillMaxSize()
            .padding(top = 50.dp)
            .padding(horizontal = 40.dp),
    ) {
        // This image is shown at its natural size.
        Image(
            painter = painterResource(id = DrawablesR.drawable.device_icons_grid_gray),
            contentDescription = stringResource(R.string.grid),
        )
        Text(
            text = stringResource(R.string.carbon_intensity_empty_title),
            textAlign = TextAlign.Center,
            style = SenseTheme.typography.header.h2,
            modifier = Modifier.padding(top = 20.dp),
        )
        Text(
            text = stringResource(R.string.carbon_intensity_empty_subtext),
            textAlign = TextAlign.Center,
            style = SenseTheme.typography.paragraph.primary,
            modifier = Modifier.padding(top = 20.dp),
        )
        // Padding of 20dp on every side spaces the button from the subtext above it and from the
        // link button below it.
        PrimarySenseButton(
            content = stringResource(R.string.enter_postal_code),
            modifier = Modifier.padding(20.dp),
            onClick = onEnterPostalCodeClick,
        )
        SenseLinkButton(
            content = stringResource(R.string.learn_more),
            onClick = onLearnMoreClick,
        )
    }
}

@Composable
fun CarbonIntensityContent(
    fuelMixState: FuelMixState,
    model: UsageViewModel?,
    openCarbonIntensityLearn: () -> Unit,
    showErrorSnackbar: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier order matters here. The background is drawn before alpha, so only the icons and
        // text are faded to 70%. clickable comes before padding, so the whole padded row is the
        // tap target. The 15dp minimum height includes the 12dp vertical padding.
        Row(
            modifier = Modifier
                .background(color = SenseTheme.colors.containerBackground)
                .fillMaxWidth()
                .heightIn(min = 15.dp)
                .clickable(onClick = openCarbonIntensityLearn)
                .alpha(0.7f)
                .padding(vertical = 12.dp, horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both icons have a null content description because the text already names the row.
            // Color.Unspecified keeps each drawable's own colours.
            Icon(
                painter = painterResource(DrawablesR.drawable.icons_other_learn_gray),
                contentDescription = null,
                tint = Color.Unspecified,
            )
            Text(
                text = stringResource(R.string.what_is_carbon_intensity),
                modifier = Modifier.padding(start = 10.dp),
                style = SenseTheme.typography.paragraph.primary,
            )
            // The weighted spacer takes up all leftover width, which pushes the chevron to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(DrawablesR.drawable.ic_chevron_right),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
        // The card gets the snackbar callback so it can raise the fragment's retry snackbar. That
        // retry reloads the card's carbon data.
        model?.let {
            CarbonIntensityCardCompose(
                it,
                showErrorSnackbar,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth(),
            )
        }
        // The fuel mix card is always shown once this content is chosen. It receives the whole
        // state, including the isLoading flag.
        FuelMixCard(
            fuelMixState,
            modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 15.dp),
        )
    }
}

/**
 * Renders the fuel mix card alone at 412dp wide. The five sources have percentages 50+20+15+10+5 =
 * 100, and each production value equals its percentage. The region fields are left empty.
 */
@Preview(showBackground = true, widthDp = 412)
@Composable
fun CarbonIntensityScreen_FuelMix_Preview() {
    SenseThemePreviewDefaults {
        FuelMixCard(
            FuelMixState(
                isLoading = false,
                fuelMix = FuelMix(
                    region = "",
                    regionName = "",
                    dataTime = "",
                    regionCarbonIntensity = 123.45,
                    fuelSources = listOf(
                        FuelMix.FuelSource(production = 50.0, percentage = 50, icon = "renewable", name = "Renewable"),
                        FuelMix.FuelSource(production = 20.0, percentage = 20, icon = "hydro", name = "Hydro"),
                        FuelMix.FuelSource(production = 15.0, percentage = 15, icon = "nuclear", name = "Nuclear"),
                        FuelMix.FuelSource(production = 10.0, percentage = 10, icon = "natural_gas", name = "Natural gas"),
                        FuelMix.FuelSource(production = 5.0, percentage = 5, icon = "wind", name = "Wind"),
                    ),
                ),
            ),
            modifier = Modifier.padding(0.dp),
        )
    }
}

/**
 * Renders the empty state with callbacks that do nothing, so its buttons have no effect in the
 * preview.
 */
@Preview(showBackground = true, widthDp = 412)
@Composable
fun CarbonIntensityScreen_NoPostalCode_Preview() {
    SenseThemePreviewDefaults {
        NoPostalCode(
            onEnterPostalCodeClick = { /* Do nothing in preview */ },
            onLearnMoreClick = { /* Do nothing in preview */ },
        )
    }
}
