/*
 * The parameters of a purchases request, as name and value pairs.
 */
package params

class RequestParams(val values: Map<String, Any?>)
