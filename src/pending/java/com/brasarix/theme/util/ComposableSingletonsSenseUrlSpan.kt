/*
 * Keeps one composable lambda in an object. The lambda lays out two SenseUrlSpan samples in a
 * full-width column with 20 dp padding and 20 dp gaps, on the grouped-container background. Each
 * sample takes its sentence, link texts and URLs from string resources and pairs each link text
 * with its URL through a LinkArg. The lambda must be called inside a composition, because
 * stringResource is composable.
 */
package com.brasarix.theme.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme

/**
 * Singletons for [SenseUrlSpan].
 */
object ComposableSingletonsSenseUrlSpan {

  /**
   * As a field of an object, this lambda is created once and shared by every caller, not rebuilt
   * on each composition.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(SenseMaterialTheme.semanticColors.background.groupedContainerBackground)
        .padding(20.dp),
      verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
      // Only this sample sets spanTextWeight to SemiBold, so the second sample keeps whatever
      // default SenseUrlSpan applies.
      SenseUrlSpan(
        text = stringResource(id = R.string.electricity_cost_desc_3),
        textStyle = SenseMaterialTheme.typography.body.bodySm,
        spanTextWeight = FontWeight.SemiBold,
        linkArgs = arrayOf(
          LinkArg(
            spanText = stringResource(id = R.string.choose_energy_link_text),
            urlString = stringResource(id = R.string.url_choose_energy),
          ),
        ),
      )
      // The two LinkArg entries in one array put the terms link and the privacy link in the same
      // agreement sentence, in the order they are listed.
      SenseUrlSpan(
        text = stringResource(id = R.string.create_account_agreement_terms),
        textStyle = SenseMaterialTheme.typography.body.bodySm,
        linkArgs = arrayOf(
          LinkArg(
            spanText = stringResource(id = R.string.terms_of_service),
            urlString = stringResource(id = R.string.url_sense_tos),
          ),
          LinkArg(
            spanText = stringResource(id = R.string.privacy_policy),
            urlString = stringResource(id = R.string.url_sense_privacy),
          ),
        ),
      )
    }
  }
}
