/*
 * Stand-in for the Amazon Appstore IAP library's Product: a SKU and its price text, absent for a
 * product the store shows without one.
 */
package com.amazon.device.iap.model

class Product(val sku: String, val price: String?)
