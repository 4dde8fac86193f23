package com.taltevo.android.vendor.main.model;

import com.taltevo.rest.version.VersionDTO;

import java.io.File;

/**
 * One offline web package on disk: its folder (named by the module, also the key of its stored version)
 * and the version stored for it.
 */
public class OfflineCache {

    public final File cacheFile;
    public final String cacheName;
    public final VersionDTO versionDTO;

    public OfflineCache(File cacheFile, VersionDTO versionDTO) {
        this.cacheFile = cacheFile;
        // The name is taken once here, so cacheFile must not be null, and renaming the folder
        // later does not change cacheName.
        this.cacheName = cacheFile.getName();
        this.versionDTO = versionDTO;
    }

    /** The module name, as shown to the user. */
    @Override
    public String toString() {
        return cacheName;
    }
}
