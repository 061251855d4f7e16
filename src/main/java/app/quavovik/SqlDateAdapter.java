/*
 * Converts java.sql.Date values to and from JSON strings written as month name, day and year, and
 * passes JSON null through as null in both directions. FACTORY creates a new adapter only for that
 * one type. Each adapter shares one SimpleDateFormat between read and write, and every use of it
 * holds a lock on the adapter.
 */
package app.quavovik;

import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.o_2;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(final Gson gson, final TypeToken type) {
            // Returning null for every other type lets Gson try its other factories.
            return type.getRawType() == java.sql.Date.class ? new SqlDateAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat keeps mutable state, so each use below holds this adapter's monitor. The
     * one-argument constructor takes month names from the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {}

    @Override
    public final Object read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        final String date = in.nextString();
        synchronized (this) {
            final TimeZone timeZone = this.format.getTimeZone();
            try {
                return new java.sql.Date(this.format.parse(date).getTime());
            } catch (final ParseException e) {
                // Text that does not match the pattern becomes an o_2 that carries the input and
                // the JSON path where it was read.
                throw new o_2("Failed parsing '" + date + "' as SQL Date; at path " + in.getPreviousPath(), e);
            } finally {
                // parsing may change the format's time zone
                this.format.setTimeZone(timeZone);
            }
        }
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        final java.sql.Date date = (java.sql.Date) value;
        if (date == null) {
            out.nullValue();
            return;
        }
        final String d;
        synchronized (this) {
            d = this.format.format(date);
        }
        out.value(d);
    }
}
