/*
 * Stand-in for the UI runtime's trace builder: records each group's source information with the
 * child that led to it, skipping groups that have none.
 */
package composeslots

class TraceBuilder(val source: Any) : SourceInformationCollector {
    override val trace = ArrayList<Pair<String, Any?>>()

    override fun addSourceInformation(sourceInformation: String?, child: Any?) {
        if (sourceInformation != null) {
            trace.add(sourceInformation to child)
        }
    }
}
