/*
 * The device's hardware readings for the ad request: screen density, model, disk, memory, CPU,
 * GPU, SIM and network carrier and audio volume. Each reading is taken when it is asked for; one the device
 * doesn't give is null.
 */
package io.bidmachine;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Gathers device readings from Android system services, the Build constants, the data partition's
 * file system and /proc/cpuinfo. The CPU reading is parsed once, when a DeviceInfo is built, and
 * then reused, as are the Gpu and Audio holders. Every other getter queries the platform on each
 * call. A reading that can't be had comes back as null, or as a Ram whose fields are null, instead
 * of as an exception.
 */
public final class DeviceInfo {
    /**
     * Bytes per megabyte. The disk getters divide by it with whole-number division, so 1,572,864
     * bytes report as 1 MB.
     */
    private static final long MEGABYTE = 1024L * 1024L;

    private final Context context;
    /**
     * Read at construction, so /proc/cpuinfo is parsed once per DeviceInfo rather than on each
     * getCpu call.
     */
    private final Cpu cpu = Cpu.read();
    private final Gpu gpu = new Gpu();
    private final Audio audio = new Audio();

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * Scale relative to a 160 dpi screen, so a densityDpi of 320 gives 2.0.
     */
    public float getScreenDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    public int getScreenDpi() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getHWV() {
        return Build.HARDWARE;
    }

    public Long getAvailableDiskSpaceInMB() {
        // Any failure reading the data partition, such as a StatFs exception, yields null instead
        // of propagating.
        try {
            return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes() / MEGABYTE;
        } catch (Exception e) {
            return null;
        }
    }

    public Long getTotalDiskSpaceInMB() {
        try {
            return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes() / MEGABYTE;
        } catch (Exception e) {
            return null;
        }
    }

    public Ram getRam() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the activity service, both memory fields stay null.
        if (activityManager == null) {
            return new Ram(null, null);
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return new Ram(memoryInfo.totalMem, memoryInfo.availMem);
    }

    public Cpu getCpu() {
        return cpu;
    }

    public Gpu getGpu() {
        return gpu;
    }

    public String getSimCarrier() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getSimOperatorName() : null;
    }

    public String getPhoneMCCMNC() {
        // The network operator code, made of the mobile country code followed by the mobile
        // network code as one string of digits.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getNetworkOperator() : null;
    }

    public String getPhoneCarrier() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
    }

    public Audio getAudio() {
        return audio;
    }

    /* Total and free memory in bytes. */
    public static final class Ram {
        /**
         * Both are null when the activity service was unavailable; otherwise they hold
         * MemoryInfo's totalMem and availMem.
         */
        private final Long totalMemBytes;
        private final Long freeMemBytes;

        Ram(Long totalMemBytes, Long freeMemBytes) {
            this.totalMemBytes = totalMemBytes;
            this.freeMemBytes = freeMemBytes;
        }

        public Long getTotalMemBytes() {
            return totalMemBytes;
        }

        public Long getFreeMemBytes() {
            return freeMemBytes;
        }
    }

    /* The processor's name and vendor, read from /proc/cpuinfo. */
    public static final class Cpu {
        private final String name;
        private final String vendor;

        Cpu(String name, String vendor) {
            this.name = name;
            this.vendor = vendor;
        }

        static Cpu read() {
            String name = null;
            String vendor = null;
            // Each line is split at its first colon and both sides are trimmed. A line without a
            // colon is skipped, and an unreadable file leaves both fields null.
            try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int colon = line.indexOf(':');
                    if (colon < 0) {
                        continue;
                    }
                    String key = line.substring(0, colon).trim();
                    String value = line.substring(colon + 1).trim();
                    // The null checks keep the first match for each field, so later lines with the
                    // same keys are ignored.
                    if (name == null && (key.equals("model name") || key.equals("Hardware"))) {
                        name = value;
                    } else if (vendor == null && (key.equals("vendor_id") || key.equals("CPU implementer"))) {
                        vendor = value;
                    }
                }
            } catch (IOException unused) {
            }
            return new Cpu(name, vendor);
        }

        public String getName() {
            return name;
        }

        public String getVendor() {
            return vendor;
        }
    }

    /* The graphics processor's name and vendor, known once a GL context has reported them. */
    public static final class Gpu {
        private String name;
        private String vendor;

        public String getName() {
            return name;
        }

        public String getVendor() {
            return vendor;
        }
    }

    /* The media volume as a share of its maximum. */
    public static final class Audio {
        public Float getVolumeLevel(Context context) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return null;
            }
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Casting to float before dividing keeps the fraction, so 7 of a maximum 15 gives
            // about 0.467. A maximum of zero gives null instead of a division by zero.
            return max > 0 ? (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max : null;
        }
    }
}
