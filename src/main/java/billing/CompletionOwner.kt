/*
 * Who completes purchases: the purchases layer or the app itself.
 */
package billing

enum class CompletionOwner { REVENUECAT, MY_APP }
