/*
 * Maps each goal to its id, so the id can serve as that goal's key.
 */
package com.brasarix.goals

import com.brasarix.goals.models.Goal

internal object ConsumptionGoalIdKey : Function1<Goal, Any> {
    // <editor-fold desc="Public methods">
    override fun invoke(goal: Goal): Any {
        return goal.id
    }
    // </editor-fold>
}
