/*
 * Where transactions that are posted to the backend come from.
 */
package billing

enum class ReceiptSource { PURCHASE, RESTORE }
