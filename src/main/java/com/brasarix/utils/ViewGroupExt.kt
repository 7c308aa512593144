/*
 * Saves the view state of a ViewGroup's direct children and their subtrees into one SparseArray
 * keyed by view id, and restores it from that array.
 */
package com.brasarix.utils

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup

import androidx.core.view.children

fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val childrenStates = SparseArray<Parcelable>()
    children.forEach { child -> child.saveHierarchyState(childrenStates) }
    return childrenStates
}

fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    // States are matched by view id, so each child needs the same id it had when saved.
    children.forEach { child -> child.restoreHierarchyState(childViewStates) }
}
