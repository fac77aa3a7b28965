/*
 * Drives the rating screen, finding its views by type and leading text with a depth-first search
 * under the nav host instead of by id. Each step sets a rating and waits for that band's views. 0
 * shows only the bar. 2 shows a low-rating message, a feedback field and a send button whose mail
 * carries the rating and the feedback. 3 and 4.5 show their own messages. 5 shows a store button
 * that opens the app's listing and returns to the start destination.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui;

import static com.selbevik.battery.widget.gamingbatterywidget.ui.ChooseHeroTest.openFromDrawer;
import static com.selbevik.battery.widget.gamingbatterywidget.ui.ChooseHeroTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selbevik.battery.widget.gamingbatterywidget.MainActivity;
import com.selbevik.battery.widget.gamingbatterywidget.R;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateUsTest {
    /** The first view under root of that type that passes the test, or null. */
    static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        // Pre-order: root is tested before its children, and children in index order, so the first
        // match in a depth-first walk wins, not the shallowest one.
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Prefix match, so a label that merely starts with the given string also counts.
     */
    static TextView text(View root, String start) {
        return find(root, TextView.class, view -> view.getText().toString().startsWith(start));
    }

    @Test
    public void lowRatingMailsTheFeedbackAndHighRatingOpensTheStore() throws InterruptedException {
        MainActivity activity = openFromDrawer(R.id.rateUsFragment);
        // Only views under navHost are searched, so views outside it are never matched.
        View root = activity.findViewById(R.id.navHost);
        waitUntil(() -> find(root, RatingBar.class, bar -> true) != null);
        // 0 (DataStore outlives a test): nothing but the bar.
        find(root, RatingBar.class, bar -> true).setRating(0);
        // At 0, neither the feedback field nor the store button exists.
        waitUntil(() -> find(root, EditText.class, field -> true) == null
                && text(root, activity.getString(R.string.rate_on_google_play)) == null);

        find(root, RatingBar.class, bar -> true).setRating(2);
        waitUntil(() -> text(root, activity.getString(R.string.rating_that_low)) != null
                && text(root, activity.getString(R.string.how_can_we_improve)) != null);
        // find takes the first EditText under the host, which is the feedback field shown at 2.
        find(root, EditText.class, field -> true).setText("Nice");
        waitUntil(() -> text(root, activity.getString(R.string.send)) != null);
        text(root, activity.getString(R.string.send)).performClick();
        Intent mail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail body must hold the rating as a float, a blank line, then the feedback:
        // "2.0\n\nNice".
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("2.0\n\nNice"));

        // At 5, the feedback field goes away and the store button appears.
        find(root, RatingBar.class, bar -> true).setRating(5);
        waitUntil(() -> text(root, activity.getString(R.string.rate_on_google_play)) != null
                && find(root, EditText.class, field -> true) == null);
        text(root, activity.getString(R.string.rate_on_google_play)).performClick();
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The view intent's data must end with the package name, so the link points at this app's
        // listing.
        assertTrue(store.getDataString().endsWith(activity.getPackageName()));
        // Opening the store also navigates back to the start destination.
        waitUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.selectedWidgetFragment);
    }

    @Test
    public void middleRatingsShowTheirOwnMessages() throws InterruptedException {
        MainActivity activity = openFromDrawer(R.id.rateUsFragment);
        View root = activity.findViewById(R.id.navHost);
        waitUntil(() -> find(root, RatingBar.class, bar -> true) != null);
        find(root, RatingBar.class, bar -> true).setRating(3);
        waitUntil(() -> text(root, activity.getString(R.string.rating_fine)) != null
                && text(root, activity.getString(R.string.how_can_we_reach_perfection)) != null);

        // 4.5 shows its happy message with the store button and no field, as 5 does.
        find(root, RatingBar.class, bar -> true).setRating(4.5f);
        waitUntil(() -> text(root, activity.getString(R.string.we_are_happy_you_like_it)) != null
                && text(root, activity.getString(R.string.rate_on_google_play)) != null
                && find(root, EditText.class, field -> true) == null);
    }
}
