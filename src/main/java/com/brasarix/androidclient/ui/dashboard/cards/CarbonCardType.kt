/*
 * Lists the four states a carbon card can be in, from loading to data available.
 */
package com.brasarix.androidclient.ui.dashboard.cards

enum class CarbonCardType {
    Loading,
    NoPostalCode,
    NoDataInRegion,
    DataAvailable
}
