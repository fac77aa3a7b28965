/*
 * Draws a circular meter whose look is picked by percent. Below 100 it shows segmented rings
 * filled by percent, a gapped outer arc, the number with a percent sign and a one-letter binding;
 * at 100 or more it shows filled shapes and an icon with the binding letter cut out. onSizeChanged
 * derives every bound, stroke width and text position from the view size, and onDraw only reads
 * them, so nothing has extents until the first size change. The icon and letter setters store the
 * new value and request a redraw.
 */
package app.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.selbevik.battery.widget.gamingbatterywidget.R;

import java.util.Locale;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.service.ServiceStarter;

import kotlin.jvm.internal.Intrinsics;

/**
 * UltMeterView is a custom view that displays a progress ring, value text, and a binding text.
 * It supports setting the ult icon and the binding text.
 */
public final class UltMeterView extends View {
  /**
   * Box centered horizontally near the bottom, two cornerRadius wide, that surrounds the binding
   * letter and also fixes where the letter is drawn.
   */
  public final RectF outerBounds;
  public final Paint ringPaint;
  public final Paint valueTextPaint;
  public final Paint bindingTextPaint;
  public Paint backgroundPaint;
  public final Paint clearPaint;
  public final Path textPath;
  public final Paint ringStrokePaint;
  public final Paint innerRingPaint;
  public RectF ringBounds;
  public RectF innerRingBounds;
  public final Paint effectRingPaint;
  public RectF effectBounds;
  public final Rect iconBounds;
  public final ProgressRing primaryRing;
  public ProgressRing idleRing;

  /**
   * Drawn as text and as filled value-ring segments; at 100 or more, onDraw switches to the
   * full-meter look.
   */
  public int percent;
  public float viewSize;
  public float cornerRadius;
  public float ringStrokeWidth;
  public float valueTextSize;
  public float percentTextSize;
  public float bindingTextSize;
  public float bindingTextOffset;
  public float bindingXOffset;
  public float innerRingOffset;
  /**
   * These four edges hold the value ring's rectangle, so the effect ring drawn at full charge
   * reuses exactly that rectangle.
   */
  public float arcLeft;
  public float arcRight;
  public float arcTop;
  public float arcBottom;

  public String ultBindingText = "Q";
  public float valueX;

  public Drawable iconDrawable;

  public int ultIconRes = R.drawable.ult_tracer;
  public float bindingX;
  public float valueY;
  public float bindingY;
  public float percentX;
  public float percentY;
  public ProgressRing valueRing;

  public UltMeterView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
    // Bit 4 of defaultsMask replaces defStyleAttr with 0.
    super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    Typeface typeface = ResourcesCompat.getFont(context, R.font.bignoodletoo);
    // The primary ring has 18 segments; the idle and value rings both have 40, so each value
    // segment starts at the same angle as an idle segment.
    ProgressRing progressRing = new ProgressRing(18, ContextCompat.getColor(context, R.color.ow_ult_meter_color));
    this.primaryRing = progressRing;
    this.idleRing = new ProgressRing(40, ContextCompat.getColor(context, R.color.ow_idle_ult_meter_color));
    this.valueRing = new ProgressRing(40, ContextCompat.getColor(context, R.color.ow_ult_meter_color));
    this.ringBounds = new RectF();
    Paint idleRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    idleRingPaint.setStyle(Paint.Style.STROKE);
    idleRingPaint.setColor(ContextCompat.getColor(context, R.color.ow_idle_ult_meter_color));
    this.ringPaint = idleRingPaint;
    this.outerBounds = new RectF();
    Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setColor(ContextCompat.getColor(context, R.color.white));
    this.backgroundPaint = fillPaint;
    Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    valuePaint.setStyle(Paint.Style.FILL);
    valuePaint.setTextAlign(Paint.Align.CENTER);
    valuePaint.setTypeface(typeface);
    valuePaint.setColor(ContextCompat.getColor(context, R.color.white));
    this.valueTextPaint = valuePaint;
    Paint bindingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    bindingPaint.setStyle(Paint.Style.FILL);
    bindingPaint.setTextAlign(Paint.Align.CENTER);
    bindingPaint.setTypeface(typeface);
    bindingPaint.setColor(ContextCompat.getColor(context, R.color.ow_idle_ult_meter_color));
    this.bindingTextPaint = bindingPaint;
    Paint transparentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    transparentPaint.setStyle(Paint.Style.FILL);
    transparentPaint.setTextAlign(Paint.Align.CENTER);
    transparentPaint.setTypeface(typeface);
    transparentPaint.setColor(Color.TRANSPARENT);
    this.clearPaint = transparentPaint;
    this.textPath = new Path();
    this.innerRingBounds = new RectF();
    Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    innerPaint.setStyle(Paint.Style.STROKE);
    innerPaint.setColor(ContextCompat.getColor(context, R.color.white));
    this.innerRingPaint = innerPaint;
    this.effectBounds = new RectF();
    Paint effectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    effectPaint.setStyle(Paint.Style.STROKE);
    effectPaint.setColor(ContextCompat.getColor(context, R.color.ow_ult_meter_effect_ring_color));
    this.effectRingPaint = effectPaint;
    Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setColor(ContextCompat.getColor(context, R.color.white));
    this.ringStrokePaint = strokePaint;
    // The default icon is loaded first; the theme attribute below replaces it only when it
    // resolves to a non-zero id.
    this.iconDrawable = AppCompatResources.getDrawable(context, R.drawable.ult_tracer);
    this.iconBounds = new Rect();
    // With a null attribute set, only the theme's values for OwBatteryWidget are read, and the
    // array is recycled right after its single lookup.
    TypedArray attributes = context.getTheme().obtainStyledAttributes(null, R.styleable.OwBatteryWidget, 0, 0);
    Intrinsics.checkNotNullExpressionValue(attributes, "context.theme.obtainStyl\u2026le.OwBatteryWidget, 0, 0)");
    setUltIconRes(attributes.getResourceId(R.styleable.OwBatteryWidget_ultIcon, R.drawable.ult_tracer));
    attributes.recycle();
  }

  @Override
  public void onDraw(Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    // Below 100 the primary and idle rings draw all their segments and the value ring draws its
    // share; at 50 that is 20 of 40.
    if (this.percent < 100) {
      this.primaryRing.drawProgress(canvas, 100);
      this.idleRing.drawProgress(canvas, 100);
      this.valueRing.drawProgress(canvas, this.percent);
      canvas.drawArc(this.outerBounds, 0.0f, 360.0f, false, this.ringPaint);
      String percentText = String.valueOf(this.percent);
      float textX = this.valueX;
      float textY = this.valueY;
      Paint valuePaint = this.valueTextPaint;
      // The number and the percent sign share valueTextPaint, so its size is set again before each
      // of the two text draws.
      valuePaint.setTextSize(this.valueTextSize);
      canvas.drawText(percentText, textX, textY, valuePaint);
      String percentSign = "%";
      float signX = this.percentX;
      float signY = this.percentY;
      Paint signPaint = this.valueTextPaint;
      signPaint.setTextSize(this.percentTextSize);
      canvas.drawText(percentSign, signX, signY, signPaint);
      String bindingText = this.ultBindingText;
      float bindX = this.bindingX;
      float bindY = this.bindingY;
      Paint bindingPaint = this.bindingTextPaint;
      bindingPaint.setTextSize(this.bindingTextSize);
      canvas.drawText(bindingText, bindX, bindY, bindingPaint);
      // The arc starts at 103 degrees and sweeps 334, ending at 77, which leaves a 26-degree gap
      // centered on 90 degrees, the bottom of the circle in canvas angles.
      canvas.drawArc(this.ringBounds, 103.0f, 334.0f, false, this.ringPaint);
    } else {
      // rewind empties the reused path, so each frame builds the letter outline anew.
      this.textPath.rewind();
      String bindingText = this.ultBindingText;
      float bindX = this.bindingX;
      float bindY = this.bindingY;
      Paint transparentPaint = this.clearPaint;
      transparentPaint.setTextSize(this.bindingTextSize);

      // The paint is transparent, so this draw adds nothing visible; the same paint then yields
      // the letter outline at the same position and size.
      canvas.drawText(bindingText, bindX, bindY, transparentPaint);
      this.clearPaint.getTextPath(this.ultBindingText,
          0, this.ultBindingText.length(), this.bindingX, this.bindingY, this.textPath);
      Path path = this.textPath;
      Intrinsics.checkNotNullParameter(canvas, "<this>");
      Intrinsics.checkNotNullParameter(path, "path");

      // Cut the binding letter out of everything drawn below.
      if (!ServiceStarter.hasClipOutPath()) {
        // Without clipOutPath, clipPath with DIFFERENCE gives the same exclusion; the clip is not
        // restored in this method, so it applies to every draw below in this frame.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
      } else {
        canvas.clipOutPath(path);
      }

      // The full-charge look fills outerBounds as a rounded rectangle, where the other look
      // strokes it as a circle.
      canvas.drawRoundRect(this.outerBounds,
          this.cornerRadius, this.cornerRadius, this.backgroundPaint);

      canvas.drawArc(this.innerRingBounds,
          0.0f, 360.0f, false, this.innerRingPaint);

      canvas.drawArc(this.ringBounds,
          103.0f, 334.0f, false, this.ringStrokePaint);

      canvas.drawArc(this.effectBounds,
          0.0f, 360.0f, false, this.effectRingPaint);

      Drawable drawable = this.iconDrawable;
      if (drawable != null) {
        // Bounds are applied again on every draw because setUltIconRes can swap in a new drawable
        // after onSizeChanged, and that drawable would otherwise keep whatever bounds it came
        // with.
        drawable.setBounds(this.iconBounds);
      }
      Drawable icon = this.iconDrawable;
      if (icon != null) {
        icon.draw(canvas);
      }
    }
  }

  @Override
  public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    // The larger side sets the scale, so in a non-square view the drawing can run past the shorter
    // side. Every measure below is a fixed fraction of this size; at size 1000, cornerRadius is
    // about 96.15 and the thin stroke about 9.6.
    float size = Math.max(width, height);
    this.viewSize = size;
    this.cornerRadius = size * 0.096149996f;
    float strokeWidth = this.viewSize * 0.0095999995f;
    this.ringStrokeWidth = strokeWidth;

    this.ringPaint.setStrokeWidth(strokeWidth);
    this.ringStrokePaint.setStrokeWidth(this.ringStrokeWidth);

    float two = 2;
    float centerX = this.viewSize / two;
    // At size 1000, outerBounds spans x 403.85..596.15 and y 807.7..995.2, keeping half the stroke
    // inside the bottom edge.
    this.outerBounds.set(centerX - this.cornerRadius, this.viewSize - (this.cornerRadius * two),
        centerX + this.cornerRadius, this.viewSize - (this.ringStrokeWidth / two));

    // The top is inset by half the stroke width, because a stroke is centered on its path and
    // would otherwise be cut at the view's top edge.
    this.ringBounds.set((this.viewSize / two) - (this.viewSize * 0.45189998f),
        0.0f + (this.ringStrokeWidth / two),
        (this.viewSize / two) + (this.viewSize * 0.45189998f),
        this.viewSize - this.cornerRadius);

    float primaryStroke = this.viewSize * 0.024600001f;
    // Subtracting half the stroke keeps each ring's outer edge at its size fraction; at size 1000
    // the primary ring has stroke 24.6 and radius 213.1 - 12.3 = 200.8.
    float primaryRadius = (this.viewSize * 0.2131f) - (primaryStroke / two);
    float primaryLeft = (this.viewSize / two) - primaryRadius;
    // Rings are centered horizontally, with their center half a cornerRadius above the view's
    // middle.
    float primaryTop = primaryLeft - (this.cornerRadius / two);

    this.primaryRing.setRingBounds(primaryLeft, primaryTop, primaryLeft + (primaryRadius * two),
        primaryTop + (primaryRadius * two), primaryStroke);

    float idleStroke = this.viewSize * 0.0656f;
    float idleRadius = (this.viewSize * 0.32834998f) - (idleStroke / two);
    float idleLeft = (this.viewSize / two) - idleRadius;
    float idleTop = idleLeft - (this.cornerRadius / two);

    this.idleRing.setRingBounds(idleLeft, idleTop, idleLeft + (idleRadius * two), idleTop + (idleRadius * two),
        idleStroke);

    float valueStroke = this.viewSize * 0.09020001f;
    // The idle and value rings share the same outer-edge fraction but differ in stroke, so the
    // value ring's wider stroke reaches further inward.
    float valueRadius = (this.viewSize * 0.32834998f) - (valueStroke / two);
    float valueLeft = (this.viewSize / two) - valueRadius;
    this.arcLeft = valueLeft;
    float valueTop = valueLeft - (this.cornerRadius / two);
    this.arcTop = valueTop;
    this.arcRight = valueLeft + (valueRadius * two);
    this.arcBottom = valueTop + (valueRadius * two);

    this.valueRing.setRingBounds(valueLeft, valueTop, this.arcRight, this.arcBottom, valueStroke);

    this.valueTextSize = this.viewSize * 0.25f;
    float textX = (this.viewSize / two) - (this.viewSize * 0.03f);
    this.valueX = textX;
    // valueY is a text baseline: the middle raised by cornerRadius, then lowered by half the text
    // size.
    this.valueY = ((this.viewSize / two) - this.cornerRadius) + (this.valueTextSize / two);
    this.percentTextSize = this.valueTextSize / two;
    this.percentX = textX + (this.viewSize * 0.13f);
    this.percentY = this.valueY;
    this.bindingTextOffset = this.viewSize * 0.15f;
    this.bindingTextSize = this.bindingTextOffset;
    this.bindingXOffset = this.viewSize * 0.015f;
    // The letter is centered on outerBounds with a small leftward shift, and its baseline sits
    // bindingTextOffset below that box's top; the same value also serves as the text size.
    this.bindingX = this.outerBounds.centerX() - this.bindingXOffset;
    this.bindingY = this.outerBounds.top + this.bindingTextOffset;

    float innerStroke = this.viewSize * 0.0385f;
    this.innerRingOffset = (this.viewSize * 0.24040002f) - (innerStroke / two);
    this.innerRingPaint.setStrokeWidth(innerStroke);
    // The inner ring uses the same raised center as the other rings; its right and bottom edges
    // are its left and top plus twice innerRingOffset.
    this.innerRingBounds.set((this.viewSize / two) - this.innerRingOffset,
        ((this.viewSize / two) - this.innerRingOffset) - (this.cornerRadius / two),
        ((this.viewSize / two) - this.innerRingOffset) + (this.innerRingOffset * two),
        ((this.viewSize / two) - this.innerRingOffset) - (this.cornerRadius / two) + (this.innerRingOffset * two));

    this.effectRingPaint.setStrokeWidth(this.viewSize * 0.019199999f);
    this.effectBounds.set(this.arcLeft, this.arcTop, this.arcRight, this.arcBottom);

    float iconInset = this.viewSize * 0.077f;
    Rect rect = this.iconBounds;
    RectF rectF = this.innerRingBounds;
    // The icon fits inside the inner ring's box, inset on every side and truncated to whole
    // pixels.
    rect.set((int) (rectF.left + iconInset), (int) (rectF.top + iconInset), (int) (rectF.right - iconInset),
        (int) (rectF.bottom - iconInset));

    Drawable drawable = this.iconDrawable;
    if (drawable != null) {
      drawable.setBounds(this.iconBounds);
    }
  }

  public final int getUltIconRes() {
    return this.ultIconRes;
  }

  /**
   * An id of 0 is stored but keeps the previous drawable; invalidate runs either way.
   */
  public final void setUltIconRes(int resId) {
    this.ultIconRes = resId;
    if (resId != 0) {
      this.iconDrawable = AppCompatResources.getDrawable(getContext(), resId);
    }
    invalidate();
  }

  public final String getUltBindingText() {
    return this.ultBindingText;
  }

  public final void setUltBindingText(String value) {
    Intrinsics.checkNotNullParameter(value, "value");
    // Only the first character is kept and then uppercased with the default locale, so "qe"
    // becomes "Q"; an empty string stays empty.
    if (value.length() > 1) {
      value = String.valueOf(value.charAt(0));
    }
    Locale locale = Locale.getDefault();
    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
    String upperCase = value.toUpperCase(locale);
    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");

    this.ultBindingText = upperCase;
    invalidate();
  }
}
