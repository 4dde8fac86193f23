/*
 * Static helpers for zip archives on disk and for compressing strings into Base64 text. zipFolder
 * opens the output archive and hands the source's parent path and name to addToZip, which recurses
 * through directories writing one entry per file; unZipFolder reverses this, writing each entry
 * under a destination after a "../" check and isInsideFolder reject names that would land outside
 * it. getFileList and getFileRootFolderName only read entry names. gzip pairs with gunzip and zip
 * with unzip, each Base64-encoding compressed bytes of a string, while upZip copies one entry into
 * memory.
 */
package com.taltevo.android.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipUtil {

    /**
     * 压缩文件或文件夹
     *
     * @param folderPath
     * @param ZipPath
     * @throws Exception
     */
    public static void zipFolder(String folderPath, String ZipPath) throws Exception {
        // The archive file is created or truncated here. Splitting the source into parent path and
        // name makes entry names start at the source itself: for folderPath "/sd/docs", addToZip
        // gets "/sd/" and "docs", giving entries such as "docs/a.txt".
        ZipOutputStream zipStream = new ZipOutputStream(new FileOutputStream(ZipPath));
        File e = new File(folderPath);
        addToZip(e.getParent() + File.separator, e.getName(), zipStream);
        // finish writes the archive's central directory before the file stream is released; both
        // run only if addToZip did not throw.
        zipStream.finish();
        zipStream.close();
    }

    /**
     * folderPath must end with a separator because it is joined to sourcePath by plain
     * concatenation; sourcePath doubles as the entry name, so it must stay relative.
     */
    public static void addToZip(String folderPath, String sourcePath, ZipOutputStream stream) throws Exception {
        File file = new File(folderPath + sourcePath);
        FileInputStream inputStream;
        if (file.isFile()) {
            ZipEntry entry = new ZipEntry(sourcePath);

            inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                stream.putNextEntry(entry);
                int len;
                byte[] buff = new byte[1024 * 4];
                while ((len = inputStream.read(buff)) != -1) {
                    stream.write(buff, 0, len);
                }
            } catch (IOException e1) {
                e1.printStackTrace();
                // Rethrowing after logging makes the whole zip fail rather than carry on past a
                // half-written entry; finally still closes the input.
                throw e1;
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException closeException) {
                        closeException.printStackTrace();
                    }
                }

            }

            // Reached only when the copy succeeded, since failures rethrow above.
            stream.closeEntry();
        } else {
            String[] fileNames = file.list();
            // An empty directory gets its own entry ending in a separator, otherwise it would not
            // appear in the archive; a non-empty one is recorded only through its children's
            // paths.
            if (fileNames.length <= 0) {
                stream.putNextEntry(new ZipEntry(sourcePath + File.separator));
                stream.closeEntry();
            }

            for (int i = 0; i < fileNames.length; ++i) {
                // Recursion is depth-first in the order File.list returns, which is not sorted.
                addToZip(folderPath, sourcePath + File.separator + fileNames[i], stream);
            }

        }
    }

    /**
     * 解压文件夹
     *
     * @param fromPath
     * @param destinationPath
     */
    public static void unZipFolder(String fromPath, String destinationPath) throws Exception {
        // The file stream is handed over; the ZipInputStream wrapping it closes it once the last
        // entry has been read.
        InputStream inputStream = new FileInputStream(fromPath);
        unZipFolder(inputStream, destinationPath);
    }

    public static void unZipFolder(InputStream inputStream, String destinationPath) throws Exception {
        ZipInputStream zipStream = new ZipInputStream(inputStream);

        while (true) {
            ZipEntry zipEntry;
            // Skips entries whose names contain "../" or resolve outside the destination; when
            // getNextEntry returns null the stream is closed and the method returns, which is its
            // only normal exit.
            do {
                if ((zipEntry = zipStream.getNextEntry()) == null) {
                    zipStream.close();
                    return;
                }
            } while (zipEntry.getName() != null && (zipEntry.getName().contains("../")
                    || !isInsideFolder(destinationPath, zipEntry.getName())));

            String fileName = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                // Directory entry names end with "/", so "img/" becomes the folder "img".
                fileName = fileName.substring(0, fileName.length() - 1);
                File folder = new File(destinationPath + File.separator + fileName);
                folder.mkdirs();
            } else {
                File file = new File(destinationPath + File.separator + fileName);
                File parent = file.getParentFile();
                // Entries can arrive without a preceding directory entry, so missing parents are
                // created here.
                if (!parent.exists()) {
                    parent.mkdirs();
                }

                file.createNewFile();
                FileOutputStream outputStream = null;

                try {
                    outputStream = new FileOutputStream(file);
                    byte[] bytes = new byte[1024];
                    int len;
                    // read returns -1 at the end of the current entry, not of the archive, so each
                    // pass of the outer loop copies exactly one entry.
                    while ((len = zipStream.read(bytes)) != -1) {
                        outputStream.write(bytes, 0, len);
                        outputStream.flush();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException closeException) {
                            closeException.printStackTrace();
                        }
                    }

                }
            }
        }
    }

    /**
     * Canonical paths resolve "." and ".." segments and symbolic links before comparing, and
     * adding the separator to base stops a sibling like "/data/outdir" passing as inside
     * "/data/out". Example: destination "/data/out" and entry ".." give target "/data", which
     * neither equals base nor starts with "/data/out/", so false. getCanonicalPath can throw
     * IOException, which unZipFolder passes on.
     */
    private static boolean isInsideFolder(String destinationPath, String entryName) throws IOException {
        String base = new File(destinationPath + File.separator).getCanonicalPath();
        String target = new File(destinationPath + File.separator + entryName).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * 获取文件列表
     *
     * @param zipPath
     * @param listFolder
     * @param listFile
     * @return
     * @throws Exception
     */
    public static List<File> getFileList(String zipPath, boolean listFolder, boolean listFile) throws Exception {

        // Builds File objects from entry names only, so they are relative paths that need not
        // exist on disk.
        List<File> fileList = new ArrayList<>();
        ZipInputStream zipStream = null;

        try {
            zipStream = new ZipInputStream(new FileInputStream(zipPath));

            while (true) {
                ZipEntry zipEntry = zipStream.getNextEntry();
                if (zipEntry == null) {
                    break;
                }

                String entryName = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // 去掉 entryName 的最后一个字符
                    entryName = entryName.substring(0, entryName.length() - 1);
                    // For the entry "a/b/" the folder is "a/b".
                    File folder = new File(entryName);
                    if (listFolder) {
                        fileList.add(folder);
                    }

                } else {
                    File file = new File(entryName);
                    if (listFile) {
                        fileList.add(file);
                    }
                }
            }
        } catch (IOException e) {
            // Failing to open the archive raises FileNotFoundException, an IOException, so a
            // missing archive yields an empty list instead of an exception; a read error part way
            // returns the entries seen so far.
            e.printStackTrace();
        } finally {
            if (zipStream != null) {
                zipStream.close();
            }
        }

        return fileList;
    }

    /**
     * 获取根目录下文件列表，没有区分文件跟文件夹
     * @param zipPath
     * @return
     * @throws Exception
     */
    public static List<String> getFileRootFolderName(String zipPath) throws Exception {
        // Collects each distinct top-level name in the order first seen: "a/b/c.txt" and "a/" both
        // yield "a", while "readme.txt" at the root stays as it is.
        List<String> fileList = new ArrayList<>();
        ZipInputStream zipStream = null;

        try {
            zipStream = new ZipInputStream(new FileInputStream(zipPath));

            while (true) {
                ZipEntry zipEntry = zipStream.getNextEntry();
                if (zipEntry == null) {
                    break;
                }
                String entryName = zipEntry.getName();
                if (zipEntry.isDirectory()) {
                    // 取第一级目录名，否则去掉 entryName 的最后一个字符
                    if (entryName.contains("/")) {
                        entryName = entryName.substring(0, entryName.indexOf("/"));
                    } else {
                        entryName = entryName.substring(0, entryName.length() - 1);

                    }

                } else {
                    if (entryName.contains("/")) {
                        entryName = entryName.substring(0, entryName.indexOf("/"));
                    }
                }
                // contains is a linear scan that keeps the list free of duplicates.
                if (!fileList.contains(entryName)) {
                    fileList.add(entryName);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipStream != null) {
                zipStream.close();
            }
        }

        return fileList;
    }

    /**
     * 压缩GZIP字符串
     *
     * @param primStr
     * @return
     */
    public static String gzip(String primStr) {

        // null and "" are returned unchanged rather than compressed.
        if (primStr == null || primStr.length() == 0) {
            return primStr;
        }

        GZIPOutputStream gzip = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            gzip = new GZIPOutputStream(out);
            // getBytes uses the platform default charset, matching the default-charset toString in
            // gunzip, so round trips rely on the same default.
            gzip.write(primStr.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    // close writes the GZIP trailer, which is why the bytes are encoded only after
                    // this finally block; encoding earlier would give incomplete data.
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 解压GZIP字符串
     *
     * @param zipStr
     * @return
     */
    public static String gunzip(String zipStr) {
        // Only null is passed through. An empty string decodes to no bytes, so the GZIPInputStream
        // constructor throws EOFException, which is caught and gives null; invalid Base64 makes
        // Base64.decode throw IllegalArgumentException, which is not caught.
        if (zipStr == null) {
            return null;
        }

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        GZIPInputStream gunzip = null;
        String decompressed = null;
        ByteArrayInputStream in = null;

        try {
            byte[] compressed = Base64.decode(zipStr, Base64.DEFAULT);
            in = new ByteArrayInputStream(compressed);
            gunzip = new GZIPInputStream(in);
            byte[] buffer = new byte[1024];
            int offset = -1;

            while ((offset = gunzip.read(buffer)) != -1) {
                outStream.write(buffer, 0, offset);
            }

            decompressed = outStream.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            if (gunzip != null) {
                try {
                    gunzip.close();
                } catch (IOException e) {

                }
            }

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {

                }
            }

            try {
                outStream.close();
            } catch (IOException e) {

            }
        }
        // null whenever any IOException occurred, including input that is not GZIP data.
        return decompressed;
    }


    /**
     * Reverse of zip: decodes Base64, reads the first entry whatever its name and returns its
     * bytes as text in the default charset; any IOException leaves the result null, and any later
     * entry is ignored.
     */
    public static final String unzip(String zipStr) {
        if (zipStr == null) {
            return null;
        }

        ByteArrayInputStream inputStream = null;
        ZipInputStream inputStream1 = null;
        ByteArrayOutputStream outputStream = null;
        String decompressed = null;
        try {
            byte[] compressed = Base64.decode(zipStr, Base64.DEFAULT);
            outputStream = new ByteArrayOutputStream();
            inputStream = new ByteArrayInputStream(compressed);
            inputStream1 = new ZipInputStream(inputStream);
            inputStream1.getNextEntry();
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = inputStream1.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            decompressed = outputStream.toString();
        } catch (IOException e) {

        } finally {
            if (inputStream1 != null) {
                try {
                    inputStream1.close();
                } catch (IOException e) {

                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {

                }
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {

                }
            }
        }

        return decompressed;
    }


    public static final String zip(String zipStr) {
        if (zipStr == null) {
            return null;
        }
        String compressed = null;
        ByteArrayOutputStream outputStream = null;
        ZipOutputStream outputStream1 = null;
        try {
            outputStream = new ByteArrayOutputStream();
            outputStream1 = new ZipOutputStream(outputStream);
            // One entry named "0" holds the whole string; unzip ignores the name and reads just
            // the first entry.
            ZipEntry entry = new ZipEntry("0");
            outputStream1.putNextEntry(entry);
            outputStream1.write(zipStr.getBytes());
            outputStream1.closeEntry();
            byte[] bb = outputStream.toByteArray();
            compressed = Base64.encodeToString(
                    outputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {

        } finally {
            if (outputStream1 != null) {
                try {
                    outputStream1.close();
                } catch (IOException e) {

                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {

                }
            }
        }
        return compressed;
    }

    /**
     * Returns a stream over an in-memory copy of one entry, read before the ZipFile is closed.
     * A missing entry makes getEntry return null, and then null is returned.
     */
    public static InputStream upZip(final String zipPath, String targetFile) throws Exception {
        ZipFile zipFile = null;
        InputStream inputStream = null;
        try {
            zipFile = new ZipFile(zipPath);
            ZipEntry entry = zipFile.getEntry(targetFile);
            if (entry == null) {
                return null;
            }
            // The in-memory copy is what lets the returned stream outlive the close in finally;
            // returning entryStream itself would hand back a stream over a closed ZipFile.
            InputStream entryStream = zipFile.getInputStream(entry);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = entryStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            entryStream.close();
            inputStream = new ByteArrayInputStream(outputStream.toByteArray());
        } catch (IOException e) {
            // An IOException is logged and null returned; a missing or unreadable archive is such
            // a case, since the ZipFile constructor throws one.
            e.printStackTrace();
        } finally {
            // finally also runs on the early null return, so the ZipFile is closed whenever it was
            // opened.
            if (zipFile != null) {
                zipFile.close();
            }
        }
        return inputStream;
    }


}
