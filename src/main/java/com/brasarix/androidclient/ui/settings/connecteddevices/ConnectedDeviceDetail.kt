/*
 * Custom frame view that inflates the connected-device detail layout into itself and fills it from
 * one setup call. Callers pass an icon, texts and click callbacks to setup, and may later change
 * the primary button label with setPrimaryText. The troubleshoot button stays hidden until
 * showTroubleshootButton is called.
 */
package com.brasarix.androidclient.ui.settings.connecteddevices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible

import com.brasarix.androidclient.databinding.LayoutConnectedDeviceDetailBinding
import com.brasarix.strings.R
import com.brasarix.utils.setAsVisible

class ConnectedDeviceDetail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutConnectedDeviceDetailBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attachToRoot true adds the inflated layout as a child of this view, so
        // the binding's views live inside this frame.
        binding = LayoutConnectedDeviceDetailBinding.inflate(inflater, this, true)
    }

    fun setup(
        @DrawableRes iconDrawableRes: Int,
        body: String,
        title: String? = null,
        examples: String? = null,
        primaryButtonText: String? = null,
        primaryClickListener: () -> Unit,
        secondaryButtonText: String = context.getString(R.string.learn_more),
        secondaryButtonClickListener: () -> Unit,
        troubleShootClickListener: (() -> Unit)? = null
    ) {
        binding.title.text = title
        // Visibility is set both ways, so a null or empty title hides the title view even if an
        // earlier call showed it.
        binding.title.isVisible = !title.isNullOrEmpty()

        binding.image.setImageResource(iconDrawableRes)
        binding.body.text = body

        // A null examples value leaves the examples view as it was; it is only ever made visible
        // here, never hidden.
        if (examples != null) {
            binding.examples.text = examples
            binding.examples.setAsVisible()
        }

        // A null primaryButtonText sets a null label on the button.
        binding.primaryButton.text = primaryButtonText
        binding.primaryButton.setOnClickListener { primaryClickListener.invoke() }
        binding.secondaryButton.text = secondaryButtonText
        binding.secondaryButton.setOnClickListener { secondaryButtonClickListener.invoke() }
        // The listener is always attached, but the button is hidden until showTroubleshootButton
        // runs; with a null callback a click does nothing.
        binding.troubleshootButton.setOnClickListener { troubleShootClickListener?.invoke() }
    }

    fun setPrimaryText(text: String) {
        binding.primaryButton.text = text
    }

    fun showTroubleshootButton() {
        binding.troubleshootButton.setAsVisible()
    }
}
