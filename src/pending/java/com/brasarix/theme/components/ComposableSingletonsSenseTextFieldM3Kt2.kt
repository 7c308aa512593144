/*
 * Holds one composable lambda that lays out a vertically scrolling column of four labelled rows,
 * each pairing a fixed-width caption with a SenseTextFieldM3. Every row keeps its own remembered
 * string, passes it in as value and writes edits back through onValueChange. The rows differ only
 * in their starting text, the enabled flag, isError and the helper text, and they share no state.
 */
package com.brasarix.theme.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brasarix.theme.SenseMaterialTheme

/**
 * lambda2 is created once, when the object is initialised. The text state lives inside the
 * lambda's remember calls, so each place that composes it gets its own copies.
 */
internal object ComposableSingletonsSenseTextFieldM3Kt2 {

    // Shows the text field in its default, filled, disabled and error states.
    @JvmField
    val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(
                    state = rememberScrollState()
                )
        ) {
            // The Row centres its children vertically, and the field's 28 dp bottom padding counts
            // toward its height. So the caption is centred against the field plus that padding,
            // not against the input box alone.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Starts empty, so this row shows the field with no entered text. remember keeps
                // typed text across recompositions, but the text is lost once this lambda leaves
                // the composition.
                var neutralState by remember { mutableStateOf("") }
                // The caption is 56 dp wide with 8 dp of end padding, so each field starts 64 dp
                // from the row's left edge and the four fields line up.
                Text(
                    text = "Default",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .width(56.dp),
                    style = SenseMaterialTheme.typography.body.body,
                    textAlign = TextAlign.Center
                )
                // The field shows whatever value it is given, so without the write-back in
                // onValueChange typed characters would not appear.
                SenseTextFieldM3(
                    value = neutralState,
                    onValueChange = { neutralState = it },
                    modifier = Modifier.padding(bottom = 28.dp),
                    label = "Label",
                    helperText = "Helper text goes here"
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Seeded with "Text" so the field starts out holding text.
                var activeState by remember { mutableStateOf("Text") }
                Text(
                    text = "Filled",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .width(56.dp),
                    style = SenseMaterialTheme.typography.body.body,
                    textAlign = TextAlign.Center
                )
                SenseTextFieldM3(
                    value = activeState,
                    onValueChange = { activeState = it },
                    modifier = Modifier.padding(bottom = 28.dp),
                    label = "Label",
                    helperText = "Helper text goes here"
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                var disabledState by remember { mutableStateOf("Text") }
                Text(
                    text = "Disable",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .width(56.dp),
                    style = SenseMaterialTheme.typography.body.body,
                    textAlign = TextAlign.Center
                )
                // enabled = false is the only difference from the filled row. onValueChange is
                // still wired, so whether edits are blocked depends on SenseTextFieldM3 itself.
                SenseTextFieldM3(
                    value = disabledState,
                    onValueChange = { disabledState = it },
                    modifier = Modifier.padding(bottom = 28.dp),
                    label = "Label",
                    helperText = "Helper text goes here",
                    enabled = false
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                var errorState by remember { mutableStateOf("Text") }
                Text(
                    text = "Error",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .width(56.dp),
                    style = SenseMaterialTheme.typography.body.body,
                    textAlign = TextAlign.Center
                )
                // isError is a fixed true, not derived from the text, so the field keeps its error
                // look whatever is typed. The helper text is replaced with an error message.
                SenseTextFieldM3(
                    value = errorState,
                    onValueChange = { errorState = it },
                    modifier = Modifier.padding(bottom = 28.dp),
                    label = "Label",
                    isError = true,
                    helperText = "Error text goes here"
                )
            }
        }
    }
}
