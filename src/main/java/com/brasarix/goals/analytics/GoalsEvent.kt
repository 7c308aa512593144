/*
 * Marks goals-feature events as a subtype of the shared analytics Event.
 */
package com.brasarix.goals.analytics

import com.brasarix.analytics.Event

interface GoalsEvent : Event
