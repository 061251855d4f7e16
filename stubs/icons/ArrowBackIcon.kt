/* Stand-in for the UI runtime's cached back arrow icon, built once. */
package icons

import vector.VectorImage

object ArrowBackIcon {
    @JvmField
    var cached: VectorImage? = null
}
