/*
 * Forwards compare-screen analytics events to the Ampli client, mapping each CompareEvent subtype
 * to one Ampli call and ignoring properties.
 */
package com.brasarix.androidclient.ui.dashboard.compare.analytics

import com.amplitude.ampli.Ampli
import com.brasarix.analytics.Event
import com.brasarix.analytics.Property
import com.brasarix.analytics.SenseAnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompareAnalyticsTracker @Inject constructor(
  private val ampli: Ampli
) : SenseAnalyticsTracker {

  override fun triggerEvent(event: Event) {
    // as? yields null for any event that is not a CompareEvent, which falls to the else branch and
    // sends nothing.
    when (val compareEvent = event as? CompareEvent) {
      CompareViewed -> ampli.compareViewed()
      is LearnSelected -> ampli.learnPageSelected(compareEvent.url)
      is ComparisonSelected -> compareEvent.cohortType?.let { ampli.comparisonSelected(it) }
      is RatingSubmitted -> ampli.ratingSubmitted(
        com.amplitude.ampli.RatingSubmitted.FeatureRated.COMPARE,
        when (compareEvent.isUseful) {
          true -> com.amplitude.ampli.RatingSubmitted.RatingSelected.YES
          false -> com.amplitude.ampli.RatingSubmitted.RatingSelected.NO
        }
      )
      else -> Unit
    }
  }

  override fun setProperty(property: Property) {
    // do nothing
  }
}
