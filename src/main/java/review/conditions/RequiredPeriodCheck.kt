/*
 * Review condition that passes when at least requiredMonths calendar months lie between the stored
 * last review request date and now. It parses the stored timestamp with a fixed pattern, then
 * compares only the year and month fields of two default-zone calendars.
 */
package review.conditions

import app.rating.PrefsDataStoreDataSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class RequiredPeriodCheck(
    private val requiredMonths: Int,
    private val dateProvider: PrefsDataStoreDataSource,
) : ReviewConditionCheck() {
    /**
     * Counts month boundaries crossed, ignoring days: the 31st to the next month's 1st gives 1.
     */
    override suspend fun getCondition(): Boolean {
        val lastDate = dateProvider.getLastReviewRequestDate()
        // No stored review date yet
        if (lastDate.isNullOrBlank()) {
            return true
        }

        // The stored string must use exactly this pattern; anything else makes parse throw, and
        // the check returns false below.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        val oldDate: Date = try {
            dateFormat.parse(lastDate)
        } catch (ex: Exception) {
            // An unparseable stored date fails the check instead of allowing a review.
            return false
        }

        val currentDate = Calendar.getInstance().time
        val startCalendar = GregorianCalendar()
        startCalendar.time = oldDate

        val endCalendar = GregorianCalendar()
        endCalendar.time = currentDate

        // Only YEAR and MONTH are read, so the day and time never matter: the 1st and the 31st of
        // one month give 0.
        val diffYear = endCalendar[Calendar.YEAR] - startCalendar[Calendar.YEAR]
        // December to February gives 1 * 12 + 1 - 11 = 2.
        val diffMonth = diffYear * 12 + endCalendar[Calendar.MONTH] - startCalendar[Calendar.MONTH]

        // A date later than now gives a negative count and fails for any positive requiredMonths;
        // requiredMonths 0 passes any parsable past date, even one in the same month.
        return diffMonth >= requiredMonths
    }
}
