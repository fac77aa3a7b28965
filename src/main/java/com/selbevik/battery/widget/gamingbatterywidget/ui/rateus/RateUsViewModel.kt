/*
 * Maps the stored rating from the preferences repository into a RatingState, which holds a
 * message, the score and an optional follow-up prompt, and exposes it as a StateFlow. RatingFlow
 * wraps the rating flow, and its collector picks the message band for each value before emitting
 * it.
 */
package com.selbevik.battery.widget.gamingbatterywidget.ui.rateus

import androidx.lifecycle.ViewModel
import com.selbevik.battery.widget.gamingbatterywidget.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.prefs.PrefsRepository
import app.rate.AppRater
import app.rating.RatingState
import app.util.viewModelScope
import feedback.FeedbackSender
import uiutil.getString

class RateUsViewModel(
    val ratingRepo: PrefsRepository,
    @JvmField val emailSender: FeedbackSender,
    @JvmField val appRater: AppRater
) : ViewModel() {

    /**
     * Starts as an empty state with score 0 and collects ratings only while subscribed.
     */
    @JvmField
    val ratingState: StateFlow<RatingState> = ratingRepo
        .ratings()
        .mapRate()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), RatingState("",0f,""))

    private class RatingFlow(
        private val upstream: Flow<Float>
    ) : Flow<RatingState> {
        override suspend fun collect(collector: FlowCollector<RatingState>) {
            upstream.collect(RatingMapCollector(collector))
        }

        private class RatingMapCollector(
            private val downstream: FlowCollector<RatingState>,
        ) : FlowCollector<Float> {
            override suspend fun emit(value: Float) {
                // Bands are checked from top to bottom: 0 gives the empty state, 3.0 lands in
                // 2.6..3.9 and keeps its score with the fine message, and 4.8 falls to the last
                // branch, which shows the thanks message with the score fixed at 5.
                val rating = when {
                    value == 0f -> RatingState("", 0f, "")
                    value in .1f..2.5f ->
                        RatingState(getString(R.string.rating_that_low) + "(ಥ﹏ಥ)", value, getString(R.string.how_can_we_improve))
                    value in 2.6f..3.9f ->
                        RatingState(getString(R.string.rating_fine) + "¯\\_(ツ)_/", value, getString(R.string.how_can_we_reach_perfection))
                    value in 4.0f..4.5f ->
                        RatingState(getString(R.string.we_are_happy_you_like_it) + "( ღ˘⌣˘ღ)", value)
                    else ->
                        RatingState(getString(R.string.we_highly_appreciate_your_score) + "   ♥", 5f)
                }
                downstream.emit(rating)
            }
        }
    }

    private fun Flow<Float>.mapRate(): Flow<RatingState> = RatingFlow(this)
}
