/*
 * Stand-in for a Google measurement internal: the callback of a measurement network upload,
 * told the upload's name, status, error, body and headers.
 */
package com.google.android.gms.measurement.internal;

import java.util.List;
import java.util.Map;

public interface zzgm {
    void Z(String name, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
