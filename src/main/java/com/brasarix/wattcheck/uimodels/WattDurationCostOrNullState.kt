/*
 * Sealed result type: either a priced duration selection or the no-cost object.
 */
package com.brasarix.wattcheck.uimodels

sealed interface WattDurationCostOrNullState
