/*
 * Stand-in for the renamed four-argument function type: the real kotlin.jvm.functions.Function4.
 */
package functions;

public interface QuaternaryFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
