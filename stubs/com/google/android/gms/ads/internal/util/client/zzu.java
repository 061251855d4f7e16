/*
 * Stand-in for the Google Mobile Ads SDK's internal callback of a queued database task: zza gets
 * the database and the task's value.
 */
package com.google.android.gms.ads.internal.util.client;

import android.database.sqlite.SQLiteDatabase;

public interface zzu {
    void zza(SQLiteDatabase database, String value);
}
