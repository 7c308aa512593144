/*
 * Shows a list of string options in a dialog and reports the tapped row's position together with
 * the caller's request code. Callers configure it through Builder, whose build() packs the
 * settings into the fragment's arguments Bundle. onCreate unpacks them into fields, and
 * onViewCreated hands them to OptionsAdapter, whose row click handler dismisses the dialog and
 * calls the Listener. The listener is resolved in onAttach, before the view exists, and cleared in
 * onDetach; the adapter keeps the listener that was set when the view was built.
 */
package com.brasarix.androidclient.ui.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.databinding.FragmentSenseOptionsDialogBinding
import com.brasarix.androidclient.databinding.ItemOptionDialogBinding
import com.brasarix.drawables.R
import com.brasarix.fonts.TypefaceCache
import com.brasarix.network.LifecycleAwareWeakReference
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.view.SenseHorizontalDividerDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Options select dialog. The position of the option picked is passed back, together with the
 * request code, in [Listener.onOptionSelected].
 */
@AndroidEntryPoint
class SenseOptionsDialogFragment : Hilt_SenseOptionsDialogFragment() {
    /**
     * Set in onCreateView and null before that, which is why every use below goes through safe
     * calls.
     */
    private var mBinding: FragmentSenseOptionsDialogBinding? = null

    /**
     * Filled from arguments in onCreate; mHighlightedPos stays null when no row is to be
     * highlighted.
     */
    private var mRequestCode: Int = 0
    private var mTitle: String? = null
    private var mBody: String? = null
    private var mOptions: Array<String>? = null
    private var mHighlightedPos: Int? = null
    /**
     * Resolved in onAttach and passed into the adapter when onViewCreated runs.
     */
    private var mListener: Listener? = null

    /**
     * Injected by Hilt before use; onCreateView reads its list separator color for the vertical
     * divider.
     */
    @Inject
    lateinit var mTheme: Theme

    companion object {
        /**
         * Reachable only through Builder.build, which also applies cancelability. The settings
         * travel in arguments, so they come back when the system recreates the fragment.
         */
        @JvmStatic
        private fun newInstance(
            requestCode: Int,
            title: String?,
            body: String?,
            options: Array<String>,
            highlightedPos: Int?) = SenseOptionsDialogFragment().apply {
            val bundle = Bundle()
            bundle.run {
                putInt("request_code", requestCode)
                putString("title", title)
                putString("body", body)
                putStringArray("options_list", options)
                // The key is written only when a position is given, so an absent key means no
                // highlight.
                highlightedPos?.let {
                    putInt("highlighted_pos", it)
                }
            }
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mRequestCode = it.getInt("request_code")
            mTitle = it.getString("title")
            mBody = it.getString("body")
            mOptions = it.getStringArray("options_list")
            // getInt returns 0 for a missing key, and 0 is a real row, so containsKey tells "no
            // highlight" apart from "highlight the first row".
            mHighlightedPos = if (it.containsKey("highlighted_pos")) it.getInt("highlighted_pos") else null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSenseOptionsDialogBinding.inflate(inflater, container, false).apply {
            // dividerVertical is nullable in the generated binding, meaning some layout variants
            // lack it; when it is absent no color is applied.
            dividerVertical?.setBackgroundColor(mTheme.listSeparator())
        }
        return mBinding?.root
    }

    /**
     * Gives the dialog's window a rounded background tinted with the theme's container color.
     */
    override fun onStart() {
        super.onStart()
        // dialog, window and context may each be null here; if any one is, the default window
        // background is kept.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val context = context
                if (context != null) {
                    val shape_radius_10 = R.drawable.shape_radius_10
                    // mutate() gives this drawable its own state, so setting its color does not
                    // change other drawables loaded from the same resource.
                    val drawable = ContextCompat.getDrawable(context, shape_radius_10)?.mutate() as GradientDrawable?
                    drawable?.setColor(ThemeManager.containerBG())
                    window.setBackgroundDrawable(drawable)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(mBinding) {
            this?.title?.text = mTitle
            this?.body?.text = mBody

            // A null or empty title or body hides its view instead of leaving blank space.
            this?.title?.visibility = if (mTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            this?.body?.visibility = if (mBody.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Needs options in the arguments, which Builder always supplies; the listener passed
            // here is whatever onAttach set, since onAttach runs before onViewCreated.
            this?.list?.adapter = OptionsAdapter(this@SenseOptionsDialogFragment, mListener, mRequestCode, mOptions!!, mHighlightedPos)

            // Draws separators between the option rows.
            this?.list?.addItemDecoration(SenseHorizontalDividerDecoration(context = view.context))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment implementing Listener takes precedence over the host context; if
        // neither implements it, selections are not reported.
        if (parentFragment is Listener) {
            mListener = parentFragment as Listener
        } else if (context is Listener) {
            mListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the fragment's reference to the host that is being detached.
        mListener = null
    }

    /**
     * Collects settings through chained calls, each returning this builder; the dialog is
     * cancelable unless notCancelable() is called.
     */
    class Builder(private var mRequestCode: Int, options: Array<String>) {
        private var mTitle: String? = null
        private var mBody: String? = null
        private var mOptions: Array<String>
        private var mIsCancelable: Boolean = true
        private var mHighlightedPos: Int? = null

        init {
            this.mOptions = options
        }

        fun title(title: String): Builder {
            this.mTitle = title
            return this
        }

        fun body(body: String): Builder {
            this.mBody = body
            return this
        }

        fun notCancelable(): Builder {
            this.mIsCancelable = false
            return this
        }

        /**
         * Null means no highlight; a position outside the options array matches no row.
         */
        fun highlightPos(highlightedPos: Int?): Builder {
            this.mHighlightedPos = highlightedPos
            return this
        }

        /**
         * Cancelability is set on the new fragment itself rather than stored in arguments.
         */
        fun build(): SenseOptionsDialogFragment {
            return newInstance(mRequestCode, mTitle, mBody, mOptions, mHighlightedPos).apply {
                isCancelable = mIsCancelable
            }
        }
    }

    interface Listener {
        /**
         * position is the zero-based index into the options array given to Builder.
         */
        fun onOptionSelected(requestCode: Int, position: Int)
    }

    /**
     * Binds one row per option string, in array order. The row whose index equals the highlighted
     * position gets an accent color and a bold typeface.
     */
    class OptionsAdapter(
        fragment: SenseOptionsDialogFragment,
        private var mListener: Listener?,
        private var mRequestCode: Int,
        private var mData: Array<String>,
        private var mHighlightedPos: Int?
    ) : RecyclerView.Adapter<OptionsAdapter.MyViewHolder>() {

        private val mLayoutInflater: LayoutInflater = LayoutInflater.from(fragment.context)
        /**
         * Weak reference, so the adapter does not keep the fragment reachable. If get() returns
         * null, a click only notifies the listener.
         */
        private val mFragmentWR: WeakReference<SenseOptionsDialogFragment> = LifecycleAwareWeakReference(fragment)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = mLayoutInflater.inflate(com.brasarix.androidclient.R.layout.item_option_dialog, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun onBindViewHolder(viewHolder: MyViewHolder, position: Int) {
            val data = mData[position]
            with(viewHolder.mBinding) {
                label.text = data

                // Only the matching row is restyled. For example, with three options and a
                // highlight of 2, only the third row changes.
                mHighlightedPos?.let {
                    if (it == position) {
                        viewHolder.mBinding.root.context?.let { context ->
                            with(viewHolder.mBinding) {
                                label.setTextColor(ContextCompat.getColor(context, com.brasarix.colors.R.color.reddish_orange))
                                label.typeface = TypefaceCache.getTypeface(context, com.brasarix.fonts.R.font.circular_std_bold)
                            }
                        }
                    }
                }
            }

            // Dismisses first, then reports the position bound here along with the request code.
            viewHolder.mBinding.root.setOnClickListener {
                mFragmentWR.get()?.dismiss()
                mListener?.onOptionSelected(mRequestCode, position)
            }
        }

        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Bound from the inflated row view so onBindViewHolder can reach the label.
             */
            val mBinding: ItemOptionDialogBinding = ItemOptionDialogBinding.bind(itemView)
        }
    }
}
