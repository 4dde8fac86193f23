package com.taltevo.android.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * A small key/value cache kept as files in the app's cache directory ("ACache").
 */
public class ACache {

    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            // Uses the application context, so the cache holds no Activity; one directory is
            // shared by all callers.
            instance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return instance;
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal, e.g. "a" -> "97"; negative hashes give
        // names such as "-5".
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public synchronized void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            // A null value is stored as an empty file, so getAsString then returns "" rather than
            // null.
            out.write(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write removes the partial file, so later reads see the key as missing.
            file(key).delete();
        }
    }

    public synchronized String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            byte[] data = new byte[(int) f.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Decodes only the bytes actually read, in case the file got shorter.
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A String argument picks the UTF-8 overload above. This one writes Java serialization, and
     * both share one file per key.
     */
    public synchronized void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            file(key).delete();
        }
    }

    public synchronized Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Null for a missing file, an unreadable stream or a class that cannot be found.
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }
}
