/*
 * Request message of user and device signals in masked form, each one the masked bytes of its
 * value.
 */
package io.bidmachine.protobuf.sdk;

import com.google.protobuf.ByteString;

public final class MaskedSignals {
    private final ByteString userId;
    private final ByteString externalUserIds;
    private final ByteString yob;
    private final ByteString gender;
    private final ByteString keywords;
    private final ByteString userCity;
    private final ByteString userZip;
    private final ByteString userLat;
    private final ByteString userLon;
    private final ByteString ifa;
    private final ByteString ifv;
    private final ByteString deviceLat;
    private final ByteString deviceLon;
    private final ByteString accuracy;
    private final ByteString lastfix;
    private final ByteString mccmnc;
    private final ByteString carrier;

    private MaskedSignals(Builder builder) {
        userId = builder.userId;
        externalUserIds = builder.externalUserIds;
        yob = builder.yob;
        gender = builder.gender;
        keywords = builder.keywords;
        userCity = builder.userCity;
        userZip = builder.userZip;
        userLat = builder.userLat;
        userLon = builder.userLon;
        ifa = builder.ifa;
        ifv = builder.ifv;
        deviceLat = builder.deviceLat;
        deviceLon = builder.deviceLon;
        accuracy = builder.accuracy;
        lastfix = builder.lastfix;
        mccmnc = builder.mccmnc;
        carrier = builder.carrier;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public ByteString getUserId() { return userId; }
    public ByteString getExternalUserIds() { return externalUserIds; }
    public ByteString getYob() { return yob; }
    public ByteString getGender() { return gender; }
    public ByteString getKeywords() { return keywords; }
    public ByteString getUserCity() { return userCity; }
    public ByteString getUserZip() { return userZip; }
    public ByteString getUserLat() { return userLat; }
    public ByteString getUserLon() { return userLon; }
    public ByteString getIfa() { return ifa; }
    public ByteString getIfv() { return ifv; }
    public ByteString getDeviceLat() { return deviceLat; }
    public ByteString getDeviceLon() { return deviceLon; }
    public ByteString getAccuracy() { return accuracy; }
    public ByteString getLastfix() { return lastfix; }
    public ByteString getMccmnc() { return mccmnc; }
    public ByteString getCarrier() { return carrier; }

    public static final class Builder {
        private ByteString userId = ByteString.EMPTY;
        private ByteString externalUserIds = ByteString.EMPTY;
        private ByteString yob = ByteString.EMPTY;
        private ByteString gender = ByteString.EMPTY;
        private ByteString keywords = ByteString.EMPTY;
        private ByteString userCity = ByteString.EMPTY;
        private ByteString userZip = ByteString.EMPTY;
        private ByteString userLat = ByteString.EMPTY;
        private ByteString userLon = ByteString.EMPTY;
        private ByteString ifa = ByteString.EMPTY;
        private ByteString ifv = ByteString.EMPTY;
        private ByteString deviceLat = ByteString.EMPTY;
        private ByteString deviceLon = ByteString.EMPTY;
        private ByteString accuracy = ByteString.EMPTY;
        private ByteString lastfix = ByteString.EMPTY;
        private ByteString mccmnc = ByteString.EMPTY;
        private ByteString carrier = ByteString.EMPTY;

        public Builder setUserId(ByteString value) { userId = value; return this; }
        public Builder setExternalUserIds(ByteString value) { externalUserIds = value; return this; }
        public Builder setYob(ByteString value) { yob = value; return this; }
        public Builder setGender(ByteString value) { gender = value; return this; }
        public Builder setKeywords(ByteString value) { keywords = value; return this; }
        public Builder setUserCity(ByteString value) { userCity = value; return this; }
        public Builder setUserZip(ByteString value) { userZip = value; return this; }
        public Builder setUserLat(ByteString value) { userLat = value; return this; }
        public Builder setUserLon(ByteString value) { userLon = value; return this; }
        public Builder setIfa(ByteString value) { ifa = value; return this; }
        public Builder setIfv(ByteString value) { ifv = value; return this; }
        public Builder setDeviceLat(ByteString value) { deviceLat = value; return this; }
        public Builder setDeviceLon(ByteString value) { deviceLon = value; return this; }
        public Builder setAccuracy(ByteString value) { accuracy = value; return this; }
        public Builder setLastfix(ByteString value) { lastfix = value; return this; }
        public Builder setMccmnc(ByteString value) { mccmnc = value; return this; }
        public Builder setCarrier(ByteString value) { carrier = value; return this; }

        public ByteString getIfv() { return ifv; }
        public ByteString getDeviceLat() { return deviceLat; }
        public ByteString getDeviceLon() { return deviceLon; }
        public ByteString getAccuracy() { return accuracy; }
        public ByteString getLastfix() { return lastfix; }
        public ByteString getMccmnc() { return mccmnc; }
        public ByteString getCarrier() { return carrier; }

        public MaskedSignals build() {
            return new MaskedSignals(this);
        }
    }
}
