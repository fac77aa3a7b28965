package app.rating

/**
 * What the rating dialog shows for a rating: its message, the rating, and the feedback field's
 * hint (empty where no feedback is asked for).
 */
data class RatingState(
    @JvmField val ratingText: String,
    @JvmField val rating: Float,
    @JvmField val feedbackHint: String = "",
)
