/*
 * Lists three survey call-to-action states: Pending, Partial and DoNotShow.
 */
package com.brasarix.androidclient.ui.settings.myhome.survey

enum class SurveyCTAState {
    Pending,
    Partial,
    DoNotShow,
}
