/*
 * Analytics event marking enrollment in OhmConnect data sharing.
 */
package com.brasarix.androidclient.ui.dashboard.rewards.analytics

data object OhmConnectDataSharingEnrolled : OhmConnectEvent()
