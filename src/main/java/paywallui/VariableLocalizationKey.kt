/*
 * The keys of the localized texts that paywall variables such as the period are made from.
 */
package paywallui

enum class VariableLocalizationKey {
    DAY, WEEK, MONTH, YEAR,
    DAY_SHORT, WEEK_SHORT, MONTH_SHORT, YEAR_SHORT,
    NUM_DAYS, NUM_WEEKS, NUM_MONTHS, NUM_YEARS,
    NUM_DAYS_SHORT, NUM_WEEKS_SHORT, NUM_MONTHS_SHORT, NUM_YEARS_SHORT,
    LIFETIME
}
