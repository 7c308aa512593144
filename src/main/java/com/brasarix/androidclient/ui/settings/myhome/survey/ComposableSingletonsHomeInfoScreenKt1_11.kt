package com.brasarix.androidclient.ui.settings.myhome.survey

// Action that does nothing
internal object `ComposableSingletons$HomeInfoScreenKt$1$11` : () -> Unit {
    /**
     * Invoking this changes no state and has no other effect.
     */
    override fun invoke() {

    }

}
