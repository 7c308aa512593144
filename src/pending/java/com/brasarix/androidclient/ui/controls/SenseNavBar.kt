/*
 * Provides a top app bar that inflates a data-bound layout holding a toolbar, back text, title,
 * menu option text and device notification and settings controls. It is configured either from XML
 * attributes read in the constructor or through the nested Builder, which calls the same public
 * setters on a new instance. Setters only change views; alignLayout then rewires the title's
 * constraints from which of title, back text, back icon and menu option are present and from the
 * current Mode. Only addTitle and updateMode call alignLayout themselves, so other content changes
 * need a later call. Taps leave the bar through callback properties and listener interfaces, and
 * backAction is read at tap time.
 */
package com.brasarix.androidclient.ui.controls

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.brasarix.androidclient.R
import com.brasarix.androidclient.databinding.LayoutSenseNavBarBinding
import com.brasarix.androidclient.util.Util
import com.brasarix.core.extensions.dpToPx
import com.brasarix.core.ui.themes.ThemeManager
import java.lang.ref.WeakReference

class SenseNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {
    /**
     * Held through a WeakReference, so the bar does not keep the listener from being garbage
     * collected; on each back tap it is called before backItemClickListener.
     */
    @Deprecated(message = "replace with `backItemClickListener`")
    var backItemClickListenerWR: WeakReference<BackItemClickListener>? = null
    var backItemClickListener: ((ActionBack) -> Unit)? = null
    /**
     * Passed to both back listeners on a tap. addBackIcon sets it to Back and addBackText sets it
     * to Finish only while it is still null, so a value set earlier or later wins.
     */
    var backAction: ActionBack? = null
    var menuOptionClickListener: (() -> Unit)? = null
    /**
     * Receives taps on the notification container, including those forwarded from its icons, and
     * taps on settings.
     */
    var listenerDeviceDetail: DeviceDetailClickListener? = null

    var mBinding: LayoutSenseNavBarBinding
    /**
     * Target text color for a disabled menu option in enableMenuOption.
     */
    val colorGrey50: Int = ContextCompat.getColor(context, R.color.grey_50)
    /**
     * Read by alignLayout and changed only through updateMode.
     */
    private var mode = Mode.Default
    /**
     * Target text color for an enabled menu option; defaults to the theme color until set from XML
     * or updateMenuOptionColor.
     */
    private var menuOptionEnableColor = ThemeManager.themeColor()

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout's views become children of this bar.
        mBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_sense_nav_bar, this, true
        )
        // A bar created in code has no layout params yet, so it defaults to full width and wrapped
        // height.
        if (attrs == null) {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        // One animator for the empty state set matches every state, so elevation stays 0 and
        // AppBarLayout's own elevation animator is replaced.
        val stateListAnim = StateListAnimator().apply {
            addState(
                IntArray(0),
                ObjectAnimator.ofFloat(this@SenseNavBar, "elevation", 0f)
            )
        }

        stateListAnimator = stateListAnim
        updateNavBarColor(ThemeManager.screenBG())

        // Each numeric argument below is an index into R.styleable.SenseNavBar; a read returns its
        // given default when that attribute has no value.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SenseNavBar)
        typedArray.getString(9)?.let {
            addTitle(it)
        }
        typedArray.getString(4)?.let {
            addMenuOptionText(it)
        }

        // The divider is shown unless the attribute is false.
        showDivider(typedArray.getBoolean(8, true))
        // Stored before enableMenuOption runs, so an enabled option animates to this color.
        menuOptionEnableColor =
            typedArray.getColor(
                5,
                ThemeManager.themeColor()
            )

        if (typedArray.hasValue(3))
            mBinding.backText
                .setTextColor(
                    typedArray.getColor(
                        3,
                        ThemeManager.textPrimary()
                    )
                )
        // Starts a color animation from the inflated text color; the option is disabled unless the
        // attribute says otherwise.
        enableMenuOption(
            typedArray.getBoolean(
                6,
                false
            )
        )
        val backText = typedArray.getString(2)
        val backIcon =
            if (typedArray.hasValue(1)) {
                ContextCompat.getDrawable(
                    context,
                    typedArray.getResourceId(1, 0)
                )
            } else null
        // Back text takes precedence: the icon is added only when the text is null or empty.
        if (!backText.isNullOrEmpty()) {
            addBackText(backText)
        } else if (backIcon != null) {
            addBackIcon(backIcon)
        }

        // Runs after addBackText or addBackIcon, so it overrides their default action. The stored
        // int is an enum ordinal: 0 gives Finish, 1 gives Back, and any other value throws.
        if (typedArray.hasValue(0))
            backAction = ActionBack.values()[typedArray.getInt(
                0,
                0
            )]

        updateTitleColor(
            typedArray.getColor(
                10,
                ThemeManager.textPrimary()
            )
        )

        updateNavBarColor(
            typedArray.getColor(
                7,
                ThemeManager.screenBG()
            )
        )

        // Must follow the last read, because the array cannot be used after recycle.
        typedArray.recycle()
        // addMenuOptionText does not realign, so this pass makes the layout reflect every value
        // read above.
        alignLayout()

        // This and the two icon listeners forward to the container's performClick, so all three
        // taps reach onNotificationContainerClick.
        mBinding.notificationClickView.setOnClickListener { mBinding.notificationContainer.performClick() }
        mBinding.timelineNotificationIcon.setOnClickListener { mBinding.notificationContainer.performClick() }
        mBinding.alertNotificationIcon.setOnClickListener { mBinding.notificationContainer.performClick() }

        mBinding.menuOption.setOnClickListener {
            menuOptionClickListener?.invoke()
        }
        mBinding.notificationContainer.setOnClickListener {
            listenerDeviceDetail?.onNotificationContainerClick()
        }
        mBinding.settings.setOnClickListener {
            listenerDeviceDetail?.onSettingsClick()
        }
    }

    /**
     * Hides the back text with GONE and shows the drawable as the toolbar navigation icon. It does
     * not realign, so call alignLayout afterward.
     */
    fun addBackIcon(backIcon: Drawable?) {
        mBinding.backText.visibility = View.GONE
        mBinding.toolbar.navigationIcon = backIcon
        if (backAction == null)
            backAction = ActionBack.Back
        mBinding.toolbar.setNavigationOnClickListener {
            backItemClickListenerWR?.get()
                ?.onBackItemClick(backAction!!)
            backItemClickListener?.invoke(backAction!!)
        }
    }

    /**
     * A null color leaves the current background unchanged.
     */
    fun updateNavBarColor(navBarColor: Int?) {
        navBarColor?.let {
            mBinding.container.setBackgroundColor(it)
        }
    }

    private fun showDivider(showDivider: Boolean) {
        mBinding.divider.visibility = if (showDivider) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Starts from a clone of the container's current constraints, changes only the title or menu
     * option, and applies the result, so connections from earlier calls stay unless overwritten.
     * Presence is judged by non-empty text or a non-null icon, not by visibility.
     */
    fun alignLayout() {
        val constraintSet = ConstraintSet().apply {
            clone(mBinding.viewsContainer)
        }
        val isTitleAdded = mBinding.title.text.isNotEmpty()
        val isBackTextAdded = mBinding.backText.text.isNotEmpty()
        val isMenuOptionAdded = mBinding.menuOption.text.isNotEmpty()
        val isBackIconAdded = mBinding.toolbar.navigationIcon != null

        // The four device modes override the content checks: the title is pinned 10dp from the
        // left and its right edge is tied to the notification container, which keeps its slot
        // while INVISIBLE.
        if (mode == Mode.DeviceEdit || mode == Mode.DeviceDetails
            || mode == Mode.DeviceSolar || mode == Mode.DeviceAlwaysOnEdit
        ) {
            constraintSet.let {
                it.setMargin(mBinding.title.id, ConstraintSet.LEFT, 10.dpToPx())
                it.connect(
                    mBinding.title.id,
                    ConstraintSet.LEFT,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT
                )
                it.connect(
                    mBinding.title.id,
                    ConstraintSet.RIGHT,
                    mBinding.notificationContainer.id,
                    ConstraintSet.LEFT
                )
            }
        } else
            when {
                // Branches are tested in order and the first match wins. For example, a title,
                // back icon and menu option with no back text fails this branch and matches the
                // icon branch before the later title-and-menu branch.
                isTitleAdded && isBackTextAdded && isMenuOptionAdded -> {
                    constraintSet.let {
                        it.connect(
                            mBinding.title.id,
                            ConstraintSet.LEFT,
                            mBinding.backText.id,
                            ConstraintSet.RIGHT
                        )
                        it.connect(
                            mBinding.title.id,
                            ConstraintSet.RIGHT,
                            mBinding.menuOption.id,
                            ConstraintSet.LEFT
                        )
                    }
                }
                isTitleAdded && isBackIconAdded -> {
                    // The margin is the value from Util.getActionBarHeight plus 16.dpToPx(); it is
                    // applied to the title's right side while both title edges are tied to the
                    // parent.
                    val marginStart =
                        Util.getActionBarHeight(context) + 16.dpToPx()
                    constraintSet.apply {
                        connect(
                            mBinding.title.id,
                            ConstraintSet.RIGHT,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.RIGHT
                        )
                        connect(
                            mBinding.title.id,
                            ConstraintSet.LEFT,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.LEFT
                        )
                        setMargin(mBinding.title.id, ConstraintSet.RIGHT, marginStart)
                    }
                }
                // With only a menu option, its width becomes wrap content.
                !isTitleAdded && isMenuOptionAdded -> {
                    constraintSet.constrainWidth(mBinding.menuOption.id, ConstraintSet.WRAP_CONTENT)
                }
                // Reached only when there is no back icon, because the icon case matched earlier.
                isTitleAdded && isMenuOptionAdded && !isBackTextAdded -> {
                    constraintSet.run {
                        connect(
                            mBinding.title.id,
                            ConstraintSet.START,
                            mBinding.backText.id,
                            ConstraintSet.END
                        )
                        connect(
                            mBinding.title.id,
                            ConstraintSet.END,
                            mBinding.menuOption.id,
                            ConstraintSet.START
                        )
                    }
                }
                else -> {
                    // Fallback for a title alone or no content: the title is tied to both parent
                    // edges.
                    constraintSet.connect(
                        mBinding.title.id,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT
                    )
                    constraintSet.connect(
                        mBinding.title.id,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT
                    )
                }
            }
        mBinding.viewsContainer.setConstraintSet(constraintSet)
    }

    /**
     * Settings is visible in every device mode except DeviceDetails. The notification views are
     * visible only in DeviceEdit and INVISIBLE in the other device modes, which keeps their space
     * for the title constraint. Default removes both with GONE.
     */
    fun updateMode(mode: Mode) {
        this.mode = mode
        mBinding.settings.visibility = when (mode) {
            Mode.DeviceSolar -> View.VISIBLE
            Mode.DeviceEdit -> View.VISIBLE
            Mode.DeviceDetails -> View.INVISIBLE
            Mode.DeviceAlwaysOnEdit -> View.VISIBLE
            Mode.Default -> View.GONE
        }
        val deviceViewsVisibility = when (mode) {
            Mode.DeviceEdit -> View.VISIBLE
            Mode.DeviceDetails -> View.INVISIBLE
            Mode.DeviceSolar -> View.INVISIBLE
            Mode.DeviceAlwaysOnEdit -> View.INVISIBLE
            Mode.Default -> View.GONE
        }
        mBinding.notificationContainer.visibility = deviceViewsVisibility
        mBinding.alertNotificationIcon.visibility = deviceViewsVisibility
        mBinding.timelineNotificationIcon.visibility = deviceViewsVisibility
        // Tints the container background with grey_20 using SRC_IN; nothing happens when there is
        // no background.
        mBinding.notificationContainer.background?.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.grey_20
            ), PorterDuff.Mode.SRC_IN
        )
        // Realigns, because device modes use different title constraints.
        alignLayout()
    }

    /**
     * Realigns, because whether the title is empty decides the alignLayout branch.
     */
    fun addTitle(title: String) {
        mBinding.title.text = title
        alignLayout()
    }

    fun updateTitleColor(titleColor: Int) {
        mBinding.title.setTextColor(titleColor)
    }

    /**
     * Animates the text color from the current color to the target color, interpolated by
     * ArgbEvaluator on each frame. Each call starts a new animator.
     */
    fun enableMenuOption(enable: Boolean) {
        mBinding.menuOption.setEnabled(enable, false)
        val endResColor = if (enable) menuOptionEnableColor else colorGrey50
        val animator: ValueAnimator =
            ValueAnimator.ofObject(ArgbEvaluator(), mBinding.menuOption.currentTextColor, endResColor)
        animator.addUpdateListener { animation -> mBinding.menuOption.setTextColor(animation.animatedValue as Int) }
        animator.start()
    }

    /**
     * Runs enableMenuOption again with the current enabled state, so an enabled option animates to
     * the new color and a disabled one goes to grey.
     */
    fun updateMenuOptionColor(colorInt: Int) {
        menuOptionEnableColor = colorInt
        enableMenuOption(mBinding.menuOption.isEnabled)
    }

    /**
     * Does not realign; call alignLayout so the new text affects layout.
     */
    fun addMenuOptionText(menuText: String?) {
        mBinding.menuOption.text = menuText
    }

    /**
     * INVISIBLE keeps the view's slot. alignLayout checks text, not visibility, so hidden text
     * still counts as present.
     */
    fun showBackText(show: Boolean) {
        mBinding.backText.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Null clears the text and the tap handling. Any non-null value, even an empty string, makes
     * the text clickable and defaults the action to Finish, although alignLayout treats empty text
     * as absent.
     */
    fun addBackText(backText: String?) {
        mBinding.backText.text = backText
        if (backText == null) {
            mBinding.backText.setOnClickListener(null)
            mBinding.backText.isClickable = false
        } else {
            mBinding.backText.isClickable = true
            if (backAction == null) {
                backAction = ActionBack.Finish
            }
            mBinding.backText.setOnClickListener {
                backItemClickListenerWR?.get()
                    ?.onBackItemClick(backAction!!)
                backItemClickListener?.invoke(backAction!!)
            }
        }
    }

    /**
     * Swaps the icon between its active and inactive drawables; enableAlertNotification does the
     * same for the alert icon.
     */
    fun enableTimelineNotification(enable: Boolean) {
        if (enable) {
            mBinding.timelineNotificationIcon.setImageResource(R.drawable.icons_timeline_act)
        } else if (!enable) {
            mBinding.timelineNotificationIcon.setImageResource(R.drawable.icons_timeline_deact)
        }
    }

    fun enableAlertNotification(enable: Boolean) {
        if (enable) {
            mBinding.alertNotificationIcon.setImageResource(R.drawable.icons_notification_act)
        } else if (!enable) {
            mBinding.alertNotificationIcon.setImageResource(R.drawable.icons_notification_deact)
        }
    }

    /**
     * Drives the visibility table in updateMode and the choice between the device and content
     * branches in alignLayout.
     */
    enum class Mode { DeviceDetails, DeviceEdit, DeviceAlwaysOnEdit, DeviceSolar, Default }

    /**
     * Declaration order matters, because the XML integer attribute is read as an ordinal.
     */
    enum class ActionBack { Finish, Back }

    interface BackItemClickListener {
        fun onBackItemClick(actionBack: ActionBack)
    }

    interface DeviceDetailClickListener {
        fun onNotificationContainerClick()
        fun onSettingsClick()
    }

    /**
     * Collects optional values; fields left null are skipped in build, so the view's own defaults
     * remain.
     */
    data class Builder(var context: Context) {
        private var title: String? = null
        private var menuOption: String? = null
        private var backText: String? = null
        private var backIcon: Drawable? = null
        private var backAction: ActionBack? = null
        private var menuOptionEnable: Boolean? = null
        private var titleColor: Int? = null
        private var menuOptionEnableColor: Int? = null
        private var navBarColor: Int? = null
        private var showDivider: Boolean? = null
        private var mode = Mode.Default

        fun title(title: String?) = apply { this.title = title }
        fun titleColor(titleColor: Int) = apply { this.titleColor = titleColor }
        fun backText(backText: String) = apply { this.backText = backText }
        fun backText(backText: String, backAction: ActionBack) = apply {
            this.backText = backText
            this.backAction = backAction
        }

        fun backIcon(backIcon: Drawable?) = apply { this.backIcon = backIcon }
        fun backIcon(backIcon: Drawable?, backAction: ActionBack) = apply {
            this.backIcon = backIcon
            this.backAction = backAction
        }

        fun menuOption(menuOption: String) = apply { this.menuOption = menuOption }
        fun menuOptionEnable(menuOptionEnable: Boolean) = apply {
            this.menuOptionEnable = menuOptionEnable
        }

        fun navBarColor(navBarColor: Int) = apply { this.navBarColor = navBarColor }
        fun showDivider(showDivider: Boolean) = apply { this.showDivider = showDivider }

        fun setMode(mode: Mode) = apply { this.mode = mode }

        fun setMenuOptionEnableColor(menuOptionEnableColor: Int?) =
            apply { this.menuOptionEnableColor = menuOptionEnableColor }

        /**
         * Order matters here. Back text is applied before the icon, so if both are set the icon
         * hides the text, and its Finish default remains unless a builder action replaces it. The
         * enable color is set before enableMenuOption. updateMode always runs, so Default hides
         * the device views. A final alignLayout covers the menu text, which is not aligned
         * otherwise.
         */
        fun build() = SenseNavBar(context).apply {
            title?.apply { addTitle(this) }
            titleColor?.apply { updateTitleColor(this) }
            backText?.apply { addBackText(this) }
            backIcon?.apply { addBackIcon(this) }
            this@Builder.backAction?.let { backAction = it }
            menuOption?.apply { addMenuOptionText(this) }
            this@Builder.menuOptionEnableColor?.let { menuOptionEnableColor = it }
            menuOptionEnable?.apply { enableMenuOption(this) }
            navBarColor?.apply { updateNavBarColor(this) }
            showDivider?.apply { showDivider(this) }
            updateMode(this@Builder.mode)
            alignLayout()
        }
    }
}
