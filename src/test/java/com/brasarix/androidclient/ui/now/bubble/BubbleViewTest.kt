package com.brasarix.androidclient.ui.now.bubble

import android.view.MotionEvent
import com.brasarix.androidclient.R
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragment
import com.brasarix.androidclient.ui.devices.detail.DeviceDetailFragmentArgs
import com.brasarix.androidclient.ui.now.NowFragment
import com.brasarix.androidclient.ui.settings.SignedInApp
import com.brasarix.androidclient.ui.util.UIViewBox2D
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BubbleViewTest {
    private val signedIn = SignedInApp.onMainScreen()

    @After
    fun stop() = signedIn.backend.shutdown()

    private fun until(condition: () -> Boolean) = signedIn.frames(50, condition)

    private fun shown() = signedIn.fragments()

    /** A touch down and up where the bubble is drawn now (the physics world moves it between frames). */
    private fun BubbleView.tap(deviceId: String) {
        val at = mPhysicsEngine.bubbles[deviceId]!!.bubblePosition
        val center = mPhysicsEngine.worldCenter
        val x = (UIViewBox2D.metersToDp(at.x) - center.x) * mZoomScale + center.x
        val y = (UIViewBox2D.metersToDp(at.y) - center.y) * mZoomScale + center.y
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun `a bubble dragged sideways keeps following the finger after its first move`() {
        until { shown().any { it is NowFragment && it.isResumed } }
        val bubbles = shown().filterIsInstance<NowFragment>().single().requireView().findViewById<BubbleView>(R.id.bubble_container)
        until { bubbles.mPhysicsEngine.bubbles.size == 3 }

        val fridge = bubbles.mPhysicsEngine.bubbles["d-fridge"]!!
        val center = bubbles.mPhysicsEngine.worldCenter
        val x = (UIViewBox2D.metersToDp(fridge.bubblePosition.x) - center.x) * bubbles.mZoomScale + center.x
        val y = (UIViewBox2D.metersToDp(fridge.bubblePosition.y) - center.y) * bubbles.mZoomScale + center.y
        // The finger goes down on the fridge and moves right twice, each time well past the scroll threshold.
        bubbles.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        bubbles.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 40, y, 0))
        bubbles.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 80, y, 0))
        val atFinger = UIViewBox2D.dpToMeters((x + 80 - center.x) / bubbles.mZoomScale + center.x)
        assertEquals(atFinger, fridge.mouseJoint.target.x, 0.001f)
        bubbles.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + 80, y, 0))
    }

    @Test
    fun `the Now bubbles carry the feed's watts, and a second tap on one opens its device detail`() {
        until { shown().any { it is NowFragment && it.isResumed } }
        val bubbles = shown().filterIsInstance<NowFragment>().single().requireView().findViewById<BubbleView>(R.id.bubble_container)

        // Seed: the devices that are on; the dryer and the water heater are off.
        until { bubbles.mPhysicsEngine.bubbles.size == 3 }
        assertEquals(mapOf("always_on" to 95.0, "d-fridge" to 150.0, "d-lamp" to 60.0), bubbles.mPhysicsEngine.bubbles.mapValues { it.value.value })

        // The first tap selects the bubble (the physics world may move it away from the touch: tap again), the second opens it.
        until { bubbles.mSelectedBubbleKey == "d-fridge" || bubbles.tap("d-fridge").let { false } }
        bubbles.tap("d-fridge")
        until { shown().any { it is DeviceDetailFragment && it.isResumed } }
        assertEquals("d-fridge", DeviceDetailFragmentArgs.fromBundle(shown().filterIsInstance<DeviceDetailFragment>().single().requireArguments()).deviceId)
    }
}
