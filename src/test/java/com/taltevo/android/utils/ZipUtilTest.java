package com.taltevo.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The packing rules of the web offline packages and of the compressed strings. */
@RunWith(RobolectricTestRunner.class)
public class ZipUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void zipsAFolderUnderItsNameAndUnzipsItBack() throws Exception {
        File site = tmp.newFolder("site");
        new File(site, "js").mkdirs();
        new File(site, "empty").mkdirs();
        Files.write(new File(site, "js/app.js").toPath(), "var a = 1;".getBytes(StandardCharsets.UTF_8));
        File zip = new File(tmp.getRoot(), "site.zip");
        ZipUtil.zipFolder(site.getPath(), zip.getPath());

        File out = tmp.newFolder("out");
        ZipUtil.unZipFolder(zip.getPath(), out.getPath());
        assertEquals("var a = 1;", new String(Files.readAllBytes(new File(out, "site/js/app.js").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(out, "site/empty").isDirectory());
    }

    @Test
    public void skipsEntriesThatLeaveTheTargetFolder() throws Exception {
        File zip = new File(tmp.getRoot(), "evil.zip");
        try (ZipOutputStream stream = new ZipOutputStream(new FileOutputStream(zip))) {
            stream.putNextEntry(new ZipEntry("../escaped.txt"));
            stream.write('x');
            stream.closeEntry();
            stream.putNextEntry(new ZipEntry("ok.txt"));
            stream.write('y');
            stream.closeEntry();
        }
        File out = tmp.newFolder("target");
        ZipUtil.unZipFolder(zip.getPath(), out.getPath());
        assertFalse(new File(tmp.getRoot(), "escaped.txt").exists());
        assertTrue(new File(out, "ok.txt").isFile());
    }

    @Test
    public void aDamagedEntryFailsTheUnzip() throws Exception {
        byte[] text = "var a = 1;".getBytes(StandardCharsets.UTF_8);
        CRC32 crc = new CRC32();
        crc.update(text);
        File zip = new File(tmp.getRoot(), "site.zip");
        try (ZipOutputStream stream = new ZipOutputStream(new FileOutputStream(zip))) {
            ZipEntry entry = new ZipEntry("app.js");
            entry.setMethod(ZipEntry.STORED);
            entry.setSize(text.length);
            entry.setCompressedSize(text.length);
            entry.setCrc(crc.getValue());
            stream.putNextEntry(entry);
            stream.write(text);
            stream.closeEntry();
            stream.putNextEntry(new ZipEntry("index.html"));
            stream.write('y');
            stream.closeEntry();
        }
        // The package arrived damaged: one byte of app.js no longer matches its checksum.
        byte[] bytes = Files.readAllBytes(zip.toPath());
        bytes[new String(bytes, StandardCharsets.ISO_8859_1).indexOf("var a")] = 'V';
        Files.write(zip.toPath(), bytes);

        File out = tmp.newFolder("out");
        assertThrows(ZipException.class, () -> ZipUtil.unZipFolder(zip.getPath(), out.getPath()));
    }

    @Test
    public void compressedStringsComeBackWhole() {
        String text = "offline 离线 ".repeat(40);
        assertEquals(text, ZipUtil.gunzip(ZipUtil.gzip(text)));
        assertEquals(text, ZipUtil.unzip(ZipUtil.zip(text)));
    }
}
