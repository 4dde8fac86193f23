package collect;

import android.content.Context;
import android.os.Build;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;

/**
 * Reads the tail of the system ANR trace file, keeps the latest lines of the main thread's stack,
 * and reports them for the first registered module whose name matches a line. All state here is
 * static and is never reset, so a later call continues from the previous writeIndex, lineCount and
 * mainThreadFound.
 */
public class AnrReporter {

    public static boolean enabled = true;
    public static WeakReference<KeyedCache> primaryCache;
    public static WeakReference<KeyedCache> secondaryCache;
    /**
     * Next slot of lines to write; it wraps back to 0 after slot 9.
     */
    public static int writeIndex = 0;
    public static boolean mainThreadFound = false;
    /**
     * Counts lines buffered after a module matched; reading stops once five have been counted.
     */
    public static int lineCount = 0;
    public static ModuleInfo matchedThread = null;
    // ring buffer holding the last lines read from the main thread's stack
    public static String[] lines = new String[10];

    /**
     * Does nothing when the registry returns null or an empty list, or when the trace file does
     * not exist. The module list is cast to Vector outside the try, so it must be a Vector.
     */
    public static void reportAnrTraces(Context context) {
        List<ModuleInfo> moduleList = ModuleRegistry.getModules();
        if (moduleList != null) {
            Vector<ModuleInfo> modules = (Vector<ModuleInfo>) moduleList;
            if (modules.size() != 0) {
                String detail = null;
                InputStream stream = null;
                TraceReader reader = null;
                try {
                    File file = new File("/data/anr/traces.txt");
                    if (!file.exists()) {
                        return;
                    }

                    stream = new FileInputStream(file);
                    int available = stream.available();
                    // only the newest part of a large trace file is read
                    if (available > 1024000) {
                        // For example, 1,500,000 available bytes skips 476,000 and leaves the last
                        // 1,024,000.
                        stream.skip((long) (available - 1024000));
                    }

                    reader = new TraceReader(stream, Config.charset);
                    try {
                        boolean inMainThread = false;
                        while (true) {
                            // The loop ends only on a blank line inside the main thread, after
                            // five counted lines, or when the reader throws EOFException. The trim
                            // makes a whitespace-only line count as blank.
                            String line = reader.readLine().trim();
                            // A line containing "pid" starts a process block. Lines are skipped up
                            // to the "main" thread header, and that header becomes the first
                            // buffered line.
                            if (line.contains("pid")) {
                                while (!line.startsWith("\"main\"")) {
                                    line = reader.readLine();
                                }

                                inMainThread = true;
                            }

                            // A blank line after the main thread header ends that thread's
                            // section.
                            if (line.equals("") && inMainThread) {
                                break;
                            }

                            if (inMainThread) {
                                try {
                                    // Wrapping before the write keeps the ten most recent lines in
                                    // the buffer.
                                    if (writeIndex > 9) {
                                        writeIndex = 0;
                                    }

                                    lines[writeIndex] = line;
                                    ++writeIndex;
                                } catch (Throwable t) {
                                    ErrorLogger.log(t, "alg", "aDa");
                                }

                                if (lineCount == 5) {
                                    break;
                                }

                                // Until a module matches, lines are only buffered, not counted.
                                // The matching line itself is not counted either, because of the
                                // continue.
                                if (!mainThreadFound) {
                                    for (ModuleInfo module : modules) {
                                        // This is an assignment inside the condition:
                                        // mainThreadFound takes the match result, and the first
                                        // matching module wins.
                                        if (mainThreadFound = ModuleRegistry.matches(module.getName(), line)) {
                                            matchedThread = module;
                                            break;
                                        }
                                    }
                                    continue;
                                }

                                ++lineCount;
                            }
                        }
                    } catch (EOFException ignored) {
                        // end of the trace file reached
                    }
                } catch (FileNotFoundException ignored) {
                } catch (Throwable t) {
                    ErrorLogger.log(t, "alg", "getA");
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Throwable t) {
                            ErrorLogger.log(t, "alg", "getA");
                        }
                    }

                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Throwable t) {
                            ErrorLogger.log(t, "alg", "getA");
                        }
                    }
                }

                // For example, writeIndex 3 after twelve writes reads slots 3 to 9 and then 0 to
                // 2, oldest first.
                if (mainThreadFound) {
                    StringBuilder builder = new StringBuilder();

                    try {
                        // oldest entries first: from the write position to the end, then from the start
                        for (int i = writeIndex; i < 10 && i <= 9; ++i) {
                            if (lines[i] != null) {
                                builder.append(lines[i]);
                            }
                        }

                        for (int i = 0; i < writeIndex; ++i) {
                            builder.append(lines[i]);
                        }
                    } catch (Throwable t) {
                        ErrorLogger.log(t, "alg", "gLI");
                    }

                    detail = builder.toString();
                }

                // A report is sent only when a module was matched; type 2 becomes category "d" in
                // sendReport.
                if (detail != null && !"".equals(detail)) {
                    ModuleInfo module = matchedThread;
                    if (module != null) {
                        sendReport(context, module, 2, "ANR", detail);
                    }
                }
            }
        }
    }

    /**
     * Runs on the shared executor. The class lock keeps concurrent uploads from running at once. A
     * codec is built only when the config has none.
     */
    public static void submitUpload(final Context context, final KeyedCache cache, final String category) {
        TaskExecutor.executor.execute(new Task() {
            @Override
            public final void run() {
                try {
                    synchronized (AnrReporter.class) {
                        RequestConfig config = RequestFactory.create((RequestConfig) null);
                        RequestFactory.configure(context, config, category, 1000, 4096000, "1");
                        config.cache = cache;
                        if (config.codec == null) {
                            config.codec = new Codec(new PayloadBuilder(context, new Hasher(), new collect.Packer(new ByteBuffer2(new ByteSource(0))), "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi", DeviceInfo.getDeviceId(context), TelephonyInfo.getImsi(context), TelephonyInfo.getImei(context), DeviceInfo.getAdId(context), Build.MODEL, DeviceInfo.getAppName(context), DeviceInfo.getAppVersion(context), Build.VERSION.RELEASE));
                        }

                        // One hour in milliseconds.
                        config.timeout = 3600000;
                        Uploader.submit(config);
                    }
                } catch (Throwable t) {
                    ErrorLogger.log(t, "lg", "pul");
                }
            }
        });
    }

    /**
     * Builds a comma-separated list of quoted fields, without outer braces, from device and module
     * data and the detail, then posts it. The type selects the category: 1 gives "b", 2 gives "d"
     * and 0 gives "c". Any other type returns without sending.
     */
    public static void sendReport(Context context, ModuleInfo module, int type, String className, String detail) {
        // The time pattern is "yyyyMMdd HH:mm:ss:SSS".
        String time = StringUtils2.formatTime(System.currentTimeMillis(), "yyyy" + "MM" + "dd" + " " + "HH" + ":mm:ss" + ":" + "SSS");
        StringBuilder builder = new StringBuilder();
        String sim = "";

        // Each device lookup falls back on failure: sim to "", network type to -1, operator to "",
        // mnc to "" and phone type to -1.
        try {
            sim = TelephonyInfo.getSimSerial(context);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            builder.append("\"sim\":\"").append(sim).append("\"").append(",\"sdkversion\":\"").append(module.getSdkVersion()).append("\"").append(",\"product\":\"").append(module.getProduct()).append("\"").append(",\"ed\":\"").append(module.getEdition()).append("\"").append(",\"nt\":\"");

            int phoneType = -1;
            int networkType;
            try {
                networkType = TelephonyInfo.getNetworkType(context);
            } catch (Throwable t) {
                t.printStackTrace();
                networkType = -1;
            }

            builder.append(networkType).append("\"").append(",\"np\":\"");

            String operator;
            try {
                operator = TelephonyInfo.getNetworkOperator(context);
            } catch (Throwable t) {
                t.printStackTrace();
                operator = "";
            }

            builder.append(operator).append("\"").append(",\"mnc\":\"");
            String mnc = "";

            // The MNC is read only below API level 29; on newer levels it stays empty.
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    String simOperator = TelephonyInfo.getSimOperator(context);
                    if (simOperator != null && simOperator.length() >= 5) {
                        // Takes characters 3 and 4 of the operator code; for example, "12345"
                        // gives "45".
                        mnc = simOperator.substring(3, 5);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }

            builder.append(mnc).append("\"").append(",\"ant\":\"");

            try {
                phoneType = TelephonyInfo.getPhoneType(context);
            } catch (Throwable t) {
                t.printStackTrace();
            }

            builder.append(phoneType).append("\"");
        } catch (Throwable t) {
            t.printStackTrace();
        }

        String deviceFields = builder.toString();

        try {
            DeviceInfo.refresh(context);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        String content = new StringBuffer().append(deviceFields).append(",\"timestamp\":\"").append(time).append("\",\"et\":\"").append(type).append("\",\"classname\":\"").append(className).append("\",").append("\"detail\":\"").append(detail.replace("\"", "\\\"")).append("\"").toString();
        if (content != null && !"".equals(content)) {
            byte[] detailBytes;
            try {
                detailBytes = ByteEncoder.encode(detail);
            } catch (Throwable t) {
                t.printStackTrace();
                detailBytes = new byte[0];
            }

            String[] tokens = StringUtils2.tokens;
            String key;

            try {
                // The key is the Base64 of the encoded detail, or null if encoding fails.
                key = StringUtils2.toBase64(detailBytes);
            } catch (Throwable t) {
                CrashLogger.record(t, "ut", "csb2h");
                key = null;
            }

            String reportCategory;
            if (type == 1) {
                Vector<ModuleInfo> modules = ModuleRegistry.modules;
                reportCategory = "b";
            } else if (type == 2) {
                Vector<ModuleInfo> modules = ModuleRegistry.modules;
                reportCategory = "d";
            } else {
                if (type != 0) {
                    return;
                }

                Vector<ModuleInfo> modules = ModuleRegistry.modules;
                reportCategory = "c";
            }

            RequestConfig config = RequestFactory.create((RequestConfig) null);
            RequestFactory.configure(context, config, reportCategory, 1000, 4096000, "1");
            if (config.writer == null) {
                config.writer = new Writer(new collect.Packer(new ByteBuffer2(new ByteSource(0))));
            }

            try {
                // Newlines become "<br/>" before UTF-8 encoding. Upload failures are dropped.
                Uploader.post(key, StringUtils2.encodeUtf8(content.replaceAll("\n", "<br/>")), config);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Only type 1 counts as active; a null module is inactive.
     */
    public static boolean isActive(ModuleInfo module) {
        return module != null && module.type == 1;
    }

    /**
     * Recreates the one-hour "hKey" cache whenever the weak reference is empty or cleared, then
     * schedules a "d" upload with it.
     */
    public static void initPrimary(Context context) {
        WeakReference<KeyedCache> cacheRef = primaryCache;
        if (cacheRef == null || cacheRef.get() == null) {
            primaryCache = new WeakReference<>(new TimedCache(context, 3600000, "hKey", new KeyProvider(context)));
        }

        KeyedCache cache = primaryCache.get();
        Vector<ModuleInfo> modules = ModuleRegistry.modules;
        submitUpload(context, cache, "d");
    }

    /**
     * Recreates the one-hour "gKey" cache whenever the weak reference is empty or cleared, then
     * schedules a "b" upload with it.
     */
    public static void initSecondary(Context context) {
        WeakReference<KeyedCache> cacheRef = secondaryCache;
        if (cacheRef == null || cacheRef.get() == null) {
            secondaryCache = new WeakReference<>(new TimedCache(context, 3600000, "gKey", new KeyProvider(context)));
        }

        KeyedCache cache = secondaryCache.get();
        Vector<ModuleInfo> modules = ModuleRegistry.modules;
        submitUpload(context, cache, "b");
    }
}
