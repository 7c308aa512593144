/*
 * Lays out the watt-check animation timeline as named segments, each with a start time, a length
 * in milliseconds and an easing that defaults to Ease. Most entries start at an earlier entry's
 * endMilli, so lengthening one segment moves every segment chained after it. Three timelines start
 * at 0: the initial screen load, the measurement sequence and hide loading. animateBetween writes
 * one segment into a keyframes block, and totalAnimationLength returns the last end time for each
 * WattCheckAnimationStage.
 */
package com.brasarix.wattcheck.uimodels

import androidx.compose.animation.core.Ease
import androidx.compose.animation.core.EaseInQuad
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

enum class WattCheckAnimationKeyFrames(
    val startMilli: Int,
    val lenMilli: Int,
    val easing: Easing = Ease
) {
    BlankStart(0, 600),
    /**
     * An entry can only reference entries declared above it, because those are already
     * constructed; this one spans 600–1000.
     */
    GetReadyToTurnOnYourLightsAnimateIn(BlankStart.endMilli, 400),
    MakeSureItsOffToStartDelay(GetReadyToTurnOnYourLightsAnimateIn.endMilli, 600),
    MakeSureItsOffToStartAnimateIn(MakeSureItsOffToStartDelay.endMilli, 400),

    /**
     * Starts a separate timeline at 0; following the chain from here,
     * WhenTheCountdownEndsAnimateOut ends at 4000.
     */
    GetReadyToTurnOnYourLightsAnimateOut(0, 250),
    BlankPostButtonPressDelay(GetReadyToTurnOnYourLightsAnimateOut.endMilli, 600),
    WhenTheCountdownEndsAnimateIn(BlankPostButtonPressDelay.endMilli, 400),
    WhenTheCountdownEndsDelay(WhenTheCountdownEndsAnimateIn.endMilli, 2500),
    WhenTheCountdownEndsAnimateOut(WhenTheCountdownEndsDelay.endMilli, 250, customCubicInOut),

    TurnOnOuterRingDelay(WhenTheCountdownEndsAnimateOut.endMilli, 100),
    TurnOnCircleChangeColor(TurnOnOuterRingDelay.endMilli, 500, customCubicInOut),
    /**
     * Starts at the same time as TurnOnCircleChangeColor (4100), so the colour change and the ring
     * run together; the ring ends at 5000.
     */
    TurnOnOuterRingAnimate(TurnOnOuterRingDelay.endMilli, 900, customCubicInOut),
    /**
     * The countdown numbers start 500 ms after the ring start, so Three spans 4600–5600 alongside
     * the rings, and Two and One follow it 1000 ms apart.
     */
    TurnOnThree(TurnOnOuterRingDelay.endMilli + 500, 1000),
    TurnOnInnerRingDelay(TurnOnOuterRingAnimate.endMilli, 100),
    TurnOnInnerRingAnimate(TurnOnInnerRingDelay.endMilli, 900, customCubicInOut),
    TurnOnTwo(TurnOnThree.endMilli, 1000),
    TurnOnCircleDelay(TurnOnInnerRingAnimate.endMilli, 100),
    TurnOnCircleAnimate(TurnOnCircleDelay.endMilli, 900, customCubicInOut),
    TurnOnOne(TurnOnTwo.endMilli, 1000),
    TurnOn(TurnOnOne.endMilli, 1000),
    /**
     * The dot boop and the header enter at TurnOn's start (7600), so they overlap TurnOn rather
     * than follow it.
     */
    TurnOnDotBoopAnimateIn(TurnOn.startMilli, 50, EaseInQuad),
    TurnOnDotBoopAnimateDelay(TurnOnDotBoopAnimateIn.endMilli, 50),
    TurnOnDotBoopAnimateOut(TurnOnDotBoopAnimateDelay.endMilli, 50, EaseInQuad),
    TurnOnHeaderAnimateIn(TurnOn.startMilli, 250, customCubicInOut),
    TurnOnHeaderDelay(TurnOn.endMilli, 1000),
    TurnOnHeaderAnimateOut(TurnOnHeaderDelay.endMilli, 250, customCubicInOut),

    GrayCircleTransitionDelay(TurnOnHeaderAnimateOut.endMilli, 600, customCubicInOut),
    NextYoullTurnTheLightBackOffAnimateIn(GrayCircleTransitionDelay.endMilli, 400, Ease),
    NextYoullTurnTheLightBackOffDelay(NextYoullTurnTheLightBackOffAnimateIn.endMilli, 2500),
    NextYoullTurnTheLightsBackOffAnimateOut(NextYoullTurnTheLightBackOffDelay.endMilli, 250),

    /**
     * Mirrors the turn-on block shifted by 9600 ms: it starts at 13600, and TurnOff spans
     * 17200–18200.
     */
    TurnOffOuterRingDelay(NextYoullTurnTheLightsBackOffAnimateOut.endMilli, 100),
    TurnOffCircleChangeColor(TurnOffOuterRingDelay.endMilli, 500, customCubicInOut),
    TurnOffOuterRingAnimate(TurnOffOuterRingDelay.endMilli, 900, customCubicInOut),
    TurnOffThree(TurnOffOuterRingDelay.endMilli + 500, 1000),
    TurnOffInnerRingDelay(TurnOffOuterRingAnimate.endMilli, 100),
    TurnOffInnerRingAnimate(TurnOffInnerRingDelay.endMilli, 900, customCubicInOut),
    TurnOffTwo(TurnOffThree.endMilli, 1000),
    TurnOffCircleDelay(TurnOffInnerRingAnimate.endMilli, 100),
    TurnOffCircleAnimate(TurnOffCircleDelay.endMilli, 900, customCubicInOut),
    TurnOffOne(TurnOffTwo.endMilli, 1000),
    TurnOff(TurnOffOne.endMilli, 1000),
    TurnOffDotBoopAnimateIn(TurnOff.startMilli, 50, EaseInQuad),
    TurnOffDotBoopAnimateDelay(TurnOffDotBoopAnimateIn.endMilli, 50),
    TurnOffDotBoopAnimateOut(TurnOffDotBoopAnimateDelay.endMilli, 50, EaseInQuad),
    TurnOffHeaderAnimateIn(TurnOff.startMilli, 250, customCubicInOut),
    TurnOffHeaderDelay(TurnOff.endMilli, 750),
    TurnOffHeaderAnimateOut(TurnOffHeaderDelay.endMilli, 250, customCubicInOut),

    EndingOrangeCircle(TurnOffHeaderAnimateOut.endMilli, 800, ),

    /**
     * Has zero length, so its endMilli equals its start of 20000, which is the full MeasureWatts
     * length.
     */
    LoadingBubbles(EndingOrangeCircle.endMilli, 0, ),

    /**
     * Has its own timeline starting at 0 and lasting 100 ms.
     */
    HideLoading(0, 100),

    ;

    val endMilli get() = startMilli + lenMilli

    /**
     * Must be called inside a keyframes block; it places startingValue at startMilli with this
     * entry's easing for the segment that begins there, and places endingValue at endMilli.
     */
    context(KeyframesSpec.KeyframesSpecConfig<T>)
    fun <T> animateBetween(
        startingValue: T,
        endingValue: T
    ) {
        startingValue at startMilli with easing
        endingValue at endMilli
    }

    companion object {
        /**
         * InitialScreenLoad gives 2000 and MeasureWatts gives 20000; the when has no else branch,
         * so adding a stage will not compile until it gets a branch here.
         */
        fun totalAnimationLength(animation: WattCheckAnimationStage): Int = when (animation) {
            WattCheckAnimationStage.InitialState -> 0
            WattCheckAnimationStage.InitialScreenLoad -> MakeSureItsOffToStartAnimateIn.endMilli
            WattCheckAnimationStage.MeasureWatts -> LoadingBubbles.endMilli
            WattCheckAnimationStage.HideLoading -> HideLoading.endMilli
        }
    }
}
