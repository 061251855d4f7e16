/*
 * The parameters of an ad request that the mediation host hands an adapter.
 */
package app.adapter

open class RequestParams
