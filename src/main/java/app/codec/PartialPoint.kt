/*
 * A curve point partway through addition: the point and the product t that finishes it.
 */
package app.codec

import curve.ProjectivePoint

class PartialPoint(val point: ProjectivePoint, val t: LongArray)
