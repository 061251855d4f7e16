/* A purchases error as the cross-platform bridges hand it on: its code, message and all its details. */
package Ub

data class PurchasesErrorInfo(val code: Int, val message: String, val info: Map<String, Any?>)
