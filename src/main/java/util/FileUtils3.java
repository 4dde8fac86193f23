package util;

import java.io.File;

/** File existence checks. */
public class FileUtils3 {

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
