/*
 * A bound reference to a stack's value lookup, handed to override resolution: invoked with a
 * variable's name it gives the value store's current value or default for it.
 */
package app.dispatch

import app.values.ValueStore
import kotlin.jvm.internal.FunctionReferenceImpl

class ObservableFlag(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(key: String): Any? = (boundReceiver as ValueStore).currentValueOrDefault(key)
}
