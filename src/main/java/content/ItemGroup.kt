/*
 * A panel's items in order; each entry is shown through its stack template.
 */
package content

import briletra.BrileTra

class ItemGroup(val entries: List<Entry>) : List<ItemGroup.Entry> by entries {
    class Entry(val template: BrileTra)
}
