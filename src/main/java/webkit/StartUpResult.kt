/*
 * The result of a WebView start-up: where it ran blocking, where it ran async (null when that is
 * not reported), and the raw result.
 */
package webkit

class StartUpResult(
    val blockingStartUpLocations: List<StartUpLocation>,
    val asyncStartUpLocations: List<StartUpLocation>?,
    val boundary: Any?
)
