package com.taltevo.android.oa.filemanager;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.findText;
import static com.taltevo.android.test.JobScreens.shown;
import static com.taltevo.android.test.JobScreens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.oa.filemanager.activity.FileManagerListActivity;
import com.taltevo.android.oa.filemanager.activity.FileManagerMainActivity;
import com.taltevo.android.oa.filemanager.utils.XorCryptUtli;
import com.taltevo.android.router.Router;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** File manager: the routed index lists the company's file catalogs; a tap opens the catalog's folders and files. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void indexListsCatalogsAndOpensOne() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/officeauto/fileManagement/listAvailableFileCatalogs", "{\"catalogs\":["
                + "{\"id\":31,\"name\":\"Contracts\",\"downloadPermission\":1,\"createTime\":1700000000000},"
                + "{\"id\":32,\"name\":\"Handbooks\",\"downloadPermission\":1,\"createTime\":1700000000000}]}");

        // the launchpad opens the route from an activity
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.open(launcher, "zl://file-management/main?organizationId=100"));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FileManagerMainActivity.class.getName(), intent.getComponent().getClassName());
        View root = Robolectric.buildActivity(FileManagerMainActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        await(() -> shown(root, "Handbooks") != null);
        tapRow(findText(root, "Contracts"));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(FileManagerListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(31L, list.getLongExtra("catalog_id", 0));

        server.setResponse("/officeauto/fileManagement/listFileContents", "{"
                + "\"folders\":[{\"id\":41,\"catalogId\":31,\"name\":\"Leases 2024\",\"contentType\":\"folder\"}],"
                + "\"files\":[{\"id\":42,\"catalogId\":31,\"name\":\"terms.pdf\",\"contentType\":\"file\",\"size\":2048}]}");
        View folder = Robolectric.buildActivity(FileManagerListActivity.class, list).setup().get().getWindow().getDecorView();
        await(() -> shown(folder, "Leases 2024") != null);
        // the folder's row, then the file's (the short test window lays out the first row only)
        RecyclerView rows = (RecyclerView) findText(folder, "Leases 2024").getParent().getParent();
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void fileEncryptedWithOwnKeyDecryptsBack() throws Exception {
        File plain = new File(app.getCacheDir(), "notes.txt");
        String text = new String(new char[200]).replace('\0', 'x');
        Files.write(plain.toPath(), text.getBytes(StandardCharsets.UTF_8));
        assertTrue(XorCryptUtli.encrypt(plain, "secret"));
        File back = new File(app.getCacheDir(), "back.txt");
        assertTrue(XorCryptUtli.decrypt(XorCryptUtli.getEncryptedFile(plain), back, "secret"));
        assertEquals(text, new String(Files.readAllBytes(back.toPath()), StandardCharsets.UTF_8));
    }
}
