/*
 * Holds the app's storage paths as string constants: all but the last are relative and share one
 * root built from the base config's realm, while the picture download path is absolute under the
 * public DCIM directory.
 */
package com.taltevo.android.utils;

import android.os.Environment;

import com.taltevo.android.core.app.ModuleApplication;

import java.io.File;

public interface FileConstants {

    /**
     * Evaluated when the interface is first used, so the base config must already be available by
     * then.
     */
    String PATH_ROOT = "taltevo/" + ModuleApplication.getBaseConfig().getRealm() + "/";

    String PATH_AVATAR = PATH_ROOT + "avatar/";

    String PATH_CACHE_PICTURE = PATH_ROOT + "cache_pictures/";

    String PATH_TEMP_FILE = PATH_ROOT + "temp/";

    String PATH_CRASH_FILE = PATH_ROOT + "crash/";

    String PATH_VOICE_FILE = PATH_ROOT + "voice/";

    String PATH_FILES = PATH_ROOT + "files";

    String PATH_DEVELOPER_FILE = PATH_ROOT + "developer/";

    String OLD_PATH_WEB_FILE = PATH_ROOT + "web/";

    String OLD_PATH_RESOURCES = PATH_ROOT + "resources/";

    String PATH_WEB_FILE = PATH_ROOT + ".web/";

    String PATH_RESOURCES = PATH_ROOT + ".resources/";

    String PATH_LOG = PATH_ROOT + "log/";

    String PATH_DOWNLOAD_PICTURE = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
            + File.separator + "taltevo/" + ModuleApplication.getBaseConfig().getRealm();

}
