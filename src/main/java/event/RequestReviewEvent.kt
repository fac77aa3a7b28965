package event

import review.conditions.ReviewConditionCheck

/** Asks the selected-widget screen for an in-app review, if [check] holds. */
data class RequestReviewEvent(val check: ReviewConditionCheck)
