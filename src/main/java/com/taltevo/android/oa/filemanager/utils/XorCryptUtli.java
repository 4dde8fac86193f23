/*
 * Encrypts and decrypts files by XOR-ing their bytes with a repeating key, behind a header that
 * lets decryption reject a wrong key. encryptStream writes the header as key XOR KEY and, when
 * asked, a check part KEY XOR key, so the key can be recovered from the file itself.
 * decryptStreamWithKey compares the header with a supplied key, while decryptWithEmbeddedKey
 * recovers a 32-byte key and verifies it with the check part. Both decoders then pass the
 * remaining content to xorStream, since XOR with the same key undoes itself. The File overloads
 * open the streams and default the output name to the input name plus ENCRYPT_SUFFIX; for
 * same-path calls they write to that suffixed file, then delete the source and rename the result
 * into its place.
 */
package com.taltevo.android.oa.filemanager.utils;

import com.taltevo.android.developer.ELog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class XorCryptUtli {

    /**
     * Fixed mask XOR-ed into every header; its 7 bytes also set how many check bytes follow the
     * embedded key.
     */
    public static final String KEY            = "taltevo";
    /**
     * Appended by getEncryptedFile for both encrypted and decrypted output, so a.txt becomes
     * a.txt.zl.
     */
    public static final String ENCRYPT_SUFFIX = ".zl";

    /**
     * 读取文件头中的密钥并解密
     */
    public static boolean decryptWithEmbeddedKey(BufferedInputStream inputStream, BufferedOutputStream outputStream){
        /*
         * The file starts with a 32 byte header (key xor KEY), followed by (KEY xor key).
         * The first part gives the key, the second part is used to verify it.
         */
        int keyLength = KEY.getBytes().length;
        // Sized for the 32-character key that encrypt(File, File) builds from a random UUID; the
        // header layout read here assumes that length.
        byte[] target = new byte[32];
        byte[] key = KEY.getBytes();
        boolean decodeWithKey = false;
        try {
            // A short read means the file is too small to hold the header, and decodeWithKey stays
            // false.
            int temp = inputStream.read(target);
            if (temp == target.length) {
                // Removes the mask: byte i is XOR-ed with KEY[i % 7], the same cycling used when
                // the header was written.
                for (int i = 0; i < target.length; ) {
                    for (int j = 0; j < key.length && i < target.length; j++, i++) {
                        target[i] = (byte) (target[i] ^ key[j]);
                    }
                }
                // target now holds the embedded key.
                byte[] head = new byte[keyLength];
                // Reading these 7 bytes right after the 32 leaves the stream at the first content
                // byte for xorStream.
                temp = inputStream.read(head);
                if (temp == head.length) {
                    for (int i = 0; i < head.length; ) {
                        // Only the first 7 key bytes are used, because the check part is exactly
                        // as long as KEY.
                        for (int j = 0; j < target.length && i < head.length; j++, i++) {
                            head[i] = (byte) (head[i] ^ target[j]);
                        }
                    }
                    // The decoded check part must equal KEY.
                    for (int i = 0; i < head.length; i++) {
                        // Succeeds only when all 7 bytes match: the first mismatch breaks out
                        // before the last index can set decodeWithKey.
                        if (key[i] != head[i]) {//not eq
                            break;
                        } else if (i == head.length - 1) {
                            decodeWithKey = true;
                        }
                    }
                }

            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // On any header failure both streams are closed and no content is written to the output.
        if(!decodeWithKey){
            try {
                inputStream.close();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }
        // The key bytes pass through a String; for the ASCII hex keys made by encrypt(File, File),
        // getBytes in xorStream yields the same 32 bytes.
        boolean result = xorStream(inputStream, outputStream, new String(target));
        try {
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 校验文件头（key与{@link #KEY}异或）后使用key解密
     */
    public static boolean decryptStreamWithKey(BufferedInputStream inputStream, BufferedOutputStream outputStream, final String key) {
        // getBytes returns a fresh array, so masking it in place leaves the caller's key string
        // unchanged.
        byte[] target = key.getBytes();
        byte[] key1 = KEY.getBytes();
        boolean decodeWithKey = false;
        // An empty key gives no header to compare, so decryption is refused.
        if (target.length > 0) {
            for (int i = 0; i < target.length; ) {
                for (int j = 0; j < key1.length && i < target.length; j++, i++) {
                    target[i] = (byte) (target[i] ^ key1[j]);
                }
            }
            try {
                byte[] head = new byte[target.length];
                // The header is as long as the key's bytes; a 10-byte key means 10 header bytes
                // are read and compared.
                int temp = inputStream.read(head);
                if (temp == head.length) {
                    // The header must equal key xor KEY.
                    for (int i = 0; i < head.length; i++) {
                        if (target[i] != head[i]) {//not eq
                            break;
                        } else if (i == head.length - 1) {
                            decodeWithKey = true;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(!decodeWithKey){
            try {
                inputStream.close();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }
        // The content is XOR-ed with the plain key, not with the masked bytes held in target.
        boolean result = xorStream(inputStream, outputStream, key);
        try {
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 加密
     */
    public static boolean encryptStream(BufferedInputStream inputStream, BufferedOutputStream outputStream, final String key, boolean isEncryptHead){
        /*
         * 1. The header (key xor KEY) is written first, it can be checked by {@link #decryptStreamWithKey}.
         * 2. If isEncryptHead, (KEY xor key) is appended, so {@link #decryptWithEmbeddedKey} can verify the key.
         * 3. The content is xor-ed with the key.
         */
        byte[] target = key.getBytes();
        byte[] key1 = KEY.getBytes();
        boolean isWritedHeader = false;
        // Masks the key byte by byte with KEY, cycling KEY every 7 bytes; decryptStreamWithKey
        // recomputes this same value and compares.
        for (int i = 0; i < target.length; ) {
            for (int j = 0; j < key1.length && i < target.length; j++, i++) {
                target[i] = (byte) (target[i] ^ key1[j]);
            }
        }
        if (target.length > 0) {
            try {
                outputStream.write(target);
            } catch (IOException e) {
                e.printStackTrace();
            }
            isWritedHeader = true;
        }

        // Append KEY xor key as the check part of the header.
        if(isWritedHeader && isEncryptHead) {
            // Here the roles swap: KEY is masked with the key cycling over it, giving exactly 7
            // bytes whatever the key length.
            byte[] headerKey = "taltevo".getBytes();
            byte[] headercontent = key.getBytes();
            int headerKeyLength = headerKey.length;
            int contentLength = headercontent.length;
            for (int i = 0; i < headerKeyLength; ) {
                for (int j = 0; j < contentLength && i < headerKeyLength; j++, i++) {
                    headerKey[i] = (byte) (headerKey[i] ^ headercontent[j]);
                }
            }
            try {
                outputStream.write(headerKey);
                isWritedHeader = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ELog.d(2, "XorCryptUtli", "isWritedHeader : " + isWritedHeader);
        byte[] bKey = key.getBytes();
        int length = bKey.length;
        // The buffer holds a whole number of key repetitions, so a read that fills it ends on a
        // key boundary and restarting at bKey[0] for the next chunk continues the pattern.
        byte[] buf = new byte[length * 1024];
        int temp = 0;
        boolean isWritedEncrypt = false;
        try {
            while ((temp = inputStream.read(buf)) != -1) {
                // do encrypt.
                for (int i = 0; i < temp; i++) {
                    // The key position is i % length within the chunk; with a 32-byte key, index
                    // 33 of a chunk uses bKey[1].
                    buf[i] = (byte) (buf[i] ^ bKey[i % length]);
                }
                // do save file.
                outputStream.write(buf, 0, temp);
            }
            isWritedEncrypt = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        ELog.d(2, "XorCryptUtli", "isWritedEncrypt : " + isWritedEncrypt);
        try {
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // True only when a header was written and the input was read through to end of stream.
        return isWritedHeader && isWritedEncrypt;
    }

    /**
     * Uses a random key embedded in the file, so decrypt(File) can restore it without being given
     * a key.
     */
    public static boolean encrypt(final File source){
        return encrypt(source, getEncryptedFile(source));
    }

    public static boolean encrypt(final File source, final File destFile){
        // UUID text is 36 characters with 4 dashes; removing them gives the 32-character key
        // decryptWithEmbeddedKey expects.
        return encryptFile(source, destFile, UUID.randomUUID().toString().replace("-", ""), true);
    }

    public static boolean encrypt(final File source, final String key){
        return encrypt(source, getEncryptedFile(source), key);
    }

    public static boolean encrypt(final File source, final File destFile, final String key){
        // No check part is written, so only decryptStreamWithKey, through decrypt(File, String)
        // and its overload, can read such a file, given the same key.
        return encryptFile(source, destFile, key, false);
    }

    /**
     * 加密
     */
    public static boolean encryptFile(File sourceFile, File destFile, String key, boolean isEncryptHead){
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream  = null;
        File temp = null;
        boolean result = false;
        try {
            // For in-place encryption the output goes to the suffixed file, and temp keeps the
            // original path for the final rename.
            if(sourceFile.getAbsolutePath().equals(destFile.getAbsolutePath())){
                temp = destFile;
                destFile = getEncryptedFile(sourceFile);
            }
            if (!destFile.exists()) {
                File parentFile = destFile.getParentFile();
                if (!parentFile.exists())
                    parentFile.mkdirs();
                if (!destFile.createNewFile()) {
                    return false;
                }
            }
            inputStream = new BufferedInputStream(new FileInputStream(sourceFile));
            outputStream = new BufferedOutputStream(new FileOutputStream(destFile));

            result = encryptStream(inputStream, outputStream, key, isEncryptHead);

            // The source is deleted only after the stream reports success, so on failure the
            // original file remains.
            if(result && temp!=null){
                sourceFile.delete();
                destFile.renameTo(temp);
            }
            return result ;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 解密
     */
    public static boolean decrypt(final File source, final String key) {
        // The default output is the source name plus ENCRYPT_SUFFIX, so doc.pdf.zl decrypts to
        // doc.pdf.zl.zl.
        return decrypt(source, getEncryptedFile(source), key);
    }

    /**
     * 解密
     */
    public static boolean decrypt(final File source, File destFile, final String key) {
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream  = null;
        boolean result = false;
        File temp = null;
        try {
            // Same-path decryption follows encryptFile: write beside the source, then replace it.
            if(source.getAbsolutePath().equals(destFile.getAbsolutePath())){
                temp = destFile;
                destFile = getEncryptedFile(source);
            }
            if (!destFile.exists()) {
                File parentFile = destFile.getParentFile();
                if (parentFile != null && !parentFile.exists())
                    parentFile.mkdirs();
                if (!destFile.createNewFile()) {
                    return false;
                }
            }
            inputStream = new BufferedInputStream(new FileInputStream(source));
            outputStream = new BufferedOutputStream(new FileOutputStream(destFile));
            // The header is checked against key before any content is written.
            result = decryptStreamWithKey(inputStream, outputStream, key);
            if(result && temp!=null){
                source.delete();
                destFile.renameTo(temp);
            }
            return result;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            if(inputStream!=null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(outputStream!=null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 解密
     */
    public static boolean decrypt(final File sourceFile) {
        // Meant for files from encrypt(File) or encrypt(File, File), whose key is read back from
        // the header.
        return decrypt(sourceFile, getEncryptedFile(sourceFile));
    }

    /**
     * 解密
     */
    public static boolean decrypt(final File sourceFile, File desFile) {
        BufferedInputStream inputStream = null;
        BufferedOutputStream outputStream  = null;
        boolean result = false;
        File temp = null;
        try {
            if(sourceFile.getAbsolutePath().equals(desFile.getAbsolutePath())){
                temp = desFile;
                desFile = getEncryptedFile(sourceFile);
            }
            if (!desFile.exists()) {
                File parentFile = desFile.getParentFile();
                if (!parentFile.exists())
                    parentFile.mkdirs();
                if (!desFile.createNewFile()) {
                    return false;
                }
            }
            inputStream = new BufferedInputStream(new FileInputStream(sourceFile));
            outputStream = new BufferedOutputStream(new FileOutputStream(desFile));
            // Expects a 32-byte masked key plus a 7-byte check part, which matches only files
            // written with isEncryptHead true and a 32-byte key.
            result = decryptWithEmbeddedKey(inputStream, outputStream);

            if(result && temp!=null){
                sourceFile.delete();
                desFile.renameTo(temp);
            }
            return result;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally{
            if(inputStream!=null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(outputStream!=null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Shared by both decoders; because XOR is its own inverse, the same loop encrypts or decrypts,
     * starting wherever the stream currently stands.
     */
    public static boolean xorStream(BufferedInputStream bi, BufferedOutputStream bo, final String key){
        //密钥
        byte[] bKey = key.getBytes();
        int length = bKey.length;
        byte[] buf = new byte[length * 1024];
        int temp = 0;
        try {
            while ((temp = bi.read(buf)) != -1) {
                // do xor with key.
                for (int i = 0; i < temp; i++) {
                    buf[i] = (byte) (buf[i] ^ bKey[i % length]);
                }
                // do save file.
                bo.write(buf, 0, temp);
            }
            // Neither flushes nor closes the streams; every caller closes them afterwards.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static File getEncryptedFile(File file){
        // Joins the parent path, a '/', the name and ENCRYPT_SUFFIX, so /data/a.txt becomes
        // /data/a.txt.zl.
        String encryptedPath = file.getParent()+"/"+file.getName()+ENCRYPT_SUFFIX;
        return new File(encryptedPath);
    }

}
