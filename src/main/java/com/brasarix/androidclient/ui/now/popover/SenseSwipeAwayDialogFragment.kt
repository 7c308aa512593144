package com.brasarix.androidclient.ui.now.popover

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.databinding.LayoutSwipeCardPeerNameItemBinding
import com.brasarix.androidclient.ui.controls.SenseSwipeDismissTouchListener
import com.brasarix.bridgelink.DataChangeManager
import com.brasarix.models.PeerName
import com.brasarix.models.PendingEvent
import com.brasarix.strings.SenseStrings
import com.brasarix.theme.R
import javax.inject.Inject

abstract class SenseSwipeAwayDialogFragment : DialogFragment(), SenseSwipeDismissTouchListener.DismissCallbacks {

    @Inject
    lateinit var dataChangeManager: DataChangeManager

    // GUID of the PendingEvent passed in the arguments,
    // used to load the PendingEvent data again when the Fragment is recreated.
    private var eventGuid: String? = null

    //Bindings
    abstract val container: ConstraintLayout
    abstract val root: View
    abstract val scrollContainer: PopOverScrollContainer
    abstract val actionButton: Button
    abstract val dismissButton: ImageView
    abstract val title: TextView
    abstract val body: TextView

    interface OnDismissedListener {
        // By calling these functions the parent fragment knows that it needs to respond to the user's
        // action on the popover (Review vs dismissed)
        fun handlePopoverDialogDismissed(guid: String?)
        fun handlePopoverCheckItOutClicked(guid: String?)
        fun handlePopoverEditClicked(guid: String?)
    }

    /**
     * Re-read from dataChangeManager on every access, so it reflects the latest stored event; null
     * when no GUID was passed or no event matches it.
     */
    val data: PendingEvent?
        get() = eventGuid?.let { dataChangeManager.getEventByGuid(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation, so the GUID, and through it the event, is restored without
        // saving extra state.
        eventGuid = arguments?.getString(GUID_KEY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData(data)
        dismissButton.setOnClickListener { dismissDialog() }
        actionButton.setOnClickListener { onCheckItOutButtonClicked() }
        dialog?.window?.run {
            //Set swiping listener
            val container: ViewGroup? = decorView as ViewGroup
            val swipeDismissTouchListener = SenseSwipeDismissTouchListener(container, this@SenseSwipeAwayDialogFragment)
            root.setOnTouchListener(swipeDismissTouchListener)
            // The scroll container gets the same listener so swipes that start inside scrolling
            // content can still dismiss; decorView is the view that moves.
            scrollContainer.setSenseSwipeDismissTouchListener(swipeDismissTouchListener)

            //Disable black background
            setDimAmount(0f)
        }

        //Disable user cancel
        isCancelable = false
    }

    override fun onDestroyView() {
        // Clear the dismiss message of a retained dialog
        val dialog = dialog
        // With a retained instance the dismiss message would be sent when the view is torn down,
        // which would remove the dialog; clearing it keeps the dialog across recreation.
        if (dialog != null && retainInstance) dialog.setDismissMessage(null)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window is set to the full width and height of the screen.
        dialog?.window?.run {
            // Set in onStart, once the dialog's window exists. The transparent background and
            // full-screen size leave only the layout visible.
            attributes.windowAnimations = R.style.PopOverSwipeAnimation
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    protected open fun bindData(data: PendingEvent?) {
        //Subclasses may bind further data
        data ?: return
        title.text = HtmlCompat.fromHtml(data.popoverContent?.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

        val shouldShowBody = !TextUtils.isEmpty(data.popoverContent?.body) ?: false
        if (shouldShowBody) {
            body.text = HtmlCompat.fromHtml(data.popoverContent?.body ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // GONE so an empty body takes no space.
        body.visibility = if (!shouldShowBody) View.GONE else View.VISIBLE
    }

    override fun onDismissBySwipe(view: View, toRight: Boolean) {
        dismissDialog()
    }

    /**
     * The parent is told only if it implements OnDismissedListener; the dialog closes either way.
     */
    private fun dismissDialog() {
        (parentFragment as? OnDismissedListener)?.handlePopoverDialogDismissed(eventGuid)
        dismiss()
    }

    private fun onCheckItOutButtonClicked() {
        parentFragment?.let { parent ->
            if (parent is OnDismissedListener) {
                // Give the host's OnDismissedListener a chance to respond to the REVIEW action
                parent.handlePopoverCheckItOutClicked(eventGuid)
            }
            // The parent gets the action callback first, then handlePopoverDialogDismissed. With
            // no parent fragment the dialog stays open.
            dismissDialog()
        }
    }

    fun onEditButtonClicked() {
        parentFragment?.let { parent ->
            if (parent is OnDismissedListener) {
                // Give the host's OnDismissedListener a chance to respond to the Edit action
                parent.handlePopoverEditClicked(eventGuid)
            }
            dismissDialog()
        }
    }

    inner class PeerNamesListAdapter(
        private val mContext: Context,
        private val mPeerNames: List<PeerName>?,
        private val senseStrings: SenseStrings
        // TODO: Should there be check in onBindViewHolder as to whether the incoming information has
        // as particular format; i.e. "Name, Confidence (integer)"
    ) : RecyclerView.Adapter<PeerNamesListAdapter.MyViewHolder>() {
        private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
                mLayoutInflater.inflate(com.brasarix.androidclient.R.layout.layout_swipe_card_peer_name_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // Destructuring follows PeerName's component order: confidence first, then name.
            mPeerNames?.get(position)?.let { (confidence, name) ->
                holder.mBinding.label.text = name
                holder.mBinding.info.text =
                    if (confidence != null) {
                        senseStrings.percentFormat(mContext, confidence)
                    } else {
                        ""
                    }
            }
        }

        /**
         * A null list shows no rows.
         */
        override fun getItemCount(): Int = mPeerNames?.size ?: 0

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val mBinding = LayoutSwipeCardPeerNameItemBinding.bind(itemView)
        }
    }

    companion object {
        const val GUID_KEY = "guid-key"
    }
}
