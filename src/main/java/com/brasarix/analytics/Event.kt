/*
 * An empty marker interface with no members, used to tag event types.
 */
package com.brasarix.analytics

interface Event
