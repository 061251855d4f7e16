/*
 * Stand-in for androidx.fragment's BackStackRecord: a transaction whose add operations its commit
 * applies to the manager, creating each added fragment.
 */
package androidx.fragment.app

class BackStackRecord(val manager: FragmentManager) {
    private val added = ArrayList<Pair<String?, Fragment>>()

    fun doAddOp(containerViewId: Int, fragment: Fragment, tag: String?, opcmd: Int) {
        added.add(tag to fragment)
    }

    fun commitInternal(allowStateLoss: Boolean): Int {
        for ((tag, fragment) in added) {
            manager.fragments[tag] = fragment
            fragment.performCreate(manager)
        }
        return -1
    }
}
