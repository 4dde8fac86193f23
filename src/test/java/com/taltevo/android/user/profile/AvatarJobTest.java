package com.taltevo.android.user.profile;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.seen;
import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.ImageCropActivity;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.gallery.picturepicker.PicturePicker;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.utils.PermissionUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Avatar: the profile editor takes a picture from the album, the crop screen crops it, and the editor saves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AvatarJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCroppedAlbumPictureBecomesTheAvatar() throws Exception {
        // Starts the stub server and stores a logged-on session against it.
        server = JobScreens.startLoggedOn(app);
        // The upload answers with a uri and a url on the stub. The uri is what setUserInfo must
        // later carry.
        server.setResponse("/upload/image", "{\"uri\":\"cs://1/image/avatar\",\"url\":\"" + server.getBaseUrl() + "/avatar.jpg\"}");
        server.setResponse("/evh/user/setUserInfo", "\"OK\"");
        // the album's picture, 800 x 600 (made on the main thread before any picture is decoded)
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        // A red circle on the 800 x 600 picture gives the crop something visible in the saved png.
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        new Canvas(picture).drawCircle(400, 300, 250, paint);
        File source = new File(app.getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // Saved as JPEG at quality 90, so the album hands back a real file to decode.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        // the editor's avatar row offers the album
        MyProfileEditorActivity editor = Robolectric.buildActivity(MyProfileEditorActivity.class).setup().get();
        shown(editor.getWindow().getDecorView(), "");
        View avatarRow = editor.findViewById(R.id.info_portrait);
        assertTrue(seen(avatarRow));
        // Written to target/ for a person to look at. Nothing is asserted on it.
        png(editor.getWindow().getDecorView(), "editor");
        avatarRow.performClick();
        // The avatar row opens a dialog whose upload-picture item starts the picker for a result.
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.picture_upload)).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(PicturePicker.class.getName(), pick.intent.getComponent().getClassName());

        // the picker opens the album, which hands back the picture
        shadowOf(app).grantPermissions(PermissionUtils.PERMISSION_STORAGE);
        // Storage permission is granted before the picker is built, so the picker opens the album
        // straight away (asserted next).
        PicturePicker picker = Robolectric.buildActivity(PicturePicker.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult album = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(ImageChooserActivity.class.getName(), album.intent.getComponent().getClassName());
        ArrayList<Image> files = new ArrayList<>(List.of(new Image(source.getPath())));
        // The album hands back its pictures as an Image list under "files".
        shadowOf(picker).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("files", files));

        // the crop screen shows the picture; apply writes the square crop to the editor's file
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(ImageCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        ImageCropActivity cropper = Robolectric.buildActivity(ImageCropActivity.class, crop.intent).setup().get();
        View cropRoot = cropper.getWindow().getDecorView();
        // The crop view gets its drawable only after the picture is decoded, so the test waits for
        // it.
        await(() -> shown(cropRoot, "") != null && cropper.cropFragment.cropImageView.getDrawable() != null);
        assertTrue(seen(cropper.cropFragment.cropImageView));
        View apply = cropper.findViewById(R.id.button_apply);
        assertTrue(seen(apply));
        png(cropRoot, "crop");
        apply.performClick();
        await(cropper::isFinishing);
        // inJustDecodeBounds reads only the size of the saved crop.
        BitmapFactory.Options cropped = new BitmapFactory.Options();
        cropped.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(editor.tempImagePath, cropped);
        // The crop must be square, non-empty and narrower than the 800 px source, so a crop really
        // happened.
        assertTrue(cropped.outWidth + "x" + cropped.outHeight, cropped.outWidth == cropped.outHeight && cropped.outWidth < 800 && cropped.outWidth > 0);

        // the editor uploads the crop and saves the uploaded picture as the avatar
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(picker.isFinishing());
        // Results are handed on by hand at each step: crop to picker, then picker to editor.
        shadowOf(editor).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await(() -> server.getRequests().contains("/evh/user/setUserInfo"));
        assertTrue(server.getRequests().contains("/upload/image"));
        String body = server.getLastBody("/evh/user/setUserInfo");
        assertTrue(body, body.contains("avatarUri=cs%3A%2F%2F1%2Fimage%2Favatar"));
    }

    /** Draws the window into target/avatar-NAME.png, for a person to look at. */
    private static void png(View root, String name) throws Exception {
        // The root must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist there.
        try (FileOutputStream out = new FileOutputStream("target/avatar-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
