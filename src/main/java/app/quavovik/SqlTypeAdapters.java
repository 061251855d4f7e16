/*
 * Checks at class load whether java.sql.Date can be loaded. If it can, the class publishes the SQL
 * date, time and timestamp adapters and factories. If it cannot, every one of them is null, so
 * callers must check SQL_TYPES_SUPPORTED before using them.
 */
package app.quavovik;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {
    public static final boolean SQL_TYPES_SUPPORTED;
    public static DateStyleAdapter SQL_DATE_ADAPTER;
    public static DateStyleAdapter SQL_TIMESTAMP_ADAPTER;
    public static TypeAdapterFactory SQL_DATE_FACTORY;
    public static TypeAdapterFactory SQL_TIME_FACTORY;
    public static TimestampAdapterFactory SQL_TIMESTAMP_FACTORY;

    static {
        boolean sqlTypesSupported;
        // the java.sql classes are not available on every platform
        try {
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException ex) {
            sqlTypesSupported = false;
        }
        // The assignment sets the final flag and picks the branch in one step.
        if (SQL_TYPES_SUPPORTED = sqlTypesSupported) {
            SQL_DATE_ADAPTER = new DateStyleAdapter(Date.class, 0);
            SQL_TIMESTAMP_ADAPTER = new DateStyleAdapter(Timestamp.class, 1);
            SQL_DATE_FACTORY = SqlDateAdapter.FACTORY;
            SQL_TIME_FACTORY = SqlTimeAdapter.FACTORY;
            // Reading TimestampAdapter.FACTORY initialises that class, whose static block creates
            // the factory.
            SQL_TIMESTAMP_FACTORY = TimestampAdapter.FACTORY;
        } else {
            SQL_TIMESTAMP_ADAPTER = null;
            SQL_DATE_ADAPTER = null;
            SQL_DATE_FACTORY = null;
            SQL_TIME_FACTORY = null;
            SQL_TIMESTAMP_FACTORY = null;
        }
    }
}
