/*
 * The session parameters of ad requests.
 */
package io.bidmachine

class SessionParams
