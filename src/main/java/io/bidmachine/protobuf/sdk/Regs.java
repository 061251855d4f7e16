/*
 * Request message of the privacy regulations in force: the publisher's and the consent platform's
 * settings, the persisted mode, the masked signals and the restrictions that apply.
 */
package io.bidmachine.protobuf.sdk;

import com.google.protobuf.BoolValue;
import com.google.protobuf.StringValue;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a holder for the nested builders. The private constructor means no Regs object is
 * ever created.
 */
public final class Regs {
    private Regs() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Holds its parts as builders, not finished messages, and keeps the references it is given. A
     * Pub.Builder changed after setPub is therefore also changed as seen through this builder.
     */
    public static final class Builder {
        Pub.Builder pub;
        CMP.Builder cmp;
        RestrictionMode persistedMode;
        /**
         * The MaskedSignals.Builder is also kept unbuilt. Like pub, cmp and persistedMode, it is
         * null until set.
         */
        MaskedSignals.Builder maskedSignals;
        /**
         * addRestrictionKinds appends, so adding RESTRICTION_KIND_COPPA twice keeps two entries,
         * in call order.
         */
        final List<RestrictionKind> restrictionKinds = new ArrayList<>();

        public Builder setPub(Pub.Builder value) { pub = value; return this; }
        public Builder setCmp(CMP.Builder value) { cmp = value; return this; }
        public Builder setPersistedMode(RestrictionMode value) { persistedMode = value; return this; }
        public Builder setMaskedSignals(MaskedSignals.Builder value) { maskedSignals = value; return this; }
        public Builder addRestrictionKinds(RestrictionKind value) { restrictionKinds.add(value); return this; }
    }

    /** The publisher's privacy settings. */
    public static final class Pub {
        private Pub() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The BoolValue and StringValue wrappers let a field be unset (null) as well as false or
         * empty, which a plain boolean could not tell apart.
         */
        public static final class Builder {
            StringValue consentString;
            BoolValue gdprZone;
            BoolValue gdprConsent;
            BoolValue coppa;
            StringValue ccpa;
            StringValue gpp;
            BoolValue nonPersonalized;
            /**
             * Integers are boxed as addGppSid adds them, and repeats and order are kept.
             */
            final List<Integer> gppSid = new ArrayList<>();

            public Builder setConsentString(StringValue value) { consentString = value; return this; }
            public Builder setGdprZone(BoolValue value) { gdprZone = value; return this; }
            public Builder setGdprConsent(BoolValue value) { gdprConsent = value; return this; }
            public Builder setCoppa(BoolValue value) { coppa = value; return this; }
            public Builder setCcpa(StringValue value) { ccpa = value; return this; }
            public Builder setGpp(StringValue value) { gpp = value; return this; }
            public Builder setNonPersonalized(BoolValue value) { nonPersonalized = value; return this; }
            public Builder addGppSid(int value) { gppSid.add(value); return this; }
        }
    }

    /** The consent management platform's privacy strings. */
    public static final class CMP {
        private CMP() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Keeps its own ccpa, gpp and gppSid, separate from the fields of the same names in Pub,
         * so the two sources of each setting stay apart.
         */
        public static final class Builder {
            /**
             * The version 1 and version 2 strings and zone flags are kept side by side, and each
             * stays null until set.
             */
            StringValue tcfV1String;
            BoolValue tcfV1Zone;
            StringValue tcfV2String;
            BoolValue tcfV2Zone;
            StringValue ccpa;
            StringValue gpp;
            final List<Integer> gppSid = new ArrayList<>();

            public Builder setTcfV1String(StringValue value) { tcfV1String = value; return this; }
            public Builder setTcfV1Zone(BoolValue value) { tcfV1Zone = value; return this; }
            public Builder setTcfV2String(StringValue value) { tcfV2String = value; return this; }
            public Builder setTcfV2Zone(BoolValue value) { tcfV2Zone = value; return this; }
            public Builder setCcpa(StringValue value) { ccpa = value; return this; }
            public Builder setGpp(StringValue value) { gpp = value; return this; }
            public Builder addGppSid(int value) { gppSid.add(value); return this; }
        }
    }
}
