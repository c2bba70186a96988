// Stand-in for jp.wasabeef.blurry.internal.BlurFactor (blurry 3.x; 4.0.1, which is served, moved
// it to jp.wasabeef.blurry and made it package-private).
package jp.wasabeef.blurry.internal;

public class BlurFactor {
    public int width;
    public int height;
    public int radius = 25;
    public int sampling = 1;
    public int color = 0;
}
