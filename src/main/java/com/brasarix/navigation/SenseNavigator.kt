/*
 * A fragment navigator that chooses enter, exit and pop animations for each destination, and hands
 * work to a tab container's own navigator when that container is on top. Each destination reads a
 * transition type from its XML attributes when it is inflated. navigate takes the type from Extras
 * first, then from the last entry's destination, and defaults to Push; it then merges that type's
 * set with any animations in the caller's NavOptions. Presented destinations stay in this
 * navigator's container, while other entries and all pops go to the tab navigator, which is
 * attached to this navigator's state before it is first used.
 */
package com.brasarix.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

@Navigator.Name("sense-destination")
class SenseNavigator(
    private val manager: FragmentManager,
    context: Context,
    containerId: Int,
) : SenseFragmentNavigator(context, manager, containerId) {

    /**
     * The four values map in order to enter, exit, pop-enter and pop-exit, and -1 means no
     * animation in that slot.
     */
    sealed class SenseFragmentAnim(
        val enterAnim: Int = -1,
        val exitAnim: Int = -1,
        val popEnterAnim: Int = -1,
        val popExitAnim: Int = -1
    ) {
        object FadeInPushOut : SenseFragmentAnim(
            R.anim.fade_in,
            R.anim.fade_out,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )

        /**
         * Present slides the new screen up while the screen beneath stays in place, and slides it
         * back down on pop.
         */
        object Present : SenseFragmentAnim(
            R.anim.slide_in_up,
            R.anim.stay,
            R.anim.stay,
            R.anim.slide_out_down
        )

        object Push : SenseFragmentAnim(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    /**
     * Passed as navigator extras to override a destination's declared transition for a single
     * navigate call.
     */
    data class Extras(
        val enterTransition: Destination.TransitionType
    ) : Navigator.Extras

    /**
     * True when the last fragment in the manager's list is a nested navigation container.
     */
    private val isMainFragment: Boolean
        get() {
            val currentFragment = manager.fragments.lastOrNull()
            return currentFragment is NestedNavigationContainer
        }

    private val mainFragmentNavigator: SenseTabNavigator?
        get() {
            // Takes the first container in the list. If several containers exist, this can be a
            // different fragment from the one isMainFragment checked.
            val currentFragment =
                manager.fragments.firstOrNull { it is NestedNavigationContainer } as? NestedNavigationContainer
            val fragmentNavigator = currentFragment?.fragmentNavigator ?: return null

            // Navigator onAttach should happen before it accepts any navigation
            if (!fragmentNavigator.isAttached)
                fragmentNavigator.onAttach(this.state)

            return fragmentNavigator
        }

    /**
     * Exposes the tab navigator through its tab-reporting interface. It is null when there is no
     * container or the container has no navigator.
     */
    val tabManager: SenseTabManager?
        get() = mainFragmentNavigator

    class Destination(
        navigator: Navigator<out FragmentNavigator.Destination>
    ): FragmentNavigator.Destination(navigator) {
        enum class TransitionType {
            Push, Present, FadeInPushOut, None,
            ;

            companion object {
                /**
                 * Maps the attribute's int value to a type; for example, 1 gives Present, and any
                 * value outside 0..2 gives None.
                 */
                fun fromStyleableInt(value: Int): TransitionType {
                    return when(value) {
                        0 -> Push
                        1 -> Present
                        2 -> FadeInPushOut
                        else -> None
                    }
                }
            }
        }

        /**
         * Set in onInflate. Reading it on a destination that was never inflated throws.
         */
        lateinit var transitionType: TransitionType

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SenseNavigator,
                0,
                0
            ).apply {
                // A missing attribute defaults to 0, which is Push.
                val typeValue = getInt(R.styleable.SenseNavigator_transitionType, 0)
                transitionType = TransitionType.fromStyleableInt(typeValue)
                recycle()
            }
        }
    }

    override fun createDestination(): Destination {
        return Destination(this)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        val senseFragmentExtras = navigatorExtras as? Extras
        // Only the last entry decides the type. For example, with no extras and a last destination
        // of Present, the Present set is used.
        val enterTransition = senseFragmentExtras?.enterTransition
            ?: ((entries.last().destination as? Destination)?.transitionType ?: Destination.TransitionType.Push)
        val overrideOptionsBuilder: NavOptions.Builder = NavOptions.Builder()
        // None leaves the builder empty, so the caller's animations are not carried over either.
        when(enterTransition) {
            // For each slot, an animation set in navOptions wins over the default from
            // SenseFragmentAnim.
            Destination.TransitionType.Push -> overrideOptionsBuilder.applyAnimations(navOptions, SenseFragmentAnim.Push)
            Destination.TransitionType.Present -> overrideOptionsBuilder.applyAnimations(navOptions, SenseFragmentAnim.Present)
            Destination.TransitionType.FadeInPushOut -> overrideOptionsBuilder.applyAnimations(navOptions, SenseFragmentAnim.FadeInPushOut)
            else -> Unit
        }
        // Only the animations and the restoreState flag are carried into the options passed on.
        // Other navOptions fields are not copied into finalNavOptions.
        val optionsBuilderWithAnimations = overrideOptionsBuilder.setRestoreState(navOptions != null && navOptions.shouldRestoreState())
        val finalNavOptions = optionsBuilderWithAnimations.build()

        // When a tab container is on top, presented destinations are navigated here,
        // everything else is handed to the tab navigator.
        if (isMainFragment) {
            // Checks every entry, not just the last one, so a Present destination anywhere in the
            // list keeps the whole navigation in this container.
            val containsPresentDestination = entries.any {
                val senseDestination = (it.destination as? Destination)
                senseDestination?.transitionType == Destination.TransitionType.Present
            }

            if (containsPresentDestination) {
                super.navigate(entries, finalNavOptions, navigatorExtras)
            } else {
                // When mainFragmentNavigator is null, this call does nothing.
                mainFragmentNavigator?.navigate(entries, finalNavOptions, navigatorExtras)
            }
        } else {
            super.navigate(entries, finalNavOptions, navigatorExtras)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        // When a tab container is on top, popping is handled by its tab navigator
        if (isMainFragment) {
            mainFragmentNavigator?.popBackStack(popUpTo, savedState)
        } else {
            super.popBackStack(popUpTo, savedState)
        }
    }
}
