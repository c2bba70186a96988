// Stand-in bridge for the blurry 3.x classes jp.wasabeef.blurry.internal.Blur/BlurFactor: it sits
// in blurry 4.0.1's package to reach its package-private Blur and BlurFactor, which do the blur.
package jp.wasabeef.blurry;

import android.content.Context;
import android.graphics.Bitmap;

public final class BlurBridge {

    private BlurBridge() {
    }

    public static Bitmap of(Context context, Bitmap source, int width, int height, int radius, int sampling, int color) {
        BlurFactor factor = new BlurFactor();
        factor.width = width;
        factor.height = height;
        factor.radius = radius;
        factor.sampling = sampling;
        factor.color = color;
        return Blur.of(context, source, factor);
    }
}
