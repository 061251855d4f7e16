/*
 * How a new subscription replaces an old one; the store's modes implement it.
 */
package com.revenuecat.purchases

interface ReplacementMode {
    val name: String
}
