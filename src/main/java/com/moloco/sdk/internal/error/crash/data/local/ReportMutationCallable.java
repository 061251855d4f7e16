/*
 * A callable whose target and value mean different things depending on type. target is cast only
 * when call runs, so a mismatched type and target fails with ClassCastException at that point, not
 * at construction. The store branches run inside a transaction and return Unit. The event branch
 * returns null.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import analytics.ValueSetter;

import android.os.Bundle;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReportMutationCallable implements Callable {
    public final int type;
    /**
     * A CrashLogStore for types 0 and 1, otherwise a ValueSetter.
     */
    public final Object target;
    /**
     * The only bound parameter of the chosen delete statement for types 0 and 1, otherwise the
     * event's timestamp.
     */
    public final long value;

    public ReportMutationCallable(Object target, long value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    // Types 0 and 1 run a single-argument statement on the store; other types send a fatal event bundle.
    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                {
                    CrashLogStore store = (CrashLogStore) this.target;
                    SharedSQLiteStatement sharedStatement = store.deleteByIdStatement;
                    SupportSQLiteStatement statement = sharedStatement.acquire();
                    statement.bindLong(1, this.value);
                    RoomDatabase db = store.db;
                    db.beginTransaction();
                    try {
                        // The affected-row count is dropped, so deleting nothing is not an error.
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                        sharedStatement.release(statement);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CrashLogStore store = (CrashLogStore) this.target;
                    SharedSQLiteStatement sharedStatement = store.deleteOlderThanStatement;
                    SupportSQLiteStatement statement = sharedStatement.acquire();
                    statement.bindLong(1, this.value);
                    RoomDatabase db = store.db;
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                        sharedStatement.release(statement);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // For value 5000, the listener receives a Bundle with fatal=1 and
                    // timestamp=5000.
                    Bundle bundle = new Bundle();
                    bundle.putInt("fatal", 1);
                    bundle.putLong("timestamp", this.value);
                    ((ValueSetter) this.target).listener.onEvent(bundle);
                    // This branch returns null, not Unit, so callers must not expect a non-null
                    // result.
                    return null;
                }
        }
    }
}
