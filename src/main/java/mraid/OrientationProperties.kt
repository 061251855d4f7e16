/*
 * The orientation an MRAID ad asks for: whether it may change, and the orientation it forces.
 */
package mraid

data class OrientationProperties(val allowOrientationChange: Boolean, val forceOrientation: String)
