/*
 * The kinds of package an offering holds, by the duration they sell.
 */
package app.purchases2

enum class e0_2 { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }
