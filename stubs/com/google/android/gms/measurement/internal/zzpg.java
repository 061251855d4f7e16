/*
 * Stand-in for Google measurement's upload handler: it keeps the outcome of the last network
 * upload it is told about.
 */
package com.google.android.gms.measurement.internal;

import java.util.List;
import java.util.Map;

public class zzpg {
    public String lastUpload;
    public int lastStatus;
    public Throwable lastError;

    public void B(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.lastUpload = name;
        this.lastStatus = status;
        this.lastError = error;
    }
}
