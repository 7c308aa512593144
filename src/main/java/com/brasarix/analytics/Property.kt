/*
 * Empty marker type that dispatcher and trackers accept through setProperty.
 */
package com.brasarix.analytics

interface Property
