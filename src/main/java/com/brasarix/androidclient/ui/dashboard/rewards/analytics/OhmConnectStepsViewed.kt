/*
 * Analytics event marking that the OhmConnect steps screen was viewed.
 */
package com.brasarix.androidclient.ui.dashboard.rewards.analytics

data object OhmConnectStepsViewed : OhmConnectEvent()
