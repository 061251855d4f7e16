/*
 * A marker interface of the explorestack protobuf runtime.
 */
package com.explorestack.protobuf;

public interface c2_2 {
}
