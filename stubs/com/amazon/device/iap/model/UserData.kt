/*
 * Stand-in for the Amazon Appstore IAP library's UserData: the store user and the marketplace.
 */
package com.amazon.device.iap.model

class UserData(val userId: String?, val marketplace: String?)
