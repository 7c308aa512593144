/*
 * Passes only the selected position from an AdapterView to the onTimeZoneSelected lambda. The
 * parent, view and id are dropped, and clearing the selection does nothing.
 */
package com.brasarix.androidclient.ui.settings.status

import android.view.View
import android.widget.AdapterView

class TimeZoneItemSelectedListener(private val onTimeZoneSelected : (Int) -> Unit) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onTimeZoneSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no-op
    }
}
