package com.brasarix.androidclient

import com.brasarix.network.ENVIRONMENT
import com.brasarix.network.Environment
import com.brasarix.settings.update
import stubs.backend.BackendServer

/** Points the app's own environment setting at the stand-in backend, as a user of a test build switches it. */
suspend fun SenseApp.useBackend(backend: BackendServer) =
    senseSettings.update(ENVIRONMENT, Environment("STUB", "Stand-in", backend.apiUrl, backend.bridgelinkUrl))
