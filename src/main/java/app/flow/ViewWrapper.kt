/* A host wrapped for a view, with the kind of wrapper it is. */
package app.flow

data class ViewWrapper(val host: platform.Host, val kind: Int)
