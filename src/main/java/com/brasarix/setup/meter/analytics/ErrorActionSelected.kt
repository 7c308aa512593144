/*
 * Analytics event recording the error type whose action was selected.
 */
package com.brasarix.setup.meter.analytics

import com.brasarix.analytics.ErrorType

data class ErrorActionSelected(val errorType: ErrorType) : MeterSetupEvent
