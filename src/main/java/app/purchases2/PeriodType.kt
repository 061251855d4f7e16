/*
 * The kind of period a subscription is in: normal, introductory, trial or prepaid.
 */
package app.purchases2

enum class PeriodType { NORMAL, INTRO, TRIAL, PREPAID }
