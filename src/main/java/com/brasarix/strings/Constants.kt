package com.brasarix.strings

import android.net.Uri

object Constants {

    /**
     * Where the Labs web pages are served from; the debug settings pick one, PROD by default.
     */
    enum class LabsEnvironment(val url: Uri) {
        PROD(Uri.parse("https://labs.vendor.example")),
        STAGING(Uri.parse("https://labs-staging.vendor.example")),
    }
}
