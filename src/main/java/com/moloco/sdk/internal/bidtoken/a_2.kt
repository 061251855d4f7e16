/*
 * A server bid token as Moloco caches it: a is the time it expires at, in seconds since the epoch.
 */
package com.moloco.sdk.internal.bidtoken

class a_2(@JvmField val a: Long)
