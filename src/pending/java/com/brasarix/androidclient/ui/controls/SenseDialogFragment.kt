/*
 * Shows a themed modal dialog whose title, body, buttons, loading spinner, cancelability and
 * password field are all described by an arguments Bundle that the nested Builder fills in.
 * build() writes the Builder's values under the companion's keys, and onViewCreated reads them
 * back to show or hide each view and to wire button clicks to the listener lambdas. onStart
 * applies the rounded, themed window background and restarts a visible spinner. Button listeners
 * live only in fields, so callers set them on the built fragment through the chained setters
 * before showing it.
 */
package com.brasarix.androidclient.ui.controls

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentSenseDialogBinding
import com.brasarix.core.ui.themes.ThemeManager

class SenseDialogFragment : DialogFragment() {

    /**
     * Kept only in fields, not in the arguments bundle, so a fragment recreated by the system
     * comes back with these unset while its arguments are restored; onCreate closes such a dialog.
     */
    private var positiveButtonListener: ((SenseDialogFragment) -> Unit)? = null
    private var negativeButtonListener: ((SenseDialogFragment) -> Unit)? = null

    /**
     * Public and settable at any time; onDismiss invokes it after the base class has handled the
     * dismissal.
     */
    var dismissListener: ((SenseDialogFragment) -> Unit)? = null

    /**
     * Assigned in onCreateView, so getPassword or the enable/disable helpers called before the
     * view exists throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSenseDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getTheme())
        // A restored dialog has lost its button listeners, so it is closed rather than left with
        // buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog is null when the fragment is not hosted as a dialog, and the safe calls then skip
        // the animation style.
        dialog?.window?.attributes?.windowAnimations = R.style.SenseAlertDialogAnimation
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sense_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.theme = ThemeManager.getCurrentTheme()
        binding.positiveButton.setTextColor(ThemeManager.themeColor())

        // Without arguments (a fragment not made by Builder), every view keeps its layout defaults
        // and no click listener is attached.
        arguments?.let {
            // Each optional string follows the same rule: a non-null value is shown, and null
            // hides its view.
            it.getString(KEY_TITLE)?.let { title ->
                binding.title.text = title
                binding.title.visibility = View.VISIBLE
            } ?: run {
                binding.title.visibility = View.GONE
            }
            it.getString(KEY_BODY)?.let { body ->
                binding.body.text = Html.fromHtml(body)
                binding.body.visibility = View.VISIBLE
            } ?: run {
                binding.body.visibility = View.GONE
            }

            val positiveBtnText = it.getString(KEY_POSITIVE_BUTTON)
            val negativeBtnText = it.getString(KEY_NEGATIVE_BUTTON)
            // The vertical divider is hidden only when both button labels are null.
            if (positiveBtnText == null && negativeBtnText == null) {
                binding.dividerVertical.visibility = View.GONE
            }
            positiveBtnText?.let { btnText ->
                binding.positiveButton.text = btnText
                binding.positiveButton.setOnClickListener { _ ->
                    // hide the keyboard before notifying the listener
                    context?.let {
                        binding.password.showKeyboard(it, false)
                    }
                    positiveButtonListener?.invoke(this)
                }
            } ?: run {
                // The horizontal divider is hidden when either button is missing, so it shows only
                // when both buttons are present.
                binding.positiveButton.visibility = View.GONE
                binding.dividerHorizontal.visibility = View.GONE
            }
            negativeBtnText?.let { btnText ->
                binding.negativeButton.text = btnText
                binding.negativeButton.setOnClickListener { _ ->
                    // hide the keyboard before notifying the listener
                    context?.let {
                        binding.password.showKeyboard(it, false)
                    }
                    negativeButtonListener?.invoke(this)
                }
            } ?: run {
                binding.negativeButton.visibility = View.GONE
                binding.dividerHorizontal.visibility = View.GONE
                // With only the positive button left, it gets card_margin as top and bottom
                // padding, and its left and right padding are set to zero.
                val margin = resources.getDimension(R.dimen.card_margin).toInt()
                binding.positiveButton.setPadding(0, margin, 0, margin)
            }
            if (it.getBoolean(KEY_SHOW_LOADING_ANIMATION)) {
                // The spinner gets a card_margin bottom margin only when a body string is present;
                // the layout params are reassigned so the change takes effect.
                if (it.getString(KEY_BODY) != null) {
                    val margin = resources.getDimension(R.dimen.card_margin).toInt()
                    (binding.loadingAnimation.layoutParams as LinearLayout.LayoutParams).let { layoutParams ->
                        layoutParams.bottomMargin = margin
                        binding.loadingAnimation.layoutParams = layoutParams
                    }
                }
                binding.loadingAnimation.visibility = View.VISIBLE
                binding.loadingAnimation.startAnimating()
            }
            // This defaults to true from Builder; notCancelable or withLoadingNotCancelable store
            // false.
            isCancelable = it.getBoolean(KEY_CANCELABLE)
            // The positive button starts disabled and is re-evaluated on every text change, so
            // typing "a" enables it and clearing the field disables it again.
            if (it.getBoolean(KEY_SHOW_PASSWORD_LAYOUT)) {
                binding.password.visibility = View.VISIBLE
                context?.let { nonNullContext ->
                    binding.password.showKeyboard(nonNullContext, true)
                }
                disablePositiveButton()
                binding.password.addTextChangeListener { text ->
                    if (text.isNullOrEmpty()) {
                        disablePositiveButton()
                    } else {
                        enablePositiveButton()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // A null context or a missing drawable leaves drawable null, so the window background
            // is cleared.
            val drawable = context?.let { context ->
                ContextCompat.getDrawable(context, R.drawable.shape_radius_10) as GradientDrawable?
            }
            drawable?.setColor(ThemeManager.containerBG())
            it.setBackgroundDrawable(drawable)
        }

        // This runs on every start, for example when the app returns from the background; on the
        // first show the spinner is started both here and in onViewCreated.
        with (binding.loadingAnimation) {
            if (visibility == View.VISIBLE) {
                binding.loadingAnimation.startAnimating()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(this)
    }

    /**
     * Returns the fragment for chaining, e.g.
     * Builder().positiveButton("OK").build().setPositiveButtonListener { it.dismiss() }.
     */
    fun setPositiveButtonListener(listener: (SenseDialogFragment) -> Unit): SenseDialogFragment {
        positiveButtonListener = listener
        return this
    }

    fun setNegativeButtonListener(listener: (SenseDialogFragment) -> Unit): SenseDialogFragment {
        negativeButtonListener = listener
        return this
    }

    /**
     * Gives an empty string when the password view reports null.
     */
    fun getPassword(): String {
        return binding.password.getPassword() ?: ""
    }

    private fun enablePositiveButton() {
        binding.positiveButton.isEnabled = true
        binding.positiveButton.alpha = 1f
    }

    /**
     * The button is dimmed to half opacity to mark it disabled; enablePositiveButton restores full
     * opacity.
     */
    private fun disablePositiveButton() {
        binding.positiveButton.isEnabled = false
        binding.positiveButton.alpha = 0.5f
    }

    /**
     * Defaults are null strings and false flags, except cancelable, which is true. For example,
     * Builder().title("Hi").positiveButton("OK").build() yields a cancelable dialog with no body,
     * no negative button, no dividers, and padding on the positive button.
     */
    class Builder {

        private var title: String? = null
        private var body: String? = null
        private var positiveButton: String? = null
        private var negativeButton: String? = null
        private var showLoadingAnim = false
        private var isCancelable = true
        private var showPasswordLayout = false

        fun title(title: String?) = apply { this.title = title }
        fun body(body: String?) = apply { this.body = body }
        fun positiveButton(positiveButton: String?) = apply { this.positiveButton = positiveButton }
        fun negativeButton(negativeButton: String?) = apply { this.negativeButton = negativeButton }
        fun withLoading() = apply { this.showLoadingAnim = true }
        fun notCancelable() = apply { this.isCancelable = false }
        fun showPasswordLayout() = apply { this.showPasswordLayout = true }

        fun withLoadingNotCancelable() = apply {
            this.showLoadingAnim = true
            this.isCancelable = false
        }

        /**
         * Unset strings are stored as null, so getString returns null for them and onViewCreated
         * hides those views.
         */
        fun build(): SenseDialogFragment {
            val fragment = SenseDialogFragment()
            fragment.arguments = Bundle()
            with (fragment.arguments!!) {
                putString(KEY_TITLE, this@Builder.title)
                putString(KEY_BODY, this@Builder.body)
                putString(KEY_POSITIVE_BUTTON, this@Builder.positiveButton)
                putString(KEY_NEGATIVE_BUTTON, this@Builder.negativeButton)
                putBoolean(KEY_SHOW_LOADING_ANIMATION, this@Builder.showLoadingAnim)
                putBoolean(KEY_CANCELABLE, this@Builder.isCancelable)
                putBoolean(KEY_SHOW_PASSWORD_LAYOUT, this@Builder.showPasswordLayout)
            }
            return fragment
        }

    }

    companion object {

        /**
         * These keys are written in build and read in onViewCreated; both sides refer to the same
         * constants.
         */
        const val KEY_TITLE = "key_title"
        const val KEY_BODY = "key_body"
        const val KEY_POSITIVE_BUTTON = "key_positive_button"
        const val KEY_NEGATIVE_BUTTON = "key_negative_button"
        const val KEY_SHOW_LOADING_ANIMATION = "key_show_loading_animation"
        const val KEY_CANCELABLE = "key_is_cancelable"
        const val KEY_SHOW_PASSWORD_LAYOUT = "key_show_password_layout"

        const val TAG = "sense_alert_dialog_fragment_tag"

    }

}
