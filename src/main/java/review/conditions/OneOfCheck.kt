/*
 * Passes when the full check chain of any listed condition passes, stopping at the first success;
 * an empty list fails.
 */
package review.conditions

class OneOfCheck(private val conditions: List<ReviewConditionCheck>) : ReviewConditionCheck() {
    override suspend fun getCondition(): Boolean {
        // One of is true
        conditions.forEach { condition ->
            if (condition.check()) {
                return true
            }
        }

        return false
    }
}
