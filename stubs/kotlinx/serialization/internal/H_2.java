/*
 * Stand-in for an obfuscated kotlinx-serialization helper: builds an enum serializer with serial
 * names, handing on to kotlinx.serialization.internal.EnumsKt.
 */
package kotlinx.serialization.internal;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;

public final class H_2 {
    private H_2() {
    }

    public static <T extends Enum<T>> KSerializer<T> createAnnotatedEnumSerializer(String serialName, T[] values, String[] names, Annotation[][] entryAnnotations, Annotation[] classAnnotations) {
        return EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, classAnnotations);
    }
}
