package com.brasarix.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.brasarix.anim.R
import com.brasarix.strings.ota.StringOtaContextWrapper
import com.brasarix.strings.util.FormatUtil
import com.brasarix.theme.legacy.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * The base activity that should be extended from.
 */
@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    // Used to start activity
    var enterAnim = R.anim.slide_in_up
    var exitAnim = R.anim.slide_out_down

    /**
     * Hilt injects this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var formatUtil: FormatUtil

    override fun onCreate(savedInstanceState: Bundle?) {

        // Get the transitions out/in animation, if passed in, otherwise defaults above
        enterAnim = intent.getIntExtra(ARG_ENTER_ANIMATION, enterAnim)
        // A missing extra keeps the field's default, so callers pass anim resource ids only when
        // overriding.
        exitAnim = intent.getIntExtra(ARG_EXIT_ANIMATION, exitAnim)

        // Extras are read before this call; formatUtil is used only after it, once injection has
        // run.
        super.onCreate(savedInstanceState)

        // Ensure the decor view is themed to the screen background.
        window.decorView.setBackgroundColor(ThemeManager.screenBG())

        // Prevent TapJacking exploits.
        window.decorView.rootView.filterTouchesWhenObscured = true
        // With filterTouchesWhenObscured set, touches arriving while another window covers this
        // one are dropped.
        Timber.d("Filtering touches to prevent TapJacking")

        // ensure the number formatters are built for the latest locale
        formatUtil.invalidateStaleNumberFormatters(this)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so every resource lookup through this activity's context goes
        // through the wrapper.
        super.attachBaseContext(StringOtaContextWrapper.wrapContext(newBase))
    }

    /**
     * Override so that our animations are by default for all activity launches.
     */
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        // Must follow the start call to take effect; R.anim.stay keeps this activity in place
        // under the new one.
        overridePendingTransition(enterAnim, R.anim.stay)
    }

    /**
     * Allows for a start activity with custom entering animation.
     */
    fun startActivity(intent: Intent?, enterAnim: Int) {
        // Calls the override above, which sets the default transition; the next line then replaces
        // it with the given enterAnim.
        startActivity(intent)
        overridePendingTransition(enterAnim, R.anim.stay)
    }

    /**
     * Calls the base activities start activity without any applied transitions
     */
    fun startActivityNoAnimation(intent: Intent?) {
        // Calls super directly to skip the override and its overridePendingTransition call.
        super.startActivity(intent)
    }

    /**
     * Allow for keyboard to be hidden when clicking away from EditText
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Checked only on ACTION_DOWN, so each gesture is tested once rather than on every move.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // A touch inside the focused field keeps focus and the keyboard; only touches
                // outside clear them.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        // Always forwarded, so the tap still reaches its target after the keyboard is hidden.
        return super.dispatchTouchEvent(event)
    }

    companion object {

        /**
         * Read in onCreate via getIntExtra; values must be Int anim resource ids.
         */
        const val ARG_ENTER_ANIMATION = "enter_animation"
        const val ARG_EXIT_ANIMATION = "exit_animation"
    }
}
