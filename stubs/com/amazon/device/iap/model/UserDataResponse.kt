/*
 * Stand-in for the Amazon Appstore IAP library's UserDataResponse: how a user data request ended
 * and the user data it got.
 */
package com.amazon.device.iap.model

class UserDataResponse(val requestId: String, val requestStatus: RequestStatus, val userData: UserData?)
