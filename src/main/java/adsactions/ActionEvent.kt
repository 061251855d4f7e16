/*
 * The viewability event an ad network reports, under the name the display listeners use.
 */
package adsactions

typealias ActionEvent = viewability.ViewabilityEvent
