/*
 * Previews SensePasswordInput on the theme's container background inside a full-width column,
 * keeping its text in remembered state so that edits show up.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseTheme

@Suppress("ktlint")
internal object SensePasswordInputPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SenseTheme.colors.containerBackground),
        ) {
            // remember keeps this state across recompositions, and each onTextChange writes back
            // to it, which triggers recomposition with the new text.
            var setText by remember { mutableStateOf("Test") }
            // Starts false and is passed as passwordVisible.
            var setVisible by remember { mutableStateOf(false) }
            val text = setText
            val visible = setVisible
            // The label goes through the value parameter, the padding is 16dp horizontal and 8dp
            // vertical, and the trailing icon is the shared lambda3 instance.
            SensePasswordInput(
                text = text,
                onTextChange = {
                    setText = it
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        16.dp,
                        8.dp
                    ),
                value = "Label",
                trailingIcon = ComposableSingletons_SenseTextFieldKt.lambda3,
                passwordVisible = visible,
            )
        }
    }
}
