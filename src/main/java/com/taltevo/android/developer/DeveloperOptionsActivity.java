/*
 * Builds a developer settings screen on the platform's header-based preference activity, with one
 * fragment that loads the general preference XML, fills in build and server details, and wires
 * each entry to one of two listeners. Clicks go through clickListener, which opens debug pages,
 * exports data, sets ELog channel flags or flips the cached payment platform. Value changes go
 * through changeListener, which switches the server base, starts or stops the crash monitor, sets
 * the main log flag or opens a typed URL. Build flags read in onCreate decide which entries stay
 * enabled. Logging state is shared with ELog through its static fields, so the switches here and
 * every ELog call see the same flags.
 */
package com.taltevo.android.developer;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.view.MenuItem;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserSettingCache;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.base.i18n.NamespaceHelper2;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.common.navigationbar.debug.ActivityStarter;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.manager.CrashMonitorManager;
import com.taltevo.android.push.PushAndMessageDebugFragment;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.LogonActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.VolleyTrigger;
import com.taltevo.rest.user.SystemInfoResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the headers from the developer headers XML; on extra-large screens headers and fragment
 * are shown side by side, otherwise one at a time.
 */
public class DeveloperOptionsActivity extends PreferenceActivity {

    /**
     * A preference value change listener that updates the preference's summary
     * to reflect its new value.
     */
    public static Preference.OnPreferenceChangeListener summaryChangeListener = new Preference.OnPreferenceChangeListener() {
        // Shared by every preference bound to it and always returns true, so the new value is
        // always kept; its only work is rewriting the summary.
        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {
            String stringValue = value.toString();

            if (preference instanceof ListPreference) {
                // For list preferences, look up the correct display value in
                // the preference's 'entries' list.
                ListPreference listPreference = (ListPreference) preference;
                // findIndexOfValue gives -1 when the value is not one of the list's entry values,
                // and the summary is then cleared to null rather than showing the raw value; e.g.
                // values {a, b} with entries {Alpha, Beta} and value b give index 1 and summary
                // Beta.
                int index = listPreference.findIndexOfValue(stringValue);

                // Set the summary to reflect the new value.
                preference.setSummary(
                        index >= 0
                                ? listPreference.getEntries()[index]
                                : null);

            } else {
                // For all other preferences, set the summary to the value's
                // simple string representation.
                preference.setSummary(stringValue);
            }
            return true;
        }
    };

    /**
     * Helper method to determine if the device has an extra-large screen. For
     * example, 10" tablets are extra-large.
     */
    public static boolean isLargeScreen(Context context) {
        // Masks out the size bits of screenLayout and compares them with the extra-large constant,
        // so small, normal and large screens give false and only extra-large gives true.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Entry point for other code; the launch itself is handed to ActivityStarter.
     */
    public static void action(Context context) {
        ActivityStarter.start(context, DeveloperOptionsActivity.class);
    }

    @Override
    public boolean isValidFragment(String fragmentName) {
        // PreferenceActivity can be asked to show a fragment named in its launching intent; only
        // these two class names are accepted and any other name is refused.
        return PreferenceFragment.class.getName().equals(fragmentName)
                || GeneralPreferenceFragment.class.getName().equals(fragmentName);
    }

    /**
     * {@inheritDoc}
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onBuildHeaders(List<Header> target) {
        // Fills target from the headers XML; the rest of the method applies only below Android O.
        loadHeadersFromResource(R.xml.pref_developer_headers, target);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // An empty header list skips this block, which also keeps get(0) from running on an
            // empty list.
            if (null != target && target.size() > 0) {
                // On a screen that is not extra-large the activity finishes instead of showing the
                // header list, and the first header is opened straight away; on an extra-large
                // screen the first header is selected in the two-pane layout.
                if (!isLargeScreen(this)) {
                    finish();
                }
                onHeaderClick(target.get(0), 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        if (null != actionBar) {
            // Shows the up arrow; the fragment's onOptionsItemSelected finishes the activity when
            // it arrives as android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onIsMultiPane() {
        // Uses the same screen-size test as onBuildHeaders, so both agree on whether the layout is
        // two-pane.
        return isLargeScreen(this);
    }

    /**
     * This fragment shows general preferences only.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static class GeneralPreferenceFragment extends PreferenceFragment {

        public static final int DEFAULT_VALUE = 0;

        /**
         * Obtained in onCreate and used by the database and shared-preferences export entries in
         * clickListener.
         */
        public Controller controller;
        public SwitchPreference consolePref;
        public SwitchPreference loggablePref;
        public SwitchPreference newPayPref;
        public Preference serverConfigPref;
        public Preference versionInfoPref;
        public Preference internalBrowserPref;
        public SwitchPreference checkOutLogPref;
        public ListPreference serverListPref;
        public SwitchPreference buglyPref;
        /**
         * Built on the first language click and reused on later clicks.
         */
        public BottomDialog languageDialog;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Inflates the preferences looked up below; each key must exist in that XML, since
            // findPreference returns null for a missing key and the next call on it would fail.
            addPreferencesFromResource(R.xml.pref_developer_general);
            // Lets this fragment receive menu items, including the up arrow handled in
            // onOptionsItemSelected.
            setHasOptionsMenu(true);

            // Bind the summary of the server config preference to its value.
            // When the value changes, the summary is updated to reflect it.
            Preference serverConfig = findPreference("developer_options_server_config");
            serverConfig.setOnPreferenceChangeListener(summaryChangeListener);
            // Called by hand once to seed the summary with the stored string, using an empty
            // string when nothing is stored yet.
            summaryChangeListener.onPreferenceChange(serverConfig,
                    PreferenceManager.getDefaultSharedPreferences(serverConfig.getContext())
                            .getString(serverConfig.getKey(), ""));

            // Each cast must match the widget type declared in the preference XML, or a
            // ClassCastException is thrown here.
            consolePref = (SwitchPreference) findPreference("developer_options_console");
            loggablePref = (SwitchPreference) findPreference("developer_options_loggable");
            newPayPref = (SwitchPreference) findPreference("developer_options_new_pay");
            buglyPref = (SwitchPreference) findPreference("developer_options_bugly");
            serverConfigPref = findPreference("developer_options_server_config");
            versionInfoPref = findPreference("developer_options_version_info");
            internalBrowserPref = findPreference("developer_options_internal_browser");
            checkOutLogPref = (SwitchPreference)findPreference("developer_options_check_out_log");
            serverListPref = (ListPreference) findPreference("developer_options_server_list");

            controller = Controller.getInstance(ModuleApplication.getContext());

            // Disabled so it reads as plain text; the summary formats ten build values: two
            // version names, version code, revision, package, two namespaces, realm, build type
            // and the SaaS flag.
            versionInfoPref.setEnabled(false);
            versionInfoPref.setSummary(
                    getString(
                            R.string.developer_option_version_info,
                            StaticUtils.getZuolinVersionName(),
                            StaticUtils.getVersionName(),
                            String.valueOf(StaticUtils.getVersionCode()),
                            StaticUtils.getGitRevision(),
                            StaticUtils.getPackageName(),
                            TaltevoApp.getBaseConfig().getLocalNamespace(),
                            NamespaceHelper2.getNamespace2(),
                            TaltevoApp.getBaseConfig().getRealm(),
                            TaltevoApp.getBaseConfig().getBuildType(),
                            String.valueOf(TaltevoApp.getBaseConfig().isSaas())
                    )
            );

            // Default, summary and edit text all start from the current server base, so the edit
            // box opens with the address in use.
            serverConfigPref.setDefaultValue(StaticUtils.getLocalServerBase());
            serverConfigPref.setSummary(StaticUtils.getLocalServerBase());
            ((EditTextPreference)serverConfigPref).setText(StaticUtils.getLocalServerBase());
            // From here on, edits to the server address go to changeListener, which switches
            // servers.
            serverConfigPref.setOnPreferenceChangeListener(changeListener);

            // The list shows the current server base as its summary rather than an entry label.
            serverListPref.setSummary(StaticUtils.getLocalServerBase());
            serverListPref.setOnPreferenceChangeListener(changeListener);

            // 内置浏览器
            internalBrowserPref.setOnPreferenceChangeListener(changeListener);
            ((EditTextPreference)internalBrowserPref).setText("http://");

            // Both switches are set from ELog's static flags, so they show the live logging state.
            loggablePref.setChecked(ELog.isLoggable());
            checkOutLogPref.setChecked(ELog.isWriteLogToSDCard());
            // The summary shows the export path used for log files.
            checkOutLogPref.setSummary(Controller.OUT_PATH_LOG);

            loggablePref.setOnPreferenceChangeListener(changeListener);
            // The loggable switch has both listeners: the change listener sets the main flag, and
            // the click listener then offers the per-channel dialog.
            loggablePref.setOnPreferenceClickListener(clickListener);
            checkOutLogPref.setOnPreferenceClickListener(clickListener);
            // These entries only act on click, each routed by its key in clickListener.
            findPreference("developer_options_check_out_db").setOnPreferenceClickListener(clickListener);
            findPreference("developer_options_check_out_preference").setOnPreferenceClickListener(clickListener);
            findPreference("developer_options_js_sdk").setOnPreferenceClickListener(clickListener);
            findPreference("developer_options_idata_sdk").setOnPreferenceClickListener(clickListener);
            findPreference("developer_options_bluetooth_sdk").setOnPreferenceClickListener(clickListener);
            findPreference("developer_options_bluetooth_sdk_test").setOnPreferenceClickListener(clickListener);
            findPreference("developer_options_push").setOnPreferenceClickListener(clickListener);
            findPreference("developer_options_button_ui").setOnPreferenceClickListener(clickListener);
            findPreference("developer_options_button_function").setOnPreferenceClickListener(clickListener);
            findPreference("developer_associates_function").setOnPreferenceClickListener(clickListener);
            findPreference("developer_i18n_function").setOnPreferenceClickListener(clickListener);
            findPreference("developer_options_sdk").setOnPreferenceClickListener(clickListener);

            // Outside debuggable builds the console, crash monitor and log-export switches are
            // locked, and file logging in both ELog and VolleyTrigger follows the stored
            // open_log_collections setting instead of the switch.
            if (!StaticUtils.isDebuggable()) {
                consolePref.setDefaultValue(false);
                consolePref.setEnabled(false);

                buglyPref.setDefaultValue(true);
                buglyPref.setEnabled(false);

                checkOutLogPref.setEnabled(false);
                ELog.setWriteLogToSDCard(UserSettingCache.mmkv.decodeBool("open_log_collections"));
                VolleyTrigger.setCheckoutLogToSDCard(UserSettingCache.mmkv.decodeBool("open_log_collections"));
            }

            // Builds that are not release packages drop each server entry's dependency on another
            // preference, so both server entries and the crash monitor switch stay editable.
            if (!StaticUtils.isReleasePackage()) {
                serverConfigPref.setDependency(null);
                serverConfigPref.setEnabled(true);

                serverListPref.setDependency(null);
                serverListPref.setEnabled(true);

                buglyPref.setDefaultValue(true);
                buglyPref.setEnabled(true);
            }

            SystemInfoResponse response = UserSystemInfoMMKV.getUserSystemInfo();
            if (null != response) {
                // Checked only when a platform value exists and equals 1; null, 0 or 2 leave it
                // unchecked. With no cached response the switch keeps its XML state.
                newPayPref.setChecked(!(null == response.getPaymentPlatform() || response.getPaymentPlatform() != 1));
            }

            // Uses the build type string from the base config, a test separate from isDebuggable
            // and isReleasePackage above.
            if (!"release".equals(TaltevoApp.getBaseConfig().getBuildType())) {
                newPayPref.setEnabled(true);
                newPayPref.setOnPreferenceClickListener(clickListener);
            }

            // Wired last, after the build checks above have set its default and enabled state.
            buglyPref.setOnPreferenceChangeListener(changeListener);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();
            // Home is the up arrow enabled in the activity's onCreate; it closes the whole
            // activity, not only this fragment.
            if (id == android.R.id.home) {
                getActivity().finish();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        // 监听
        public Preference.OnPreferenceClickListener clickListener = new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Returning false tells the preference the click was not handled.
                if (preference == null) {
                    return false;
                }
                String key = preference.getKey();
                // Each case is a key registered in onCreate; any other key reaches default and
                // returns false.
                switch (key) {
                    case "developer_options_loggable":{
                        // Preference.performClick runs the switch's own toggle, and with it the
                        // change listener, before this click listener, so the channel dialog opens
                        // only when logging has just been turned on.
                        if (ELog.isLoggable()) {
                            final String[] labels = new String[]{"Network", "DebugInfo", "Pushserver", "WebSocket"};
                            // Working selection for the dialog, seeded from ELog; indexes 0 to 3
                            // follow the order of labels: network, debug info, push server,
                            // WebSocket.
                            final boolean[] bool = new boolean[]{false, false, false, false};
                            bool[0] = ELog.isNetworkLoggable();
                            bool[1] = ELog.isDebugInfoLoggable();
                            bool[2] = ELog.isPushServerLoggable();
                            bool[3] = ELog.isWebSocketLoggable();
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("Extra Channel")
                                    .setMultiChoiceItems(
                                            labels,
                                            bool,
                                            new DialogInterface.OnMultiChoiceClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                                    // Only the local array changes while the dialog is
                                                    // open; ELog is not touched until the positive
                                                    // button.
                                                    bool[which] = isChecked;
                                                }
                                            }
                                    )
                                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // All four flags are applied together here; Cancel
                                            // closes the dialog without touching ELog, so ticks
                                            // made before it are dropped.
                                            if (bool[0]) {
                                                ELog.setNetworkLoggable(true);
                                            } else{
                                                ELog.setNetworkLoggable(false);
                                            }

                                            if (bool[1]) {
                                                ELog.setDebugInfoLoggable(true);
                                            } else {
                                                ELog.setDebugInfoLoggable(false);
                                            }

                                            if (bool[2]) {
                                                ELog.setPushServerLoggable(true);
                                            } else {
                                                ELog.setPushServerLoggable(false);
                                            }

                                            if (bool[3]) {
                                                ELog.setWebSocketLoggable(true);
                                            } else {
                                                ELog.setWebSocketLoggable(false);
                                            }
                                        }
                                    })
                                    .setNegativeButton("Cancel", null)
                                    .show();
                        }
                        break;
                    }
                    case "developer_options_check_out_log" :{
                        // Flips ELog's current file-logging flag rather than reading the switch,
                        // and gives VolleyTrigger the same value so both write to the file or both
                        // stop.
                        boolean writeLogToSDCard = !ELog.isWriteLogToSDCard();
                        VolleyTrigger.setCheckoutLogToSDCard(writeLogToSDCard);
                        ELog.setWriteLogToSDCard(writeLogToSDCard);
                        break;
                    }
                    case "developer_options_check_out_db":{
                        // The summary is updated to the database export path after writeOutDB
                        // runs.
                        controller.writeOutDB();
                        preference.setSummary(Controller.getOutPathDb());
                        break;
                    }
                    case "developer_options_check_out_preference": {
                        preference.setSummary(Controller.getOutPathSharedPrefs());
                        controller.writeOutSharedPrefs();
                        break;
                    }
                    case "developer_options_js_sdk": {
                        // Opens a bundled HTML page from the app's assets through UrlHandler; the
                        // next three cases do the same with other pages.
                        UrlHandler.redirect(getActivity(), "file:///android_asset/www/html/api.html");
                        break;
                    }
                    case "developer_options_idata_sdk": {
                        UrlHandler.redirect(getActivity(), "file:///android_asset/www/html/iDataApi.html");
                        break;
                    }
                    case "developer_options_bluetooth_sdk": {
                        UrlHandler.redirect(getActivity(), "file:///android_asset/www/html/BluetoothApi.html");
                        break;
                    }
                    case "developer_options_bluetooth_sdk_test": {
                        UrlHandler.redirect(getActivity(), "file:///android_asset/www/html/BluetoothApiTest.html");
                        break;
                    }
                    case "developer_options_push": {
                        // Opens the push debug fragment through FragmentLaunch by class name; the
                        // SDK and function debug entries below work the same way.
                        FragmentLaunch.launch(getActivity(), PushAndMessageDebugFragment.class.getName());
                        break;
                    }
                    case "developer_options_sdk": {
                        FragmentLaunch.launch(getActivity(), SdkInfoFragment.class.getName());
                        break;
                    }
                    case "developer_options_button_ui": {
                        UiDebugFragment.actionActivity(getActivity());
                        break;
                    }
                    case "developer_options_button_function": {
                        FragmentLaunch.launch(getActivity(), FunctionDebugFragment.class.getName());
                        break;
                    }
                    case "developer_associates_function": {
                        // Opens an in-app route through Router instead of a class.
                        Router.open(getActivity(), "zl://moments/debug");
                        break;
                    }
                    case "developer_i18n_function": {
                        // The item list and dialog are built once and kept in languageDialog, so
                        // later clicks show the same instance; items carry ids -1 to 2, and the
                        // item listener is given the Application.
                        if (languageDialog == null) {
                            Application application = ModuleApplication.getApplication();

                            List<BottomDialogItem> data = new ArrayList<>();
                            data.add(new BottomDialogItem(-1, "", 2));
                            data.add(new BottomDialogItem(0, "", 0));
                            data.add(new BottomDialogItem(1, "", 0));
                            data.add(new BottomDialogItem(2, "English", 0));
                            languageDialog = new BottomDialog(getActivity(), data, new DialogItemClickListener(application));
                        }

                        languageDialog.show();
                        break;
                    }
                    case "developer_options_new_pay":{
                        // A missing cached response is replaced by a new one so the toggle can
                        // still be saved.
                        SystemInfoResponse response = UserSystemInfoMMKV.getUserSystemInfo();
                        if (null == response) {
                            response = new SystemInfoResponse();
                        }
                        // Toggles between 1 and 0: a stored 1 becomes 0, while 0, any other value
                        // or null becomes 1; the result goes back to the same cache that onCreate
                        // reads.
                        response.setPaymentPlatform(!(null == response.getPaymentPlatform() || response.getPaymentPlatform() != 1) ? 0L : 1L);
                        UserSystemInfoMMKV.saveUserSystemInfo(ModuleApplication.getContext(), response);
                        break;
                    }
                    default:
                        return false;
                }
                return true;
            }
        };

        /**
         * Returning true lets the preference keep the new value; returning false rejects it and
         * keeps the old one.
         */
        public Preference.OnPreferenceChangeListener changeListener = new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String key = preference.getKey();
                switch (key) {
                    case "developer_options_server_list":
                    case "developer_options_server_config": {
                        // Null or empty input is rejected, so the server base is never cleared.
                        if (null == newValue || Utils.isNullString((String)newValue)) {
                            return false;
                        }
                        // The new base is stored first; then the session goes offline and the
                        // logon screen opens, the network stack and user-info service are
                        // restarted after the base has changed, and the settings screen closes
                        // last.
                        StaticUtils.setLocalServerBase((String)newValue);
                        LogonHelper.offLine(getActivity());
                        LogonActivity.actionActivity(getActivity());
                        TaltevoApp.initializeVolley();
                        // 重新拉取用户信息
                        GetUserInfoService.startService(getActivity());
                        getActivity().finish();
                        break;
                    }
                    case "developer_options_bugly": {
                        // The switch delivers a Boolean; the choice is persisted before the
                        // monitor is started or stopped.
                        Boolean enable = (Boolean) newValue;
                        DeveloperCache.setBuglyEnable(enable);
                        if (enable) {
                            // Starts the crash monitor with the application id, version name and
                            // build type from the base config.
                            CrashMonitorManager.init(
                                    getActivity(),
                                    TaltevoApp.getBaseConfig().getApplicationId(),
                                    TaltevoApp.getBaseConfig().getZuolinVersionName(),
                                    TaltevoApp.getBaseConfig().getBuildType()
                            );
                        } else {
                            CrashMonitorManager.closeBugly();
                        }
                        break;
                    }
                    case "developer_options_loggable": {
                        // Only the main flag changes here; the channel flags are set from the
                        // click dialog.
                        boolean value = (Boolean)newValue;
                        if (value) {
                            ELog.setLoggable(true);
                        } else {
                            ELog.setLoggable(false);
                        }
                        break;
                    }
                    // 内置浏览器
                    case "developer_options_internal_browser": {
                        // Empty input is rejected; otherwise the typed URL is opened and, by
                        // returning true, kept as the entry's text.
                        if (null == newValue || Utils.isNullString((String)newValue)) {
                            return false;
                        }
                        UrlHandler.redirect(getActivity(), (String)newValue);
                        break;
                    }
                    default:
                        return false;
                }
                return true;
            }
        };
    }
}
