package com.brasarix.analytics

/** Base interface for analytics events. */
interface BaseEvent : Event
