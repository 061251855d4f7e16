/*
 * Stand-in for PubMatic's network result: what a finished request hands its result listener.
 */
package com.pubmatic.sdk.common.network

class POBNetworkResult
