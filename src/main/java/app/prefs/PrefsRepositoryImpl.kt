/*
 * Pure delegation: the rating flow and rating writes go straight to the DataStore data source,
 * with no caching or thread switch here.
 */
package app.prefs

import app.rating.PrefsDataStoreDataSource
import kotlinx.coroutines.flow.Flow

class PrefsRepositoryImpl(private val prefsDataSource: PrefsDataStoreDataSource) : PrefsRepository {
    override fun ratings(): Flow<Float> = prefsDataSource.ratingFlow

    override suspend fun setRating(rating: Float) = prefsDataSource.setRating(rating)
}
