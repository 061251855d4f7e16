/*
 * Stand-in for the UI runtime's collector of source information along a group's ancestors.
 */
package composeslots

interface SourceInformationCollector {
    val trace: List<Any?>

    fun addSourceInformation(sourceInformation: String?, child: Any?)
}
