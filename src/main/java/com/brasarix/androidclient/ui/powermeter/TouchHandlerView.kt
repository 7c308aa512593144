package com.brasarix.androidclient.ui.powermeter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Transparent view over the power meter's cell list. Every touch goes to the pinch detector; as
 * long as no pinch runs, it is also handed on to the list so it scrolls and flings as usual. When a
 * pinch starts the list gets a cancel, so it stops the drag it had begun. [OnTouchCallback.onTouch]
 * fires when a finger comes down.
 */
class TouchHandlerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnTouchCallback {
        fun onTouch()
    }

    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var recyclerView: RecyclerView? = null
    private var onTouchCallback: OnTouchCallback? = null
    private var listCancelled = false

    fun setScaleGestureDetector(detector: ScaleGestureDetector?) {
        scaleGestureDetector = detector
    }

    fun setRecyclerView(list: RecyclerView?) {
        recyclerView = list
    }

    fun setOnTouchCallback(callback: OnTouchCallback?) {
        onTouchCallback = callback
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            listCancelled = false
            onTouchCallback?.onTouch()
        }
        val detector = scaleGestureDetector
        detector?.onTouchEvent(event)
        val list = recyclerView ?: return true
        val pinching = detector?.isInProgress == true || event.pointerCount > 1
        if (pinching) {
            if (!listCancelled) {
                listCancelled = true
                dispatchToList(list, event, MotionEvent.ACTION_CANCEL)
            }
        } else if (!listCancelled) {
            dispatchToList(list, event, null)
        }
        return true
    }

    private fun dispatchToList(list: RecyclerView, event: MotionEvent, action: Int?) {
        val copy = MotionEvent.obtain(event)
        if (action != null) {
            copy.action = action
        }
        // The list may sit at another place than this overlay in the parent.
        copy.offsetLocation((left - list.left).toFloat(), (top - list.top).toFloat())
        list.dispatchTouchEvent(copy)
        copy.recycle()
    }
}
