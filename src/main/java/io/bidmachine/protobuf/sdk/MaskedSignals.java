/*
 * Request message of user and device signals in masked form, each one the masked bytes of its
 * value. The device readings (languages, battery, names, boot times, disk, memory, CPU, GPU,
 * carrier and volume) are kept by field name.
 */
package io.bidmachine.protobuf.sdk;

import com.google.protobuf.ByteString;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every field is final and set once in the constructor from a Builder. The only collection is the
 * deviceSignals map.
 */
public final class MaskedSignals {
    /**
     * The user fields come first, then the device fields. Each holds whatever ByteString the
     * builder had, which is ByteString.EMPTY when its setter was never called.
     */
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
    private final ByteString pxratio;
    private final ByteString ppi;
    private final ByteString model;
    private final ByteString hwv;
    private final ByteString ua;
    private final ByteString lmt;
    private final ByteString deviceLat;
    private final ByteString deviceLon;
    private final ByteString accuracy;
    private final ByteString lastfix;
    private final ByteString mccmnc;
    private final ByteString carrier;
    /**
     * Has one entry for each distinct device-reading key a Builder setter put, in the order each
     * key was first put.
     */
    private final Map<String, ByteString> deviceSignals;

    /**
     * Copies each field by reference. ByteString values cannot be changed, so sharing them with
     * the builder has no later effect.
     */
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
        pxratio = builder.pxratio;
        ppi = builder.ppi;
        model = builder.model;
        hwv = builder.hwv;
        ua = builder.ua;
        lmt = builder.lmt;
        deviceLat = builder.deviceLat;
        deviceLon = builder.deviceLon;
        accuracy = builder.accuracy;
        lastfix = builder.lastfix;
        mccmnc = builder.mccmnc;
        carrier = builder.carrier;
        // A new LinkedHashMap is made here, and the copy keeps insertion order. Entries the
        // builder puts after build() do not reach this message, so one builder can build several
        // messages that each keep their own snapshot.
        deviceSignals = new LinkedHashMap<>(builder.deviceSignals);
    }

    /**
     * Each call gives a fresh Builder with every field at ByteString.EMPTY and an empty map.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Getters return the stored values. None of them returns null unless a null was passed to the
     * matching setter.
     */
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
    public ByteString getPxratio() { return pxratio; }
    public ByteString getPpi() { return ppi; }
    public ByteString getModel() { return model; }
    public ByteString getHwv() { return hwv; }
    public ByteString getUa() { return ua; }
    public ByteString getLmt() { return lmt; }
    public ByteString getDeviceLat() { return deviceLat; }
    public ByteString getDeviceLon() { return deviceLon; }
    public ByteString getAccuracy() { return accuracy; }
    public ByteString getLastfix() { return lastfix; }
    public ByteString getMccmnc() { return mccmnc; }
    public ByteString getCarrier() { return carrier; }
    /**
     * Returns this message's own map, not a copy, so changes made through it show up in later
     * calls on this message.
     */
    public Map<String, ByteString> getDeviceSignals() { return deviceSignals; }

    /**
     * Setters overwrite and return this builder so calls chain. Each of the 23 fixed fields has
     * its own setter, and the device readings go into one map under named keys.
     */
    public static final class Builder {
        /**
         * Starting at ByteString.EMPTY lets build() run without every field being set. A reader
         * can then test isEmpty() instead of checking for null.
         */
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
        private ByteString pxratio = ByteString.EMPTY;
        private ByteString ppi = ByteString.EMPTY;
        private ByteString model = ByteString.EMPTY;
        private ByteString hwv = ByteString.EMPTY;
        private ByteString ua = ByteString.EMPTY;
        private ByteString lmt = ByteString.EMPTY;
        private ByteString deviceLat = ByteString.EMPTY;
        private ByteString deviceLon = ByteString.EMPTY;
        private ByteString accuracy = ByteString.EMPTY;
        private ByteString lastfix = ByteString.EMPTY;
        private ByteString mccmnc = ByteString.EMPTY;
        private ByteString carrier = ByteString.EMPTY;
        /**
         * Final and filled only by the 19 key setters below, so it holds at most 19 entries, one
         * per key.
         */
        private final Map<String, ByteString> deviceSignals = new LinkedHashMap<>();

        /**
         * Each setter replaces the earlier value; calling setUserId twice keeps only the second
         * value.
         */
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
        public Builder setPxratio(ByteString value) { pxratio = value; return this; }
        public Builder setPpi(ByteString value) { ppi = value; return this; }
        public Builder setModel(ByteString value) { model = value; return this; }
        public Builder setHwv(ByteString value) { hwv = value; return this; }
        public Builder setUa(ByteString value) { ua = value; return this; }
        public Builder setLmt(ByteString value) { lmt = value; return this; }
        public Builder setDeviceLat(ByteString value) { deviceLat = value; return this; }
        public Builder setDeviceLon(ByteString value) { deviceLon = value; return this; }
        public Builder setAccuracy(ByteString value) { accuracy = value; return this; }
        public Builder setLastfix(ByteString value) { lastfix = value; return this; }
        public Builder setMccmnc(ByteString value) { mccmnc = value; return this; }
        public Builder setCarrier(ByteString value) { carrier = value; return this; }
        /**
         * Keys are fixed strings that match the setter names. Putting a key that is already
         * present replaces its value without moving it. So setTime, then setCpuname, then setTime
         * again gives the order time, cpuname, with the latest time value.
         */
        public Builder setInputlanguage(ByteString value) { deviceSignals.put("inputlanguage", value); return this; }
        public Builder setBatterylevel(ByteString value) { deviceSignals.put("batterylevel", value); return this; }
        public Builder setDevicename(ByteString value) { deviceSignals.put("devicename", value); return this; }
        public Builder setScreenbright(ByteString value) { deviceSignals.put("screenbright", value); return this; }
        public Builder setTime(ByteString value) { deviceSignals.put("time", value); return this; }
        public Builder setLastbootup(ByteString value) { deviceSignals.put("lastbootup", value); return this; }
        /**
         * lastbootupV2 and, on the next line, lastbootupHistory are keys separate from lastbootup,
         * so all three can be present at once.
         */
        public Builder setLastbootupV2(ByteString value) { deviceSignals.put("lastbootupV2", value); return this; }
        public Builder setLastbootupHistory(ByteString value) { deviceSignals.put("lastbootupHistory", value); return this; }
        public Builder setHeadsetname(ByteString value) { deviceSignals.put("headsetname", value); return this; }
        public Builder setDiskspace(ByteString value) { deviceSignals.put("diskspace", value); return this; }
        public Builder setTotaldisk(ByteString value) { deviceSignals.put("totaldisk", value); return this; }
        public Builder setTotalmem(ByteString value) { deviceSignals.put("totalmem", value); return this; }
        public Builder setFreemem(ByteString value) { deviceSignals.put("freemem", value); return this; }
        public Builder setCpuname(ByteString value) { deviceSignals.put("cpuname", value); return this; }
        public Builder setCpuvendor(ByteString value) { deviceSignals.put("cpuvendor", value); return this; }
        public Builder setGpuname(ByteString value) { deviceSignals.put("gpuname", value); return this; }
        public Builder setGpuvendor(ByteString value) { deviceSignals.put("gpuvendor", value); return this; }
        /**
         * simCarrier and volumeLevel exist only as map keys. The carrier value from setCarrier is
         * a separate field outside the map.
         */
        public Builder setSimCarrier(ByteString value) { deviceSignals.put("simCarrier", value); return this; }
        public Builder setVolumeLevel(ByteString value) { deviceSignals.put("volumeLevel", value); return this; }

        /**
         * Only these seven fields can be read back from the builder before build(). The other
         * fields and the map have no builder getter.
         */
        public ByteString getIfv() { return ifv; }
        public ByteString getDeviceLat() { return deviceLat; }
        public ByteString getDeviceLon() { return deviceLon; }
        public ByteString getAccuracy() { return accuracy; }
        public ByteString getLastfix() { return lastfix; }
        public ByteString getMccmnc() { return mccmnc; }
        public ByteString getCarrier() { return carrier; }

        /**
         * build() does not reset the builder, so it can be called again after more setters to get
         * another message.
         */
        public MaskedSignals build() {
            return new MaskedSignals(this);
        }
    }
}
