/*
 * Sends a user's game request as a feedback e-mail, through the sender taken from
 * AppViewModelFactoryFactory.
 */
package nextgame

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.AppViewModelFactoryFactory
import com.selbevik.battery.widget.gamingbatterywidget.R
import feedback.FeedbackEmail
import uiutil.getString

class NextGameViewModel(application: Application) : AndroidViewModel(application) {
    private val emailSender = AppViewModelFactoryFactory(application).emailSender

    // The requested game goes to the support address as the body of an e-mail.
    fun send(nextGame: String) {
        // The text is not checked: an empty field still sends a message with an empty body.
        emailSender.send(FeedbackEmail("support@mail.example", getString(R.string.next_game_request), nextGame))
    }
}
