/*
 * Stand-in for PubMatic's network result: the status code and body of a finished request.
 */
package com.pubmatic.sdk.common.network

class POBNetworkResult(val statusCode: Int, val body: String?)
