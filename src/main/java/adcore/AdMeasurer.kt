/*
 * The measurement session of one ad, handed from the ad's state or holder to the view that shows it.
 */
package adcore

open class AdMeasurer
