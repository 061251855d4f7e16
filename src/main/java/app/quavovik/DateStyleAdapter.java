/*
 * Names a java.util.Date subclass together with its style: 0 for java.sql.Date and 1 for
 * java.sql.Timestamp. SqlTypeAdapters publishes one for each SQL type it supports.
 */
package app.quavovik;

public final class DateStyleAdapter {
    public final Class dateClass;
    public final int style;

    public DateStyleAdapter(final Class dateClass, final int style) {
        this.dateClass = dateClass;
        this.style = style;
    }
}
