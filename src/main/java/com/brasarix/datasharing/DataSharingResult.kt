/*
 * Closed set of data-sharing outcomes: Success, with an optional snackbar message and entry, or
 * the singleton Cancelled.
 */
package com.brasarix.datasharing

import com.brasarix.models.DataSharingEntry

sealed class DataSharingResult {
    data class Success(
        val snackbarMessage: String? = null,
        val dataSharingEntry: DataSharingEntry? = null,
    ) : DataSharingResult()
    object Cancelled : DataSharingResult()
}
