/*
 * Keeps a rating, a launch count and a last review-request date in the Preferences DataStore
 * reached through context.dataStore. The rating is exposed as a flow, and the other two values are
 * read on demand. Writes go through suspend edit calls. Reads take the first snapshot of the data
 * flow, and getLaunchCount blocks its caller with runBlocking. Keys that were never written fall
 * back to 0 for the count, 0f for the rating and an empty value for the date.
 */
package app.rating

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class PrefsDataStoreDataSourceImpl(private val context: Context) : PrefsDataStoreDataSource {
    private val ratingKey = floatPreferencesKey(KEY_RATING)
    /**
     * Counts are stored under the key "KEY_IS_FIRST_LAUNCH", so changing that string loses stored
     * counts.
     */
    private val launchCountKey = intPreferencesKey(KEY_LAUNCH_COUNT)

    private val lastReviewRequestDateKey = stringPreferencesKey(KEY_LAST_REVIEW_REQUEST_DATE)

    /**
     * Built once at construction, but nothing is read until a collector subscribes, and each
     * collector runs its own upstream collection.
     */
    override val ratingFlow: Flow<Float> = RatingFlow(context.dataStore.data)

    /**
     * Blocks the calling thread until DataStore delivers its current snapshot, and returns 0 when
     * no count has been stored yet.
     */
    override fun getLaunchCount(): Int = runBlocking {
        context.dataStore.data
            .first()[launchCountKey] ?: 0
    }

    override suspend fun setRating(rating: Float) {
        context.dataStore.edit {
            it[ratingKey] = rating
        }
    }

    override suspend fun setLaunchCount(count: Int) {
        context.dataStore.edit {
            it[launchCountKey] = count
        }
    }

    /**
     * Reads a single snapshot instead of observing, so later writes are not reflected in a value
     * already returned.
     */
    override suspend fun getLastReviewRequestDate(): String {
        return context.dataStore.data
            .first()[lastReviewRequestDateKey] ?: ""
    }

    override suspend fun setLastReviewRequestDate(date: String) {
        context.dataStore.edit {
            it[lastReviewRequestDateKey] = date
        }
    }


    /**
     * Maps every Preferences snapshot to the rating. It therefore re-emits the same rating
     * whenever only the count or date changes, and emits 0f while no rating is stored.
     */
    private inner class RatingFlow(private val upstream: Flow<Preferences>) : Flow<Float> {
        override suspend fun collect(collector: FlowCollector<Float>) {
            upstream.collect {
                collector.emit(it[ratingKey] ?: DEFAULT_FLOAT_VALUE)
            }
        }
    }

    companion object {
        private const val KEY_RATING = "KEY_RATING"
        private const val KEY_LAUNCH_COUNT = "KEY_IS_FIRST_LAUNCH"
        private const val KEY_LAST_REVIEW_REQUEST_DATE = "KEY_LAST_REVIEW_REQUEST_DATE"
        private const val DEFAULT_FLOAT_VALUE = 0f
    }
}
