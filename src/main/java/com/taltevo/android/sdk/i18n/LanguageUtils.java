package com.taltevo.android.sdk.i18n;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.taltevo.android.base.i18n.LanguageHelper;

import java.util.Locale;

/** The app's own language: */
public class LanguageUtils {
    /**
     * Stored in place of a tag to mean "follow the system". It is resolved again on each read, so
     * a system change takes effect.
     */
    public static final String SYSTEM_LANGUAGE_TAG = "systemLanguageTag";

    public static void saveAppLocaleLanguage(String languageTag) {
        LanguageHelper.saveString(LanguageHelper.PREF_KEY_APP_LANGUAGE, languageTag);
    }

    /** The chosen locale, the system one when following the system, or null when none was chosen. */
    public static Locale getCurrentAppLocale() {
        String tag = LanguageHelper.getString(LanguageHelper.PREF_KEY_APP_LANGUAGE, null);
        // Nothing saved, or an empty tag, gives null, and the current locale is kept.
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        if (SYSTEM_LANGUAGE_TAG.equals(tag)) {
            return getSystemLocale();
        }
        // A malformed tag does not throw; its unreadable parts are dropped.
        return Locale.forLanguageTag(tag);
    }

    public static Locale getSystemLocale() {
        // Resources.getSystem reads the device's first locale, not the app's overridden one.
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /** A context whose resources use the locale. */
    public static Context wrap(Context context, Locale locale) {
        // Works on a copy, so the original context's configuration is left as it was.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /** Switches the context's resources to the locale. */
    @SuppressWarnings("deprecation")
    public static void setAppLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Changes the live Configuration in place before pushing it to the Resources.
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Applies the chosen locale, if any, to the context. */
    public static void applyAppLanguage(Context context) {
        Locale locale = getCurrentAppLocale();
        if (locale != null) {
            setAppLocale(context, locale);
        }
    }

    /** Whether the context already shows the locale's language and country. */
    public static boolean isSimpleLanguage(Context context, Locale locale) {
        Locale current = context.getResources().getConfiguration().getLocales().get(0);
        // Script and variant are ignored. For example, zh-Hans-CN and zh-Hant-CN count as the
        // same.
        return current.getLanguage().equals(locale.getLanguage()) && current.getCountry().equals(locale.getCountry());
    }

    /** Switches the context, the application and the default locale to the locale. */
    public static void updateLanguage(Context context, Locale locale) {
        // The default locale is set first, so locale-dependent formatting follows the change. Then
        // the context and the application are switched.
        Locale.setDefault(locale);
        setAppLocale(context, locale);
        setAppLocale(context.getApplicationContext(), locale);
    }
}
