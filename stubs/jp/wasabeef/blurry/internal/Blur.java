// Stand-in for jp.wasabeef.blurry.internal.Blur (blurry 3.x); hands on to blurry 4.0.1's
// jp.wasabeef.blurry.Blur through BlurBridge.
package jp.wasabeef.blurry.internal;

import android.content.Context;
import android.graphics.Bitmap;

import jp.wasabeef.blurry.BlurBridge;

public final class Blur {

    private Blur() {
    }

    /**
     * @return source scaled down by factor.sampling, tinted with factor.color, blurred by
     * factor.radius and scaled back to factor.width x factor.height; null when a size is 0
     */
    public static Bitmap of(Context context, Bitmap source, BlurFactor factor) {
        return BlurBridge.of(context, source, factor.width, factor.height, factor.radius, factor.sampling, factor.color);
    }
}
