/*
 * Keeps a manual back stack of fragments shown one at a time in a single container, with each
 * entry's transition type held at the same index in a parallel list. Adding or replacing pushes
 * onto both lists and replaces the container's content with that fragment, tagged with its simple
 * class name and animated by its transition type. Going back pops both lists and shows the new top
 * with animations picked from the popped type. A nested NavHostFragment on top gets the first
 * chance to handle back.
 */
package com.brasarix.setup.montior

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brasarix.activity.BaseActivity
import com.brasarix.anim.R
import com.brasarix.fragment.BaseFragment
import kotlin.reflect.KClass

/**
 * Stack Based Management of Fragments
 * Custom Transitions
 */
@Deprecated("Use Jetpack Navigation")
class SenseFragmentTransition (
    private val activity: BaseActivity,
    internal val containerViewId: Int,
) {
    /**
     * Each value chooses the custom animations used when its entry is pushed, and later, in goBack
     * and goBackToInstance, when it is undone; None and unhandled values commit with no custom
     * animation.
     */
    enum class TransitionType {
        Push,
        Present,
        FadeInPushOut,
        FadeInPushDown,
        Slide,
        None,
    }

    val manager = activity.supportFragmentManager
    /**
     * Fragments from bottom to top; its size must match stackTransitionType, because every push
     * and pop here changes both lists together.
     */
    val stack = mutableListOf<Fragment>()
    /**
     * Transition used to push the fragment at the same index in stack; it decides the reverse
     * animation when that fragment is popped.
     */
    val stackTransitionType = mutableListOf<TransitionType>()

    fun addBySlide(fragment: BaseFragment) = add(fragment, TransitionType.Slide)

    fun addByPush(fragment: BaseFragment) =
        add(fragment, TransitionType.Push)

    fun addByPresent(fragment: BaseFragment) =
        add(fragment, TransitionType.Present)

    fun addByNoAnim(fragment: BaseFragment) =
        add(fragment, TransitionType.None)

    fun replaceByNoAnim(fragment: BaseFragment) =
        replace(fragment, true,TransitionType.None)

    fun addByFadeInPushOut(fragment: BaseFragment, sharedViews: List<Pair<String, View>>? = null) =
        add(fragment, TransitionType.FadeInPushOut, sharedViews)

    /**
     * @return true if fragments remain on the stack
     */
    fun goBack(withAnim:Boolean = true): Boolean {
        // A finishing or destroyed activity, or an empty stack, returns false with no transaction.
        if (isContextInvalid() || stack.isEmpty()) return false

        val lastFragment = stack.last()
        if (lastFragment is NavHostFragment) {
            // If the nested graph consumes back, this returns false and leaves both stacks
            // unchanged.
            val canGoBack = lastFragment.navController.popBackStack()
            if (canGoBack) {
                return false
            }
        }

        val transaction = manager.beginTransaction()
        val removeFragment = stack.removeLast()
        val transitionType = stackTransitionType.removeLast()
        if(withAnim) {
            when (transitionType) {
                // These setCustomAnimations calls reverse the push animations: the incoming
                // fragment enters from the left, and the outgoing one leaves to the right or
                // slides down.
                TransitionType.Push, TransitionType.FadeInPushOut -> {
                    transaction.setCustomAnimations(
                        R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.slide_in_left, R.anim.slide_out_right
                    )
                }
                TransitionType.Slide -> {
                    transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                }
                TransitionType.Present -> {
                    transaction.setCustomAnimations(R.anim.fade_in, R.anim.slide_out_down)
                }
                else -> {}
            }
        }
        transaction.remove(removeFragment)
        if(stack.isNotEmpty()) {
            val toShowFragment = stack.last()
            // The previous fragment is attached again in place of the removed one. If the stack is
            // now empty, the container is only cleared.
            transaction.replace(containerViewId, toShowFragment, toShowFragment::class.java.simpleName)
        }
        // The commit is synchronous, so the fragment manager reflects the pop before the result is
        // returned.
        transaction.commitNow()
        return stack.isNotEmpty()
    }

    fun goBackToInstance(cls: KClass<*>) {
        val startIndexRev = stack.indexOfLast { cls.isInstance(it) }
        val startIndex = startIndexRev
        // The matching entry is kept. For stack [A, B, C, D] with B matched at index 1, popStack
        // is [A, B] and toRemove is [C, D].
        val popStack = if (startIndex < 0) emptyList() else stack.take(startIndex + 1)
        val toRemove = stack.minus(popStack)
        stack.clear()
        stack.addAll(popStack)

        // The transition list is trimmed by the same count, here 2, so the two lists stay aligned.
        val transitionTypePopStack = stackTransitionType.dropLast(toRemove.size)
        val toUndoTransitions = stackTransitionType.takeLast(toRemove.size)
        stackTransitionType.clear()
        stackTransitionType.addAll(transitionTypePopStack)

        val transaction = manager.beginTransaction()
        // The lowest removed entry, C in the example, chooses the animation for the whole jump
        // back.
        when (toUndoTransitions.firstOrNull()) {
            TransitionType.Push, TransitionType.FadeInPushOut -> {
                transaction.setCustomAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
            }
            TransitionType.Slide -> {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_right, R.anim.slide_out_left
                )
            }
            TransitionType.Present -> {
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.slide_out_down)
            }
            else -> {}
        }
        val toShowFragment = stack.last()
        transaction.replace(containerViewId, toShowFragment, toShowFragment::class.java.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /**
     * The current fragment on top of the stack is replaced,
     * or the whole stack is cleared when [clearStack] is set.
     */
    fun replace(
        fragment: BaseFragment,
        clearStack: Boolean = false,
        transitionType: TransitionType = TransitionType.Push,
    ) {
        if (isContextInvalid()) return
        // With clearStack, the whole history is dropped and fragment becomes the only entry.
        // Otherwise only the top entry and its transition are swapped out.
        if (clearStack) clearBackStack() else if (stack.isNotEmpty()) {
            stack.removeAt(stack.lastIndex)
            stackTransitionType.removeAt(stackTransitionType.lastIndex)
        }
        stackTransitionType.add(transitionType)
        stack.add(fragment)

        val transaction = manager.beginTransaction()
        when (transitionType) {
            TransitionType.Push -> {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_right, R.anim.slide_out_left
                )
            }
            TransitionType.Slide -> {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_right, R.anim.slide_out_left
                )
            }
            TransitionType.Present -> {
                // This two-argument form sets only enter and exit animations, so no pop animations
                // are set.
                transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.fade_out)
            }
            // FadeInPushDown has an animation only in this method. In add and in the back methods
            // it falls through to no animation.
            TransitionType.FadeInPushDown -> {
                transaction.setCustomAnimations( R.anim.fade_in, R.anim.slide_out_down )
            }
            else -> {}
        }
        transaction.replace(containerViewId, fragment, fragment::class.java.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Pushes a fragment onto the stack with a standard transition
     * animation and optional shared elements.
     */
    private fun add(
        fragment: Fragment,
        transitionType: TransitionType,
        sharedViews: List<Pair<String, View>>? = null,
        commitNow: Boolean = false,
        onTransaction: (FragmentTransaction) -> Unit = { _ -> }
    ) {
        if (isContextInvalid()) return

        // The stack is updated before the transaction runs, so a later goBack sees this entry even
        // before an asynchronous commit has run.
        stackTransitionType.add(transitionType)
        stack.add(fragment)

        val block: (FragmentTransaction) -> Unit = { transaction ->
            when (transitionType) {
                TransitionType.Push -> {
                    transaction.setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_right, R.anim.slide_out_left
                    )
                }
                TransitionType.Present -> {
                    transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.fade_out)
                }
                // Enter and exit fade, while the pop animations slide. So a fragment manager pop
                // would slide, but goBack picks its own animations.
                TransitionType.FadeInPushOut -> {
                    transaction.setCustomAnimations(
                        R.anim.fade_in, R.anim.fade_out,
                        R.anim.slide_in_right, R.anim.slide_out_left,
                    )
                }
                TransitionType.Slide -> {
                    transaction.setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_right, R.anim.slide_out_left,
                    )
                }
                else -> {}
            }

            sharedViews?.forEach {
                // Each pair is (transition name, view), and addSharedElement takes the view first.
                transaction.addSharedElement(it.second, it.first)
            }

            transaction.replace(containerViewId, fragment, fragment::class.java.simpleName)
            onTransaction(transaction)
        }

        // Both branches build the same transaction. commitNow only chooses between a synchronous
        // commit and a queued one.
        if (commitNow) {
            val transaction = manager.beginTransaction()
            block(transaction)
            transaction.commitNowAllowingStateLoss()
        } else {
            val transaction = manager.beginTransaction()
            block(transaction)
            transaction.commitAllowingStateLoss()
        }
    }

    fun navigateToGraph(
        graph: Int,
        transitionType: TransitionType,
        args: Bundle? = null,
    ): NavController {
        val newHost = NavHostFragment.create(graph, args)
        // A synchronous commit creates the host before navController is read. Setting it as
        // primary navigation fragment lets it take part in the fragment manager's back handling.
        add(newHost, transitionType, commitNow = true) { transition ->
            transition.setPrimaryNavigationFragment(newHost)
        }
        return newHost.navController
    }

    fun addToBackStack(fragment: BaseFragment) {
        // The fragment is inserted at the bottom without a transaction, so it appears only when
        // goBack or goBackToInstance later reaches it. Its transition is None, so reaching it has
        // no custom animation.
        stack.add(0, fragment)
        stackTransitionType.add(0, TransitionType.None)
    }

    fun clearBackStack() {
        // Only the bookkeeping is cleared. Fragments already in the container stay until the next
        // transaction replaces them.
        stack.clear()
        stackTransitionType.clear()
    }

    /**
     * Every method that starts a transaction checks this first, except goBackToInstance, which
     * does not call it.
     */
    private fun isContextInvalid() = activity.isFinishing || activity.isDestroyed
}
