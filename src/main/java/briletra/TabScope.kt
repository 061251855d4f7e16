/*
 * The tab that is selected while the components of a tab control are mapped.
 */
package briletra

class TabScope(var selectedIndex: Int) {
    companion object {
        fun copyOf(scope: TabScope) = TabScope(scope.selectedIndex)
    }
}
