/* The purchases log, under the name the paywall helpers read its handler by. */
package ub

typealias E_2 = purchaselog.PurchasesLogger
