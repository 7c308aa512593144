/*
 * Shared activity base that paints the theme's screen background on creation, plays a slide
 * animation whenever another activity starts or this one finishes, and hides the soft keyboard on
 * touches outside a focused text field. A back press goes to fragmentTransition only when a
 * subclass has assigned it and its stack has more than one entry; otherwise the system default
 * runs.
 */
package com.brasarix.androidclient.ui.base

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.brasarix.anim.R
import com.brasarix.androidclient.ui.MainActivity
import com.brasarix.androidclient.ui.util.SenseFragmentTransition
import com.brasarix.theme.legacy.ThemeManager

open class BaseActivity : AppCompatActivity() {
    /**
     * Default enter and exit animations, which subclasses or callers may reassign before starting
     * or finishing.
     */
    var enterAnim : Int = R.anim.slide_in_up
    var exitAnim: Int = R.anim.slide_out_down

    /**
     * Subclasses that manage fragment navigation assign this; until then it stays uninitialized
     * and back presses fall through to the system.
     */
    lateinit var fragmentTransition: SenseFragmentTransition
    val isFragmentTransitionInitialized get() = ::fragmentTransition.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(ThemeManager.screenBG())
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(enterAnim, R.anim.stay)
    }

    fun startActivity(intent: Intent,enterAnim : Int) {
        startActivity(intent)
        // startActivity above has already applied this.enterAnim, so this second call replaces it
        // with the argument.
        overridePendingTransition(enterAnim, R.anim.stay)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(enterAnim, R.anim.stay)
    }

    fun startActivityForResult(intent: Intent, requestCode: Int,enterAnim : Int) {
        startActivityForResult(intent,requestCode)
        overridePendingTransition(enterAnim, R.anim.stay)
    }

    override fun onBackPressed() {
        if (isFragmentTransitionInitialized) {
            // With one entry or none there is nothing to pop, so the activity handles the press
            // itself.
            if (fragmentTransition.stack.size <= 1) {
                super.onBackPressed()
            } else {
                fragmentTransition.goBack()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // The main screen closes without exitAnim.
        if (this !is MainActivity) {
            overridePendingTransition(R.anim.stay, exitAnim)
        }
    }


    /**
     * Handle hiding the keyboard whenever any EditTexts aren't being touched
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (v is EditText) {
                    val outRect = Rect()
                    v.getGlobalVisibleRect(outRect)
                    // The raw coordinates are screen-based, like the global visible rectangle. A
                    // touch outside the field drops its focus and closes the keyboard, and the
                    // event is still dispatched normally below.
                    if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                        v.clearFocus()
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
    }

}
