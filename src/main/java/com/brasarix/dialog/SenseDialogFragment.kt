/*
 * Shows a themed alert dialog whose title, body, buttons, loading animation, password field and
 * cancelability come from an arguments bundle, usually filled by the nested Builder. The click,
 * cancel and dismiss callbacks live in a view model scoped to the host activity, so they outlast a
 * recreated fragment instance. Callbacks set before onAttach wait in pending fields and are copied
 * into that view model on attach. The bundle is read in onViewCreated, which hides every part
 * whose value is absent. onStart then gives the window a rounded, theme-coloured background.
 */
package com.brasarix.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.brasarix.dialog.databinding.FragmentSenseDialogBinding
import com.brasarix.theme.legacy.Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects senseTheme before onAttach returns, so the theme is ready by the time onViewCreated
 * colours the buttons and dividers.
 */
@AndroidEntryPoint
class SenseDialogFragment : Hilt_SenseDialogFragment() {

    @Inject
    lateinit var senseTheme: Theme

    /**
     * Set in onCreateView; members that touch it before then or after a failed inflate throw, and
     * only clearPassword checks for this.
     */
    private lateinit var binding: FragmentSenseDialogBinding

    /**
     * Stays null until onAttach, which is why each listener setter checks it and parks the
     * callback in a pending field instead.
     */
    private var viewModel: SenseDialogViewModel? = null

    //When setting onClick listeners, we are not guaranteed to have a previous
    //instantiation of the view model, so we might want to assign the listener before
    //the view model ever exists.
    private var pendingPositiveButtonListener: ((SenseDialogFragment) -> Unit)? = null
    private var pendingNegativeButtonListener: ((SenseDialogFragment) -> Unit)? = null
    private var pendingCancelListener: ((SenseDialogFragment) -> Unit)? = null
    private var pendingDismissListener: ((SenseDialogFragment) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // theme here is the DialogFragment's own theme resource, so this only removes the title
        // bar and keeps whatever theme is already set.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to the activity means every SenseDialogFragment in the same activity shares one
        // SenseDialogViewModel and therefore one set of callbacks. This cast throws if the host
        // activity is not a ViewModelStoreOwner.
        viewModel = ViewModelProvider(activity as ViewModelStoreOwner).get(SenseDialogViewModel::class.java)
        // Only non-null pending callbacks are copied, so a callback already held by the shared
        // view model is kept when nothing was set on this instance.
        pendingPositiveButtonListener?.let { viewModel?.positiveButtonListener = it }
        pendingNegativeButtonListener?.let { viewModel?.negativeButtonListener = it }
        pendingCancelListener?.let { viewModel?.cancelListener = it }
        pendingDismissListener?.let { viewModel?.dismissListener = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the view is returned, while the dialog's window already exists, so the enter
        // and exit animations apply to this showing.
        dialog?.window?.attributes?.windowAnimations = R.style.SenseAlertDialogAnimation
        binding = FragmentSenseDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.positiveButton.setTextColor(senseTheme.themeColor())
        binding.dividerVertical.setBackgroundColor(senseTheme.listSeparator())
        binding.dividerHorizontal.setBackgroundColor(senseTheme.listSeparator())

        arguments?.also { bundle ->
            with(bundle) {
                //Title
                getString(KEY_TITLE)?.let {
                    binding.title.text = it
                    binding.title.visibility = VISIBLE
                } ?: run {
                    binding.title.visibility = GONE
                }

                //Body
                getString(KEY_BODY)?.let {
                    // The body is parsed as HTML in legacy mode, so callers can pass tags such as
                    // bold or line breaks in the body string.
                    binding.body.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.body.visibility = VISIBLE
                } ?: run {
                    binding.body.visibility = GONE
                }

                //Buttons
                getString(KEY_POSITIVE_BUTTON).also { positiveButton ->
                    getString(KEY_NEGATIVE_BUTTON).also { negativeButton ->
                        if (positiveButton == null && negativeButton == null) {
                            // With no button labels at all, the whole button row's separator goes
                            // too, leaving title and body only.
                            binding.dividerVertical.visibility = GONE
                        }

                        positiveButton?.also {
                            binding.positiveButton.text = it
                            binding.positiveButton.setOnClickListener {
                                // showKeyboard gets false before the caller's callback runs, so
                                // the password field is done with input before the callback reads
                                // or clears it.
                                context?.also { binding.password.showKeyboard(it, false) }
                                viewModel?.positiveButtonListener?.invoke(this@SenseDialogFragment)
                            }
                        } ?: run {
                            // Without a positive label, the horizontal divider between the two
                            // buttons has nothing to separate, so it is hidden with the button.
                            binding.positiveButton.visibility = GONE
                            binding.dividerHorizontal.visibility = GONE
                        }

                        negativeButton?.also {
                            binding.negativeButton.text = it
                            binding.negativeButton.setOnClickListener {
                                context?.also { binding.password.showKeyboard(it, false) }
                                viewModel?.negativeButtonListener?.invoke(this@SenseDialogFragment)
                            }
                        } ?: run {
                            binding.negativeButton.visibility = GONE
                            binding.dividerHorizontal.visibility = GONE

                            // For example, positiveButton("OK") with no negative label leaves only
                            // the positive button, with no horizontal divider, padded by
                            // card_margin above and below.
                            resources.getDimension(com.brasarix.theme.R.dimen.card_margin).toInt().also { margin ->
                                binding.positiveButton.setPadding(0, margin, 0, margin)
                            }

                        }
                    }
                }

                //Loading animation
                if (getBoolean(KEY_SHOW_LOADING_ANIMATION)) {
                    // The bottom margin is added only when a body exists, to keep the spinner
                    // apart from the text above it.
                    getString(KEY_BODY)?.let {
                        binding.loadingAnimation.layoutParams.also {
                            (it as LinearLayout.LayoutParams).bottomMargin = this@SenseDialogFragment.resources.getDimension(com.brasarix.theme.R.dimen.card_margin).toInt()
                            binding.loadingAnimation.layoutParams = it
                        }
                    }
                    binding.loadingAnimation.visibility = VISIBLE
                    binding.loadingAnimation.startAnimating()
                }

                //Cancellable
                isCancelable = getBoolean(KEY_CANCELABLE)

                //Cancel listener
                dialog?.setOnCancelListener {
                    // Tapping outside or pressing back raises this, which only happens while
                    // isCancelable is true.
                    context?.also { binding.password.showKeyboard(it, false) }
                    viewModel?.cancelListener?.invoke(this@SenseDialogFragment)
                }
                //Password layout
                if (getBoolean(KEY_SHOW_PASSWORD_LAYOUT)) {
                    binding.password.visibility = VISIBLE
                    context?.also { binding.password.showKeyboard(it, true) }
                    // The positive button starts disabled and is enabled only while the password
                    // text is non-empty; an empty or null text disables it again.
                    disablePositiveButton()
                    binding.password.addTextChangeListener {
                        if (it?.isNotEmpty() == true) {
                            enablePositiveButton()
                        } else {
                            disablePositiveButton()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.also { window ->
            context?.let { context ->
                ContextCompat.getDrawable(context, com.brasarix.drawables.R.drawable.shape_radius_10)?.mutate() as GradientDrawable?
            }.also {
                // mutate() gives this drawable its own state, so setColor does not recolour other
                // users of shape_radius_10. If the context or drawable is null, null is passed as
                // the window background.
                it?.setColor(senseTheme.containerBG())
                window.setBackgroundDrawable(it)
            }
        }
        // Restarts the spinner each time the dialog becomes visible again, as long as
        // onViewCreated or transitionToLoading left it showing.
        if (binding.loadingAnimation.visibility == VISIBLE) binding.loadingAnimation.startAnimating()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including right after a cancel, so a cancel raises both
        // cancelListener and dismissListener.
        viewModel?.dismissListener?.invoke(this)
    }

    //Activity retained by default; see onAttach for pending listener assignment
    fun setPositiveButtonListener(listener: ((SenseDialogFragment) -> Unit)): SenseDialogFragment {
        // Each setter returns this so calls can be chained straight after Builder.build().
        if (viewModel == null) {
            pendingPositiveButtonListener = listener
        } else {
            viewModel?.positiveButtonListener = listener
        }
        return this
    }

    fun setNegativeButtonListener(listener: ((SenseDialogFragment) -> Unit)): SenseDialogFragment {
        if (viewModel == null) {
            pendingNegativeButtonListener = listener
        } else {
            viewModel?.negativeButtonListener = listener
        }
        return this
    }

    fun setCancelListener(listener: ((SenseDialogFragment) -> Unit)): SenseDialogFragment{
        if (viewModel == null) {
            pendingCancelListener = listener
        } else {
            viewModel?.cancelListener = listener
        }
        return this
    }

    /**
     * Returns an empty string rather than null when the field holds no text.
     */
    fun getPassword(): String {
        return binding.password.getPassword() ?: ""
    }

    fun clearPassword() {
        // Safe to call before the view exists; without the check the lateinit binding would throw.
        if (::binding.isInitialized) {
            binding.password.setPassword(null)
        }
    }

    /**
     * Only the arguments bundle changes; the shown text changes only when onViewCreated runs again
     * for a new view.
     */
    fun updateBody(body: String) {
        arguments?.putString(KEY_BODY, body)
    }

    /**
     * Needs the view to exist, since binding is read without a check. Hides the body and every
     * button and blocks cancelling, so the dialog can then only be closed by code.
     */
    fun transitionToLoading() {
        binding.body.visibility = GONE
        binding.loadingAnimation.visibility = VISIBLE
        binding.loadingAnimation.startAnimating()
        binding.dividerHorizontal.visibility = GONE
        binding.positiveButton.visibility = GONE
        binding.negativeButton.visibility = GONE
        isCancelable = false
    }

    private fun enablePositiveButton() {
        binding.positiveButton.isEnabled = true
        binding.positiveButton.alpha = 1.0f
    }

    /**
     * Half alpha marks the button as disabled.
     */
    private fun disablePositiveButton() {
        binding.positiveButton.isEnabled = false
        binding.positiveButton.alpha = 0.5f
    }


    /**
     * Collects values and writes them into a new fragment's arguments, so they survive fragment
     * recreation, unlike constructor parameters.
     */
    class Builder {

        private var title: String? = null
        private var body: String? = null
        private var positiveButton: String? = null
        private var negativeButton: String? = null
        /**
         * Defaults to true; a bundle built without the Builder reads KEY_CANCELABLE as false
         * instead, because getBoolean defaults to false.
         */
        private var is_cancelable: Boolean = true
        private var show_loading_anim: Boolean = false
        private var show_password_layout: Boolean = false

        fun title(title: String?) = apply { this.title = title }

        fun body(body: String?) = apply { this.body = body }

        fun positiveButton(positiveButton: String?) = apply { this.positiveButton = positiveButton }

        fun negativeButton(negativeButton: String?) = apply { this.negativeButton = negativeButton }

        fun withLoading() = apply { show_loading_anim = true }

        fun notCancelable() = apply { is_cancelable = false }

        fun showPasswordLayout() = apply { show_password_layout = true }

        /**
         * Same as calling withLoading and notCancelable together.
         */
        fun withLoadingNotCancelable() = apply { is_cancelable = false; show_loading_anim = true }

        fun build(): SenseDialogFragment {
            return SenseDialogFragment().also {
                // Null strings are stored as null, which onViewCreated takes as a cue to hide that
                // part.
                it.arguments = Bundle().also {
                    it.putString(KEY_TITLE, title)
                    it.putString(KEY_BODY, body)
                    it.putString(KEY_POSITIVE_BUTTON, positiveButton)
                    it.putString(KEY_NEGATIVE_BUTTON, negativeButton)
                    it.putBoolean(KEY_SHOW_LOADING_ANIMATION, show_loading_anim)
                    it.putBoolean(KEY_CANCELABLE, is_cancelable)
                    it.putBoolean(KEY_SHOW_PASSWORD_LAYOUT, show_password_layout)
                }
            }
        }
    }

    companion object {
        const val KEY_TITLE = "key_title"
        const val KEY_BODY = "key_body"
        const val KEY_POSITIVE_BUTTON = "key_positive_button"
        const val KEY_NEGATIVE_BUTTON = "key_negative_button"
        const val KEY_CANCELABLE = "key_is_cancelable"
        const val KEY_SHOW_LOADING_ANIMATION = "key_show_loading_animation"
        const val KEY_SHOW_PASSWORD_LAYOUT = "key_show_password_layout"

        /**
         * Fragment tag available to callers when showing the dialog or finding it again.
         */
        const val TAG = "sense_alert_dialog_fragment_tag"
    }
}
