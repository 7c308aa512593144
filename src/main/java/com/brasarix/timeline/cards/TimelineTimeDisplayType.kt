/*
 * Ways a timeline time can be shown: time alone, or date and time.
 */
package com.brasarix.timeline.cards

enum class TimelineTimeDisplayType {
    Time,

    DateTime,
}
