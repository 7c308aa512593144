/*
 * Provides a themed top navigation bar in two forms: a classic view that wraps an inflated
 * binding, and a Compose function. The view takes its title, back text or icon, menu option,
 * divider, colors and back action from XML attributes in its constructor, or from the Builder.
 * Changing the title or the mode re-runs alignLayout, which rebuilds the ConstraintSet of the
 * views container. A back click reports the current backAction to both the weak-reference listener
 * and the lambda listener. The Compose version centers a title between two side slots, which a
 * subcompose layout measures so that both sides come out equally wide.
 */
package com.brasarix.theme.legacy.controls

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.brasarix.colors.R
import com.brasarix.theme.databinding.LayoutSenseNavBarBinding
import com.brasarix.theme.legacy.Theme
import com.brasarix.theme.legacy.ThemeManager
import com.brasarix.utils.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brasarix.theme.legacy.compose.SenseColors
import com.brasarix.theme.legacy.compose.SenseColorsPreviewParameterProvider
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

/**
 * Default TopAppBar for all show navBar design
 *
 */
@AndroidEntryPoint
class SenseNavBar : Hilt_SenseNavBar {
    /**
     * The constructor body reads this for the back text color, so it must already be injected when
     * that body runs; Hilt's generated base class does the injection in its own constructor.
     */
    @Inject
    lateinit var theme: Theme
    /**
     * Held weakly so the bar does not keep the listener alive. Back clicks call it before the
     * lambda listener, and a referent that has been collected is skipped.
     */
    @Deprecated("replace with `backItemClickListener`")
    var backItemClickListenerWR: WeakReference<BackItemClickListener>? = null
    /**
     * Receives the backAction that is in effect at click time, not the one in effect when the
     * listener was set.
     */
    private var backItemClickListener: ((ActionBack) -> Unit)? = null


    fun getBackItemClickListener(): ((ActionBack) -> Unit)? = backItemClickListener

    fun setBackItemClickListener(backItemClickListener: ((ActionBack) -> Unit)?) {
        this.backItemClickListener = backItemClickListener
    }

    /**
     * Fires when notificationContainer is clicked; the click view and both notification icons
     * reach it through performClick on the container.
     */
    var notificationClickListener: (() -> Unit)? = null
    var settingsClickListener: (() -> Unit)? = null
    var menuOptionClickListener: (() -> Unit)? = null

    /**
     * Text color of the disabled menu option
     *
     * */
    val colorGrey50 = ContextCompat.getColor(context, R.color.grey_50)
    /**
     * Picks the alignment branch in alignLayout and which mode-specific views are shown; only
     * updateMode changes it.
     */
    private var mode: Mode = Mode.Default
    /**
     * Assigned once in the constructor and used by every method afterwards; the inflate call
     * attaches the layout to this view.
     */
    var mBinding: LayoutSenseNavBarBinding
    var backAction: ActionBack? = null
    /**
     * Target color of the menu option while it is enabled; replaced by the XML attribute, by
     * updateMenuOptionColor or by the Builder.
     */
    private var menuOptionEnableColor: Int = ThemeManager.themeColor()

    /**
     * All Device modes share one left-aligned title layout in alignLayout, while PanelView and
     * Default get a layout chosen from the content; updateMode maps each mode to the visibility of
     * the settings and notification views.
     */
    enum class Mode {
        DeviceDetails, DeviceEdit, DeviceAlwaysOnEdit, DeviceSolar, DeviceBattery, PanelView, Default,
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        mBinding = LayoutSenseNavBarBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
        // Default back text color; it is overridden further down only when the backTextColor
        // attribute is present.
        mBinding.backText.setTextColor(theme.secondaryText())


        // Null attrs means the view was created in code, so it gets full-width, wrap-content
        // AppBarLayout params.
        if (attrs == null) {
            layoutParams = AppBarLayout.LayoutParams(
                AppBarLayout.LayoutParams.MATCH_PARENT,
                AppBarLayout.LayoutParams.WRAP_CONTENT
            )
        }
        // Disable Elevation changes
        stateListAnimator = StateListAnimator().apply {
            // A single animator on the empty state set matches every state, so elevation is held
            // at 0 whatever the view state.
            addState(
                intArrayOf(), ObjectAnimator.ofFloat(this@SenseNavBar, "elevation", 0f)
            )
        }

        // Gives the container a color before any attributes are read; the navBarColor attribute is
        // applied again further down and defaults to this same value.
        updateNavBarColor(ThemeManager.screenBG())

        // With null attrs this still returns an array, so every read below falls back to its
        // default: divider shown, menu option disabled, and no title, back text or icon.
        val sa = context.obtainStyledAttributes(attrs, com.brasarix.theme.R.styleable.SenseNavBar)
        sa.getString(com.brasarix.theme.R.styleable.SenseNavBar_title)?.let {
            addTitle(it)
        }
        sa.getString(com.brasarix.theme.R.styleable.SenseNavBar_menuOption)?.let {
            addMenuOptionText(it)
        }
        showDivider(
            sa.getBoolean(
                com.brasarix.theme.R.styleable.SenseNavBar_showDivider,
                true
            )
        )
        // Read before enableMenuOption runs, so the enabled color already comes from the
        // attribute.
        menuOptionEnableColor = sa.getColor(
            com.brasarix.theme.R.styleable.SenseNavBar_menuOptionColor,
            ThemeManager.themeColor()
        )
        if (sa.hasValue(com.brasarix.theme.R.styleable.SenseNavBar_backTextColor)) {
            mBinding.backText.setTextColor(
                sa.getColor(
                    com.brasarix.theme.R.styleable.SenseNavBar_backTextColor,
                    ThemeManager.textPrimary()
                )
            )
        }
        // Animated by default, so the menu option fades from its inflated text color to either the
        // enable color or grey_50.
        enableMenuOption(sa.getBoolean(com.brasarix.theme.R.styleable.SenseNavBar_menuOptionEnable, false))
        val backText = sa.getString(com.brasarix.theme.R.styleable.SenseNavBar_backText)
        val backIcon =
            if (sa.hasValue(com.brasarix.theme.R.styleable.SenseNavBar_backIcon)) ContextCompat.getDrawable(
                context,
                sa.getResourceId(com.brasarix.theme.R.styleable.SenseNavBar_backIcon, 0)
            ) else null



        // Back text takes precedence: a backIcon attribute is ignored whenever backText is
        // non-empty.
        if (!backText.isNullOrEmpty()) {
            addBackText(backText)
        } else {
            backIcon?.let {
                addBackIcon(it)
            }
        }

        // Read after addBackText or addBackIcon have set their default action, so the attribute
        // overrides that default. The stored int is an index into ActionBack; for example, 1
        // selects Back.
        if (sa.hasValue(com.brasarix.theme.R.styleable.SenseNavBar_backAction)) {
            val id = sa.getInt(com.brasarix.theme.R.styleable.SenseNavBar_backAction, 0)
            backAction = ActionBack.values()[id]
        }


        updateTitleColor(
            sa.getColor(
                com.brasarix.theme.R.styleable.SenseNavBar_titleColor,
                ThemeManager.textPrimary()
            )
        )
        updateNavBarColor(
            sa.getColor(
                com.brasarix.theme.R.styleable.SenseNavBar_navBarColor,
                ThemeManager.screenBG()
            )
        )


        sa.recycle()

        // Realigns once all attributes are applied, because addMenuOptionText and addBackText do
        // not realign on their own.
        alignLayout()
        // The click view and both icons forward to the container's click, so
        // notificationClickListener fires once whichever of them is tapped.
        mBinding.notificationClickView.setOnClickListener {
            mBinding.notificationContainer.performClick()
        }
        mBinding.timelineNotificationIcon.setOnClickListener {
            mBinding.notificationContainer.performClick()
        }
        mBinding.alertNotificationIcon.setOnClickListener {
            mBinding.notificationContainer.performClick()
        }
        mBinding.menuOption.setOnClickListener {
            menuOptionClickListener?.invoke()
        }
        mBinding.notificationContainer.setOnClickListener {
            notificationClickListener?.invoke()
        }
        mBinding.settings.setOnClickListener {
            settingsClickListener?.invoke()
        }

    }

    constructor(context: Context) : this(context, null)

    /**
     * Aligns the layout depending on the position of the text
     * */
    fun alignLayout() {
        // Starts from a clone of the current constraints, so any anchor that the chosen branch
        // does not touch keeps its present value.
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.viewsContainer)

        // Content is detected from what the views show right now: non-empty text, or a navigation
        // icon on the toolbar.
        val hasTitle = mBinding.title.text.isNotEmpty()
        val hasBackText = mBinding.backText.text.isNotEmpty()
        val hasMenuOptions = mBinding.menuOption.text.isNotEmpty()
        val hasBackIcon = mBinding.toolbar.navigationIcon != null

        // Every Device mode takes the else branch. PanelView and Default test the content flags in
        // order, and the first match wins.
        if (mode != Mode.DeviceEdit && mode != Mode.DeviceDetails && mode != Mode.DeviceSolar && mode != Mode.DeviceAlwaysOnEdit && mode != Mode.DeviceBattery) {

            // Title sits between the back text and the menu option.
            if (hasTitle && hasBackText && hasMenuOptions) {
                constraintSet.connect(
                    mBinding.title.id,
                    ConstraintSet.LEFT,
                    mBinding.backText.id,
                    ConstraintSet.RIGHT
                )
                constraintSet.connect(
                    mBinding.title.id,
                    ConstraintSet.RIGHT,
                    mBinding.menuOption.id,
                    ConstraintSet.LEFT
                )
            }
            // Incase we have a back icon align it correctly
            else if (hasTitle && hasBackIcon) {
                // Margin of the action bar height plus 16dp
                val margin = getActionBarHeight(context) + 16.dpToPx(context)
                // Title spans the whole parent with only its right side inset by the margin; for
                // example, a 56dp action bar height gives 56 + 16 = 72dp, converted to pixels.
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
                constraintSet.setMargin(mBinding.title.id, ConstraintSet.RIGHT, margin)
            } else if (!hasTitle && hasMenuOptions) {
                // Only a menu option and no title: the option keeps its own text width.
                constraintSet.constrainWidth(mBinding.menuOption.id, ConstraintSet.WRAP_CONTENT)
            } else if (hasTitle && hasMenuOptions && !hasBackText) {
                // Uses start/end anchors to put the title between the backText view and the menu
                // option.
                constraintSet.connect(
                    mBinding.title.id,
                    ConstraintSet.START,
                    mBinding.backText.id,
                    ConstraintSet.END
                )
                constraintSet.connect(
                    mBinding.title.id,
                    ConstraintSet.END,
                    mBinding.menuOption.id,
                    ConstraintSet.START
                )
            } else {
                // Fallback, which also covers a title with nothing else: centered across the
                // parent.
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
        } else {
            // Device modes ignore the content: the title starts 10dp from the left edge and ends
            // at the notification container.
            constraintSet.setMargin(
                mBinding.title.id,
                ConstraintSet.LEFT,
                10.dpToPx(context)
            )
            constraintSet.connect(
                mBinding.title.id,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT
            )
            constraintSet.connect(
                mBinding.title.id,
                ConstraintSet.RIGHT,
                mBinding.notificationContainer.id,
                ConstraintSet.LEFT
            )
        }

        mBinding.viewsContainer.setConstraintSet(constraintSet)
    }

    /**
     * Update all the mode specific elements
     * */
    fun updateMode(mode: Mode) {
        // Stored before alignLayout runs at the end, so the layout branch matches the new mode.
        this.mode = mode
        // INVISIBLE in DeviceDetails hides settings but keeps its space in the layout; GONE in
        // Default removes it.
        val visibility = when (mode) {
            Mode.PanelView -> View.VISIBLE
            Mode.DeviceDetails -> View.INVISIBLE
            Mode.DeviceSolar, Mode.DeviceEdit, Mode.DeviceAlwaysOnEdit, Mode.DeviceBattery -> View.VISIBLE
            Mode.Default -> View.GONE
        }
        mBinding.settings.visibility = visibility

        // Only DeviceEdit shows the notification views. The other Device modes keep their space
        // while invisible, and PanelView and Default drop it.
        val notificationVisibility = when (mode) {
            Mode.PanelView -> View.GONE
            Mode.DeviceDetails -> View.INVISIBLE
            Mode.DeviceSolar, Mode.DeviceAlwaysOnEdit, Mode.DeviceBattery -> View.INVISIBLE
            Mode.DeviceEdit -> View.VISIBLE
            Mode.Default -> View.GONE
        }
        mBinding.notificationContainer.visibility = notificationVisibility
        mBinding.alertNotificationIcon.visibility = notificationVisibility
        mBinding.timelineNotificationIcon.visibility = notificationVisibility
        // Tints the container's background to grey_20 with SRC_IN, which keeps the background's
        // shape; this runs for every mode and is skipped when there is no background.
        mBinding.notificationContainer.background?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, R.color.grey_20),
                BlendModeCompat.SRC_IN
            )

        alignLayout()
    }

    /**
     * Realigns because hasTitle in alignLayout depends on this text.
     */
    fun addTitle(title: String) {
        mBinding.title.text = title
        alignLayout()
    }

    fun updateTitleColor(@ColorInt titleColor: Int) {
        mBinding.title.setTextColor(titleColor)
    }

    /**
     * The final color always follows the flag: menuOptionEnableColor when enabled, grey_50
     * otherwise. With animation the color is interpolated from the current text color, so a second
     * call starts from wherever the first one has reached.
     */
    fun enableMenuOption(enable: Boolean, animateColorChange: Boolean = true) {
        mBinding.menuOption.setEnabled(enable, false)
        val endColorInt = if (enable) menuOptionEnableColor else colorGrey50
        if (animateColorChange) {
            val anim = ValueAnimator.ofObject(
                ArgbEvaluator(),
                mBinding.menuOption.currentTextColor,
                endColorInt
            )
            anim.addUpdateListener { valueAnimator ->
                mBinding.menuOption.setTextColor(valueAnimator.animatedValue as Int)
            }
            anim.start()
        } else {
            mBinding.menuOption.setTextColor(endColorInt)
        }
    }

    /**
     * Stores the new enabled color and reapplies the current enabled state, so a disabled option
     * stays grey until it is enabled.
     */
    fun updateMenuOptionColor(@ColorInt colorInt: Int, animateColorChange: Boolean = true) {
        menuOptionEnableColor = colorInt
        enableMenuOption(mBinding.menuOption.isEnabled, animateColorChange)
    }

    /**
     * Does not realign; alignLayout only sees the new text the next time it runs.
     */
    fun addMenuOptionText(text: String?) {
        mBinding.menuOption.text = text
    }

    /**
     * INVISIBLE rather than GONE, so the back text keeps its space in the constraints.
     */
    fun showBackText(show: Boolean) {
        mBinding.backText.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Null text removes the click handler. Any non-null text, even an empty one, makes the view
     * clickable and sets backAction to Finish if it is unset. The handler reads backAction at
     * click time, so a later assignment such as the Builder's takes effect.
     */
    fun addBackText(text: String?) {
        mBinding.backText.text = text
        if (text == null) {
            mBinding.backText.setOnClickListener(null)
            mBinding.backText.isClickable = false
        } else {
            mBinding.backText.setClickable(true)
            backAction ?: run {
                backAction = ActionBack.Finish
            }
            mBinding.backText.setOnClickListener {
                backItemClickListenerWR?.get()?.onBackItemClick(this.backAction!!)
                backItemClickListener?.invoke(this.backAction!!)
            }
        }
    }

    /**
     * Switches to the toolbar navigation icon and hides the back text. It sets backAction to Back
     * when none is set, and each click notifies both listener types with the action current at
     * that moment.
     */
    fun addBackIcon(icon: Drawable?) {
        mBinding.backText.visibility = View.GONE
        mBinding.toolbar.navigationIcon = icon

        backAction ?: run {
            backAction = ActionBack.Back
        }
        mBinding.toolbar.setNavigationOnClickListener {
            backItemClickListenerWR?.get()?.onBackItemClick(this.backAction!!)
            backItemClickListener?.invoke(this.backAction!!)
        }
    }

    /**
     * INVISIBLE keeps the divider's space, so hiding it does not shift the layout.
     */
    private fun showDivider(show: Boolean) {
        mBinding.divider.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Swaps between the active and inactive timeline drawables; click handling is unchanged.
     */
    fun enableTimelineNotification(enable: Boolean) {
        if (enable) {
            mBinding.timelineNotificationIcon.setImageResource(com.brasarix.drawables.R.drawable.icons_timeline_act)
        } else {
            mBinding.timelineNotificationIcon.setImageResource(com.brasarix.drawables.R.drawable.icons_timeline_deact)
        }
    }

    /**
     * Swaps between the active and inactive alert drawables.
     */
    fun enableAlertNotification(enable: Boolean) {
        if (enable) {
            mBinding.alertNotificationIcon.setImageResource(com.brasarix.drawables.R.drawable.icons_notification_act)
        } else {
            mBinding.alertNotificationIcon.setImageResource(com.brasarix.drawables.R.drawable.icons_notification_deact)
        }
    }

    /**
     * Null is ignored, so an optional color can be passed straight through.
     */
    fun updateNavBarColor(@ColorInt color: Int?) {
        if (color == null) return
        mBinding.container.setBackgroundColor(color)
    }

    /**
     * Resolves actionBarSize through the context and returns it in pixels, or 0 when it cannot be
     * resolved; used for the title margin in the back-icon layout.
     */
    fun getActionBarHeight(context: Context): Int {
        val actionBarSizeAttrs = intArrayOf(androidx.appcompat.R.attr.actionBarSize)
        val typedArray = context.obtainStyledAttributes(
            TypedValue().data,
            actionBarSizeAttrs
        )
        val actionBarHeight = typedArray.getDimensionPixelSize(0, 0)
        typedArray.recycle()
        return actionBarHeight
    }

    /**
     * Parceled by constant name and read back with valueOf, so renaming a constant breaks parcels
     * written before the rename; reordering the constants instead changes what the XML backAction
     * indices select.
     */
    enum class ActionBack : Parcelable {

        Finish,
        Back;

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ActionBack> {
                override fun createFromParcel(parcel: Parcel): ActionBack {
                    return ActionBack.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<ActionBack?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Implementers must also be LifecycleOwners; the bar itself only calls onBackItemClick.
     */
    interface BackItemClickListener : LifecycleOwner {
        fun onBackItemClick(action: ActionBack)
    }

    /**
     * Helper class to build the navBar
     *
     * */
    data class Builder(var context: Context) {

        /**
         * Null means not set: build skips any unset field, leaving the constructor's defaults in
         * place.
         */
        private var title: String? = null
        private var titleColor: Int? = null
        private var backText: String? = null
        private var backIcon: Drawable? = null
        private var backAction: ActionBack? = null
        private var menuOption: String? = null
        private var menuOptionEnable: Boolean? = null
        private var menuOptionEnableColor: Int? = null
        private var navBarColor: Int? = null
        private var showDivider: Boolean? = null
        private var showBackText: Boolean? = null
        /**
         * Never null, so build always applies a mode, Default if none was chosen.
         */
        private var mode: Mode = Mode.Default

        fun title(title: String?) = apply { this.title = title }

        fun titleColor(titleColor: Int) = apply { this.titleColor = titleColor }

        /**
         * Without an action, addBackText falls back to Finish.
         */
        fun backText(backText: String) = apply { this.backText = backText }

        fun backText(backText: String, backAction: ActionBack) = apply {
            this.backText = backText; this.backAction = backAction
        }

        /**
         * Without an action, addBackIcon falls back to Back.
         */
        fun backIcon(backIcon: Drawable?) = apply { this.backIcon = backIcon }

        fun backIcon(backIcon: Drawable?, backAction: ActionBack) = apply {
            this.backIcon = backIcon; this.backAction = backAction
        }

        fun menuOption(menuOption: String) = apply { this.menuOption = menuOption }
        fun menuOptionEnable(menuOptionEnable: Boolean) =
            apply { this.menuOptionEnable = menuOptionEnable }

        fun navBarColor(@ColorInt navBarColor: Int) = apply { this.navBarColor = navBarColor }

        fun showDivider(show: Boolean) = apply { this.showDivider = show }
        fun setMode(mode: Mode) = apply { this.mode = mode }
        fun setMenuOptionEnableColor(@ColorInt menuOptionEnableColor: Int?) =
            apply { this.menuOptionEnableColor = menuOptionEnableColor }

        /**
         * Fields are applied in a fixed order. The back action is assigned after addBackText and
         * addBackIcon choose their defaults, so an explicit action wins. The enable color is set
         * before enableMenuOption, so that call uses it. If both back text and icon are set, the
         * icon call hides the text.
         */
        fun build(): SenseNavBar {
            // Uses the code-only constructor, so attribute defaults apply first, including a
            // disabled menu option.
            val navBar = SenseNavBar(context)
            title?.let {
                navBar.addTitle(it)
            }
            titleColor?.let {
                navBar.updateTitleColor(it)
            }
            backText?.let {
                navBar.addBackText(it)
            }
            backIcon?.let {
                navBar.addBackIcon(it)
            }
            backAction?.let {
                navBar.backAction = it
            }
            menuOption?.let {
                navBar.addMenuOptionText(it)
            }
            menuOptionEnableColor?.let {
                navBar.menuOptionEnableColor = it
            }
            // Skipped when unset, so a color set through the Builder only shows once the option is
            // enabled or disabled again.
            menuOptionEnable?.let {
                navBar.enableMenuOption(it)
            }
            navBarColor?.let {
                navBar.updateNavBarColor(it)
            }
            showDivider?.let {
                navBar.showDivider(it)
            }
            // updateMode already realigns; the following call repeats that.
            navBar.updateMode(mode)
            navBar.alignLayout()
            return navBar
        }
    }
}

/**
 * Fixed-height surface with optional navigation and action slots around a single-line, centered
 * title, where a null title shows as empty text. The side slots are capped at MaxButtonWidth only
 * when a title is present.
 */
@Composable
fun SenseNavBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    elevation: Dp = 2.dp,
    backgroundColor: Color = SenseTheme.colors.screenBackground,
    navigation: (@Composable () -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
) {
    Surface(modifier, color = backgroundColor, elevation = elevation) {
        Row(
            Modifier
                .fillMaxWidth()
                .height(SenseNavBarHeight),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Side buttons are only limited in width when a title has to share the bar
            val buttonModifier = Modifier
                .fillMaxHeight()
                .then(if (title != null) Modifier.widthIn(max = MaxButtonWidth) else Modifier)
            // Both side Rows fill the height and pad toward the outer edges; SenseNavBarLayout
            // then gives them equal widths.
            SenseNavBarLayout(
                Modifier.fillMaxWidth(),
                leftContent = {
                    Row(
                        buttonModifier.padding(start = 16.dp, end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) { navigation?.invoke() }
                },
                centerContent = {
                    Text(
                        text = title ?: "",
                        style = MaterialTheme.typography.h1,
                        color = SenseTheme.colors.textPrimaryColor,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                rightContent = {
                    Row(
                        buttonModifier.padding(start = 8.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) { action?.invoke() }
                },
            )
        }
    }
}

/**
 * Lays out three slots so the title is centered on the full width: both sides are measured and
 * then forced to the same width, the larger of their preferred widths, and the title gets what is
 * left between them. The sides go at the two edges and the title is centered both ways.
 */
@Composable
private fun SenseNavBarLayout(
    modifier: Modifier = Modifier,
    leftContent: @Composable () -> Unit,
    centerContent: @Composable () -> Unit,
    rightContent: @Composable () -> Unit,
) {
    // Every subcompose call within one measure pass needs its own slot id, which is why each side
    // is composed twice, under Left1/Left2 and Right1/Right2.
    SubcomposeLayout(modifier) { constraints ->
        // Each side may take at most half of the available width
        val looseConstraints = Constraints(
            maxWidth = constraints.maxWidth / 2,
            maxHeight = constraints.maxHeight,
        )
        // First pass measures both sides to find their preferred widths
        var leftPlaceables = subcompose(NavBarMeasureElement.Left1, leftContent)
            .map { it.measure(looseConstraints) }
        var rightPlaceables = subcompose(NavBarMeasureElement.Right1, rightContent)
            .map { it.measure(looseConstraints) }
        // Each slot always emits exactly one Row or Text, so these lists are never empty and maxOf
        // cannot throw.
        val leftPreferredWidth = leftPlaceables.maxOf { it.width }
        val rightPreferredWidth = rightPlaceables.maxOf { it.width }
        // Both sides share the larger of the two widths so the title stays centered
        val commonMaxWidth = maxOf(leftPreferredWidth, rightPreferredWidth)
            .coerceAtMost(constraints.maxWidth)
        // Second pass measures both sides at exactly the common width
        leftPlaceables = subcompose(NavBarMeasureElement.Left2, leftContent)
            .map {
                // Min and max are equal, so the narrower side is stretched to the common width;
                // for example, a 48px right side becomes 80px when the left side prefers 80px.
                it.measure(
                    constraints.copy(
                        minWidth = commonMaxWidth,
                        maxWidth = commonMaxWidth,
                    )
                )
            }
        rightPlaceables = subcompose(NavBarMeasureElement.Right2, rightContent)
            .map {
                it.measure(
                    constraints.copy(
                        minWidth = commonMaxWidth,
                        maxWidth = commonMaxWidth,
                    )
                )
            }
        // The title gets the width left between the two sides
        val titleConstrainedContent = subcompose(NavBarMeasureElement.Center, centerContent)
            .map {
                // For example, with maxWidth 360px and sides preferring 80 and 48, the common
                // width is 80 and the title may use up to 360 - 160 = 200px; a long title is then
                // ellipsized by its Text.
                it.measure(
                    constraints.copy(
                        minWidth = 0,
                        maxWidth = constraints.maxWidth - commonMaxWidth * 2,
                    )
                )
            }
        val maxTitleWidth = titleConstrainedContent.maxOf { it.width }

        // The bar is as tall as its tallest element.
        val maxElementHeight = maxOf(
            leftPlaceables.maxOf { it.height },
            rightPlaceables.maxOf { it.height },
            titleConstrainedContent.maxOf { it.height },
        )
        layout(
            width = constraints.maxWidth,
            height = maxElementHeight
        ) {
            leftPlaceables.forEach {
                it.placeRelative(x = 0, y = 0)
            }
            rightPlaceables.forEach {
                // Right-aligned at the common width, for example x = 360 - 80 = 280.
                it.placeRelative(x = constraints.maxWidth - commonMaxWidth, y = 0)
            }
            titleConstrainedContent.forEach {
                // Centers the measured title horizontally, so a 150px title sits at (360 - 150) /
                // 2 = 105; vertically it is centered in the incoming max height, not in the layout
                // height.
                it.placeRelative(
                    x = (constraints.maxWidth - maxTitleWidth) / 2,
                    y = (constraints.maxHeight - it.height) / 2
                )
            }
        }
    }
}

/**
 * Renders the bar once for each color set that the provider supplies.
 */
@Preview
@Composable
private fun SenseNavBar_PreviewColors(@PreviewParameter(SenseColorsPreviewParameterProvider::class) colors: SenseColors) {
    SenseTheme(colors) {
        SenseNavBar(
            title = "Note Preview",
            navigation = {
                Button(onClick = {}) {
                    Text("<- Back")
                }
            },
            action = {
                IconButton(onClick = {}) {
                    Icon(
                        Icons.Default.Settings,
                        contentDescription = "Settings",
                    )
                }
            }
        )
    }
}

/**
 * Stacks long and short titles with and without each side slot, to show truncation and centering.
 */
@Preview
@Composable
private fun SenseNavBar_PreviewTextLengths() {
    SenseThemePreviewDefaults {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            SenseNavBar(
                title = "This is a very long title",
                navigation = {
                    IconButton({}) {
                        Icon(
                            Icons.Default.ArrowBack,
                            contentDescription = "Back",
                        )
                    }
                },
                action = { Button(onClick = {}) { Text("Button") } }
            )
            SenseNavBar(
                title = "This is a very long title",
                navigation = {
                    IconButton({}) {
                        Icon(
                            Icons.Default.ArrowBack,
                            contentDescription = "Back",
                        )
                    }
                },
            )
            SenseNavBar(
                title = "This is a very long title",
                action = { Button(onClick = {}) { Text("Button") } }
            )
            SenseNavBar(
                title = "Short title",
                action = {
                    IconButton(onClick = {}) {
                        Icon(
                            Icons.Default.Settings,
                            contentDescription = "Settings",
                        )
                    }
                }
            )
            SenseNavBar(
                title = "Title",
                action = {
                    IconButton(onClick = {}) {
                        Icon(
                            Icons.Default.Settings,
                            contentDescription = "Settings",
                        )
                    }
                },
                navigation = { Text(text = "Very long text button ", maxLines = 1) }
            )
        }
    }
}

/**
 * Cap on each side slot's width, applied only when a title is shown.
 */
private val MaxButtonWidth = 100.dp
/**
 * Fixed height of the Compose bar's row.
 */
private val SenseNavBarHeight = 51.dp
