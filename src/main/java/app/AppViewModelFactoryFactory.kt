/*
 * Pulls repositories out of the application's Hilt component for code that cannot be injected. The
 * constructor casts the application twice, so an application that is not a component manager
 * holding an ApplicationComponentImpl fails right at construction.
 */
package app

import android.app.Application
import app.di.ApplicationComponentImpl
import app.overlay.OverlayWindowRepository
import feedback.FeedbackSender
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Gives screens that are not injected the app's own repositories, read from the providers of the
 * application's component, so they share the instances the injected screens get.
 */
class AppViewModelFactoryFactory(application: Application) {
    private val component =
        (application as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponentImpl

    /**
     * Each read asks the provider again; nothing is cached in this class.
     */
    val owRepository: OverlayWindowRepository
        get() = component.owRepositoryProvider.get()

    val emailSender: FeedbackSender
        get() = component.feedbackSenderProvider.get()
}
