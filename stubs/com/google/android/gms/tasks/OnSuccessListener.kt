/*
 * Stand-in for Google Play services' task success listener.
 */
package com.google.android.gms.tasks

interface OnSuccessListener<T> {
    fun onSuccess(o: T)
}
