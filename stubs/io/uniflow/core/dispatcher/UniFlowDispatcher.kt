// Stand-in for the uniflow library's dispatcher holder (io.uniflow.core.dispatcher), which is not
// available from the Maven repository. Written from the app's call sites; not the original code.
package io.uniflow.core.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object UniFlowDispatcher {
    val dispatcher = UniFlowDispatcherConfiguration()
}

class UniFlowDispatcherConfiguration {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
