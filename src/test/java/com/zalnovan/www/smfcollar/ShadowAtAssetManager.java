/*
 * Changes only the name before Robolectric's own identifier search runs; the other arguments pass
 * through untouched.
 */
package com.zalnovan.www.smfcollar;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host part: Android's resource lookup accepts a leading '@' in getIdentifier
 * ("@drawable/splas2", as Main_Splash asks); Robolectric's does not, so it is passed on without it.
 */
@Implements(AssetManager.class)
public class ShadowAtAssetManager extends ShadowArscAssetManager14 {
    @Implementation
    protected static int nativeGetResourceIdentifier(long ptr, String name, String defType, String defPackage) {
        // The ^ anchor removes only a single '@' at the very start. "@drawable/splas2" becomes
        // "drawable/splas2", and a name without '@' passes as is.
        return ShadowArscAssetManager14.nativeGetResourceIdentifier(ptr, name.replaceFirst("^@", ""), defType, defPackage);
    }
}
