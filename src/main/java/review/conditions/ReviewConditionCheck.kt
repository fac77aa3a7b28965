/*
 * Links conditions through next; check passes only when this condition and every following one
 * hold.
 */
package review.conditions

abstract class ReviewConditionCheck {
    var next: ReviewConditionCheck? = null

    suspend fun check(): Boolean =
        if (!getCondition()) false
        else next?.check() ?: true

    abstract suspend fun getCondition(): Boolean
}
