package com.brasarix.analytics

import android.os.Parcelable

/**
 * Because it is sealed, its implementations must live in this package and module; as a Parcelable,
 * it can be passed in a Bundle.
 */
sealed interface HelpScreen : Parcelable
