/*
 * Why an ad failed to load.
 */
package adutil

class AdLoadError(val message: String)
