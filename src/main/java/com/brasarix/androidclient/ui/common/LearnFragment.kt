/*
 * Shows a linked page in a web view, with an optional back icon, and lets the nav bar's menu
 * option close the whole learn flow. onCreateView inflates the binding used by the later
 * callbacks. When a page starts loading and billing is enabled, the billing cost is injected into
 * the page as window.cost.
 */
package com.brasarix.androidclient.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brasarix.androidclient.databinding.FragmentLearnBinding
import com.brasarix.theme.legacy.controls.SenseNavBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearnFragment : Hilt_LearnFragment() {

    override fun getLink(): String {
        return args.link
    }

    private lateinit var binding: FragmentLearnBinding

    private val args: LearnFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLearnBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val addBackButton = args.addBackButton
        if (addBackButton) {
            binding.navBar.addBackIcon(
                ContextCompat.getDrawable(
                    view.context,
                    com.brasarix.drawables.R.drawable.icons_navigation_chevron_back
                )
            )
        }
        // The menu option is routed through onBackItemClick as Finish, so it closes the whole
        // learn graph rather than a single page.
        binding.navBar.menuOptionClickListener = {
            onBackItemClick(SenseNavBar.ActionBack.Finish)
        }

        init(binding.webView, binding.loadingAnimation, binding.navBar)
    }

    /**
     * Finish pops up to and including learn_nav_graph, leaving the flow; Back uses the base
     * behaviour; any other action is ignored.
     */
    override fun onBackItemClick(action: SenseNavBar.ActionBack) {
        when (action) {
            SenseNavBar.ActionBack.Finish -> {
                findNavController().popBackStack(com.brasarix.androidclient.R.id.learn_nav_graph, true)
            }
            SenseNavBar.ActionBack.Back -> super.onBackItemClick(action)
            else -> {
                // Do nothing
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun handleOnPageStarted() {
        super.handleOnPageStarted()
        if (accountManager.isBillingEnabled()) {
            // A null cost injects nothing; otherwise the value is written unquoted, e.g. a cost of
            // 4.99 gives window.cost = 4.99;.
            accountManager.billingCost?.toString()?.let { appendedCost ->
                val javascript = "javascript: window.cost = $appendedCost;"
                binding.webView.loadUrl(javascript)
            }
        }
    }
}
