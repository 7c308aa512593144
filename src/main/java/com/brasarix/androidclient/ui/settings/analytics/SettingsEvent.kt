/*
 * The sealed root for settings analytics events lets the tracker's when list each subtype
 * exhaustively.
 */
package com.brasarix.androidclient.ui.settings.analytics

import com.brasarix.analytics.Event

sealed class SettingsEvent : Event
