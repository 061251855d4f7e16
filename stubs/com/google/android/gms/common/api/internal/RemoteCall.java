/*
 * Stand-in for Google Play services' RemoteCall: a call made on a connected client that completes
 * a task.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<A, R> {
    void accept(A client, R completion) throws RemoteException;
}
