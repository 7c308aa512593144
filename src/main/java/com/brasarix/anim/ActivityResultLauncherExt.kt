package com.brasarix.anim

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * launches activity with custom animation
 *
 * since pending transitions must be executed after starting activity,
 * we have to override transition manually
 *
 * @param input Input passed when launching activity, if any
 *
 * @param fragment If activity is launched from Fragment, pass that fragment. If activity
 * is launched from activity, pass null
 */
fun <I> ActivityResultLauncher<I>.launchWithAnimation(input: I, fragment: Fragment?) {
    launch(input)
    // Only runs when a fragment is attached to an activity; with a null fragment, no animation is
    // overridden.
    fragment?.activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
}
