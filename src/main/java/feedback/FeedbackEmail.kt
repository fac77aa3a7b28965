/*
 * One outgoing message: the recipient address, the subject and the body.
 */
package feedback

data class FeedbackEmail(val address: String, val subject: String, val body: String)
