/* Stand-in for the UI runtime's node that reads composition locals, under its renamed name. */
package C

typealias P_2 = node.LocalsOwner
