/*
 * Parcelable marker type that the screen singleton objects implement, carrying no members of its
 * own.
 */
package com.brasarix.analytics

import android.os.Parcelable

interface SenseScreen : Parcelable
