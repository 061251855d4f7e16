/*
 * Builds a waterfall's log line, chosen by kind: 2 for a unit that can't improve the loaded set,
 * 3 for a unit whose ad could not be created.
 */
package app.waterfall

class ResultCallback(val loader: WaterfallLoader, val kind: Int) : () -> String {
    override fun invoke(): String =
        if (kind == 2) "Skip: ${loader.format} is already loaded at a price no lower" else "Can't create InternalAd for ${loader.format}"
}
