package com.taltevo.android.support.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import com.taltevo.android.R;

import com.taltevo.android.browser.ui.WebViewActivity;
import com.taltevo.android.cache.QrCodeCache;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.sdk.capture.Decoder;
import com.taltevo.android.sdk.capture.Encoder;
import com.taltevo.android.test.JobScreens;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.qrcode.QRCodeDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * QR scan: the scanner screen acts on a decoded code: a route QR opens the screen it names, a web address the web
 * screen. There is no camera here, so the code's picture is decoded by the app's decoder and handed to the screen
 * where the camera's decode thread hands it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent scan(String content) {
        assertTrue(Router.open(app, "zl://scan/index"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), intent.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
        scanner.handleDecode(Decoder.handleCodeFormPhoto(Encoder.createQRCodeBitmap(content, null, false)), null);
        return shadowOf(scanner).getNextStartedActivity();
    }

    @Test
    public void aRouteQrCodeOpensItsScreen() {
        Intent next = scan("zl://workflow/detail?flowCaseId=12");
        assertEquals(FlowCaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12L, next.getExtras().get("flowCaseId"));
    }

    @Test
    public void aWebAddressQrCodeOpensTheWebScreen() {
        Intent next = scan("https://portal.example/visitor?id=42");
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString().contains("https://portal.example/visitor?id=42"));
    }

    @Test
    public void aCachedQrCodeWithoutStatusShowsInThePreview() {
        // the server's code carries no status; it is cached as sent and read back when the preview opens
        QRCodeDTO code = new QRCodeDTO();
        code.setQrid("q1");
        code.setActionType(ActionType.ROUTER.getCode());
        code.setActionData("{\"url\":\"zl://group/detail?groupId=5\"}");
        code.setUrl("https://portal.example/qr/q1");
        QrCodeCache.update(app, code);
        Intent intent = new Intent(app, QRCodePreviewActivity.class)
                .putExtra(QRCodePreviewActivity.KEY_TITLE, "Group")
                .putExtra(QRCodePreviewActivity.KEY_ACTION_TYPE, ActionType.ROUTER.getCode().byteValue())
                .putExtra(QRCodePreviewActivity.KEY_ACTION_DATA, code.getActionData());
        QRCodePreviewActivity preview = Robolectric.buildActivity(QRCodePreviewActivity.class, intent).setup().get();
        assertNotNull(((ImageView) preview.findViewById(R.id.qrcode_image)).getDrawable());
    }

    @Test
    public void aServerQrCodeWithFurtherParametersAsksForItsIdAlone() {
        // the app's own server prints codes that carry the qrid and, after it, where the code was shown
        StaticUtils.setServerBase("http://server-a.test");
        assertTrue(Router.open(app, "zl://scan/index"));
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        scanner.handleDecode(Decoder.handleCodeFormPhoto(Encoder.createQRCodeBitmap("http://server-a.test/qr?qrid=ab12&src=poster", null, false)), null);
        Intent query = shadowOf(app).getNextStartedService();
        assertEquals(QRCodeService.class.getName(), query.getComponent().getClassName());
        assertEquals("ab12", query.getStringExtra("qrId"));
    }

    @Test
    public void sharingBeforeTheServerHasAnsweredDoesNotCloseThePreview() throws Exception {
        // nothing cached: the preview asks the server, and the user taps share before a code has come
        StubRestServer server = JobScreens.startLoggedOn(app);
        try {
            Intent intent = new Intent(app, QRCodePreviewActivity.class)
                    .putExtra(QRCodePreviewActivity.KEY_TITLE, "Group")
                    .putExtra(QRCodePreviewActivity.KEY_ACTION_TYPE, ActionType.ROUTER.getCode().byteValue())
                    .putExtra(QRCodePreviewActivity.KEY_ACTION_DATA, "{\"url\":\"zl://group/detail?groupId=6\"}");
            QRCodePreviewActivity preview = Robolectric.buildActivity(QRCodePreviewActivity.class, intent).setup().get();
            assertTrue(shadowOf(preview).clickMenuItem(R.id.menu_qrcode_preview_share));
            assertNull(shadowOf(preview).getNextStartedActivity());
            assertFalse(preview.isFinishing());
        } finally {
            server.stop();
        }
    }
}
