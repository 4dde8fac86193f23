/*
 * Static helpers for files on Android: appending text, copying, deleting and moving trees,
 * downloading a URL to a local path, and reading names, paths, extensions and MIME types from
 * strings and content URIs. getExtension feeds both getFileImageResourceId, which maps an
 * extension to a drawable icon, and getMimeType, whose result openFile puts on a view intent
 * together with a content URI. Most I/O methods catch their own exceptions and print the stack
 * trace, so callers learn of failure only from downLoadFile's boolean or not at all. The class
 * holds no state, so any method can be called at any time.
 */
package com.taltevo.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.sdk.utils.R;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.utils.storage.Storage;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.Locale;

public class FileUtils {
    
    /**
     * Opens the file in append mode, so each call adds value plus a newline after the existing
     * content, creating the file if needed; write errors are printed, not thrown.
     */
    static public void addContentToFile(String filePath, String value) {
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(filePath, true)));
            out.write(value);
            out.write("\n");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    /**
     * Copies the whole source in one channel transfer from offset 0 for the source's full size,
     * replacing the destination's content; any failure is printed and the caller gets no signal.
     */
    public static void copyFile(File srcFile, File destFile) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            fis = new FileInputStream(srcFile);
            fos = new FileOutputStream(destFile);
            inputChannel = fis.getChannel();
            outputChannel = fos.getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            
            
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(fis!=null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(fos!=null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(inputChannel!=null) {
                try {
                    inputChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(outputChannel!=null) {
                try {
                    outputChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            
        }
        
    }
    
    
    /**
     * Deletes depth-first: children are removed before their directory so the directory is empty
     * when its own delete runs. A plain file skips the loop and is deleted directly; a null
     * listing leaves only the final delete attempt.
     */
    public static void delFiles(File filePath) {
        if (filePath.isDirectory()) {
            File[] files = filePath.listFiles();
            if (files != null) {
                for (File file : files) {
                    delFiles(file);
                }
            }
        }
        filePath.delete();
    }
    /**
     * Streams serverUrl to localPath in 1 KB chunks and returns true only after the whole body is
     * written. It returns false if external storage is not writable, the parent directory cannot
     * be created, or any IOException occurs.
     */
    public static boolean downLoadFile(String serverUrl, String localPath) {
        int byteread = 0;
        URL url;
        File file;
        FileOutputStream fs = null;
        InputStream inStream;
        try {
            // 外部存储不可写
            if (!Storage.ExternalStorage.isExternalStorageWritable()) {
                return false;
            }

            file = new File(localPath);
            // Parent directories must exist before createNewFile and the output stream can open
            // the file, so a failed mkdirs is caught by the exists check below.
            file.getParentFile().mkdirs();
            if (!file.getParentFile().exists()) {
                return false;
            }
            file.createNewFile();
            url = new URL(serverUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            // 读到的输入流
            inStream = conn.getInputStream();
            fs = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            while ((byteread = inStream.read(buffer)) > 0) {
                fs.write(buffer, 0, byteread);
            }
            fs.close();
            inStream.close();

            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (fs != null) {
                    fs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    public static String getExtension(String uri) {
        if (uri == null) {
            return "";
        }

        String extension = "";
        // Trying to parse the extension from Uri
        Uri parsed = Uri.parse(uri);
        String path = "";
        if (parsed.getPath() != null) {
            path = parsed.getPath();
        }

        int dot = path.lastIndexOf(".");
        if (-1 != dot) {
            extension = path.substring(dot + 1);
        } else {
            // 没有点号时返回整个路径
            extension = path;
        }
        extension = extension.toLowerCase(Locale.getDefault());
        return extension;
    }
    
    /**
     * Picks an icon by extension, checking the lists in the order written and returning on the
     * first match; anything unmatched, null or empty gets file_other. Because order decides, an
     * extension in two lists takes the earlier one, e.g. "asf" is in both the movie and music
     * lists and gets the movie icon.
     */
    public static int getFileImageResourceId(String path) {
        int resourceId = R.drawable.file_other;
        
        if(path == null) {
            return resourceId;
        }
        String extension = getExtension(path);
        if (Utils.isNullString(extension)) {
            return resourceId;
        }
        
        /*
        .bmp、.jpg、.jpeg、.png、.tiff、.gif、.pcx、.tga、.exif、.fpx、.svg、.psd、.cdr、.pcd、.dxf、.ufo、.eps、.ai、.raw、.wmf
        */
        String[] picSuffix = {"bmp", "jpg", "jpeg", "png", "tiff", "gif", "pcx", "tga", "exif", "fpx", "svg", "psd", "cdr", "pcd", "dxf", "ufo", "eps", "ai", "raw", "wmf"};
        String[] docSuffix = {"doc", "docx"};
        String[] docxSuffix = {"xlsx", "xls"};
        String[] pptSuffix = {"ppt", "pptx"};
        String[] moiveSuffix = {"ppt", "pptx", "mov", "wmv", "asf", "navi", "3gp", "mkv", "f4v", "rmvb", "webm"};
        String[] musicSuffix = {"mp3", "wma", "wav", "mod", "ra", "cd", "md", "asf", "aac", "vqf", "ape", "mid", "ogg", "m4a", "vqf"};
        
        
        for(int i = 0; i < picSuffix.length; i++) {
            if(picSuffix[i].equals(extension)) {
                resourceId = R.drawable.file_image;
                return resourceId;
            }
        }
        
        for(int i = 0; i < docSuffix.length; i++) {
            if(docSuffix[i].equals(extension)) {
                resourceId = R.drawable.file_word;
                return resourceId;
            }
        }
        
        for(int i = 0; i < docxSuffix.length; i++) {
            if(docxSuffix[i].equals(extension)) {
                resourceId = R.drawable.file_excel;
                return resourceId;
            }
        }
        
        for(int i = 0; i < pptSuffix.length; i++) {
            if(pptSuffix[i].equals(extension)) {
                resourceId = R.drawable.file_ppt;
                return resourceId;
            }
        }
        
        
        if("txt".equals(extension)) {
            resourceId = R.drawable.file_txt;
            return resourceId;
        }
        
        if("rtf".equals(extension)) {
            resourceId = R.drawable.file_rtf;
            return resourceId;
        }
        
        if("pdf".equals(extension)) {
            resourceId = R.drawable.file_pdf;
            return resourceId;
        }

        if ("pages".equals(extension)) {
            resourceId = R.drawable.file_pages;
            return resourceId;
        }
        
        if ("numbers".equals(extension)) {
            resourceId = R.drawable.file_number;
            return resourceId;
        }
        if ("key".equals(extension)) {
            resourceId = R.drawable.file_keynote;
            return resourceId;
        }
        
        for(int i = 0; i < moiveSuffix.length; i++) {
            if(moiveSuffix[i].equals(extension)) {
                resourceId = R.drawable.file_moive;
                return resourceId;
            }
        }
        
        
        for(int i = 0; i < musicSuffix.length; i++) {
            if(musicSuffix[i].equals(extension)) {
                resourceId = R.drawable.file_music;
                return resourceId;
            }
        }
        
        
        
        return resourceId;
    }
    
    /**
     * 根据URI得到文件名
     */
    public static String getFileNameFromContentUri(Uri uri, ContentResolver resolver) {
        String fileName = "";
        if(uri == null || resolver == null) {
            return fileName;
        }
        
        String[] projection = { MediaStore.Images.Media.DISPLAY_NAME };
        Cursor cursor = resolver.query(uri, projection, null, null, null);
        cursor.moveToFirst();
        fileName = cursor.getString(cursor.getColumnIndex(projection[0]));
        cursor.close();
        return fileName;
    }
    
    /**
     * 根据URI得到文件路径
     */
    public static String getFilePathFromContentUri(Uri uri, ContentResolver resolver) {
        String filepath = "";
        if(uri == null || resolver == null) {
            return filepath;
        }
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = resolver.query(uri, filePathColumn, null, null, null);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            if (columnIndex != -1) {
                filepath = cursor.getString(columnIndex);
            }
        }
        cursor.close();
        return filepath;
    }
    
    /**
     * 返回路径中最后一个"/"之后的文件名.
     */
    public static String getFileName(String path) {
        // With no slash, lastIndexOf returns -1, so the whole string comes back.
        return path.substring(path.lastIndexOf("/")+1);
    }

    /**
     * Returns the last path segment with its directory prefix, its extension and any prefix up to
     * a colon removed. For example "primary:report.pdf" has no slash, so the cut starts at 0 and
     * ends at the last dot, giving "primary:report"; the colon step then leaves "report".
     */
    public static String getFileTitle(Uri uri){

        String fileName = uri.getLastPathSegment();
        if(fileName.contains(".")){
            int pos = fileName.lastIndexOf(".");
            fileName = fileName.substring(fileName.lastIndexOf("/")+1, pos);
        }else{
            fileName = fileName.substring(fileName.lastIndexOf("/")+1, fileName.length());
        }
        if(fileName.contains(":")){
            fileName = fileName.substring(fileName.lastIndexOf(":")+1, fileName.length());
        }
        return fileName;
    }


    /**
     * Gets the MIME type of the specified file.
     * 获取文件MIME类型.
     * 自定义判断MIME类型后缀名,调用系统接口获取MIME类型
     */
    public static String getMimeType(String filePath) {
        if(filePath == null) {
            return "*/*";
        }
        
        String type = null;
        String extension = getExtension(filePath).trim();
        if(extension.equals("3ga")){
            type = "audio/3gpp";
        } else if (extension.equals("js")) {
            return "text/javascript";
        }else if (extension.equals("woff")) {
            return "application/x-font-woff";
        }else {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }
    
    /**
     * 根据文件大小转化为KB/MB/GB
     */
    public static String getReadableFileSize(int fileSize) {
        float f = 0;
        DecimalFormat df = new DecimalFormat("###.##");
        String sizeType = "KB";
        if (fileSize > 1024) {
            f = (float) fileSize / 1024;
            if (f > 1024) {
                f = f / 1024;
                if (f > 1024) {
                    f = f / 1024;
                    sizeType = "GB";
                } else {
                    sizeType = "MB";
                }
            }
        }
        return String.valueOf(df.format(f) + sizeType);
    }

	/**
	 * 根据文件大小转化为KB/MB/GB
	 */
	public static String getReadableFileSize(long fileSize) {
		float f = 0;
		DecimalFormat df = new DecimalFormat("###.##");
		String sizeType = "KB";
		if(fileSize > 1024)
		{
			f = (float)fileSize/1024;
			if(f > 1024)
			{
				f = f/1024;
				if(f > 1024)
				{
					f = f/1024;
					sizeType = "GB";
				}
				else
				{
					sizeType = "MB";
				}
			}
		}
		return String.valueOf(df.format(f) + sizeType);
	}
    
    /**
     * Creates the child directory and any missing parents under parentFile, and does nothing when
     * the path already exists.
     */
    public static void mkdirs(File parentFile, String path) {
        File file = new File(parentFile,path);
        if(!file.exists()) {
            file.mkdirs();
        }
    }
    
    /**
     * Builds a view intent whose data is a content URI for the file, typed by getMimeType, with
     * read permission granted so the receiving app can open it. A missing file and the case where
     * no activity can handle the intent each show a short toast; other exceptions are only
     * printed.
     */
    public static void openFile(Context context, File file) {
        try {
            if (file != null && file.exists()) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setAction(Intent.ACTION_VIEW);
                String type = getMimeType(file.getAbsolutePath());
                Uri uri = FileProviderUtil.fromFile(context, file);
                intent.setDataAndType(uri, type);
                context.startActivity(intent);
                return ;
            } else {
                ToastManager.showToastShort(context, R.string.file_not_exist);
            }
        } catch (ActivityNotFoundException e) {
            ToastManager.showToastShort(context, R.string.unable_to_open_file);
            return ;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ;
    }

    /**
     * 剪切文件、文件夹(移动效果)
     * @param srcFile   文件、文件夹
     * @param destPath  文件、文件夹路径
     */
    public static void renameTo(File srcFile, File destPath){

        // Moves a file or directory tree to destPath, returning without action when either
        // argument is null or the source does not exist.
        if(srcFile == null || destPath == null){
            return;
        }

        if(!srcFile.exists()){
            return;
        }

        // A destination that does not exist yet is not a directory, so this branch only runs for
        // an existing directory; otherwise the parent of destPath is created so the rename has a
        // folder to land in.
        if(destPath.isDirectory()){
            if(!destPath.exists()){
                destPath.mkdirs();
            }
        }else{
            destPath.getParentFile().mkdirs();
        }

        // Directories are not renamed whole: each child is moved by its own recursive call to a
        // destination formed from destPath and the child's name, and only plain files reach
        // File.renameTo.
        if(srcFile.isDirectory()){
            for(File child : srcFile.listFiles()){
                File dest = new File(destPath, child.getName());
                renameTo(child, dest);
            }

        }else{
            srcFile.renameTo(destPath);
        }
    }

    
    /**
     * 选取文件
     */
    public static void pickFiles(Activity activity, int requestCode) {
        // Starts the content-picking intent from the activity; the chosen result comes back to
        // that activity's onActivityResult under requestCode.
        Intent intent = FileUtils2.createGetContentIntent();
        activity.startActivityForResult(intent, requestCode);
    }
    
    /**
     * 选取文件
     */
    public static void pickFiles(Fragment fragment, int requestCode) {
        // Fragment variant, so the result is delivered to the fragment's onActivityResult instead
        // of its host activity.
        Intent intent = FileUtils2.createGetContentIntent();
        fragment.startActivityForResult(intent, requestCode);
    }
}
