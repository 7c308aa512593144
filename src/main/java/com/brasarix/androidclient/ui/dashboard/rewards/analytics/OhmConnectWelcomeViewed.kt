/*
 * Analytics event marking that the OhmConnect welcome screen was viewed.
 */
package com.brasarix.androidclient.ui.dashboard.rewards.analytics

data object OhmConnectWelcomeViewed : OhmConnectEvent()
