/*
 * Shows a goal event in a pop-over fragment whose views come from an inflated binding and are
 * handed to the Hilt-generated base class through the overridden properties. onCreateView must run
 * before any of those properties are read, since each one reads the lateinit binding.
 * onViewCreated then tints the container background with the theme colour. bindData, after the
 * base class binds the event, wires the edit button and sets an icon chosen from the goal's
 * notification item.
 */
package com.brasarix.androidclient.ui.now.popover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.brasarix.androidclient.databinding.FragmentGoalsSenseSwipeAwayDialogBinding
import com.brasarix.drawables.DrawableUtil
import com.brasarix.models.GoalEvent
import com.brasarix.models.PendingEvent
import com.brasarix.theme.legacy.ThemeManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class GoalPopOver : Hilt_GoalPopOver() {

    @Inject
    lateinit var drawableUtil: DrawableUtil

    private lateinit var mBinding: FragmentGoalsSenseSwipeAwayDialogBinding

    /**
     * Reading any of these properties before onCreateView throws
     * UninitializedPropertyAccessException because the binding is not yet assigned.
     */
    override val title: TextView
        get() = mBinding.title

    override val body: TextView
        get() = mBinding.body

    override val dismissButton: ImageView
        get() = mBinding.dismiss

    override val actionButton: Button
        get() = mBinding.button

    override val root: View
        get() = mBinding.root

    override val scrollContainer: PopOverScrollContainer
        get() = mBinding.scrollContainer

    override val container: ConstraintLayout
        get() = mBinding.container

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentGoalsSenseSwipeAwayDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SRC_IN keeps the background drawable's shape and alpha but replaces its colour with the
        // theme container colour.
        container.background.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(ThemeManager.containerBG(), BlendModeCompat.SRC_IN)
    }

    override fun bindData(data: PendingEvent?) {
        super.bindData(data)

        // The listener is set on every call, replacing the previous one, and is wired even when
        // data is not a GoalEvent.
        mBinding.editButton.setOnClickListener { onEditButtonClicked() }

        if (data is GoalEvent) {
            // Pick the device icon type from the goal's measurement kind
            val deviceType =
                when {
                    // A null measurement gives "plug" whatever the flags are. With a measurement,
                    // a null flag falls through the == true checks, so always-on false and
                    // production true gives "solar", and both null gives "socket".
                    data.notificationsItem?.measurement != null -> {
                        when {
                            data.notificationsItem?.isConsumptionAlwaysOn == true -> "alwayson"
                            data.notificationsItem?.isProduction == true -> "solar"
                            else -> "socket"
                        }
                    }
                    else -> {
                        "plug"
                    }
                }
            val imageResId = drawableUtil.getDeviceIconResId(context, deviceType, true)

            mBinding.icon.setImageResource(imageResId)
        }
    }

    companion object {
        fun newInstance(guid: String?): GoalPopOver {
            val bundle = Bundle()
            // A null guid is stored as a null value under this key.
            bundle.putString("guid-key", guid)

            val fragment = GoalPopOver()
            fragment.arguments = bundle

            return fragment
        }
    }
}
