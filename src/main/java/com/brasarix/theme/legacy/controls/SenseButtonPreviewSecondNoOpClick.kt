/*
 * Another empty top-level click handler; invoking it has no effect.
 */
package com.brasarix.theme.legacy.controls

internal fun senseButtonPreviewSecondNoOpClick() {
}
