/* Stand-in for androidx.lifecycle's LifecycleOwner under an obfuscated name: it has a lifecycle registry. */
package androidx.lifecycle

interface y_2 {
    val lifecycle: r_2
}
