/*
 * Constants of a combined timeline's sources: defaultIndex stands for an unset index.
 */
package timeline

object SourceInfo {
    const val defaultIndex = -1
}
