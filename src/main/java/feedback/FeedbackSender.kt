/*
 * One-call contract for sending a FeedbackEmail; FeedbackSenderImpl implements it.
 */
package feedback

/**
 * Sends the user's messages to the app's support address.
 */
interface FeedbackSender {
    fun send(email: FeedbackEmail)
}
