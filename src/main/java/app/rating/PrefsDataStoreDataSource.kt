/*
 * Declares the preferences data source and the DataStore it writes to. The preferencesDataStore
 * delegate keeps one DataStore per process for the settings file, so every context reaching this
 * property shares it.
 */
package app.rating

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow

/** The app's one preferences file. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The rating, the launch count and the date of the last review request, kept in DataStore.
 */
interface PrefsDataStoreDataSource {
    val ratingFlow: Flow<Float>

    // The only read that neither suspends nor streams.
    fun getLaunchCount(): Int

    suspend fun setRating(rating: Float)

    suspend fun setLaunchCount(count: Int)

    suspend fun getLastReviewRequestDate(): String

    suspend fun setLastReviewRequestDate(date: String)
}
