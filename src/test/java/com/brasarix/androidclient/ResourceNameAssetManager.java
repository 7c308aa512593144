package com.brasarix.androidclient;

import android.content.res.AssetManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * A device's resource table takes a name written as a reference, "@drawable/name", in Resources.getIdentifier;
 * Robolectric's, the app's host here, answers 0 for the leading '@'. This shadow drops the '@' and looks the rest
 * up as before (its "type/" and "package:" parts were already understood).
 */
@Implements(value = AssetManager.class, minSdk = 34, isInAndroidSdk = false)
public class ResourceNameAssetManager extends ShadowArscAssetManager14 {
    @Implementation
    protected static int nativeGetResourceIdentifier(long ptr, String name, String defType, String defPackage) {
        String plain = name != null && name.startsWith("@") ? name.substring(1) : name;
        return ShadowArscAssetManager14.nativeGetResourceIdentifier(ptr, plain, defType, defPackage);
    }
}
