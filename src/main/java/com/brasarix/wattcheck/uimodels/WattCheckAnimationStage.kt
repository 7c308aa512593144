/*
 * Lists the animation stages whose total lengths the keyframe timings compute.
 */
package com.brasarix.wattcheck.uimodels

enum class WattCheckAnimationStage {
    InitialState,
    InitialScreenLoad,
    MeasureWatts,
    HideLoading,
}
