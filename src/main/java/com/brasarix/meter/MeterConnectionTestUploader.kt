/*
 * Types an uploader as a plain function taking a string (the meter serial in the shown
 * implementation) and a Wi-Fi test result.
 */
package com.brasarix.meter

import com.brasarix.meter.model.revelometer.ReveloWifiTestResponse

interface MeterConnectionTestUploader : (String, ReveloWifiTestResponse) -> Unit
