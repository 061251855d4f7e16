/*
 * Stand-in for the renamed five-argument function type: the real kotlin.jvm.functions.Function5.
 */
package functions;

public interface QuinaryFunction extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
