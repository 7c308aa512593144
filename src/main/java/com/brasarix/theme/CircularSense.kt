package com.brasarix.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.brasarix.fonts.R

/**
 * The headline and numeric face. Thin and Light fall back to the nearest file, book.
 */
val circularSense = FontFamily(
    Font(R.font.circular_sense_book, FontWeight.Normal),
    Font(R.font.circular_sense_book_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.circular_sense_medium, FontWeight.Medium),
    Font(R.font.circular_sense_medium_italic, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.circular_sense_bold, FontWeight.Bold),
    Font(R.font.circular_sense_bold_italic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.circular_sense_black, FontWeight.Black),
    Font(R.font.circular_sense_black_italic, FontWeight.Black, FontStyle.Italic),
)
