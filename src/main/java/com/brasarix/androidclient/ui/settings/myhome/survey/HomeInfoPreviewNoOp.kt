package com.brasarix.androidclient.ui.settings.myhome.survey

// Action that does nothing
internal object HomeInfoPreviewNoOp : () -> Unit {
    /**
     * Invoking this changes no state and has no other effect.
     */
    override fun invoke() {

    }

}
