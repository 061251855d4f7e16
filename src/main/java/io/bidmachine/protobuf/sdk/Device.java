/*
 * Request message of the device's readings: input languages, battery, name, brightness, clock and
 * boot times, headset, disk and memory sizes, CPU and GPU, SIM carrier and audio context.
 */
package io.bidmachine.protobuf.sdk;

import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.adcom.Context;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Has only the nested Builder. The private constructor below stops the outer class from being
 * created, so the readings exist only in a Builder.
 */
public final class Device {
    private Device() {
    }

    /**
     * Every setter stores its argument and returns this same builder, so calls chain. The fields
     * are package-private, so code in this package reads them directly.
     */
    public static final class Builder {
        /**
         * Final and created empty, so the list is never null. addAllInputlanguage appends, so
         * calls with ["en"] and then ["en","de"] leave ["en","en","de"], keeping duplicates and
         * call order.
         */
        final List<String> inputlanguage = new ArrayList<>();
        float batterylevel;
        /**
         * The text fields start non-null, so a builder whose name was never set still holds a
         * string. The numeric fields start at zero.
         */
        String devicename = "";
        float screenbright;
        long time;
        long lastbootup;
        long lastbootupV2;
        /**
         * Kept apart from the two single boot values. Entries are appended in the order the given
         * collection iterates, with no sorting and no removal of repeats.
         */
        final List<Long> lastbootupHistory = new ArrayList<>();
        String headsetname = "";
        long diskspace;
        long totaldisk;
        long totalmem;
        long freemem;
        String cpuname = "";
        String cpuvendor = "";
        String gpuname = "";
        String gpuvendor = "";
        /**
         * simCarrier and audioContext have no default and stay null until their setters run,
         * unlike the text fields above.
         */
        StringValue simCarrier;
        Context.Device.AudioContext audioContext;

        /**
         * ArrayList.addAll throws NullPointerException for a null collection. A collection that
         * holds null elements adds them as they are.
         */
        public Builder addAllInputlanguage(Collection<String> values) { inputlanguage.addAll(values); return this; }
        public Builder setBatterylevel(float value) { batterylevel = value; return this; }
        public Builder setDevicename(String value) { devicename = value; return this; }
        public Builder setScreenbright(float value) { screenbright = value; return this; }
        public Builder setTime(long value) { time = value; return this; }
        public Builder setLastbootup(long value) { lastbootup = value; return this; }
        public Builder setLastbootupV2(long value) { lastbootupV2 = value; return this; }
        public Builder addAllLastbootupHistory(Collection<Long> values) { lastbootupHistory.addAll(values); return this; }
        public Builder setHeadsetname(String value) { headsetname = value; return this; }
        public Builder setDiskspace(long value) { diskspace = value; return this; }
        public Builder setTotaldisk(long value) { totaldisk = value; return this; }
        public Builder setTotalmem(long value) { totalmem = value; return this; }
        public Builder setFreemem(long value) { freemem = value; return this; }
        public Builder setCpuname(String value) { cpuname = value; return this; }
        public Builder setCpuvendor(String value) { cpuvendor = value; return this; }
        public Builder setGpuname(String value) { gpuname = value; return this; }
        public Builder setGpuvendor(String value) { gpuvendor = value; return this; }
        public Builder setSimCarrier(StringValue value) { simCarrier = value; return this; }
        public Builder setAudioContext(Context.Device.AudioContext value) { audioContext = value; return this; }
    }
}
