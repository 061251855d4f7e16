/* Stand-in for Ktor's HttpRequestData under a renamed package: the request's attributes. */
package client

import io.ktor.util.Attributes

class RequestData(val attributes: Attributes)
