/*
 * Runs the terms-of-service setup step. It inflates its layout with data binding, underlines the
 * two link labels and opens the matching web page in the activity when either label is tapped.
 * Tapping accept stores the current time as the acceptance date in AppSettings, then swaps in the
 * start fragment that SetupFlow picks for the shared viewModel. The binding is created in
 * onCreateView, and both later callbacks depend on it.
 */
package com.brasarix.androidclient.ui.setup.step0tos

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentTermsOfServiceBinding
import com.brasarix.androidclient.ui.setup.BaseFragmentSetup
import com.brasarix.androidclient.ui.setup.SetupFlow
import com.brasarix.androidclient.util.AppSettings
import com.brasarix.androidclient.util.URLUtil
import com.brasarix.androidclient.util.analytics.SenseAnalyticsGenerated
import com.brasarix.core.ui.themes.ThemeManager

import java.util.Date

class TermsOfServiceFragment : BaseFragmentSetup() {

    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTermsOfServiceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_of_service, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFbScreenName(SenseAnalyticsGenerated.ScreenName.SetupTOS)
        binding.theme = ThemeManager.currentTheme

        var content = getString(R.string.terms_of_service)
        var content2 = SpannableString(content)
        // The span runs from 0 to the string's length, so every character of the label is
        // underlined.
        content2.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.tos.text = content2

        // The two variables are reused for the second label. A new SpannableString is built, so
        // the text already given to the first label is not changed.
        content = getString(R.string.privacy)
        content2 = SpannableString(content)
        content2.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.privacy.text = content2
        binding.privacy.setOnClickListener {
            // If the fragment is no longer attached to an activity, the tap does nothing.
            activity?.let {
                URLUtil.openURL(it, "https://vendor.example/privacy.html?inapp=true")
            }
        }
        binding.tos.setOnClickListener {
            activity?.let {
                URLUtil.openURL(it, "https://vendor.example/tos.html?inapp=true")
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.accept.setOnClickListener {

            // Date().time is milliseconds since the epoch. It is saved before the transition is
            // requested.
            AppSettings.setTosAcceptanceDate(Date().time)

            // fragmentTransition is nullable. When it is null, the date is still saved but no
            // navigation happens.
            fragmentTransition?.replace(SetupFlow.getStartFragment(viewModel))
        }
    }
}
