/*
 * AdCOM context messages of a request: the user, with the data segments that describe them, the
 * device, with its advertising id and audio context, and the geo location.
 */
package com.explorestack.protobuf.adcom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only a namespace for the nested context messages; the private constructor leaves no instances.
 */
public final class Context {
    private Context() {
    }

    public static final class User {
        private final String id;
        private final int yob;
        private final String gender;
        private final String keywords;
        private final List<Data> data;

        /**
         * Copies the builder's data list into a new unmodifiable list so the builder can go on
         * being used: addData(d1) then build() gives u1 with [d1]; addData(d2) then build() gives
         * u2 with [d1, d2], while u1 still holds [d1].
         */
        private User(Builder builder) {
            id = builder.id;
            yob = builder.yob;
            gender = builder.gender;
            keywords = builder.keywords;
            data = Collections.unmodifiableList(new ArrayList<>(builder.data));
        }

        public static Builder newBuilder() { return new Builder(); }

        public String getId() { return id; }
        public int getYob() { return yob; }
        public String getGender() { return gender; }
        public String getKeywords() { return keywords; }
        /**
         * The list can't be changed through this getter; add, remove or set on it throws
         * UnsupportedOperationException.
         */
        public List<Data> getDataList() { return data; }

        public static final class Builder {
            /**
             * Strings start empty and yob at 0, so a User built with no setters has these values
             * rather than null; the setters take any value, null included, with no check.
             */
            private String id = "";
            private int yob;
            private String gender = "";
            private String keywords = "";
            private final List<Data> data = new ArrayList<>();

            public Builder setId(String value) { id = value; return this; }
            public Builder setYob(int value) { yob = value; return this; }
            public Builder setGender(String value) { gender = value; return this; }
            public Builder setKeywords(String value) { keywords = value; return this; }
            /**
             * Appends in call order and keeps duplicates; the built User's data list keeps that
             * order.
             */
            public Builder addData(Data value) { data.add(value); return this; }

            public User build() { return new User(this); }
        }
    }

    public static final class Data {
        private final String id;
        private final List<Segment> segments;

        /**
         * Copies segments the same way User copies data, so later addSegment calls on this builder
         * don't reach a Data already built.
         */
        private Data(Builder builder) {
            id = builder.id;
            segments = Collections.unmodifiableList(new ArrayList<>(builder.segments));
        }

        public static Builder newBuilder() { return new Builder(); }

        public String getId() { return id; }
        public List<Segment> getSegmentList() { return segments; }

        public static final class Builder {
            private String id = "";
            private final List<Segment> segments = new ArrayList<>();

            public Builder setId(String value) { id = value; return this; }
            /**
             * Takes a segment builder, not a segment, and builds it at once, so setId or setValue
             * on that segment builder afterwards changes neither this list nor any Data built from
             * it.
             */
            public Builder addSegment(Segment.Builder value) { segments.add(value.build()); return this; }

            public Data build() { return new Data(this); }
        }

        public static final class Segment {
            private final String id;
            private final String value;

            private Segment(Builder builder) {
                id = builder.id;
                value = builder.value;
            }

            public static Builder newBuilder() { return new Builder(); }

            public String getId() { return id; }
            public String getValue() { return value; }

            /**
             * Both fields start empty; build reads them as they are at that moment, so one builder
             * can give several segments with different values.
             */
            public static final class Builder {
                private String id = "";
                private String value = "";

                public Builder setId(String value) { id = value; return this; }
                public Builder setValue(String value) { this.value = value; return this; }

                public Segment build() { return new Segment(this); }
            }
        }
    }

    /**
     * Has no instances and no build method: a Geo.Builder only holds its six values, which start
     * at zero or empty, and gives them back through its getters.
     */
    public static final class Geo {
        private Geo() {
        }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private float lat;
            private float lon;
            private int accur;
            private long lastfix;
            private String city = "";
            private String zip = "";

            public float getLat() { return lat; }
            public float getLon() { return lon; }
            public int getAccur() { return accur; }
            public long getLastfix() { return lastfix; }
            public String getCity() { return city; }
            public String getZip() { return zip; }

            public Builder setLat(float value) { lat = value; return this; }
            public Builder setLon(float value) { lon = value; return this; }
            public Builder setAccur(int value) { accur = value; return this; }
            public Builder setLastfix(long value) { lastfix = value; return this; }
            public Builder setCity(String value) { city = value; return this; }
            public Builder setZip(String value) { zip = value; return this; }
        }
    }

    /**
     * Like Geo, Device has no instances and no build method, so only its builder keeps values; the
     * numbers start at 0 and the strings empty.
     */
    public static final class Device {
        private Device() {
        }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private float pxratio;
            private int ppi;
            private String model = "";
            private String hwv = "";
            private String ua = "";
            private String ifa = "";

            public float getPxratio() { return pxratio; }
            public int getPpi() { return ppi; }
            public String getModel() { return model; }
            public String getHwv() { return hwv; }
            public String getUa() { return ua; }

            public Builder setPxratio(float value) { pxratio = value; return this; }
            public Builder setPpi(int value) { ppi = value; return this; }
            public Builder setModel(String value) { model = value; return this; }
            public Builder setHwv(String value) { hwv = value; return this; }
            public Builder setUa(String value) { ua = value; return this; }
            public Builder setIfa(String value) { ifa = value; return this; }
        }

        public static final class AudioContext {
            private final float volumelevel;

            /**
             * Reads the builder's volumelevel field directly, so the value is the one set last
             * before build; each build call gives a separate AudioContext.
             */
            private AudioContext(Builder builder) {
                volumelevel = builder.volumelevel;
            }

            public static Builder newBuilder() { return new Builder(); }

            public static final class Builder {
                /**
                 * Left package-private so that AudioContext's constructor can read it; stays 0
                 * when setVolumelevel is never called.
                 */
                float volumelevel;

                public Builder setVolumelevel(float value) { volumelevel = value; return this; }

                public AudioContext build() { return new AudioContext(this); }
            }
        }
    }
}
