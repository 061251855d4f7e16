/*
 * An error of the ad layer's request or render, with its message.
 */
package common

class AdError(val message: String)
