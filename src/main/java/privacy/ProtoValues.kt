/*
 * Wraps plain values in the protobuf wrapper messages that request fields take.
 */
@file:JvmName("ProtoValues")

package privacy

import com.google.protobuf.BoolValue
import com.google.protobuf.StringValue

fun toBoolValue(value: Boolean): BoolValue = BoolValue.of(value)

fun toStringValue(value: String): StringValue = StringValue.of(value)
