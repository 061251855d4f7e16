/*
 * A coroutine producer's scope, under the obfuscated name the file watcher code uses.
 */
package lj

typealias t_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
