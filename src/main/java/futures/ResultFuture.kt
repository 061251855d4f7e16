/* A future whose result is set from outside or taken over from another future: SettableTaskFuture under the name the tasks use. */
package futures

typealias ResultFuture<V> = SettableTaskFuture<V>
