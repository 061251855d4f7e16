/*
 * Stand-in for Google Play services' ListenerHolder: holds a listener for remote callbacks.
 */
package com.google.android.gms.common.api.internal;

public final class ListenerHolder<L> {
    public final L listener;

    public ListenerHolder(L listener) {
        this.listener = listener;
    }
}
