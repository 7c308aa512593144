/*
 * A reusable do-nothing callback: invoking it has no effect.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

internal object HomeInfoContentNoOp : () -> Unit {
    override fun invoke() {}
}
