/*
 * Shows an integer in a native EditText hosted in Compose, with the theme's primary colour as its
 * background and white bold text. The factory builds and styles the view once and attaches a text
 * listener. That listener cleans up leading zeros and empty input, then reports each parsed number
 * through the latest callback. The update block writes the parent's value back only when it
 * differs from what the text parses to, so the caret stays put while the user types.
 */
package com.brasarix.theme.composables

import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.doAfterTextChanged
import com.brasarix.drawables.R as DrawablesR
import com.brasarix.fonts.R as FontsR
import com.brasarix.theme.color.white
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.senseOrangeLightColors

@Suppress("LongMethod")
@Composable
public fun SenseMadLibNumberField(
    value: Int,
    onValueChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here so that the background drawable's tint and the Compose background use the
    // same primary colour.
    val tintColor = SenseTheme.colors.primary
    // The EditText is made once; its listener calls the callback of the latest composition.
    val currentOnValueChanged by rememberUpdatedState(onValueChanged)

    AndroidView(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(SenseTheme.colors.primary)
            .padding(horizontal = 10.dp)
            .testTag("senseMadLibField"),
        factory = remember(value, tintColor, onValueChanged) {
            { context: Context ->
                EditText(context).apply {
                    // Focusing selects the whole number, so the first key typed replaces it.
                    setSelectAllOnFocus(true)
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // A numeric input without the signed flag takes digits only, and six digits
                    // allow at most 999999, so toIntOrNull never overflows an Int.
                    filters = arrayOf<InputFilter>(LengthFilter(6))
                    imeOptions = EditorInfo.IME_ACTION_DONE
                    setTextColor(white.toArgb())
                    textSize = 24f
                    typeface = context.resources.getFont(FontsR.font.circular_std_bold)
                    highlightColor = Color(0x33262626).toArgb()
                    background = ResourcesCompat.getDrawable(
                        context.resources,
                        DrawablesR.drawable.sense_edit_text_bg_selector,
                        null,
                    )?.also {
                        // SRC_IN keeps the selector's shape but paints its opaque pixels in the
                        // primary colour.
                        it.colorFilter = createBlendModeColorFilterCompat(
                            tintColor.toArgb(),
                            BlendModeCompat.SRC_IN,
                        )
                    }
                    // The textCursorDrawable setter exists only from API 29.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        textCursorDrawable = ResourcesCompat.getDrawable(
                            context.resources,
                            DrawablesR.drawable.shape_madlib_cursor_color,
                            null,
                        )
                    }
                    // Set before the listener is attached, so the initial text does not call back
                    // to the parent.
                    setText(value.toString())
                    doAfterTextChanged {
                        val string = it?.toString() ?: ""
                        // Example: typing "007" sets "7", and that setText fires the listener
                        // again, which then parses 7 and reports it.
                        if (string.length > 1 && string.startsWith("0")) {
                            setText(string.trimStart('0'))
                            setSelection(1)
                            return@doAfterTextChanged
                        }
                        val parsedInt = it?.toString()?.toIntOrNull()
                        // Clearing the field writes "0", which re-enters the listener and reports
                        // 0, so the parent never sees an empty value.
                        if (parsedInt == null) {
                            setText("0")
                            setSelection(1)
                        } else {
                            currentOnValueChanged(parsedInt)
                        }
                    }
                }
            }
        },
    ) { editText ->
        // A new value from the parent is shown; the number being typed already matches it.
        if (editText.text.toString().toIntOrNull() != value) editText.setText(value.toString())
    }
}

/**
 * Renders the field holding 5 at a 78 by 40 dp size with the orange light colours.
 */
@Preview
@Composable
private fun SenseMadLibField_Preview() {
    SenseTheme(colors = senseOrangeLightColors) {
        SenseMadLibNumberField(
            value = 5,
            onValueChanged = { },
            modifier = Modifier
                .width(78.dp)
                .height(40.dp),
        )
    }
}
