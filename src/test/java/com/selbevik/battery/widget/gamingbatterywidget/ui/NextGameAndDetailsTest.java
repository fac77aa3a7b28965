/*
 * Two screen tests built on ChooseHeroTest's helpers. The next-game form turns the typed game into
 * a mail intent and then returns to the start destination. The details screen, reached with a
 * charId argument, shows that hero's name.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui;

import static com.selbevik.battery.widget.gamingbatterywidget.ui.ChooseHeroTest.openFromDrawer;
import static com.selbevik.battery.widget.gamingbatterywidget.ui.ChooseHeroTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.selbevik.battery.widget.gamingbatterywidget.MainActivity;
import com.selbevik.battery.widget.gamingbatterywidget.R;

import java.lang.reflect.Field;

import model.Hero;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NextGameAndDetailsTest {
    @Test
    public void sendMailsTheTypedGame() throws Exception {
        // AndroidViewModelFactory keeps the first Application in a static; each test has a new one.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Clearing the static makes the next factory lookup build one for this test's Application;
        // getDeclaredField throws NoSuchFieldException if the private field sInstance is absent.
        factory.set(null, null);
        MainActivity activity = openFromDrawer(R.id.nextGameFragment);
        EditText etNextGame = activity.findViewById(R.id.etNextGame);
        // The field must have focus as soon as the screen opens, with no tap.
        assertTrue(etNextGame.hasFocus());
        assertEquals(activity.getString(R.string.please_tell_us), activity.getSupportActionBar().getTitle());
        etNextGame.setText("Portal");
        activity.findViewById(R.id.btnSend).performClick();
        // Robolectric records started activities instead of opening them; the mail intent is read
        // back here and only checked to contain the typed text.
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains("Portal"));
        // After sending, the screen navigates back to the start destination by itself.
        waitUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.selectedWidgetFragment);
    }

    @Test
    public void detailsShowTheHeroWithTheGivenId() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("charId", Hero.TRACER.id);
        // Navigates straight to the details destination with no drawer entry; the screen has to
        // read the hero from the charId argument.
        activity.navController.navigate(R.id.charDetailsFragment, args);
        waitUntil(() -> {
            // Null until the fragment's view exists, hence the check inside the poll.
            TextView name = activity.findViewById(R.id.tvCharName);
            return name != null && "Tracer".contentEquals(name.getText());
        });
    }
}
