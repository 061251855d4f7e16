/*
 * The state of the virtual currency balances on a purchase screen.
 */
package app.purchase

internal interface BalanceState
