/*
 * Event carrying the URL passed to Ampli's learnPageSelected call.
 */
package com.brasarix.androidclient.ui.dashboard.compare.analytics

data class LearnSelected(val url: String) : CompareEvent()
