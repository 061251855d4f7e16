/*
 * The server's answer to an init request, read from the protobuf wire format: the auction
 * endpoint (1), tracking events (2), the event configuration (3), the session reset time (4), the
 * request and network loading timeouts (5, 6), whether ads show offline (7), token
 * configurations (8), cache controls by placement (9), extras (10) and the restriction mode (11),
 * null when unset or unknown.
 */
package io.bidmachine.protobuf;

import com.explorestack.protobuf.Struct;
import com.google.protobuf.CodedInputStream;
import io.bidmachine.protobuf.sdk.RestrictionMode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each field starts at what a reader sees when the message lacks it: empty endpoint and
 * collections, zero numbers, false, the default event configuration and extras, and a null
 * restriction mode.
 */
public final class InitResponse {
    private String endpoint = "";
    private final List<Event> events = new ArrayList<>();
    private AdExtension.EventConfiguration eventConfiguration = AdExtension.EventConfiguration.getDefaultInstance();
    private int sessionResetAfter;
    private int adRequestTmax;
    private int adNetworksLoadingTimeout;
    private boolean showWithoutInternet;
    private final List<TokenConfiguration> tokenConfigurations = new ArrayList<>();
    private final Map<String, AdCachePlacementControl> adCachePlacementControls = new LinkedHashMap<>();
    private Extras extras = new Extras(com.google.protobuf.Struct.getDefaultInstance());
    private RestrictionMode restrictionMode;

    private InitResponse() {
    }

    /**
     * Reads tags until readTag returns 0 at the end of the bytes; a tag's top bits are the field
     * number and its low three bits the wire type, so tag 10 is field 1 sent length-delimited.
     * Repeated fields 2 and 8 append and field 9 adds a map entry, while every other field keeps
     * its last occurrence.
     */
    public static InitResponse parseFrom(byte[] data) throws IOException {
        CodedInputStream input = CodedInputStream.newInstance(data);
        InitResponse response = new InitResponse();
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag >>> 3) {
                case 1: response.endpoint = input.readStringRequireUtf8(); break;
                // Nested messages arrive as length-delimited bytes, read whole and parsed by their
                // own loop over a fresh stream.
                case 2: response.events.add(Event.parse(input.readByteArray())); break;
                case 3: response.eventConfiguration = parseEventConfiguration(input.readByteArray()); break;
                case 4: response.sessionResetAfter = input.readInt32(); break;
                case 5: response.adRequestTmax = input.readInt32(); break;
                case 6: response.adNetworksLoadingTimeout = input.readInt32(); break;
                case 7: response.showWithoutInternet = input.readBool(); break;
                case 8: response.tokenConfigurations.add(TokenConfiguration.parse(input.readByteArray())); break;
                case 9: response.putCacheControl(input.readByteArray()); break;
                case 10: response.extras = Extras.parse(input.readByteArray()); break;
                case 11:
                    // readEnum gives the raw number, which indexes RestrictionMode's constants by
                    // ordinal; a negative number or one at or past the count of constants leaves
                    // the mode null instead of throwing.
                    int mode = input.readEnum();
                    response.restrictionMode = mode >= 0 && mode < RestrictionMode.values().length
                            ? RestrictionMode.values()[mode] : null;
                    break;
                default:
                    // skipField passes over a field of any wire type and returns false only on an
                    // end-group tag; parsing then stops with the fields read so far.
                    if (!input.skipField(tag)) return response;
            }
        }
        return response;
    }

    /**
     * Tag 10 is the URL, tag 26 the context, and field 2 the actions, taken both unpacked (tag 16,
     * one varint each) and packed (tag 18); both forms append in the order read, so they may mix.
     */
    private static AdExtension.EventConfiguration parseEventConfiguration(byte[] data) throws IOException {
        CodedInputStream input = CodedInputStream.newInstance(data);
        String url = "";
        String context = "";
        List<Integer> actions = new ArrayList<>();
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == (1 << 3 | 2)) {
                url = input.readStringRequireUtf8();
            } else if (tag == (2 << 3)) {
                actions.add(input.readInt32());
            } else if (tag == (2 << 3 | 2)) {
                // The length prefix becomes a temporary limit and varints are read until it is
                // used up; popLimit restores the outer limit so later tags are read. Bytes 18, 2,
                // 1, 3 append actions 1 and 3.
                int limit = input.pushLimit(input.readRawVarint32());
                while (input.getBytesUntilLimit() > 0) actions.add(input.readInt32());
                input.popLimit(limit);
            } else if (tag == (3 << 3 | 2)) {
                context = input.readStringRequireUtf8();
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return new AdExtension.EventConfiguration(url, actions, context);
    }

    /**
     * Reads one map entry: key is field 1 (tag 10), and the value, field 2 (tag 18), nests the
     * control with max cache size as tag 8 and max retain count as tag 16. Fields the entry lacks
     * stay at the builder's zero.
     */
    private void putCacheControl(byte[] entry) throws IOException {
        CodedInputStream input = CodedInputStream.newInstance(entry);
        String key = "";
        AdCachePlacementControl.Builder control = AdCachePlacementControl.newBuilder();
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == (1 << 3 | 2)) {
                key = input.readStringRequireUtf8();
            } else if (tag == (2 << 3 | 2)) {
                // All value occurrences feed the one builder, so a repeated value overrides
                // earlier fields one by one.
                CodedInputStream value = CodedInputStream.newInstance(input.readByteArray());
                int valueTag;
                while ((valueTag = value.readTag()) != 0) {
                    if (valueTag == (1 << 3)) control.setMaxCacheSize(value.readInt32());
                    else if (valueTag == (2 << 3)) control.setMaxRetainCount(value.readInt32());
                    else if (!value.skipField(valueTag)) break;
                }
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        // A key already present gets the new control but keeps its first position in iteration
        // order.
        adCachePlacementControls.put(key, control.build());
    }

    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Returns a read-only view, not a copy; the list is filled only inside parseFrom, so it no
     * longer changes once the response is returned.
     */
    public List<Event> getEventList() {
        return Collections.unmodifiableList(events);
    }

    public AdExtension.EventConfiguration getEventConfiguration() {
        return eventConfiguration;
    }

    public int getSessionResetAfter() {
        return sessionResetAfter;
    }

    public int getAdRequestTmax() {
        return adRequestTmax;
    }

    public int getAdNetworksLoadingTimeout() {
        return adNetworksLoadingTimeout;
    }

    public boolean getShowWithoutInternet() {
        return showWithoutInternet;
    }

    public List<TokenConfiguration> getTokenConfigurationsList() {
        return Collections.unmodifiableList(tokenConfigurations);
    }

    /**
     * A read-only view like the lists above; iteration follows each key's first appearance.
     */
    public Map<String, AdCachePlacementControl> getAdCachePlacementControlMap() {
        return Collections.unmodifiableMap(adCachePlacementControls);
    }

    public Extras getExtras() {
        return extras;
    }

    /**
     * Null both when field 11 is absent and when its number matched no constant.
     */
    public RestrictionMode getRestrictionMode() {
        return restrictionMode;
    }

    /** A tracking event: its type (1) and the URL it is sent to (2). */
    public static final class Event {
        private final int type;
        private final String url;

        private Event(int type, String url) {
            this.type = type;
            this.url = url;
        }

        /**
         * Type is tag 8 (field 1, varint) and URL tag 18; an event lacking either keeps its
         * initial value.
         */
        static Event parse(byte[] data) throws IOException {
            CodedInputStream input = CodedInputStream.newInstance(data);
            int type = 0;
            String url = "";
            int tag;
            while ((tag = input.readTag()) != 0) {
                if (tag == (1 << 3)) type = input.readInt32();
                else if (tag == (2 << 3 | 2)) url = input.readStringRequireUtf8();
                else if (!input.skipField(tag)) break;
            }
            return new Event(type, url);
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    /** How bid tokens are made for one ad format, named by its remote name (1). */
    public static final class TokenConfiguration {
        private final String type;

        private TokenConfiguration(String type) {
            this.type = type;
        }

        /**
         * Only field 1, the format's remote name, is read; every other field is skipped.
         */
        static TokenConfiguration parse(byte[] data) throws IOException {
            CodedInputStream input = CodedInputStream.newInstance(data);
            String type = "";
            int tag;
            while ((tag = input.readTag()) != 0) {
                if (tag == (1 << 3 | 2)) type = input.readStringRequireUtf8();
                else if (!input.skipField(tag)) break;
            }
            return new TokenConfiguration(type);
        }

        public String getType() {
            return type;
        }
    }

    /** Additional parameters: the internal ones (1), a Struct. */
    public static final class Extras {
        private final Struct internal;

        private Extras(com.google.protobuf.Struct internal) {
            // The parsed Google Struct is wrapped in the explorestack Struct type that getInternal
            // hands out.
            this.internal = new Struct(internal);
        }

        static Extras parse(byte[] data) throws IOException {
            CodedInputStream input = CodedInputStream.newInstance(data);
            com.google.protobuf.Struct internal = com.google.protobuf.Struct.getDefaultInstance();
            int tag;
            while ((tag = input.readTag()) != 0) {
                // A later field 1 replaces the earlier Struct instead of merging with it.
                if (tag == (1 << 3 | 2)) internal = com.google.protobuf.Struct.parseFrom(input.readByteArray());
                else if (!input.skipField(tag)) break;
            }
            return new Extras(internal);
        }

        public Struct getInternal() {
            return internal;
        }
    }
}
