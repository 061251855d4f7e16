/*
 * The ad SDK's time provider service.
 */
package com.moloco.sdk.internal.services

class TimeProviderService
