/*
 * Stateless singleton event that GoalsAnalyticsTracker reports through ampli.goalsViewed.
 */
package com.brasarix.goals.analytics

object GoalsViewedEvent : GoalsEvent
