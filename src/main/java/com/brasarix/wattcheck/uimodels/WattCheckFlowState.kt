/*
 * Declares a marker interface with no members for watt-check flow states.
 */
package com.brasarix.wattcheck.uimodels

interface WattCheckFlowState
