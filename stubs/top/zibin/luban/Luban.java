// Stand-in for Luban (top.zibin:Luban): downsamples and recompresses images to JPEG in the cache folder.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int DEFAULT_QUALITY = 60;

    private final Context context;
    private final List<File> files = new ArrayList<>();

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        files.add(file);
        return this;
    }

    /** Compresses every loaded file; a null quality uses the default. */
    public List<File> get(Integer quality) throws IOException {
        List<File> results = new ArrayList<>();
        // Recompresses every file; Luban leaves files of 100 KB or less as they are.
        for (File file : files) {
            results.add(compress(file, quality == null ? DEFAULT_QUALITY : quality));
        }
        return results;
    }

    private File compress(File source, int quality) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longSide / (sampleSize * 2) >= 1280) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // No EXIF rotation is applied, unlike Luban.
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        File target = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
