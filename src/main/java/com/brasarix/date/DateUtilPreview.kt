/*
 * A DateUtil built from the preview time zone provider and the preview formatter.
 */
package com.brasarix.date

import com.brasarix.strings.util.FormatUtilPreview

object DateUtilPreview : DateUtil(
    monitorTimeZoneProvider = MonitorTimeZoneProviderPreview,
    formatUtil = FormatUtilPreview
)
