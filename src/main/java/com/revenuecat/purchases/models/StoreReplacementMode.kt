/*
 * How a store subscription replaces another, by the store's name for the mode.
 */
package com.revenuecat.purchases.models

data class StoreReplacementMode(val b: String)
