/*
 * Fragment base that builds a view binding through a supplied inflater function in onCreateView
 * and drops it in onDestroyView, so the binding only lives as long as the view.
 */
package com.brasarix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment() {

    private var _binding: VB? = null
    /**
     * The cast does not check for null, so this is only valid between onCreateView and
     * onDestroyView; isBindingSet reports whether a binding is held.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = _binding as VB

    // Function for checking if binding was set.
    fun isBindingSet(): Boolean {
        return _binding != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The attach flag is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
