/*
 * Draws one device as a filled circle that is also a Box2D dynamic body, so a physics world can
 * move and resize it while this view paints its contents. The radius is kept in world meters
 * (already multiplied by display density) and is converted to dp for drawing, with everything
 * drawn around the canvas origin. onDraw paints the circle, then either a compact centred name
 * with a thermostat mode icon, or a detail panel whose child views are built in init and measured,
 * laid out and drawn by hand. Text and icon sizes are divided by the zoom scale set through
 * setZoomScale. A device must be supplied through updateBubble before the first draw.
 */
package com.brasarix.androidclient.ui.now.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.utils.Array;
import com.facebook.rebound.Spring;
import com.brasarix.account.AccountManager;
import com.brasarix.androidclient.repositories.DeviceRepository;
import com.brasarix.androidclient.ui.util.UIViewBox2D;
import com.brasarix.androidclient.useCase.device.GetBubbleDisplayName;
import com.brasarix.drawables.DrawableUtil;
import com.brasarix.fonts.R;
import com.brasarix.fonts.TypefaceCache;
import com.brasarix.models.Device;
import com.brasarix.models.PartnerContent;
import com.brasarix.models.bridgelink.DeviceStateDetails;
import com.brasarix.models.bridgelink.NetDeviceState;
import com.brasarix.strings.SenseStrings;
import com.brasarix.theme.legacy.view.SenseTextView;
import com.brasarix.utils.IntExtensionsKt;

import java.text.BreakIterator;

import javax.annotation.Nullable;
import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class Bubble extends Hilt_Bubble {

    private static final boolean DRAW_GUIDELINES_DEBUG = false;
    /**
     * Base sizes before scaling. The title bounds and ICON_SIZE are multiplied by density in init,
     * and the detail font sizes are later divided by mZoomScale and multiplied by
     * mBubbleDetailsScale.
     */
    private static final float ICON_SIZE = 25f;
    private static final float NUMBER_FONT_SIZE = 16;
    private static final float NUMBER_XXL_FONT_SIZE = 60;
    private static final float P_15_FONT_SIZE = 15;
    private static final int MIN_TITLE_FONT_SIZE = 10;
    private static final int MAX_TITLE_FONT_SIZE = 22;
    private static final float BTN_MADLIBS_FONT_SIZE = 24;
    private static final float SUBTEXT_2_FONT_SIZE = 12;
    private static final float NUMBER_LARGE_FONT_SIZE = 20;
    /**
     * In setRadius, a locked bubble gets 20 times the density of an unlocked one of the same
     * radius, so it is much heavier than its neighbours.
     */
    private static final int LOCKED_OBJECT_DENSITY_MULTIPLIER = 20;

    /**
     * Box2D world that creates mBody in init; it is only set by the full constructor.
     */
    private World mWorld;
    /**
     * Starting position in meters, read once in init to place the body.
     */
    private PointF mPosition;
    /**
     * Radius in world units: dpToMeters of the dp radius times display density. drawing converts
     * it back with metersToDp.
     */
    private float mRadius;
    private int mColor;
    private Paint mBubblePaint;
    private Rect mBounds;
    private TextPaint mTextPaint;
    private Body mBody;
    private MouseJoint mMouseJoint;
    /**
     * Fill alpha in the 0 to 255 range. It starts at 255 and applies only to the circle, not to
     * the text.
     */
    private int mAlpha;
    private boolean mDetailViewMode;
    private float mUnlockSize;
    /**
     * Size in dp that caps the detail box in drawDetails.
     */
    private float mLastSize;
    private Spring mSpring;
    /**
     * Divisor for every text and icon size, so setZoomScale must be called before the bubble is
     * drawn.
     */
    private float mZoomScale;
    private float mMaxTitleFontSizeSP;
    private float mMinTitleFontSizeSP;
    private Typeface mTypefaceRegular;
    private float mIconSizeDP;
    private Device mDevice;
    private boolean mIsLocked;

    /**
     * Extra factor on detail text sizes, the detail icon and the thermostat icon. It defaults to
     * 1, meaning no change.
     */
    private float mBubbleDetailsScale = 1f;

    private LinearLayout mRegularViewContainer;

    /**
     * These containers are never attached to this view. drawDetails measures, lays out and draws
     * the detail container directly onto the canvas.
     */
    private LinearLayout mDetailViewContainer;

    private SenseTextView mTitleView;
    private SenseTextView mTitleDetailView;
    private SenseTextView mSubTitleView;
    private SenseTextView mWattsView;
    private SenseTextView mAOWattageView;
    private SenseTextView mBrightnessView;
    private ImageView mDeviceIconView;
    @Inject
    SenseStrings senseStrings;
    /**
     * Cache for the detail icon, keyed by iconDrawableResId, so a drawable is not reloaded on
     * every frame.
     */
    private Drawable iconDrawable;
    private int iconDrawableResId;

    private SenseTextView mTargetTempView;
    private SenseTextView mCurrentTempHeadingView;
    private SenseTextView mCurrentTempView;

    @Inject
    AccountManager accountManager;

    @Inject
    DeviceRepository mDeviceRepository;

    @Inject
    DrawableUtil drawableUtil;

    @Inject
    GetBubbleDisplayName getBubbleDisplayName;

    /**
     * Follows mTextPaint's size whenever setTextSizeForWidth picks a size.
     */
    private TextPaint mWattsPaint;

    /**
     * Values seen at the last title measurement. getNameHeight and drawName compare them with
     * mRadius and mZoomScale to decide whether textHeight is stale.
     */
    private float mPreviousRadius, mPreviousZoom;
    /**
     * Pixel height of the title's bounding box at the chosen size. Zero means it has not been
     * measured yet, which forces a measurement.
     */
    private int textHeight;

    /**
     * This constructor and the next do not run init, so they create no body, paints or child
     * views. Only the full constructor yields a bubble that can be drawn and simulated.
     */
    public Bubble(@NonNull Context context) {
        super(context);
    }

    public Bubble(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The position arrives in dp and is converted to meters. The dp radius is converted to meters
     * and then multiplied by density, matching setRadius.
     */
    public Bubble(Context context, World world, PointF position, float radius, int color, Spring spring) {
        super(context);
        mWorld = world;
        mPosition = new PointF(UIViewBox2D.dpToMeters(position.x), UIViewBox2D.dpToMeters(position.y));
        mRadius = UIViewBox2D.dpToMeters(radius) * getResources().getDisplayMetrics().density;
        mColor = color;
        mSpring = spring;
        // init must run after the fields above are set, because it reads mWorld, mPosition and
        // mRadius to build the body.
        init();
    }

    private void init() {
        mBubblePaint = new Paint();
        mTextPaint = new TextPaint();
        mWattsPaint = new TextPaint();
        mBounds = new Rect();
        mBubblePaint.setAntiAlias(true);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mWattsPaint.setAntiAlias(true);
        mWattsPaint.setColor(Color.WHITE);
        mWattsPaint.setTypeface(TypefaceCache.INSTANCE.getTypeface(getContext(), R.font.akkurat_pro_regular));
        mAlpha = 255;
        // Creates a dynamic body at the start position with one circular fixture of radius
        // mRadius. setRadius later resizes fixture 0, which is this fixture.
        BodyDef def = new BodyDef();
        def.type = BodyDef.BodyType.DynamicBody;
        def.position.set(
                mPosition.x,
                mPosition.y);
        mBody = mWorld.createBody(def);
        CircleShape shape = new CircleShape();
        shape.setRadius(mRadius);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.density = 10.0f;
        fixtureDef.friction = 5.8f;
        fixtureDef.restitution = 0.8f;
        // Category bit 2 with mask 3 lets bubbles collide with each other. They also collide with
        // category-1 fixtures whose own mask includes bit 2.
        fixtureDef.filter.categoryBits = 2;
        fixtureDef.filter.maskBits = 3;
        mBody.createFixture(fixtureDef);
        // Heavy linear damping makes bubbles settle quickly after a push. The very large angular
        // damping stops them spinning almost at once.
        mBody.setLinearDamping(8.4f);
        mBody.setAngularDamping(200f);
        // Box2D copies the shape into the fixture, so the native CircleShape can be released here.
        shape.dispose();
        // The title size bounds become pixels here. setTextSizeForWidth then divides them by the
        // zoom scale.
        mMinTitleFontSizeSP = MIN_TITLE_FONT_SIZE * getResources().getDisplayMetrics().density;
        mMaxTitleFontSizeSP = MAX_TITLE_FONT_SIZE * getResources().getDisplayMetrics().density;
        mIconSizeDP = ICON_SIZE * getResources().getDisplayMetrics().density;
        mTypefaceRegular = TypefaceCache.INSTANCE.getDefault(getContext());

        Typeface typefaceMedium = TypefaceCache.INSTANCE.getTypeface(getContext(), R.font.circular_std_bold);
        Typeface typefaceBold = TypefaceCache.INSTANCE.getTypeface(getContext(), R.font.akkurat_pro_bold);

        mRegularViewContainer = new LinearLayout(getContext());
        mRegularViewContainer.setGravity(Gravity.CENTER);
        mRegularViewContainer.setOrientation(LinearLayout.VERTICAL);

        mDetailViewContainer = new LinearLayout(getContext());
        mDetailViewContainer.setGravity(Gravity.CENTER);
        mDetailViewContainer.setOrientation(LinearLayout.VERTICAL);

        mTitleView = new SenseTextView(getContext());
        mTitleView.setLineSpacing(1, 1);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setTypeface(mTypefaceRegular);
        mTitleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setMaxLines(1);
        mRegularViewContainer.addView(mTitleView);

        // The detail title may wrap to two lines and is ellipsized after that. The compact title
        // is limited to one line.
        mTitleDetailView = new SenseTextView(getContext());
        mTitleDetailView.setTypeface(typefaceMedium);
        mTitleDetailView.setTextColor(Color.WHITE);
        mTitleDetailView.setLineSpacing(1, 1);
        mTitleDetailView.setMaxLines(2);
        mTitleDetailView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleDetailView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        mDetailViewContainer.addView(mTitleDetailView);

        mSubTitleView = new SenseTextView(getContext());
        mSubTitleView.setTypeface(mTypefaceRegular);
        mSubTitleView.setTextColor(ContextCompat.getColor(getContext(), com.brasarix.colors.R.color.white_80));
        mSubTitleView.setMaxLines(1);
        mSubTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mSubTitleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        mDetailViewContainer.addView(mSubTitleView);

        // Its size is set on every detail draw from 80dp, the zoom scale and mBubbleDetailsScale.
        mDeviceIconView = new ImageView(getContext());
        mDetailViewContainer.addView(mDeviceIconView);

        mWattsView = new SenseTextView(getContext());
        mWattsView.setTypeface(typefaceBold);
        mWattsView.setTextColor(Color.WHITE);
        mWattsView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        mDetailViewContainer.addView(mWattsView);

        mAOWattageView = new SenseTextView(getContext());
        mAOWattageView.setTypeface(mTypefaceRegular);
        mAOWattageView.setTextColor(Color.WHITE);
        mAOWattageView.setMaxLines(1);
        mAOWattageView.setEllipsize(TextUtils.TruncateAt.END);
        mAOWattageView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        mDetailViewContainer.addView(mAOWattageView);

        mBrightnessView = new SenseTextView(getContext());
        mBrightnessView.setTypeface(mTypefaceRegular);
        mBrightnessView.setTextColor(Color.WHITE);
        mBrightnessView.setMaxLines(1);
        mBrightnessView.setEllipsize(TextUtils.TruncateAt.END);
        mBrightnessView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        mDetailViewContainer.addView(mBrightnessView);

        mTargetTempView = new SenseTextView(getContext());
        mTargetTempView.setTypeface(typefaceBold);
        mTargetTempView.setTextColor(Color.WHITE);
        mTargetTempView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        mDetailViewContainer.addView(mTargetTempView);

        mCurrentTempHeadingView = new SenseTextView(getContext());
        mCurrentTempHeadingView.setTypeface(mTypefaceRegular);
        mCurrentTempHeadingView.setTextColor(Color.WHITE);
        mCurrentTempHeadingView.setMaxLines(1);
        mCurrentTempHeadingView.setEllipsize(TextUtils.TruncateAt.END);
        mCurrentTempHeadingView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        mDetailViewContainer.addView(mCurrentTempHeadingView);

        mCurrentTempView = new SenseTextView(getContext());
        mCurrentTempView.setTypeface(typefaceBold);
        mCurrentTempView.setTextColor(Color.WHITE);
        mCurrentTempView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        mDetailViewContainer.addView(mCurrentTempView);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // mRadius is in world units, while the canvas is drawn in dp.
        float bubbleRadius = UIViewBox2D.metersToDp(mRadius); // convert to dp
        // The circle is painted first so the name, icon or detail panel appears on top of it.
        drawBubble(canvas, bubbleRadius);
        drawDebugGuidelines(canvas, bubbleRadius);
        if (!mDetailViewMode) {
            drawRegular(canvas, bubbleRadius);
        } else {
            drawDetails(canvas, bubbleRadius);
        }
    }

    private void drawDebugGuidelines(Canvas canvas, float bubbleRadius) {
    }

    private void drawRegular(Canvas canvas, float bubbleRadius) {
        // Only thermostats use this state, to pick the mode icon.
        NetDeviceState netDeviceState = mDeviceRepository.getDeviceStateOrDefault(mDevice);
        float titleHeight = getNameHeight(bubbleRadius);
        // Starts half the title height above centre, so the name block sits vertically centred in
        // the circle.
        float canvasTranslation = -titleHeight / 2f;
        float h = drawName(canvas, bubbleRadius, canvasTranslation);
        // drawName returns the layout height at zoom-multiplied text size. Dividing by mZoomScale
        // turns it back into canvas units, so the icon starts just under the name. For example, h
        // = 60 at zoom 2 moves the icon 30 units down.
        canvasTranslation += h / mZoomScale;
        // The checks run heating, then cooling, then fan, so only one icon is shown.
        // Non-thermostat devices get no icon.
        if (mDevice.isSmartThermostat()) {
            if (netDeviceState.isModeHeating()) {
                Drawable heating_icon = ContextCompat.getDrawable(getContext(), com.brasarix.drawables.R.drawable.device_icons_heat_white);
                drawIcon(canvas, bubbleRadius, canvasTranslation, heating_icon);
            } else if (netDeviceState.isModeCooling()) {
                Drawable cooling_icon = ContextCompat.getDrawable(getContext(), com.brasarix.drawables.R.drawable.device_icons_ac_white);
                drawIcon(canvas, bubbleRadius, canvasTranslation, cooling_icon);
            } else if (netDeviceState.isFanActive()) {
                Drawable fan_icon = ContextCompat.getDrawable(getContext(), com.brasarix.drawables.R.drawable.device_icons_fan_white);
                drawIcon(canvas, bubbleRadius, canvasTranslation, fan_icon);
            }
        }
    }

    private void drawDetails(Canvas canvas, float bubbleRadius) {

        // mLastSize goes through the same dp-to-meters times density step as the radius, then back
        // to dp.
        float maxSizeDP = UIViewBox2D.metersToDp(UIViewBox2D.dpToMeters(mLastSize) * getResources().getDisplayMetrics().density);
        // max drawing box is the square inscribed by the max drawn circle size (lastSize)
        int maxSize = (int) (maxSizeDP * 2 / Math.sqrt(2));

        // size of the box to draw all the text, buttons, image, etc is the square inscribed by
        // the current bubbleRadius
        int boxSize = (int) (bubbleRadius * 2 / Math.sqrt(2));
        // box size is capped at the max size minus 5
        boxSize = Math.min(boxSize, maxSize - 5);

        // All text views share this box-wide width, so their centred text lines up across the
        // panel.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(boxSize, LinearLayout.LayoutParams.WRAP_CONTENT);

        final String name = getBubbleDisplayName.invoke(mDevice);
        setTitleDetailView(lp, name);

        // Thermostats show the mode as subtitle, a target temperature only while heating or
        // cooling, and the current temperature. The watts, brightness and always-on rows are
        // hidden.
        if (mDevice.isSmartThermostat()) {
            NetDeviceState deviceState = mDeviceRepository.getDeviceStateOrDefault(mDevice);
            boolean isHeatOrCool = deviceState.isModeHeating() || deviceState.isModeCooling();
            if (!isHeatOrCool) {
                setSubtitleView(lp, getResources().getString(com.brasarix.strings.R.string.fan));
                setTargetTempView(lp, null);
            } else {
                String textCookingTo = getResources().getString(deviceState.isModeCooling() ? com.brasarix.strings.R.string.cooling_to : com.brasarix.strings.R.string.heating_to);
                setSubtitleView(lp, textCookingTo);
                setTargetTempView(lp, deviceState.targetTempToDisplay());
            }
            String textCurrently = getResources().getString(com.brasarix.strings.R.string.currently);
            setCurrentTempHeadingView(lp, textCurrently);
            setCurrentTempView(lp, deviceState.currentTempToDisplay());
            setWattsView(lp, null);
            setBrightnessView(lp, null);
            setAOWattageView(lp, null);
        } else {
            // Non-thermostats hide the three temperature rows. The subtitle comes from the solar
            // partner name, then the device location, and is hidden otherwise.
            setTargetTempView(lp, null);
            setCurrentTempHeadingView(lp, null);
            setCurrentTempView(lp, null);
            if (mDevice.isSolar()) {
                PartnerContent partnerContent = accountManager.getPartnerContent();
                if (partnerContent != null && partnerContent.isPartnerTypeSolar()) {
                    setSubtitleView(lp, partnerContent.getName());
                } else {
                    setSubtitleView(lp, null);
                }
            } else if (mDevice.getLocation() != null) {
                setSubtitleView(lp, mDevice.getLocation());
            } else {
                setSubtitleView(lp, null);
            }

            // For a battery with a known charge percentage, this string replaces the subtitle
            // chosen above.
            String batteryString = null;
            DeviceStateDetails.BatteryStateDetails batteryStateDetails = mDeviceRepository.getBatteryStateDetails(mDevice);
            if (mDevice.isBattery() && batteryStateDetails != null) {
                Double chargePercentage = batteryStateDetails.getChargePercentage();
                if (chargePercentage != null) {
                    String percentage = senseStrings.percentFormat(getContext(), chargePercentage, false);
                    if (batteryStateDetails.getChargeState() == DeviceStateDetails.ChargeState.Charging) {
                        // It stays empty when the sources list is null or holds neither Solar nor
                        // Grid. It is still passed to the format, so the result then carries only
                        // the percentage part.
                        String sourceString = "";
                        if (batteryStateDetails.getChargeSources() != null) {
                            if (batteryStateDetails.getChargeSources().contains(DeviceStateDetails.ChargeSource.Solar) &&
                            batteryStateDetails.getChargeSources().contains(DeviceStateDetails.ChargeSource.Grid)) {
                                sourceString = getContext().getString(com.brasarix.strings.R.string.battery_bubble_from_grid_and_solar);
                            } else if (batteryStateDetails.getChargeSources().contains(DeviceStateDetails.ChargeSource.Solar)) {
                                sourceString = getContext().getString(com.brasarix.strings.R.string.battery_bubble_from_solar);
                            } else if (batteryStateDetails.getChargeSources().contains(DeviceStateDetails.ChargeSource.Grid)) {
                                sourceString = getContext().getString(com.brasarix.strings.R.string.battery_bubble_from_grid);
                            }
                        }

                        // Combines source first and percentage second through the
                        // two_values_with_comma resource.
                        batteryString = getContext().getString(com.brasarix.strings.R.string.two_values_with_comma, sourceString, percentage);
                    } else {
                        batteryString = senseStrings.percentFormat(getContext(), chargePercentage, false);
                    }

                    if (!batteryString.isEmpty()) {
                        setSubtitleView(lp, batteryString);
                    }
                }
            }

            // The icon is 80dp in pixels, divided by zoom and multiplied by the details scale. For
            // example, 160 px at density 2, zoom 2 and scale 1 gives an 80 by 80 icon.
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(
                    (int) (IntExtensionsKt.dpToPx(80, getContext()) / mZoomScale * mBubbleDetailsScale),
                    (int) (IntExtensionsKt.dpToPx(80, getContext()) / mZoomScale * mBubbleDetailsScale));
            mDeviceIconView.setLayoutParams(imageLayoutParams);

            final Double deviceWatts = mDeviceRepository.getDeviceWatts(mDevice);
            // A missing reading is shown as 0 W rather than hiding the row.
            double watts = (deviceWatts == null) ? 0 : deviceWatts;
            setWattsView(lp, senseStrings.wFormat(getContext(), watts, true, false));
            Double deviceIntensity = mDeviceRepository.getDeviceIntensity(mDevice);
            double intensity = (deviceIntensity == null) ? 0 : deviceIntensity;
            // The brightness row appears only for brightness-controllable devices, with a missing
            // intensity shown as 0.
            setBrightnessView(lp, mDevice.isBrightnessControllable() ? senseStrings.brightness(getContext(), intensity) : null);
            Double deviceWattsAO = mDeviceRepository.getDeviceWattsAO(mDevice);
            if (deviceWattsAO != null){
                setAOWattageView(lp, senseStrings.alwaysOnWatts(getContext(), deviceWattsAO));
            } else {
                setAOWattageView(lp, null);
            }
        }

        // This runs for every device type, thermostats included. A result of -1 hides the icon
        // view.
        setIconDetailView(drawableUtil.getDeviceIconResIdWhite(getContext(), mDevice.getIcon()));

        mDetailViewContainer.measure(boxSize, boxSize);
        mDetailViewContainer.layout(0, 0, boxSize, boxSize);
        // Shifts the canvas by half the box so the laid-out panel is centred on the bubble's
        // origin. The shift is not undone, since drawing the container is the last step in onDraw.
        canvas.translate(-boxSize / 2, -boxSize / 2);

        mDetailViewContainer.draw(canvas);
    }

    private void setTitleDetailView(LinearLayout.LayoutParams lp, String name) {
        mTitleDetailView.setLayoutParams(lp);
        // Example: 24sp at zoom 2 and details scale 1 is set as 12sp.
        mTitleDetailView.setTextSize(TypedValue.COMPLEX_UNIT_SP, BTN_MADLIBS_FONT_SIZE / mZoomScale * mBubbleDetailsScale);
        mTitleDetailView.setText(name);
    }

    private void setIconDetailView(int iconResId){
        // -1 is the sentinel for a device with no icon; the view is removed from the layout with
        // GONE.
        if (iconResId == -1){
            mDeviceIconView.setVisibility(View.GONE);
            return;
        }

        // The loaded drawable is kept in iconDrawable. Later calls reuse it while iconResId stays
        // the same.
        if (iconDrawable == null || iconResId != iconDrawableResId){
            iconDrawable = ContextCompat.getDrawable(getContext(), iconResId);
            iconDrawableResId = iconResId;
        }

        // ContextCompat.getDrawable may return null, in which case the icon view is hidden too.
        if (iconDrawable == null){
            mDeviceIconView.setVisibility(View.GONE);
        } else {
            mDeviceIconView.setVisibility(View.VISIBLE);
            mDeviceIconView.setImageDrawable(iconDrawable);
        }

    }

    /**
     * An empty or null value hides the row so it takes no space in the vertical container. The
     * other set*View methods below follow the same pattern with their own font sizes.
     */
    private void setWattsView(LinearLayout.LayoutParams lp, String watts) {
        if (TextUtils.isEmpty(watts)) {
            mWattsView.setVisibility(View.GONE);
        }else {
            mWattsView.setLayoutParams(lp);
            mWattsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, NUMBER_FONT_SIZE / mZoomScale * mBubbleDetailsScale);
            mWattsView.setText(watts);
        }
    }

    private void setBrightnessView(LinearLayout.LayoutParams lp, String text) {
        if (TextUtils.isEmpty(text)) {
            mBrightnessView.setVisibility(GONE);
        } else {
            mBrightnessView.setLayoutParams(lp);
            mBrightnessView.setTextSize(TypedValue.COMPLEX_UNIT_SP, P_15_FONT_SIZE / mZoomScale * mBubbleDetailsScale);
            mBrightnessView.setText(text);
            mBrightnessView.setVisibility(VISIBLE);
        }
    }

    private void setAOWattageView(LinearLayout.LayoutParams lp, String text) {
        if (TextUtils.isEmpty(text)) {
            mAOWattageView.setVisibility(GONE);
        } else {
            mAOWattageView.setLayoutParams(lp);
            mAOWattageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, P_15_FONT_SIZE / mZoomScale * mBubbleDetailsScale);
            mAOWattageView.setText(text);
            mAOWattageView.setVisibility(VISIBLE);
        }
    }

    private void setSubtitleView(LinearLayout.LayoutParams lp, String text) {
        if (TextUtils.isEmpty(text)) {
            mSubTitleView.setVisibility(GONE);
        } else {
            mSubTitleView.setLayoutParams(lp);
            mSubTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, P_15_FONT_SIZE / mZoomScale * mBubbleDetailsScale);
            mSubTitleView.setText(text);
            mSubTitleView.setVisibility(VISIBLE);
        }
    }

    private void setTargetTempView(LinearLayout.LayoutParams lp, String tartgetTemp) {
        if (TextUtils.isEmpty(tartgetTemp)) {
            mTargetTempView.setVisibility(GONE);
        } else {
            mTargetTempView.setLayoutParams(lp);
            // The target temperature uses the largest font in the panel, 60 divided by zoom.
            mTargetTempView.setTextSize(TypedValue.COMPLEX_UNIT_SP, NUMBER_XXL_FONT_SIZE / mZoomScale * mBubbleDetailsScale);
            mTargetTempView.setText(tartgetTemp);
            mTargetTempView.setVisibility(VISIBLE);
        }
    }

    private void setCurrentTempHeadingView(LinearLayout.LayoutParams lp, String text) {
        if (TextUtils.isEmpty(text)) {
            mCurrentTempHeadingView.setVisibility(GONE);
        } else {
            mCurrentTempHeadingView.setLayoutParams(lp);
            // The heading uses the smallest panel font, 12 divided by zoom.
            mCurrentTempHeadingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SUBTEXT_2_FONT_SIZE / mZoomScale * mBubbleDetailsScale);
            mCurrentTempHeadingView.setText(text);
        }
    }

    private void setCurrentTempView(LinearLayout.LayoutParams lp, String text) {
        if (TextUtils.isEmpty(text)) {
            mCurrentTempView.setVisibility(GONE);
        } else {
            mCurrentTempView.setLayoutParams(lp);
            mCurrentTempView.setTextSize(TypedValue.COMPLEX_UNIT_SP, NUMBER_LARGE_FONT_SIZE / mZoomScale * mBubbleDetailsScale);
            mCurrentTempView.setText(text);
            mCurrentTempView.setVisibility(VISIBLE);
        }
    }

    private void drawBubble(Canvas canvas, float bubbleRadius) {
        // Paint.setColor also overwrites the alpha, so setAlpha must follow it for mAlpha to take
        // effect.
        mBubblePaint.setColor(mColor);
        mBubblePaint.setAlpha(mAlpha);
        canvas.drawCircle(0f, 0f, bubbleRadius, mBubblePaint);
    }

    /**
     * Returns the height the title block will take, and sets mTextPaint's size as a side effect
     * when the measurement is stale. The height is one textHeight if the name fits on one line
     * across the circle's chord, or two if it wraps. Example: textHeight 21 gives a half height of
     * 10 (integer division), so the result is 20 for one line or 42 for two.
     */
    private float getNameHeight(float bubbleRadius) {
        String name = getBubbleDisplayName.invoke(mDevice);
        if (textHeight != 0 && mRadius == mPreviousRadius && mZoomScale == mPreviousZoom) {
            // no size changes
        } else {
            textHeight = setTextSizeForWidth(name, bubbleRadius, -1);
            mPreviousRadius = mRadius;
        }
        float widthOfText = 0;
        float heightOfText = (textHeight / 2);
        // This is the chord width at the text's half height. With radius 100 and half height 10,
        // sqrt(10000 - 100) gives about 99.5, so the width is about 199.
        float halfChord = (float) Math.sqrt(bubbleRadius * bubbleRadius - heightOfText * heightOfText);
        widthOfText = 2 * halfChord;
        mTextPaint.getTextBounds(name, 0, name.length(), mBounds);
        mTextPaint.setTypeface(mTypefaceRegular);
        // breakText returns how many leading characters fit in the chord width. Anything short of
        // the full length means the name wraps.
        int count = mTextPaint.breakText(name, true, widthOfText, null);
        if (count != name.length()) {
            heightOfText = textHeight;
        }
        return heightOfText * 2;
    }

    /**
     * Draws the name as a centred StaticLayout across the chord at the given vertical offset,
     * keeping at most two lines. It returns the layout's height in zoom-multiplied pixels. The
     * offset is the line's top, so with radius 100 and offset -20 the width is 2 × sqrt(10000 -
     * 400), about 196.
     */
    private float drawName(Canvas canvas, float bubbleRadius, float canvasTranslation) {
        String name = getBubbleDisplayName.invoke(mDevice);
        if (textHeight != 0 && mRadius == mPreviousRadius && mZoomScale == mPreviousZoom) {
            // no size changes
        } else {
            textHeight = setTextSizeForWidth(name, bubbleRadius, -1);
            mPreviousRadius = mRadius;
        }
        float halfChord = (float) Math.sqrt(bubbleRadius * bubbleRadius - canvasTranslation * canvasTranslation);
        float widthOfText = 2 * halfChord;
        mTextPaint.getTextBounds(name, 0, name.length(), mBounds);
        mTextPaint.setTypeface(mTypefaceRegular);
        int count = mTextPaint.breakText(name, true, widthOfText, null);
        if (count != name.length()) {
            // Wraps at the last word boundary before the overflow, then measures how much of the
            // rest fits on a second line. Example: for a 30-character name with count 12 and
            // boundary 10, a second line of 14 characters gives fitEnd 24. The name becomes its
            // first 21 characters plus an ellipsis.
            int lastBoundary = findBoundaryBefore(count);
            // end of the text that fits on the first line plus a second line
            int fitEnd = lastBoundary + mTextPaint.breakText(name, lastBoundary, name.length(), true, widthOfText, null);
            if (name.length() > fitEnd) {
                if (fitEnd > 3) {
                    name = name.substring(0, fitEnd - 3) + "\u2026";
                } else {
                    // When fewer than four characters fit, only the ellipsis is drawn.
                    name = "\u2026";
                }
            }
        }
        // The canvas is scaled by 1/zoom while the text size and layout width are multiplied by
        // zoom, so the text keeps its size in canvas units. The size is restored afterwards
        // because the breakText and measurement calls rely on the unscaled size.
        float savedTextSize = mTextPaint.getTextSize();
        canvas.save();
        // Moves to the left end of the chord. StaticLayout then centres each line within the
        // chord's width.
        canvas.translate(-halfChord, canvasTranslation);
        canvas.scale(1f / mZoomScale, 1f / mZoomScale);
        mTextPaint.setTextSize(mZoomScale * savedTextSize);
        StaticLayout staticLayout = StaticLayout.Builder.obtain(name, 0, name.length(), mTextPaint, Math.round(widthOfText * mZoomScale))
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(1, 1)
                .setIncludePad(false)
                .build();
        staticLayout.draw(canvas);
        canvas.restore();
        mTextPaint.setTextSize(savedTextSize);
        return staticLayout.getHeight();
    }

    private void drawIcon(Canvas canvas, float bubbleRadius, float canvasTranslation, @Nullable Drawable icon) {
        if (icon == null) {
            return;
        }
        // Example: 25dp at density 2 is 50 px, which is used as is at zoom 1 and details scale 1.
        // If only 30 units remain below the current offset before the circle's bottom, the icon
        // shrinks to 30.
        int iconSizePx = (int) (mIconSizeDP / mZoomScale * mBubbleDetailsScale);
        float distFromCanvasTranslation = bubbleRadius - canvasTranslation;
        if (iconSizePx > distFromCanvasTranslation) {
            iconSizePx = (int) distFromCanvasTranslation;
        }
        icon.setBounds(0, 0, iconSizePx, iconSizePx);
        canvas.save();
        // The icon is centred horizontally, with its top edge at the current vertical offset.
        canvas.translate(-iconSizePx / 2, canvasTranslation);
        icon.draw(canvas);
        canvas.restore();
    }

    /**
     * Walks the display name's word boundaries and returns the last one not past position. For
     * "Living Room Lamp" and position 9, the boundaries are 0, 6, 7, 11 and so on, so it returns
     * 7. A first word wider than the line returns 0, and if no boundary exceeds position, position
     * itself is returned.
     */
    private int findBoundaryBefore(int position) {
        String name = getBubbleDisplayName.invoke(mDevice);
        BreakIterator wordBreak = BreakIterator.getWordInstance();
        wordBreak.setText(name);
        int lastBoundary = wordBreak.first();
        int next = wordBreak.next();
        while (next != BreakIterator.DONE) {
            if (next > position) {
                return lastBoundary;
            }
            lastBoundary = next;
            next = wordBreak.next();
        }
        // no word boundary after the position
        return position;
    }

    /**
     * With predefTextSizePX set, that size divided by zoom is applied directly. With -1, it
     * searches downward from the maximum title size for the first size whose text bounding-box
     * diagonal is at most 1.7 × radius. Both paints get the chosen size, and the method returns
     * the bounding-box height of the last size measured.
     */
    private int setTextSizeForWidth(String text, float radius, float predefTextSizePX) {
        Rect bounds = new Rect();
        Paint textPaint = new TextPaint();
        float tempTextSize;

        if (predefTextSizePX != -1) {
            tempTextSize = predefTextSizePX / mZoomScale;
            textPaint.setTextSize(tempTextSize);
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            mTextPaint.setTextSize(tempTextSize);
            mWattsPaint.setTextSize(tempTextSize);

            return bounds.height();
        }

        Integer newTextSize = -1;
        Integer newHeight = 0;
        int startSize = (int) (mMaxTitleFontSizeSP / (float) mZoomScale);
        int smallestSize = (int) (mMinTitleFontSizeSP / (float) mZoomScale);

        // The loop stops above smallestSize, so the smallest size is only used through the
        // fallback below.
        for (int size = startSize; size > smallestSize; size--) {
            textPaint.setTextSize(size);
            textPaint.getTextBounds(text, 0, text.length(), bounds);

            int bb_width = bounds.width();
            int bb_height = bounds.height();
            newHeight = bb_height;
            int textDiagonal = (int) Math.round(Math.sqrt(bb_width * bb_width + bb_height * bb_height));

            // Example: radius 100 allows a diagonal of up to 170. Bounds of 150 × 20 give
            // round(sqrt(22900)) = 151, so that size is accepted.
            if (textDiagonal <= radius * 1.7) {
                newTextSize = size;
                break;
            }
        }

        if (newTextSize == -1) {
            newTextSize = smallestSize;
        }

        mTextPaint.setTextSize(newTextSize);
        mWattsPaint.setTextSize(newTextSize);

        return newHeight;
    }

    // METHODS FOR THE BUBBLE JAVA CLASS

    public void updateBubble(Device dev) {
        // This must be set before the first draw or any getValue call, since both read mDevice
        // without a null check.
        mDevice = dev;
    }

    public float getRadius() {
        return mRadius;
    }

    public float getRadiusDP() {
        // Removes the density factor added in setRadius, giving dpToMeters of the radius last
        // passed in.
        return mRadius / getResources().getDisplayMetrics().density;
    }

    public Body getBody() {
        return mBody;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public double getValue() {
        // Current device watts, with a missing reading treated as 0.
        final Double deviceWatts = mDeviceRepository.getDeviceWatts(mDevice);
        return (deviceWatts == null) ? 0 : deviceWatts;
    }

    /**
     * Resizes fixture 0 and sets its density to 3 / radius, clamped to at least 1. Mass therefore
     * grows with radius rather than area: r = 0.5 gives density 6, and any r ≥ 3 gives 1. A locked
     * bubble multiplies the density by 20 before clamping, so r = 0.5 gives 120. Saving the old
     * radius makes the next title measurement see a change.
     */
    public void setRadius(float r) {
        // keep a reference to the last radius
        mPreviousRadius = mRadius;
        mRadius = UIViewBox2D.dpToMeters(r) * getResources().getDisplayMetrics().density; // convert to meters
        Array<Fixture> fixtures = mBody.getFixtureList();
        if (fixtures.size > 0) {
            Fixture fixture1 = fixtures.get(0);
            // A zero or negative radius leaves the fixture untouched.
            if (mRadius > 0) {
                Float density = 3.0f / mRadius;
                if (!mIsLocked) {
                    fixture1.getShape().setRadius(mRadius);
                    if (density < 1) {
                        density = 1.0f;
                    }
                    fixture1.setDensity(density);
                }
                if (mIsLocked) {
                    density *= LOCKED_OBJECT_DENSITY_MULTIPLIER;
                    if (density < 1) {
                        density = 1.0f;
                    }
                    fixture1.getShape().setRadius(mRadius);
                    fixture1.setDensity(density);
                }
            }
        }
        // Box2D does not update mass when a fixture's density or shape changes, so the mass is
        // recomputed here. This is skipped when the body reports zero mass.
        if (mBody.getMass() > 0) {
            mBody.resetMassData();
        }
    }

    public boolean isLocked() {
        return mIsLocked;
    }

    /**
     * Takes effect only at the next setRadius, which is the only place the flag changes density.
     */
    public void setLocked(boolean isLocked) {
        mIsLocked = isLocked;
    }

    public float getLastSize() {
        return mLastSize;
    }

    public void setLastSize(float lastSize) {
        // A dp size that caps the detail panel in drawDetails.
        mLastSize = lastSize;
    }

    public float getUnlockSize() {
        return mUnlockSize;
    }

    public void setUnlockSize(float unlockSize) {
        mUnlockSize = unlockSize;
    }

    /**
     * An int overload distinct from View.setAlpha(float). It affects only the circle fill, not the
     * text or the detail views.
     */
    public void setAlpha(int alpha) {
        mAlpha = alpha;
    }

    public MouseJoint getMouseJoint() {
        return mMouseJoint;
    }

    /**
     * Stored for callers that drag the bubble; this class only holds the joint.
     */
    public void setMouseJoint(MouseJoint mouseJoint) {
        mMouseJoint = mouseJoint;
    }

    public void setDetailViewMode(boolean detailViewMode) {
        // Switches onDraw between the compact name and the detail panel on the next draw.
        mDetailViewMode = detailViewMode;
    }

    public Device getDevice() {
        return mDevice;
    }

    public void setZoomScale(float zoomScale) {
        // Keeping the old zoom lets the title measurement notice the change on the next draw.
        mPreviousZoom = mZoomScale;
        mZoomScale = zoomScale;
    }

    public void setBubbleDetailsScale(float bubbleDetailsScale) {
        // Multiplies the detail text sizes, the detail icon and the thermostat icon.
        mBubbleDetailsScale = bubbleDetailsScale;
    }

    public Spring getSpring() {
        return mSpring;
    }

    public Vector2 getBubblePosition() {
        // The Box2D body position is in world meters, not dp.
        return getBody().getPosition();
    }
}
