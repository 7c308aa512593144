/*
 * Sealed base for OhmConnect analytics events, which OhmConnectAnalyticsTracker dispatches
 * exhaustively.
 */
package com.brasarix.androidclient.ui.dashboard.rewards.analytics

import com.brasarix.analytics.Event

sealed class OhmConnectEvent : Event
