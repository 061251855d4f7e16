/*
 * Serialises java.sql.Timestamp by handing the work to a java.util.Date adapter. The shared
 * FACTORY is created when the class initialises.
 */
package app.quavovik;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
    public static final TimestampAdapterFactory FACTORY;
    public final TypeAdapter delegate;

    public TimestampAdapter(final TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        final Date t = (Date) this.delegate.read(in);
        // Rebuilding from getTime keeps only millisecond precision, and a null from the delegate
        // stays null.
        return (t != null) ? new Timestamp(t.getTime()) : null;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        final Timestamp timestamp = (Timestamp) value;
        // A Timestamp is a java.util.Date, so it goes to the delegate unchanged.
        this.delegate.write(out, timestamp);
    }

    static {
        FACTORY = new TimestampAdapterFactory();
    }
}
