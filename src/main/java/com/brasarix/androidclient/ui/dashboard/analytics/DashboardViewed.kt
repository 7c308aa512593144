/*
 * Singleton event marking that the dashboard was viewed; it carries no data.
 */
package com.brasarix.androidclient.ui.dashboard.analytics

data object DashboardViewed : DashboardEvent()
