/*
 * Abstracts sending the user to the app's store page.
 */
package app.rate

/**
 * Takes the user to the app's store listing to rate it.
 */
interface AppRater {
    fun openStoreListing()
}
