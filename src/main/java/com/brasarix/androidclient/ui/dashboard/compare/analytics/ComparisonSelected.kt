/*
 * Event carrying a cohort type; a null value means nothing is sent.
 */
package com.brasarix.androidclient.ui.dashboard.compare.analytics

data class ComparisonSelected(val cohortType: String?) : CompareEvent()
