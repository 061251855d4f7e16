/*
 * The extensions known while parsing; messages here declare none, so parsing uses the empty
 * registry.
 */
package com.explorestack.protobuf;

public class ExtensionRegistryLite {
    private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }
}
