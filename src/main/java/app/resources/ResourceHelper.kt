/*
 * What a codec is created with: primary is the codec's name, secondary the MediaFormat it is
 * configured with (null for none), and tertiary the media format it decodes. The diagnostics
 * sync reads the same three slots as its tracker, file helper and syncing flag.
 */
package app.resources

class ResourceHelper(val primary: Any?, val secondary: Any?, val tertiary: Any?) {
    val tracker: Any?
        get() = primary

    val fileHelper: Any?
        get() = secondary

    val isSyncing: Any?
        get() = tertiary
}
