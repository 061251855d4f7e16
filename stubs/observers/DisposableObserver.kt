/* Stand-in for a lifecycle observer under a renamed package: androidx.lifecycle's LifecycleObserver. */
package observers

typealias DisposableObserver = androidx.lifecycle.l_2
