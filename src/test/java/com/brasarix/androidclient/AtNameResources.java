package com.brasarix.androidclient;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * On a device, Resources.getIdentifier takes a name in the "@drawable/x" form as well as "drawable/x"; Robolectric's
 * resource table, the app's host here, finds nothing for the leading '@'. This shadow drops it before the look-up.
 */
@Implements(Resources.class)
public class AtNameResources extends ShadowResources {
    @RealObject private Resources resources;

    @Implementation
    protected int getIdentifier(String name, String defType, String defPackage) {
        String bare = name != null && name.startsWith("@") ? name.substring(1) : name;
        return reflector(Real.class, resources).getIdentifier(bare, defType, defPackage);
    }

    @ForType(Resources.class)
    interface Real {
        @Direct
        int getIdentifier(String name, String defType, String defPackage);
    }
}
