/*
 * An error an ad reports while loading or showing: the ad SDK code it maps to, if any, and its
 * description.
 */
package adsevents

class AdEventError(val code: Int?, val description: String)
