package com.selbevik.battery.widget.gamingbatterywidget.ui;

import static com.selbevik.battery.widget.gamingbatterywidget.ui.ChooseHeroTest.waitUntil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selbevik.battery.widget.gamingbatterywidget.MainActivity;
import com.selbevik.battery.widget.gamingbatterywidget.R;
import com.selbevik.battery.widget.gamingbatterywidget.ui.ChooseHeroTest;
import com.selbevik.battery.widget.gamingbatterywidget.ui.RateUsTest;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZzTreeDumpTest {
    static void dump(View v, String indent) {
        String extra = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + extra);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
    static void png(MainActivity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }

    @Test
    public void dumpScreens() throws Exception {
        MainActivity activity = ChooseHeroTest.openFromDrawer(R.id.selectedWidgetFragment);
        View root = activity.findViewById(R.id.navHost);
        waitUntil(() -> RateUsTest.find(root, android.widget.Button.class, b -> true) != null);
        RateUsTest.find(root, android.widget.Button.class, b -> true).performClick();
        waitUntil(() -> RateUsTest.find(root, android.widget.SeekBar.class, b -> true) != null);
        dump(root, "");
        png(activity, "panel");
        MainActivity a2 = ChooseHeroTest.openFromDrawer(R.id.rateUsFragment);
        View r2 = a2.findViewById(R.id.navHost);
        waitUntil(() -> RateUsTest.find(r2, RatingBar.class, b -> true) != null);
        RateUsTest.find(r2, RatingBar.class, b -> true).setRating(3);
        waitUntil(() -> RateUsTest.find(r2, android.widget.EditText.class, b -> true) != null);
        RateUsTest.find(r2, android.widget.EditText.class, b -> true).setText("Hello");
        waitUntil(() -> RateUsTest.find(r2, android.widget.Button.class, b -> true) != null);
        dump(r2, "");
        png(a2, "rateus");
    }
}
