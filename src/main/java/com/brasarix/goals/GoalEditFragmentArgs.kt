/*
 * Carries one optional Goal to and from a navigation destination as a Bundle or a
 * SavedStateHandle, always under the key "goal". The two write methods pick Parcelable or
 * Serializable storage by checking Goal's class at runtime. The two read methods accept the stored
 * value only when Goal implements one of those interfaces. A missing key reads back as a null
 * goal.
 */
package com.brasarix.goals

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.brasarix.goals.models.Goal
import java.io.Serializable

data class GoalEditFragmentArgs(
    val goal: Goal? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a Goal implementing both is stored as a Parcelable; a Goal
        // implementing neither leaves the Bundle empty, which fromBundle reads back as null.
        if (Parcelable::class.java.isAssignableFrom(Goal::class.java)) {
            result.putParcelable("goal", this.goal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Goal::class.java)) {
            result.putSerializable("goal", this.goal as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Goal::class.java)) {
            // A null goal is still written, so the key exists and fromSavedStateHandle takes the
            // type-check path rather than the absent-key path.
            result.set("goal", this.goal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Goal::class.java)) {
            result.set("goal", this.goal as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoalEditFragmentArgs {
            // Set before reading so the stored Goal can be rebuilt with this class's loader.
            bundle.classLoader = GoalEditFragmentArgs::class.java.classLoader
            val __goal : Goal?
            if (bundle.containsKey("goal")) {
                // The type check runs only when the key is present, so an absent key never throws
                // even if Goal implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(Goal::class.java) ||
                    Serializable::class.java.isAssignableFrom(Goal::class.java)) {
                    __goal = bundle.get("goal") as Goal?
                } else {
                    throw UnsupportedOperationException(Goal::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __goal = null
            }
            return GoalEditFragmentArgs(__goal)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GoalEditFragmentArgs {
            val __goal : Goal?
            if (savedStateHandle.contains("goal")) {
                if (Parcelable::class.java.isAssignableFrom(Goal::class.java) ||
                    Serializable::class.java.isAssignableFrom(Goal::class.java)) {
                    __goal = savedStateHandle.get<Goal?>("goal")
                } else {
                    throw UnsupportedOperationException(Goal::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
            } else {
                __goal = null
            }
            return GoalEditFragmentArgs(__goal)
        }
    }
}
