/*
 * Keeps an in-memory back stack of fragments shown in one container view, together with the
 * transition type each one was opened with, and drives FragmentManager transactions from it. Each
 * add or replace records the fragment and its type in two parallel lists, then replaces the
 * container's content, so only the top fragment stays attached. goBack pops both lists together,
 * chooses the reverse animation from the popped type and puts the new top back into the container.
 * Each transaction is committed allowing state loss, and the calls that transact return early once
 * the activity is finishing or destroyed.
 */
package com.brasarix.androidclient.ui.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brasarix.anim.R
import com.brasarix.androidclient.ui.base.BaseActivity
import com.brasarix.fragment.BaseFragment

class SenseFragmentTransition(private val activity: BaseActivity, private val containerViewId: Int) {

    /**
     * Fragments in display order, with the last entry being the one in the container. This list
     * must stay the same length as stackTransitionType, because entries are paired by index.
     */
    val stack = mutableListOf<BaseFragment>()
    /**
     * Holds the transition used to open the fragment at the same index of stack, and goBack reads
     * it to choose the exit animation.
     */
    val stackTransitionType = mutableListOf<TransitionType>()

    fun addByPush(fragment: BaseFragment) {
        add(fragment, TransitionType.Push)
    }

    fun addByPresent(fragment: BaseFragment) {
        add(fragment, TransitionType.Present)
    }

    fun addByNoAnim(fragment: BaseFragment) {
        add(fragment, TransitionType.None)
    }

    /**
     * Empties the recorded stack first, so the new fragment becomes the only entry, and a later
     * goBack removes it and returns false.
     */
    fun replaceByNoAnim(fragment: BaseFragment) {
        replace(fragment, clearStack = true, transitionType = TransitionType.None)
    }

    fun addByFadeInPushOut(fragment: BaseFragment, sharedViews: List<Pair<String, View>>? = null) {
        add(fragment, TransitionType.FadeInPushOut, sharedViews)
    }

    /**
     * Returns true only when another fragment remains to be shown. For example, with [A as Push, B
     * as Present], B's Present type gives fade_in for A and slide_out_down for B, A is put back in
     * the container, and true is returned.
     */
    fun goBack(withAnim: Boolean = true): Boolean {
        if (isContextInvalid()) return false
        if (stack.isEmpty()) return false
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        val fragment = stack.removeAt(stack.lastIndex)
        val transitionType = stackTransitionType.removeAt(stackTransitionType.lastIndex)

        if (withAnim) {
            when (transitionType) {
                TransitionType.Push, TransitionType.FadeInPushOut -> {
                    transaction.setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_left, // Not used, because popping !add(fragment)
                        R.anim.slide_out_right // Not used, because popping !add(fragment)
                    )
                }
                TransitionType.Present -> {
                    transaction.setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.slide_out_down
                    )
                }
                TransitionType.None -> Unit // No animation
            }
        }

        transaction.remove(fragment)

        // When the popped fragment was the only entry, it is removed with nothing in its place,
        // and false is returned, the same result as an empty stack.
        if (stack.isEmpty()) {
            transaction.commitAllowingStateLoss()
            return false
        }

        val newLastFragment = stack.last()
        // Re-attaches the new top by replace, because add and replace leave only the top fragment
        // in the container.
        transaction.replace(containerViewId, newLastFragment, newLastFragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
        return true
    }

    fun replace(fragment: BaseFragment) {
        replace(fragment, false)
    }

    /**
     * Without clearStack the top entry is swapped, so [A, B] replaced by C becomes [A, C] and
     * going back from C shows A. Unlike add, FadeInPushOut sets no animation here.
     */
    fun replace(fragment: BaseFragment, clearStack: Boolean, transitionType: TransitionType = TransitionType.Push) {
        if (isContextInvalid()) return

        if (clearStack) {
            clearBackStack()
        }
        else if (!stack.isEmpty()) {
            // Remove last
            stack.removeAt(stack.lastIndex)
            stackTransitionType.removeAt(stackTransitionType.lastIndex)
        }
        stackTransitionType.add(transitionType)
        stack.add(fragment)

        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        when (transitionType) {
            TransitionType.Push -> {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            TransitionType.Present -> {
                transaction.setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.fade_out
                )
            }
            TransitionType.FadeInPushOut -> {
                // No animation
            }
            TransitionType.None -> Unit // No animation
        }
        transaction?.replace(containerViewId, fragment, fragment.javaClass.simpleName)
        transaction?.commitAllowingStateLoss()
    }

    fun add(fragment: BaseFragment, transitionType: TransitionType, sharedViews: List<Pair<String, View>>? = null) {

        if (isContextInvalid()) return

        // Both lists are updated before the transaction is built, which keeps them index-aligned
        // with each other.
        stackTransitionType.add(transitionType)
        stack.add(fragment)

        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        when (transitionType) {
            TransitionType.Push -> {
                transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            TransitionType.Present -> {
                transaction.setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.fade_out
                )
            }
            TransitionType.FadeInPushOut -> {
                transaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            TransitionType.None -> Unit // No animation
        }
        // Each pair holds the name first and the view second, and addSharedElement takes them in
        // view-then-name order.
        sharedViews?.forEach {
            transaction?.addSharedElement(it.second, it.first)
        }
        transaction?.replace(containerViewId, fragment, fragment.javaClass.simpleName)
        transaction?.commitAllowingStateLoss()
    }

    /**
     * Inserts the fragment beneath every existing entry without any transaction, so it is shown
     * only when goBack reaches it. For example, [A] becomes [Z, A], and going back from A shows Z
     * with the Push reverse animation and returns true.
     */
    fun addToBackStack(fragment: BaseFragment) {
        stackTransitionType.add(0, TransitionType.Push)
        stack.add(0, fragment)
    }

    /**
     * Clears only the records, so the fragment now in the container stays attached until a later
     * transaction replaces it.
     */
    fun clearBackStack() {
        stack.clear()
        stackTransitionType.clear()
    }

    /**
     * Every method that builds a transaction returns early when this is true.
     */
    private fun isContextInvalid() = activity.isFinishing || activity.isDestroyed

    enum class TransitionType { Push, Present, FadeInPushOut, None }
}
