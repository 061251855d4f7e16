/*
 * Supplies a TimestampAdapter for java.sql.Timestamp, built on whatever adapter the given Gson
 * holds for java.util.Date, and returns null for every other type.
 */
package app.quavovik;

import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(final Gson gson, final TypeToken type) {
        if (type.getRawType() == Timestamp.class) {
            final TypeAdapter dateTypeAdapter = gson.getAdapter(Date.class);
            return new TimestampAdapter(dateTypeAdapter);
        }
        return null;
    }
}
