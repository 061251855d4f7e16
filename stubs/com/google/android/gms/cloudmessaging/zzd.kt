/* Stand-in for Google Play services' cloud messaging binder wrapper: holds the messenger binder read from a parcel. */
package com.google.android.gms.cloudmessaging

import android.os.IBinder

class zzd(val binder: IBinder?)
