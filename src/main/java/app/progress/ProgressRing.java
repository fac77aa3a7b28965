/*
 * Draws a ring split into equal arc segments, filling as many leading segments as a 0..100
 * progress covers. The constructor fixes the segment angles, and setRingBounds must supply a size
 * and stroke width before drawProgress draws anything visible.
 */
package app.progress;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressRing {
  public final Paint ringPaint;
  public final float segmentAngle;
  public float[] segmentStarts;
  public final RectF ringBounds;

  public final void drawProgress(Canvas canvas, int progress) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    // The share is scaled and truncated: with 40 segments, progress 37 gives 14.8, so 14 arcs.
    // Progress of 0 or below draws nothing, and values above 100 ask for more arcs than there are
    // starts.
    int filledSegments = (int) ((progress / 100.0f) * this.segmentStarts.length);
    // Each segment is drawn 2 degrees shorter to leave a gap to the next one.
    for (int i = 0; i < filledSegments; i++) {
      canvas.drawArc(this.ringBounds, this.segmentStarts[i],
          this.segmentAngle - 2.0f, false, this.ringPaint);
    }
  }

  public final void setRingBounds(float left, float top, float right, float bottom, float strokeWidth) {
    this.ringPaint.setStrokeWidth(strokeWidth);
    this.ringBounds.set(left, top, right, bottom);
  }

  public ProgressRing(int segmentCount, int color) {
    segmentAngle = 360.0f / segmentCount;
    // The array length is derived again from the angle; for 18 segments the angle is 20 and the
    // starts run -90, -70, … up to 250 degrees.
    segmentStarts = new float[(int) (360 / this.segmentAngle)];
    ringBounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(color);
    ringPaint = paint;
    int length = segmentStarts.length;
    int index = 0;
    // Segments start at the top of the ring and continue clockwise.
    float startAngle = -90.0f;
    while (index < length) {
      segmentStarts[index] = startAngle;
      index++;
      startAngle += segmentAngle;
    }
  }
}
