/*
 * Wraps the overlay repository's hero-selected query as a review condition by negating its result.
 */
package review.conditions

import app.overlay.OverlayWindowRepository

class UserNotSelectedHeroCheck(
    private val heroRepository: OverlayWindowRepository
) : ReviewConditionCheck() {
    /**
     * Passes only while the repository reports no hero selected.
     */
    override suspend fun getCondition(): Boolean = heroRepository.isHeroSelected().not()
}
