/*
 * Callback taking no arguments that does nothing when invoked.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

object MyHomePreviewNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
