package app.user

import feedback.FeedbackEmail

/**
 * Sends the user's messages to the app's support address.
 */
interface UserRepository {
    fun send(email: FeedbackEmail)
}
