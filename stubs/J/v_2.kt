/* Stand-in for Compose foundation's state of the range of lazy items near the visible ones, under its renamed name. */
package J

typealias v_2 = androidx.compose.runtime.State<Any?>
