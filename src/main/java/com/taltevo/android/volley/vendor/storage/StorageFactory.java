package com.taltevo.android.volley.vendor.storage;

public class StorageFactory {

    public static StorageBase FromFile(String filePath) {
        // A null path gives null storage, not an error.
        if (filePath == null) {
            return null;
        }
        return new FileStorage(filePath);
    }
}
