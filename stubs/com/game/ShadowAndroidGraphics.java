// Device stand-in for tests under Robolectric: libGDX's AndroidGraphics.checkGL20() asks EGL
// whether the device has OpenGL ES 2.0, and Robolectric has no EGL. This shadow answers yes.
// Named in src/test/resources/robolectric.properties.
package com.game;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
