package com.brasarix.timeline

/**
 * The type of timeline being viewed.
 */
enum class TimelineType {
    Now,
    Device,
    Relay,
    /**
     * The semicolon ends the constant list, leaving room for an enum body.
     */
    ;
}
