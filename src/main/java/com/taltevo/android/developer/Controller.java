/*
 * Developer tooling that exports the app's private databases and shared preferences into a
 * developer directory, appends to a size-capped log there, and wipes those exports together with
 * the crash files. All target paths are static strings fixed once at class load, so they reflect
 * the application id and directories available at that moment. getInstance creates one instance on
 * its first call and then reuses it, and that instance holds the Context used for database lookup,
 * strings and toasts. The export and delete operations are built on the copyFile, copyDirectory
 * and deleteFile helpers.
 */
package com.taltevo.android.developer;

import android.content.Context;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.common.tools.CrashHandler;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Controller {

    // 崩溃文件保存路径
    public static final String crashSavePath = CrashHandler.getInstance().getCrashFileSavePath();

    //log输出路径
    public static final String OUT_PATH_LOG;

    //所有相关输出路径
    public static final String developerDir = ZlFileManager.getDeveloperDir(ModuleApplication.getContext()).getAbsolutePath();

    // DB 输出路径
    public static final String databaseDir;

    // SharedPrefs 输出路径
    public static final String sharedPrefsDir;

    public File logFile;
    public final Context context;
    public static Controller instance;

    public Controller(Context context) {
        logFile = new File(OUT_PATH_LOG);
        this.context = context;
    }

    public static synchronized Controller getInstance(Context context) {
        // The Context from the first call is kept; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            instance = new Controller(context);
        }
        return instance;
    }

    /**
     * 获取 DatabaseDir
     */
    public static String getOutPathDb() {
        return databaseDir;
    }

    /**
     * 获取 SharedPrefsDir
     */
    public static String getOutPathSharedPrefs() {
        return sharedPrefsDir;
    }

    /**
     * 网络请求地址
     */
    public String getServer() {
        return StaticUtils.getServerBase();
    }

    /**
     * 拷贝文件
     *
     * @param inputPath  原文件
     * @param outputPath 输出文件
     */
    public final void copyFile(String inputPath, String outputPath) {

        // Both streams start as null so the finally block can tell which ones were actually
        // opened, for example when the input opens but the output path fails.
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            ELog.d("Controller", "copy from:" + inputPath + ", to:" + outputPath);
            inputStream = new FileInputStream(inputPath);
            outputStream = new FileOutputStream(outputPath);

            // Copies in 1024-byte chunks: a 2500-byte file is written as 1024, 1024 and 452 bytes
            // before read returns -1.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 拷贝文件夹
     *
     * @param inputDir  当前操作的文件
     * @param outputDir 拷贝后的文件
     */
    public final void copyDirectory(File inputDir, File outputDir) {
        // A plain file is copied straight to outputDir, which is then taken as the destination
        // file path rather than as a folder.
        if (inputDir.isFile()) {
            copyFile(inputDir.toString(), outputDir.toString());
        } else {
            // listFiles() returns null when the directory cannot be read or does not exist, in
            // which case there is nothing to copy.
            File[] inputFiles = inputDir.listFiles();
            if (inputFiles == null) {
                return;
            }
            for (File inputFile : inputFiles) {
                if (inputFile.isFile()) {
                    copyFile(inputFile.toString(), outputDir.toString() + "/" + inputFile.getName());
                } else {
                    // Each subdirectory is mirrored by creating the matching output folder before
                    // recursing, because FileOutputStream cannot create a file inside a folder
                    // that does not exist.
                    File outputFile = new File(outputDir.toString() + "/" + inputFile.getName());
                    outputFile.mkdirs();
                    copyDirectory(inputFile, outputFile);
                }
            }
        }
    }

    /**
     * 递归删除文件
     *
     * @param file 需要删除的文件
     */
    public final void deleteFile(File file) {
        // Children are removed first because File.delete does not remove a directory that still
        // has entries.
        if (file.isDirectory()) {
            for (File fileChild : file.listFiles()) {
                deleteFile(fileChild);
            }
        }
        file.delete();
        ELog.d("Controller", "delFile file:" + file);
    }

    /**
     * 输出log日志
     */
    public void writeOutLog(String outContent) {
        if (logFile == null) {
            logFile = new File(OUT_PATH_LOG);
        }

        //判断父文件夹，没有则创建
        if (logFile.getParentFile() != null && !logFile.getParentFile().exists()) {
            logFile.getParentFile().mkdirs();
        }

        //判断文件，如果超过2M则删除文件
        if (logFile.exists()) {
            // 2097152 bytes is 2 × 1024 × 1024, so once the log grows past 2 MiB it is deleted and
            // the write below starts a new file.
            if (logFile.length() > 2097152L) {
                logFile.delete();
            }
        }

        FileUtils.addContentToFile(logFile.getPath(), outContent);
    }

    /**
     * 输出DB文件到外部目录
     */
    public void writeOutDB() {
        // databaseList names the databases in the app's private storage; each one is copied under
        // the same name into databaseDir, which mkdirs creates first.
        String[] dbNames = context.databaseList();
        File outPathDb = new File(databaseDir);
        outPathDb.mkdirs();

        for (String dbName : dbNames) {
            copyFile(context.getDatabasePath(dbName).getPath(), outPathDb + "/" + dbName);
        }

        ToastManager.showToastShort(context, context.getString(R.string.developer_controller_write_out_database));
    }

    /**
     * 输出SharedPrefs文件
     */
    public void writeOutSharedPrefs() {
        // Shared preferences are kept in the app's private data directory, whose path includes the
        // application id; the whole folder is mirrored into sharedPrefsDir.
        String inputDir = "/data/data/" + TaltevoApp.getBaseConfig().getApplicationId() + "/shared_prefs";
        File outPathSharedPrefs = new File(sharedPrefsDir);
        outPathSharedPrefs.mkdirs();
        copyDirectory(new File(inputDir), outPathSharedPrefs);
        ToastManager.showToastShort(context, context.getString(R.string.developer_controller_write_out_sharedprefs));
    }

    public void delAll() {
        // Deleting developerDir also removes the log file and the database and shared_prefs
        // exports, since all of them sit beneath it.
        deleteFile(new File(crashSavePath));
        deleteFile(new File(developerDir));
        ToastManager.showToastShort(context, context.getString(R.string.developer_controller_delete_all));
    }

    /**
     * 删除所有的DB
     */
    public void delOutDB() {
        File outPathDb = new File(databaseDir);
        deleteFile(outPathDb);
        ToastManager.showToastShort(context, context.getString(R.string.developer_controller_delete_out_database));
    }

    /**
     * 删除所有的SharedPrefs
     */
    public void delOutSharedPrefs() {
        File outPathSharedPrefs = new File(sharedPrefsDir);
        deleteFile(outPathSharedPrefs);
        ToastManager.showToastShort(context, context.getString(R.string.developer_controller_delete_out_sharedprefs));
    }

    static {
        // Runs after the field initializers above, in textual order, so developerDir is already
        // set when these three paths are built under it.
        OUT_PATH_LOG = developerDir + "/" + TaltevoApp.getBaseConfig().getApplicationId() + ".log";
        databaseDir = developerDir + "/database";
        sharedPrefsDir = developerDir + "/shared_prefs";
    }
}
