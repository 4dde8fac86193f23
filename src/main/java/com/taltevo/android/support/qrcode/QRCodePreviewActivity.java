/*
 * Shows a QR code for an action type and data, taking it from QrCodeCache when present and
 * otherwise requesting a new one from the server, and lets the user share or save the image. The
 * static action method packs the caller's values into intent extras, and onCreate reads them back
 * through parseArguments, sets the title, then has loadQrCode choose between cache and request.
 * Both paths end in showQrCode, which fills the bitmap field. The share and save menu items read
 * that field, and onDestroy recycles it. Until a code is shown the bitmap is null, so sharing
 * reports a save error.
 */
package com.taltevo.android.support.qrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.QrCodeCache;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.manager.FileManager;
import com.taltevo.android.rest.qrcode.NewQRCodeRequest;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.qrcode.NewQRCodeCommand;
import com.taltevo.rest.qrcode.NewQRCodeRestResponse;
import com.taltevo.rest.qrcode.QRCodeDTO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class QRCodePreviewActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Intent extra keys written by action and read back in parseArguments; both sides use these
     * constants, so a key only has to be changed here.
     */
    public static final String KEY_LOGO_URI = "logo_uri";
    public static final String KEY_DESCRIPTION = "descrption";
    public static final String KEY_EXPIRE_SECONDES = "expire_secondes";
    public static final String KEY_ACTION_TYPE = "action_type";
    public static final String KEY_ACTION_DATA = "action_data";
    public static final String KEY_TITLE = "title";

    private ImageView imageView;
    /**
     * Bitmap of the code currently shown; set by showQrCode, read when sharing or saving, and
     * recycled in onDestroy.
     */
    private Bitmap bitmap;

    private String title;
    private String logoUri;
    private String description;
    private Byte actionType;
    private String actionData;

    /**
     * Set only from the cache lookup in loadQrCode; a code that arrives from the server is shown
     * but not stored in this field.
     */
    private QRCodeDTO qrCodeDto;

    public static void action(Context context, String title, String logoUri, String description, Long expireSeconds, Byte actionType, String actionData) {
        Intent intent = new Intent(context, QRCodePreviewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_LOGO_URI, logoUri);
        intent.putExtra(KEY_DESCRIPTION, description);
        intent.putExtra(KEY_EXPIRE_SECONDES, expireSeconds);
        intent.putExtra(KEY_ACTION_TYPE, actionType);
        intent.putExtra(KEY_ACTION_DATA, actionData);
        context.startActivity(intent);
    }

    /**
     * Without extras, every field keeps its null default.
     */
    private void parseArguments() {
        Bundle bundle = getIntent().getExtras();
        if(null != bundle) {
            title = bundle.getString(KEY_TITLE, null);
            logoUri = bundle.getString(KEY_LOGO_URI);
            description = bundle.getString(KEY_DESCRIPTION);
            Long expireSeconds = bundle.getLong(KEY_EXPIRE_SECONDES, 0);
            // Bundle.getByte returns 0 when the key is absent, so actionType is never null after
            // this line.
            actionType = bundle.getByte(KEY_ACTION_TYPE);
            actionData = bundle.getString(KEY_ACTION_DATA);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_preview);
        // Must run before updateTitle and loadQrCode, which both read the fields it sets.
        parseArguments();
        updateTitle();
        loadQrCode();
    }

    private void loadQrCode() {
        TextView tvRemind = (TextView)findViewById(R.id.qrcode_hint);
        // The title is formatted into the hint string and the result is parsed as HTML, so markup
        // in the resource is rendered.
        tvRemind.setText(Html.fromHtml(getResources().getString(R.string.qrcode_preview_hint,title)));

        imageView = (ImageView)findViewById(R.id.qrcode_image);
        // 0.load from cache
        qrCodeDto = QrCodeCache.getQrcodeDto(this, ActionType.fromCode(actionType), actionData);
        // On a cache miss the image is cleared so that nothing is shown while the request is
        // pending.
        if (null == qrCodeDto) {
            imageView.setImageBitmap(null);

            // 1.load from server
            requestQrCode();
        } else {
            showQrCode(qrCodeDto);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_qrcode_preview, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Skips a bitmap that was never created or is already recycled.
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemMildSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_qrcode_preview_share) {
            shareQrCode();
            return true;
        }
        else if (item.getItemId() == R.id.menu_qrcode_preview_save) {
            saveToGallery();
            return true;
        }
        return super.onOptionsItemMildSelected(item);
    }

    private void updateTitle(){
        // Falls back to a generic string when Utils.isNullString reports the title as missing.
        this.setTitle(Utils.isNullString(title) ? getResources().getString(R.string.others_name_2dimention_code) : title);
    }

    // request
    private void requestQrCode() {
        NewQRCodeCommand newQRCodeCommand = new NewQRCodeCommand();
        newQRCodeCommand.setLogoUri(logoUri);
        newQRCodeCommand.setDescription(description);
        newQRCodeCommand.setActionType(actionType);
        newQRCodeCommand.setActionData(actionData);
        NewQRCodeRequest request = new NewQRCodeRequest(this, newQRCodeCommand);
        // Id 1 is what onRestComplete switches on to recognise the reply to this request.
        request.setId(1);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if(null != request && null != response){
            switch (request.getId()){
                case 1:
                    // Only a NewQRCodeRestResponse carrying a non-null DTO updates the image;
                    // other responses are ignored, and false is returned in every case.
                    if(response instanceof NewQRCodeRestResponse){
                        NewQRCodeRestResponse giftRestResponse = (NewQRCodeRestResponse) response;
                        QRCodeDTO qrCodeDTO = giftRestResponse.getResponse();
                        if(null != qrCodeDTO){
                            showQrCode(qrCodeDTO);
                        }
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
        switch (restState) {
            case RUNNING:
            case DONE:
            case QUIT:
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    /**
     * A null DTO is ignored and the current image stays as it is.
     */
    private void showQrCode(QRCodeDTO qrCodeDTO){
        if(null != qrCodeDTO){
            String codeImageUrl = qrCodeDTO.getUrl();

            // 1.show qrcode
            bitmap = ZlEncoder.createQRCodeBitmap(codeImageUrl, this, true);
            imageView.setImageBitmap(bitmap);
        }
    }

    private void saveToGallery() {
        // A null return from insertToGallery is treated as failure, and any other value is treated
        // as success.
        String url = insertToGallery();
        if (null != url) {
            ToastManager.showToastShort(QRCodePreviewActivity.this, R.string.qrcode_save_success);
        } else {
            ToastManager.showToastShort(QRCodePreviewActivity.this, R.string.qrcode_save_error);
        }
    }

    private void shareQrCode() {
        // The image is first written to a cache file, then exposed to the receiving app through a
        // content URI from FileProviderUtil.
        String path = saveBitmapToCache();
        if (null != path) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/*");
            Uri uri = FileProviderUtil.fromFile(QRCodePreviewActivity.this, new File(path));
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(shareIntent);
        } else {
            ToastManager.showToastShort(QRCodePreviewActivity.this, R.string.qrcode_save_error);
        }
    }

    /**
     * Writes the bitmap as JPEG quality 90 into the cache directory, named after the title. It
     * returns the path, or null on an I/O error. Any existing file of that name is replaced. If
     * the bitmap is still null, for example before the server has answered, it returns null
     * without writing a file.
     */
    private String saveBitmapToCache(){
        if (null == bitmap) {
            return null;
        }
        // A title that is not a valid file name is replaced by the current time in milliseconds,
        // so the file is named with digits plus .jpg.
        String title = this.title;
        if (!isValidFileName(title)) {
            title = String.valueOf(System.currentTimeMillis());
        }
        String fileName = title + ".jpg";
        try{
            File file = FileManager.getCachePicFile(this, fileName);
            String path = file.getPath();
            // Deleting and then recreating the file means a share always overwrites an older image
            // with the same title.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(new File(path));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return path;
        }catch(FileNotFoundException e){
            e.printStackTrace();
        }catch(IOException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Accepts 2 to 255 characters, because the pattern needs both a first and a last character. A
     * null or empty title fails, and so does "Q". "My Code" passes, while " x" fails on its
     * leading space and "report." fails on its trailing dot.
     */
    public static boolean isValidFileName(String text){
        if(null != text && text.length() <= 255){
            // No reserved characters, no leading whitespace, no trailing whitespace or dot
            String regex = "[^\\s\\\\/:\\*\\?\\\"<>\\|](\\x20|[^\\s\\\\/:\\*\\?\\\"<>\\|])*[^\\s\\\\/:\\*\\?\\\"<>\\|\\.]$";
            // String.matches must match the whole text, so one bad character anywhere rejects the
            // name.
            return text.matches(regex);
        }
        return false;
    }

    /**
     * Uses the same naming rule as saveBitmapToCache. The bitmap is passed as it is, and the
     * return value of ImageUtils.insertImage is what saveToGallery checks.
     */
    private String insertToGallery() {
        String title = this.title;
        if (!isValidFileName(title)) {
            title = String.valueOf(System.currentTimeMillis());
        }
        String filename = title + ".jpg";
        return ImageUtils.insertImage(getContentResolver(), bitmap, filename, null);
    }

}
