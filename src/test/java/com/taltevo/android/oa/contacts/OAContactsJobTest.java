package com.taltevo.android.oa.contacts;

import static com.taltevo.android.test.JobScreens.await;
import static com.taltevo.android.test.JobScreens.findText;
import static com.taltevo.android.test.JobScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.contacts.bean.ContactEditParameter;
import com.taltevo.android.message.MessageManager;
import com.taltevo.android.message.conversation.ConversationConfig;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.oa.contacts.activity.ContactEditActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSearchActivity;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.server.StubRestServer;
import com.taltevo.android.test.JobScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.URLDecoder;

/** Enterprise contacts: the routed directory lists the departments and staff the server sends; its search bar opens the search. */
@RunWith(RobolectricTestRunner.class)
public class OAContactsJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubRestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void directoryListsDepartmentsAndStaff() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/evh/org_v6/listContacts", "{\"organizationId\":100,\"organizationContactTree\":"
                + "{\"id\":100,\"name\":\"Acme\",\"path\":\"/100\",\"children\":[{\"id\":101,\"parentId\":100,"
                + "\"name\":\"R&D\",\"path\":\"/100/101\"}],\"contactInfoDTOS\":[{\"name\":\"Li Lei\",\"detailId\":7,"
                + "\"targetId\":8,\"organizationId\":100,\"phoneNum\":\"13900000001\"}]}}");

        assertTrue(Router.open(app, "zl://enterprise/contact?organizationId=100&appId=3"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(OAContactsActivity.class.getName(), intent.getComponent().getClassName());
        OAContactsActivity contacts = Robolectric.buildActivity(OAContactsActivity.class, intent).setup().get();
        View root = contacts.getWindow().getDecorView();
        await(() -> shown(root, "Li Lei") != null);
        assertNotNull(findText(root, "R&D"));
        assertTrue(server.getRequests().contains("/evh/org_v6/listContacts"));

        root.findViewById(R.id.ll_search_bar).performClick();
        Intent search = shadowOf(contacts).getNextStartedActivity();
        assertEquals(OAContactsSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(100L, search.getLongExtra("organizationId", 0));
    }

    @Test
    public void pickerListsTheTreeAndItsSearchFindsAMember() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/evh/org_v6/listOrganizationsByComponent", "{\"organizationTree\":"
                + "{\"id\":100,\"name\":\"Acme\",\"path\":\"/100\",\"children\":[{\"id\":101,\"parentId\":100,"
                + "\"name\":\"R&D\",\"path\":\"/100/101\"}],\"contactInfoDTOS\":[{\"name\":\"Li Lei\",\"detailId\":7,"
                + "\"targetId\":8,\"organizationId\":100,\"phoneNum\":\"13900000001\"}]}}");

        // a task or a meeting asks for people through the picker
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OAContactsSelectParameter parameter = new OAContactsSelectParameter();
        parameter.setOrganizationId(100L);
        parameter.setAppId(3L);
        parameter.setTitle("Pick");
        parameter.setRequestCode(1);
        OAContactsSelectActivity.actionActivityForResult(caller, parameter);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        OAContactsSelectActivity picker = Robolectric.buildActivity(OAContactsSelectActivity.class, intent).setup().get();
        View root = picker.getWindow().getDecorView();
        await(() -> shown(root, "Li Lei") != null);
        assertNotNull(findText(root, "R&D"));

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        picker.findViewById(R.id.ll_search_bar).performClick();
        Intent search = shadowOf(picker).getNextStartedActivity();
        assertEquals(OAContactsSearchActivity.class.getName(), search.getComponent().getClassName());
        OAContactsSearchActivity searchScreen = Robolectric.buildActivity(OAContactsSearchActivity.class, search).setup().get();
        // the search looks through the members the picker loaded
        ((EditText) searchScreen.findViewById(R.id.et_search_plate)).setText("Li");
        View searchRoot = searchScreen.getWindow().getDecorView();
        await(() -> shown(searchRoot, "Li Lei") != null);
    }

    @Test
    public void cardOpenedByDetailIdStartsTheChatWithTheContact() throws Exception {
        server = JobScreens.startLoggedOn(app);
        // the message client and the cache observers are built once per process: rebuild them on this test's application
        MessageManager.mUserMessageApp = null;
        ChangeNotifier.brokers.clear();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        server.setResponse("/evh/org_v6/getContactDetail", "{\"detailId\":7,\"targetId\":8,\"contactName\":\"Li Lei\","
                + "\"contactToken\":\"13900000001\"}");

        // a caller that knows only the member's detail id opens the contact card
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ContactInfoFragment.newInstance(caller, null, 7L, 3L, 100L, true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        FragmentLaunch card = Robolectric.buildActivity(FragmentLaunch.class, intent).setup().get();
        View root = card.getWindow().getDecorView();
        await(() -> shown(root, "Li Lei") != null);

        // send message opens the chat with the contact the server named
        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        root.findViewById(R.id.btn_send).performClick();
        Intent chat = shadowOf(card).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        ConversationConfig config = ConversationConfig.fromJson(chat.getStringExtra(ConversationActivity.KEY_CONFIG));
        assertEquals(TaltevoApp.getUserMessageApp().getMessageSessionManager().getUserToUserSession(8L, null).getSessionIdentifier(),
                config.messageSession.getSessionIdentifier());
    }

    @Test
    public void aMembersRegionCodeIsShownWithItsPlusAndSavedWhole() throws Exception {
        server = JobScreens.startLoggedOn(app);
        server.setResponse("/evh/org_v6/getOrgMemberDetail", "{\"detailId\":7,\"contactName\":\"Li Lei\",\"gender\":1,"
                + "\"regionCode\":\"852\",\"contactToken\":\"51234567\",\"departments\":[{\"id\":101,\"name\":\"R&D\"}]}");
        server.setResponse("/evh/org_v6/updateOrgMember", "{}");

        // the contact card's edit opens the editor on the member's detail id
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment card = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(card, "card").commitNow();
        ContactEditParameter parameter = new ContactEditParameter();
        parameter.setDetailId(7L);
        parameter.setOrganizationId(100L);
        parameter.setRequestCode(1);
        ContactEditActivity.actionActivityForResult(card, parameter);
        ContactEditActivity edit = Robolectric.buildActivity(ContactEditActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View root = edit.getWindow().getDecorView();
        await(() -> shown(root, "Li Lei") != null);
        assertEquals("+852", ((TextView) edit.findViewById(R.id.tv_area_code)).getText().toString());

        Thread.sleep(MildClickListener.RESPONSE_GAP_TIME + 10);
        // 保存 on the bar sends the member
        shown(root, app.getString(R.string.save)).performClick();
        await(() -> server.getLastBody("/evh/org_v6/updateOrgMember") != null);
        String body = URLDecoder.decode(server.getLastBody("/evh/org_v6/updateOrgMember"), "UTF-8");
        assertTrue(body, body.contains("regionCode=852&"));
    }
}
