/*
 * Keeps its children's saved state inside its own SavedState rather than in the shared id-keyed
 * container. The dispatch overrides handle only this view, so children are reached only through
 * onSaveInstanceState, which bundles the saveChildViewStates result with the superclass state, and
 * onRestoreInstanceState, which hands it back to restoreChildViewStates. SavedState parcels both
 * parts in a fixed order, and CREATOR rebuilds it.
 */
package com.brasarix.theme.legacy.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.brasarix.theme.R
import com.brasarix.utils.restoreChildViewStates
import com.brasarix.utils.saveChildViewStates

/**
 * Saves and restores the states of its children itself, so that child view ids
 * do not clash with those of other instances.
 */
open class SenseSaveStateFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.SenseEditTextView
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only this layout's own entry is written to the shared container, so children are not saved
     * there by their ids.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, saveChildViewStates())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state not produced by this class goes straight to the superclass, and the children's
        // states are left untouched.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state.superState)
            restoreChildViewStates(state.childrenStates)
        }
    }

    class SavedState : BaseSavedState {

        val childrenStates: SparseArray<Parcelable>

        constructor(superState: Parcelable?, childrenStates: SparseArray<Parcelable>) : super(
            superState
        ) {
            this.childrenStates = childrenStates
        }

        /**
         * Reads in the same order writeToParcel writes: the superclass state first, then the child
         * array. The !! throws if that array comes back null.
         */
        constructor(source: Parcel) : super(source) {
            this.childrenStates = source.readSparseArray(javaClass.classLoader)!!
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeSparseArray(childrenStates)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
