/*
 * Exposes a ReveloMeterApiService instance through the api property.
 */
package com.brasarix.meter

interface ReveloMeterApiClient {
    val api: ReveloMeterApiService
}
