package com.brasarix.androidclient.ui.now

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The view the power flow graphics are inflated into; PowerFlowLayout adds its layout and wiring.
 */
open class BasePowerFlowLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle)
