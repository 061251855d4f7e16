/*
 * The headers step of a metrics request, as the request builder calls it.
 */
package com.moloco.sdk.acm.http

typealias a_2 = Function2<Any?, Any?, Any?>
