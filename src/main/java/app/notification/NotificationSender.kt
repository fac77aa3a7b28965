package app.notification

/**
 * Takes the user to the app's store listing to rate it.
 */
interface NotificationSender {
    fun openStoreListing()
}
