/*
 * Shows one walkthrough slide whose title, description, image and page flags come from the
 * arguments Bundle built by newInstance. onCreateView inflates the data-binding layout and
 * onViewCreated fills it. On the first page the description gets an icon span, and the get-started
 * button is shown only on the last page. A tap on that button goes to the host activity, which
 * onAttach stores as listener when it implements IntroPageFragmentListener and onDetach clears.
 */
package com.brasarix.androidclient.ui.walkthrough

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.FragmentWalkThroughPageBinding
import com.brasarix.androidclient.ui.base.BaseFragment
import com.brasarix.theme.legacy.ThemeManager

class WalkThroughPageFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be touched before the
     * view exists.
     */
    private lateinit var binding: FragmentWalkThroughPageBinding

    /**
     * Holds the host activity only when it implements IntroPageFragmentListener; while null,
     * get-started taps do nothing.
     */
    private var listener: IntroPageFragmentListener? = null

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESC = "desc"
        private const val ARG_DRAWABLE = "drawable"
        private const val ARG_IS_LAST_PAGE = "is_last_page"
        private const val ARG_IS_FIRST_PAGE = "is_first_page"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            title: CharSequence,
            description: CharSequence,
            @DrawableRes imageDrawable: Int,
            isLastPage: Boolean = false,
            isFirstPage: Boolean = false
        ): WalkThroughPageFragment {
            val fragment = WalkThroughPageFragment()
            val args = Bundle().apply {
                putCharSequence(ARG_TITLE, title)
                putCharSequence(ARG_DESC, description)
                putInt(ARG_DRAWABLE, imageDrawable)
                putBoolean(ARG_IS_LAST_PAGE, isLastPage)
                putBoolean(ARG_IS_FIRST_PAGE, isFirstPage)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walk_through_page, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When arguments is null the title is set to null and shows empty.
        binding.title.text = arguments?.getCharSequence(ARG_TITLE)

        // A missing flag reads as false, so only pages built with isFirstPage = true take the
        // spanned path.
        if (arguments?.getBoolean(ARG_IS_FIRST_PAGE) == true) {
            val descArg = arguments?.getCharSequence(ARG_DESC)
            // The span covers offsets 86 to 87, so this description must be at least 87 characters
            // long or setSpan throws IndexOutOfBoundsException.
            val span = SpannableStringBuilder(descArg)
            // Draws the learn icon over one character of the first page's description
            span.setSpan(ImageSpan(view.context, R.drawable.device_icons_learn_white, ImageSpan.ALIGN_BASELINE), 86, 87, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // BufferType.SPANNABLE keeps the ImageSpan when the TextView stores the text.
            binding.description.setText(span, TextView.BufferType.SPANNABLE)
        }
        else {
            binding.description.text = arguments?.getCharSequence(ARG_DESC)
        }

        arguments?.let { bundle ->
            val drawable = bundle.getInt(ARG_DRAWABLE)

            binding.image.setImageDrawable(ContextCompat.getDrawable(view.context, drawable))
        }

        // The background colour is read from ThemeManager each time the view is created.
        binding.main.setBackgroundColor(ThemeManager.welcomeScreenBG())

        // Only the last page shows the button; GONE also removes it from the layout on every other
        // page.
        binding.getStarted.visibility = if (arguments?.getBoolean(ARG_IS_LAST_PAGE) == true) View.VISIBLE
        else View.GONE

        binding.getStarted.setOnClickListener {
            listener?.onGetStarted()
        }
    }

    /**
     * Runs before onCreateView, so the listener is in place before the button can be tapped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IntroPageFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from holding the activity after it is
        // detached.
        listener = null
    }

    interface IntroPageFragmentListener {
        fun onGetStarted()
    }
}
