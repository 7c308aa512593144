/*
 * Turns watt check events into Ampli tracking calls. triggerEvent matches the event's class, or,
 * for the entered event, the single object itself. It then passes the event's fields to one Ampli
 * method, converting local enums and booleans into Ampli's own enum values. Events that match no
 * branch are ignored without error, and properties are dropped.
 */
package com.brasarix.wattcheck.analytics

import com.amplitude.ampli.Ampli
import com.amplitude.ampli.EstimatedUsageUpdated
import com.amplitude.ampli.RatingSubmitted
import com.amplitude.ampli.WattCheckResultsViewed
import com.amplitude.ampli.WattCheckTryAgainSelected
import com.brasarix.analytics.Event
import com.brasarix.analytics.Property
import com.brasarix.analytics.SenseAnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class WattCheckAnalyticsTracker @Inject constructor(
  private val ampli: Ampli
) : SenseAnalyticsTracker {

  override fun triggerEvent(event: Event) {
    // This when is a statement, so it need not cover every Event; an event that matches no branch
    // falls through with no call.
    when (event) {
      // Matched by equality against the single object rather than by a type check.
      WattCheckEnteredEvent -> {
        ampli.wattCheckEntered()
      }
      is WattCheckStartedEvent -> {
        ampli.wattCheckStarted(wattCheckDeviceType = event.wattCheckableDeviceType.deviceType)
      }
      is WattCheckResultsViewedEvent -> {
        ampli.wattCheckResultsViewed(
          resultType = when (event.resultType) {
            SenseWattCheckResultType.Cost -> WattCheckResultsViewed.ResultType.COST
            SenseWattCheckResultType.Efficient -> WattCheckResultsViewed.ResultType.EFFICIENT
            SenseWattCheckResultType.IssueMeasuring -> WattCheckResultsViewed.ResultType.ISSUE_MEASURING
            SenseWattCheckResultType.TooSmall -> WattCheckResultsViewed.ResultType.TOO_SMALL
            SenseWattCheckResultType.ConnectionError -> WattCheckResultsViewed.ResultType.CONNECTION_ERROR
          },
          wattCheckDeviceType = event.wattCheckableDeviceType.deviceType,
          wattCheckId = event.wattCheckId,
        )
      }
      is WattCheckRatingSubmittedEvent -> {
        ampli.ratingSubmitted(
          RatingSubmitted.FeatureRated.WATT_CHECK,
          if (event.isUseful) RatingSubmitted.RatingSelected.YES else RatingSubmitted.RatingSelected.NO
        )
      }

      is WattCheckTryAgainSelectedEvent -> {
        ampli.wattCheckTryAgainSelected(
          tryAgainType = if (event.sameDevice) {
            WattCheckTryAgainSelected.TryAgainType.SAME_DEVICE
          } else {
            WattCheckTryAgainSelected.TryAgainType.DIFFERENT_DEVICE
          },
          wattCheckDeviceType = event.wattCheckableDeviceType.deviceType
        )
      }

      is WattCheckEstimatedUsageUpdate -> {
        ampli.estimatedUsageUpdated(
          updatedField = when (event.updatedField) {
            WattCheckCostField.Number -> EstimatedUsageUpdated.UpdatedField.NUMBER
            WattCheckCostField.Interval ->  EstimatedUsageUpdated.UpdatedField.INTERVAL
          },
          wattCheckDeviceType = event.wattCheckableDeviceType.deviceType
        )

      }

      is WattCheckDeviceTypeAdded -> {
        ampli.deviceTypeAdded(
          wattCheckDeviceType = event.wattCheckableDeviceType.deviceType
        )
      }
    }
  }

  /**
   * Properties are accepted but not recorded.
   */
  override fun setProperty(property: Property) {}
}
