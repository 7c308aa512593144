/*
 * Analytics event marking that the OhmConnect data-sharing screen was viewed.
 */
package com.brasarix.androidclient.ui.dashboard.rewards.analytics

data object OhmConnectDataSharingViewed : OhmConnectEvent()
