/*
 * Review condition that reads the stored launch count and passes once it reaches a threshold,
 * three unless another is given.
 */
package review.conditions

import app.rating.PrefsDataStoreDataSource

/**
 * Passes once the app has been launched at least [minLaunchCount] times (MainActivity counts the
 * launches).
 */
class PrefsDataCheck(
    private val prefsDataSource: PrefsDataStoreDataSource,
    private val minLaunchCount: Int = 3,
) : ReviewConditionCheck() {
    /**
     * Inclusive: with the default 3, a count of 3 passes and 2 does not.
     */
    override suspend fun getCondition(): Boolean = prefsDataSource.getLaunchCount() >= minLaunchCount
}
