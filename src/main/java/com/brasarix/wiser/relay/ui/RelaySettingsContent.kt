/*
 * Draws the relay setup settings form from a RelaySetupState and sends every user edit back out
 * through the given callbacks. While the state is loading, only a loading indicator shows.
 * Otherwise it shows channel A, then channel B when hasChannelB is set, then a Next button. Each
 * channel section holds a name field, a powerbox checkbox and initial-state controls. The name
 * field is a legacy SenseEditTextView hosted through AndroidView, and it keeps its own text once
 * created.
 */
package com.brasarix.wiser.relay.ui

import android.text.InputFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.PrimarySenseButton
import com.brasarix.theme.legacy.controls.SenseCheckbox
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import com.brasarix.theme.legacy.controls.SenseRadioButton
import com.brasarix.theme.legacy.view.SenseEditTextView
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModel
import com.brasarix.wiser.relay.viewModels.RelaySetupViewModel.RelaySwitch

@Composable
fun ColumnScope.RelaySettingsContent(
    state: RelaySetupViewModel.RelaySetupState,
    onChannelANameChanged: (String) -> Unit,
    onChannelAPowerboxCheckChanged: (Boolean) -> Unit,
    onChannelAInitialStateChanged: (Boolean) -> Unit,
    onChannelBNameChanged: (String) -> Unit,
    onChannelBPowerboxCheckChanged: (Boolean) -> Unit,
    onChannelBInitialStateChanged: (Boolean) -> Unit,
    onNextClicked: () -> Unit,
) {
    // While loading, no channel sections or Next button are drawn, so none of the callbacks can
    // fire.
    if (state.isLoading) {
        // Modifier.align with a horizontal alignment comes from ColumnScope, which is why this
        // function is declared as a ColumnScope extension.
        SenseLoadingBubbles(modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 40.dp))
    } else {
        //A
        RelayChannel(
            state.channelAName ?: "",
            stringResource(if (state.hasChannelB) R.string.channel_a_name else R.string.name),
            state.channelAOriginalName ?: "",
            onChannelANameChanged,
            onChannelAPowerboxCheckChanged,
            onChannelAInitialStateChanged,
            state.channelAStateOn,
            state.channelAIsPowerbox,
            state.channelAAuto,
            true
        )

        //B
        if (state.hasChannelB) {
            // This only adds 27dp of vertical space between the two channel sections.
            Spacer(Modifier.padding(top = 27.dp))
            // Channel B leaves shouldRequestFocus at its default of false, so only channel A opens
            // the keyboard when the form first appears.
            RelayChannel(
                state.channelBName ?: "",
                stringResource(R.string.channel_b_name),
                state.channelBOriginalName ?: "",
                onChannelBNameChanged,
                onChannelBPowerboxCheckChanged,
                onChannelBInitialStateChanged,
                state.channelBStateOn,
                state.channelBIsPowerbox,
                state.channelBAuto
            )
        }

        //Next Button
        PrimarySenseButton(
            onClick = onNextClicked,
            modifier = Modifier.padding(vertical = 40.dp).align(Alignment.CenterHorizontally),
            content = stringResource(R.string.next)
        )
    }
}

/**
 * Draws one channel's controls: a label, the name entry, the powerbox checkbox and the
 * initial-state section. Every displayed value is passed in, and each change is reported through a
 * callback instead of being stored here.
 */
@Composable
private fun RelayChannel(
    name: String,
    nameLabel: String,
    originalName: String,
    onNameChanged: (String) -> Unit,
    onPowerboxCheckChanged: (Boolean) -> Unit,
    onInitialStateChanged: (Boolean) -> Unit,
    isChannelOn: Boolean,
    isPowerbox: Boolean,
    channelSwitchState: RelaySwitch,
    shouldRequestFocus: Boolean = false
) {
    //RELAY CHANNEL NAME
    Text(text = nameLabel, style = SenseTheme.typography.paragraph.primary, modifier = Modifier.padding(top = 20.dp))

    //NAME HINT
    Text(text = stringResource(id = R.string.relay_name_desc), style = SenseTheme.typography.field.label)

    //NAME ENTRY
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = {
            SenseEditTextView(it).apply {
                // The hint is the original name, or empty when the state holds null, so an empty
                // field shows that name in grey.
                setHint(originalName)
                // These values are applied only in the factory, which runs when the view is
                // created. There is no update block, so later changes to name or originalName are
                // not pushed into the view.
                setText(name)
                onTextUpdateListener = (object : SenseEditTextView.OnTextUpdateListener {
                    override fun onTextUpdated(text: String) {
                        // Each update forwards the whole current text, not a difference, to the
                        // caller.
                        onNameChanged.invoke(text)
                    }
                })

                //Limit the text to 16 chars
                editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))

                // Only channel A passes true here, so the keyboard opens for that field alone.
                if (shouldRequestFocus) {
                    //Show keyboard
                    editText.showKeyboard(it, true)
                }
            }
        })

    //POWERBOX
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.powerbox_installation), style = SenseTheme.typography.paragraph.primary)
        // The checked value comes from the caller's state, and taps are reported through
        // onPowerboxCheckChanged.
        SenseCheckbox(checked = isPowerbox, onCheckedChange = onPowerboxCheckChanged)
    }
    Text(
        text = stringResource(R.string.powerbox_explanation),
        style = SenseTheme.typography.field.label,
        modifier = Modifier.padding(top = 8.dp)
    )

    //INITIAL STATE
    Text(
        text = stringResource(R.string.initial_state),
        style = SenseTheme.typography.paragraph.primary,
        modifier = Modifier.padding(top = 17.dp)
    )

    // AUTO offers an On/Off choice, ON shows a description only, and any other value shows nothing
    // below the heading.
    when (channelSwitchState) {
        RelaySwitch.AUTO -> {
            Text(
                text = stringResource(R.string.relay_initial_state_explanation),
                style = SenseTheme.typography.field.label,
                modifier = Modifier.padding(top = 5.dp)
            )

            //Turn on relay radio button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 25.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Both radio buttons are driven by the single isChannelOn flag, so exactly one
                // shows as selected. For example, true selects On and leaves Off unselected.
                SenseRadioButton(selected = isChannelOn, onClick = {
                    onInitialStateChanged.invoke(true)
                })
                Text(
                    text = stringResource(id = R.string.state_on),
                    style = SenseTheme.typography.paragraph.primary,
                    modifier = Modifier.padding(start = 4.dp)
                )
            }

            //Turn relay off radio button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // This is selected when isChannelOn is false. Clicking it reports false, even if
                // Off is already selected.
                SenseRadioButton(selected = !isChannelOn, onClick = {
                    onInitialStateChanged.invoke(false)
                })
                Text(
                    text = stringResource(id = R.string.state_off),
                    style = SenseTheme.typography.paragraph.primary,
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
        }
        // In ON mode no choice is offered here. onInitialStateChanged is never called and the text
        // only describes the fixed state.
        RelaySwitch.ON -> {
            Text(
                text = stringResource(R.string.initial_state_desc_on),
                style = SenseTheme.typography.paragraph.tertiary,
                modifier = Modifier.padding(top = 5.dp)
            )
        }
        else -> {
            //NO-OP
        }
    }
}
