/*
 * Singleton returned by createWattDurationCostState when the cost variant list is null or empty.
 */
package com.brasarix.wattcheck.uimodels

data object WattDurationNoCostState : WattDurationCostOrNullState
