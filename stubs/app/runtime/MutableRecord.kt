/* Stand-in for the UI runtime's mutable state record under the name the purchase lambdas read: it holds one value. */
package app.runtime

class MutableRecord(var value: Any?)
