/*
 * Stand-in for the renamed two-argument function type: the real kotlin.jvm.functions.Function2.
 */
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
