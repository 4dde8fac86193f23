package com.taltevo.android.browser.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File and text helpers of the web engine.
 */
public class Utiles {

    /** Escapes text so it can sit inside a single-quoted JavaScript string literal. */
    public static String transcoding(String text) {
        // Null in gives null out, so callers building script must handle that case.
        if (text == null) {
            return null;
        }
        // The builder has 16 chars of room for escapes and grows if more are needed.
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                // A lone backslash is doubled so that it cannot escape the character after it in
                // the literal.
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                // A raw line break would end the string literal and break the script.
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // JavaScript treats U+2028 and U+2029 as line terminators, so they are escaped
                // like newlines.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                // Double quotes pass through, so the output fits only single-quoted literals.
                default: sb.append(c); break;
            }
        }
        return sb.toString();
    }

    /** The text of an asset file, or "" when it cannot be read. */
    public static String getStringInAssets(Context context, String path) {
        // A missing asset and a read failure both give "", so callers cannot tell either apart
        // from an empty file.
        try (InputStream in = context.getAssets().open(path)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The MD5 of the file as lower-case hex. */
    public static String fileMD5(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two hex digits with a leading zero, so 16 digest bytes give 32
                // characters. For example 0x0a gives "0a" and a negative byte such as -1 gives
                // "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wrapped so that callers deal with one checked exception type only.
            throw new IOException(e);
        }
    }

    /**
     * Copies from into to. Errors are printed rather than thrown, and false means either file
     * could not be opened or the write failed.
     */
    public static boolean copyFile(File from, File to) {
        try (InputStream in = new FileInputStream(from)) {
            return writeToFile(to, in);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Writes the stream into the file, creating its folder; false on failure. */
    public static boolean writeToFile(File file, InputStream in) {
        File parent = file.getParentFile();
        // The mkdirs result is not checked. If the folder is missing, the open below fails and the
        // method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // An existing file is written over from the start. The input stream is not closed here,
        // because the caller owns it.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Writes the text into the file; the file, or null on failure. */
    public static File writeOut(File file, String text) {
        // A null text throws NullPointerException. The bytes written are UTF-8.
        boolean ok = writeToFile(file, new java.io.ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        return ok ? file : null;
    }

    /** The text of the file, or null when it cannot be read. */
    public static String readFile(File file) {
        // Folders and missing files give null, just like read errors.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes the file, or the folder with everything in it. */
    public static void clearFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles gives null for a plain file, so a file goes straight to delete. A folder is
        // emptied first because delete removes only empty folders.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                clearFile(child);
            }
        }
        // The delete result is ignored, so anything that cannot be deleted stays where it is.
        file.delete();
    }

    /**
     * Reads to the end of the stream. The caller closes it.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
