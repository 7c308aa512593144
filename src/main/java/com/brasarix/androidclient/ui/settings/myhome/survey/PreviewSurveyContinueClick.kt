/*
 * A no-argument callback for continue clicks whose body is empty, so invoking it has no effect.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

object PreviewSurveyContinueClick:()->Unit {
    override fun invoke() {}
}
