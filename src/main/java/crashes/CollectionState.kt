/*
 * Whether crash data may be collected: grantSource completes once the user grants it.
 */
package crashes

import com.google.android.gms.tasks.TaskCompletionSource

class CollectionState {
    val grantSource = TaskCompletionSource<Any?>()
}
