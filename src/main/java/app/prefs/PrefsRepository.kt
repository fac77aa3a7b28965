/*
 * Contract for observing and updating the stored app rating.
 */
package app.prefs

import kotlinx.coroutines.flow.Flow

/**
 * The user's rating of the app (RateUsViewModel).
 */
interface PrefsRepository {
    fun ratings(): Flow<Float>

    suspend fun setRating(rating: Float)
}
