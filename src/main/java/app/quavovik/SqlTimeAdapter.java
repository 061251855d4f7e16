/*
 * Converts java.sql.Time values to and from JSON strings on a 12-hour hh:mm:ss clock with an AM/PM
 * marker, built the same way as the date adapter. A factory makes an adapter for Time only, one
 * SimpleDateFormat is shared under the adapter's monitor, and JSON null maps to null.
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
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(final Gson gson, final TypeToken type) {
            return type.getRawType() == Time.class ? new SqlTimeAdapter() : null;
        }
    };

    /**
     * With hh and a, "01:30:00 PM" stands for 13:30:00. Fields the pattern lacks take the format's
     * defaults.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {}

    @Override
    public final Object read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        final String date = in.nextString();
        synchronized (this) {
            final TimeZone timezone = this.format.getTimeZone();
            try {
                final Date date2 = this.format.parse(date);
                // The Time carries only the millisecond value of the parsed Date.
                return new Time(date2.getTime());
            } catch (final ParseException ex) {
                throw new o_2("Failed parsing '" + date + "' as SQL Time; at path " + in.getPreviousPath(), ex);
            } finally {
                // parsing may change the format's time zone
                this.format.setTimeZone(timezone);
            }
        }
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        final Time time = (Time) value;
        if (time == null) {
            out.nullValue();
            return;
        }
        final String timeString;
        synchronized (this) {
            // The lock covers only the formatting, which touches the shared format, so the JSON
            // output is written after the lock is released.
            timeString = this.format.format(time);
        }
        out.value(timeString);
    }
}
