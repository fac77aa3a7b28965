/*
 * Holds the fragment so that its view model, text field and navigation controller are all reached
 * at click time.
 */
package nextgame;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.selbevik.battery.widget.gamingbatterywidget.ui.nextgame.NextGameFragment;

/**
 * Sends the typed game through the fragment's view model, then leaves the screen.
 */
public final class SendClickListener implements View.OnClickListener {
    public final NextGameFragment fragment;

    public SendClickListener(NextGameFragment nextGameFragment) {
        this.fragment = nextGameFragment;
    }

    @Override
    public void onClick(View view) {
        // Returns the instance already scoped to the fragment, or creates it on first use.
        NextGameViewModel viewModel = new ViewModelProvider(fragment).get(NextGameViewModel.class);
        viewModel.send(fragment.etNextGame.getText().toString());
        // Runs right after send has started the mail app; it does not wait for the user to finish.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
