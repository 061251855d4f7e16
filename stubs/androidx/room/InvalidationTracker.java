/*
 * Stand-in for androidx.room's InvalidationTracker: records the tables a database watches.
 */
package androidx.room;

import java.util.Map;

/**
 * Only stores these; Room's tracker also notifies observers of table changes.
 */
public class InvalidationTracker {
    public final RoomDatabase database;
    public final Map shadowTablesMap;
    public final Map viewTables;
    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
