// Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which the Maven repository here does not
// serve. No in-app messages arrive here; only the display setting is kept.
package com.iterable.iterableapi

class IterableInAppManager {
    /** When true, in-app messages are not shown automatically. */
    var isAutoDisplayPaused: Boolean = false
}
