/*
 * Analytics event marking that OhmConnect enrollment was completed.
 */
package com.brasarix.androidclient.ui.dashboard.rewards.analytics

data object OhmConnectEnrollmentComplete : OhmConnectEvent()
