/*
 * Stand-in for the Amazon Appstore IAP library's request statuses.
 */
package com.amazon.device.iap.model

enum class RequestStatus { SUCCESSFUL, FAILED, NOT_SUPPORTED }
