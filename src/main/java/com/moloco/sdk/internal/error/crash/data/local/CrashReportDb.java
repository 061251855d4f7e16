/*
 * The crash-report Room database: its one DAO, and the process-wide instance that
 * NativeAdHelper.getCrashReportDb keeps in n.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import androidx.room.RoomDatabase;

public abstract class CrashReportDb extends RoomDatabase {
    public static volatile CrashReportDb n;

    public abstract CrashLogStore crashReportDao();
}
