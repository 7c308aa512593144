package com.brasarix.androidclient.ui.util;

/**
 * Converts between view units and Box2D meters for the bubble view. The ratio is the number of
 * view units per meter; the bubble view sets it from its larger side before it builds the world,
 * so the whole view spans about one meter of the physics world.
 */
public final class UIViewBox2D {
    private static float kPointToMeterRatio = 1f;

    private UIViewBox2D() {
    }

    public static void setkPointToMeterRatio(float pointToMeterRatio) {
        kPointToMeterRatio = pointToMeterRatio;
    }

    public static float metersToDp(float meters) {
        return meters * kPointToMeterRatio;
    }

    public static float dpToMeters(float dp) {
        return dp / kPointToMeterRatio;
    }
}
