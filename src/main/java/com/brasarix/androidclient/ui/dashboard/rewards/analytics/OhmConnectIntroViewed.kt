/*
 * Analytics event marking that the OhmConnect intro was viewed.
 */
package com.brasarix.androidclient.ui.dashboard.rewards.analytics

data object OhmConnectIntroViewed : OhmConnectEvent()
