/*
 * A theme-tinted tile with an optional icon and label that pops in with a spring scale animation
 * whenever its content changes. Setup inflates the layout, tints the container background with the
 * current theme colour and creates one Spring that every animation reuses. Each content change
 * restarts that spring from 0.7 toward 1.0 and copies its value into scaleX and scaleY.
 */
package com.brasarix.androidclient.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.brasarix.theme.R
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.theme.legacy.view.SenseTextView

class SenseRectView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.SenseRectViewStyle
) : FrameLayout(ctx, attrs, defStyle) {

    companion object {
        /**
         * Passed as Origami tension and friction to shape the spring behind the pop-in scale.
         */
        const val ANIMATION_SPRING_TENSION = 20
        const val ANIMATION_SPRING_FRICTION = 3
    }
    private lateinit var icon: ImageView
    private lateinit var labelView: SenseTextView
    private lateinit var spring: Spring

    init {
        init(attrs)
    }

    private fun init(attributeSet: AttributeSet?) {
        inflate(context, com.brasarix.androidclient.R.layout.layout_sense_rect_view, this)

        if (attributeSet == null) {
            // Only tiles created in code, with no attributes, get wrap-content params in both
            // directions.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
        val springSystem = SpringSystem.create()
        spring = springSystem.createSpring()
        spring.setSpringConfig(
            SpringConfig.fromOrigamiTensionAndFriction(
                ANIMATION_SPRING_TENSION.toDouble(),
                ANIMATION_SPRING_FRICTION.toDouble()
            )
        )
        val container = findViewById<RelativeLayout>(com.brasarix.androidclient.R.id.container)
        val currentTheme = ThemeManager.themeColor()
        // SRC_IN keeps the background drawable's shape and alpha but fills it with the theme
        // colour.
        container!!.background.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(currentTheme, BlendModeCompat.SRC_IN)
        icon = findViewById(com.brasarix.androidclient.R.id.icon)!!
        labelView = findViewById(com.brasarix.androidclient.R.id.label)!!
    }

    /**
     * A null argument leaves the current icon or label untouched, but the animation runs either
     * way.
     */
    fun setIconAndLabel(iconRes: Int?, label: String?) {
        iconRes?.let {
            icon.setImageResource(it)
            icon.visibility = VISIBLE
        }
        label?.let {
            labelView.text = it
            labelView.visibility = VISIBLE
        }
        animateView()
    }

    fun getLabel(): String {
        return labelView.text.toString()
    }

    fun setLabel(label: String) {
        // Unchanged text returns early, so setting the same label again does not replay the
        // animation.
        if (label == labelView.text) return
        labelView.text = label
        labelView.visibility = VISIBLE
        animateView()
    }

    private fun animateView() {
        // Jumping to 0.7 and marking it as rest, then setting the end value, makes the spring
        // drive the scale from 0.7 up to 1.0.
        spring.setCurrentValue(0.7, true)
        // Old listeners are removed so quick repeated calls never stack scale updates.
        spring.removeAllListeners()
        spring.addListener(object : SimpleSpringListener() {
            override fun onSpringUpdate(spring: Spring) {
                super.onSpringUpdate(spring)
                val value = spring.currentValue.toFloat()
                scaleX = value
                scaleY = value
            }

            override fun onSpringAtRest(spring: Spring) {
                super.onSpringAtRest(spring)
                // The listener removes itself once the spring settles.
                spring.removeListener(this)
            }
        })
        spring.setEndValue(1.0)
    }
}
