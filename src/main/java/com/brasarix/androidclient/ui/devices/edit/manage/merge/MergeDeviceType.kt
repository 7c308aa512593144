/*
 * Lists the three roles a device can take in a merge.
 */
package com.brasarix.androidclient.ui.devices.edit.manage.merge

enum class MergeDeviceType {
    Self, Selectable, Virtual
}
