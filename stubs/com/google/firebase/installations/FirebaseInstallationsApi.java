/*
 * Stand-in for Firebase's FirebaseInstallationsApi: the installation id of this app instance.
 */
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstallationsApi {
    Task<String> getId();
}
