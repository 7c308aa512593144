/*
 * Carries an MFA secret and URL, kotlinx-serializable and Parcelable for Android Bundles.
 */
package com.brasarix.account.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MFASetup(
  var secret: String,
  var url: String
) : Parcelable
