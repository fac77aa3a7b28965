/*
 * Wraps one rating write as a suspend function with a CoroutineScope argument, the shape that
 * launch accepts as its block.
 */
package rating

import com.selbevik.battery.widget.gamingbatterywidget.ui.rateus.RateUsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stores a rating through the view model's rating repository, which re-emits it to the screen.
 * Launched in the view model's scope (RatingChangedHandler). Like a compiled coroutine block it
 * takes a completion, given as null: launch supplies its own when it starts the block.
 */
class SetRatingAction(
    private val viewModel: RateUsViewModel,
    private val rating: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope goes unused; the action finishes when setRating returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ratingRepo.setRating(rating)
    }
}
