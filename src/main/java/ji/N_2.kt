/*
 * An HTTP client's choice whether to retry a request that failed with an exception.
 */
package ji

class N_2(@JvmField val retry: Boolean)
