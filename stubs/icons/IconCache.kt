/*
 * Stand-in for the material icons' cache: each icon is built once and kept here.
 */
package icons

import vector.VectorImage

object IconCache {
    @JvmField
    var outlinedCircle: VectorImage? = null
}
