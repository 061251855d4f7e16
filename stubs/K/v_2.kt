/* Stand-in for Compose foundation's lazy grid item provider under its renamed name: the state, content and key index map it serves. */
package K

data class v_2(val state: d_2, val content: u_2, val keyIndexMap: Bj.y_2)
