/*
 * Blends two packed ARGB ints for animators by unpacking each channel, interpolating, and
 * repacking. Alpha is interpolated directly; red, green and blue are raised to 2.2 first and
 * brought back with the inverse power afterwards.
 */
package app.anim;

import android.animation.TypeEvaluator;

/**
 * An implementation of {@link TypeEvaluator} for color values. This supports
 * colors in RGB format (including alpha components).
 */
public class ColorEvaluator implements TypeEvaluator {
  public static final ColorEvaluator INSTANCE = new ColorEvaluator();

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    int startInt = ((Integer) startValue).intValue();
    // Each channel is shifted out, masked to 0..255 and scaled to 0..1; the color channels are
    // then raised to 2.2, so the blend runs on those expanded values rather than on the raw bytes.
    float startA = ((startInt >> 24) & 255) / 255.0f;
    float startR = (float) Math.pow(((startInt >> 16) & 255) / 255.0f, 2.2);
    float startG = (float) Math.pow(((startInt >> 8) & 255) / 255.0f, 2.2);
    float startB = (float) Math.pow((startInt & 255) / 255.0f, 2.2);

    int endInt = ((Integer) endValue).intValue();
    float endA = ((endInt >> 24) & 255) / 255.0f;
    float endR = (float) Math.pow(((endInt >> 16) & 255) / 255.0f, 2.2);
    float endG = (float) Math.pow(((endInt >> 8) & 255) / 255.0f, 2.2);
    float endB = (float) Math.pow((endInt & 255) / 255.0f, 2.2);

    float a = (endA - startA) * fraction + startA;
    float r = (endR - startR) * fraction + startR;
    float g = (endG - startG) * fraction + startG;
    float b = (endB - startB) * fraction + startB;

    // The exponent 0.4545… is 1/2.2 and undoes the earlier power; red going from 255 to 0 at
    // fraction 0.5 gives 0.5^(1/2.2) ≈ 0.73, packed as 186 rather than 128.
    return (Math.round(a * 255.0f) << 24)
        | (Math.round((float) Math.pow(r, 0.45454545454545453d) * 255.0f) << 16)
        | (Math.round((float) Math.pow(g, 0.45454545454545453d) * 255.0f) << 8)
        | Math.round((float) Math.pow(b, 0.45454545454545453d) * 255.0f);
  }
}
