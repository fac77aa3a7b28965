/*
 * Holds shared interpolator instances and two float blending helpers. lerpClamped maps a progress
 * window onto lerp and pins the result to the end amounts outside that window.
 */
package app.anim;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.interpolator.AccelerateCurveInterpolator;
import app.interpolator.EmphasizedInterpolator;
import app.interpolator.StandardInterpolator;
import app.util.FloatMath;

/**
 * Utility class designed to hold methods and resources for Motion integration.
 */
public class MotionUtils {

  /**
   * Each interpolator is created once when the class loads and shared by every use of these
   * fields.
   */
  public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
  public static final TimeInterpolator emphasizedInterpolator = new EmphasizedInterpolator();
  public static final TimeInterpolator standardInterpolator = new StandardInterpolator();
  public static final TimeInterpolator accelerateInterpolator = new AccelerateCurveInterpolator();
  public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

  public static float lerp(float start, float end, float amount) {
    return FloatMath.interpolate(end, start, amount, start);
  }

  public static float lerpClamped(float startAmount, float endAmount, float startProgress, float endProgress, float progress) {
    if (progress < startProgress) {
      return startAmount;
    }
    if (progress > endProgress) {
      return endAmount;
    }
    // Inside the window, progress is rescaled to 0..1; a window of 0.2..0.6 with progress 0.4
    // passes 0.5 to lerp. Exactly at startProgress or endProgress both checks fall through, and
    // the rescaled value is 0 or 1.
    return lerp(startAmount, endAmount, (progress - startProgress) / (endProgress - startProgress));
  }
}
