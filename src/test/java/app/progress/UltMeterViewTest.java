/*
 * Draws UltMeterView into a 500 by 500 bitmap with native graphics and checks single pixels. Below
 * 100 percent, the ring's first value segment is painted near the top while the badge area stays
 * empty; at 100, the badge pixel is white. A second test checks the binding letter and how a zero
 * icon resource is handled.
 */
package app.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;

import com.selbevik.battery.widget.gamingbatterywidget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UltMeterViewTest {
    /**
     * Wraps the application in the app theme, sets percent as a field so no setter runs, and lays
     * the view out at 500 by 500 without a measure pass.
     */
    private Bitmap draw(int percent) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_GamingBatteryWidget);
        UltMeterView view = new UltMeterView(context, null, 0, 6);
        view.percent = percent;
        view.layout(0, 0, 500, 500);
        // A new ARGB_8888 bitmap starts fully transparent, so any pixel the view leaves unpainted
        // reads as Color.TRANSPARENT.
        Bitmap bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawsTheChargingMeterBelowHundredAndTheBadgeAtHundred() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap charging = draw(42);
        // The first value segment starts at the top of the ring; the badge area stays empty.
        assertEquals(context.getColor(R.color.ow_ult_meter_color), charging.getPixel(260, 85));
        assertEquals(Color.TRANSPARENT, charging.getPixel(250, 410));

        Bitmap full = draw(100);
        // At 100, the same badge pixel turns white.
        assertEquals(Color.WHITE, full.getPixel(250, 410));
    }

    @Test
    public void keepsOneUpperCaseBindingLetterAndTheIconOnAZeroResource() {
        UltMeterView view = new UltMeterView(RuntimeEnvironment.getApplication(), null, 0, 6);
        // "ult" becomes the single upper-case "U"; an empty string stays empty.
        view.setUltBindingText("ult");
        assertEquals("U", view.getUltBindingText());
        view.setUltBindingText("");
        assertEquals("", view.getUltBindingText());

        view.setUltIconRes(R.drawable.ult_mercy);
        Drawable mercy = view.iconDrawable;
        // Zero leaves the drawable as it was (the same instance), while the getter still reports
        // 0.
        view.setUltIconRes(0);
        assertSame(mercy, view.iconDrawable);
        assertEquals(0, view.getUltIconRes());
    }
}
