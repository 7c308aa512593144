/*
 * Builds the navigation action from the goals screen to the goal editor, which puts an optional
 * Goal into the arguments Bundle under the key "goal"; the private constructor leaves the
 * companion factory as the only entry point.
 */
package com.brasarix.goals

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.brasarix.goals.models.Goal
import java.io.Serializable

class GoalsFragmentDirections private constructor() {
  private data class ToGoalEditFragment(
    val goal: Goal? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toGoalEditFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks Goal's class at run time, and Parcelable wins over Serializable; a null goal is
        // still stored under the key, but if Goal is neither type the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(Goal::class.java)) {
          result.putParcelable("goal", this.goal as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Goal::class.java)) {
          result.putSerializable("goal", this.goal as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun toGoalEditFragment(goal: Goal? = null): NavDirections = ToGoalEditFragment(goal)
  }
}
