/*
 * An ad disclaimer to show: its text and its text size as a share of the ad view's height.
 */
package app.privacy

class DisclaimerData(val text: String, val ratio: Float)
