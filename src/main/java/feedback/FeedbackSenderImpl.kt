/*
 * Builds a mailto intent from a FeedbackEmail and starts the activity that handles it.
 */
package feedback

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands the e-mail to the user's mail app, from any context (hence a new task).
 */
class FeedbackSenderImpl(private val context: Context) : FeedbackSender {
    override fun send(email: FeedbackEmail) {
        // ACTION_SENDTO with a bare mailto: URI lets only mail apps answer; the recipient goes in
        // EXTRA_EMAIL as an array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email.address))
            putExtra(Intent.EXTRA_SUBJECT, email.subject)
            putExtra(Intent.EXTRA_TEXT, email.body)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Throws ActivityNotFoundException when no installed app handles mailto.
        context.startActivity(intent)
    }
}
