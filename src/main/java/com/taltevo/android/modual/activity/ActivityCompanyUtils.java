package com.taltevo.android.modual.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.modual.activity.entity.ActivityCompanyEntity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The companies the user has entered for activity sign-ups, kept on the device.
 */
public class ActivityCompanyUtils {

    private static final String PREFS_NAME = "activity_company";
    private static final String KEY_COMPANIES = "custom_companies";

    public static List<ActivityCompanyEntity> getActivityCompanyList(Context context) {
        String json = prefs(context).getString(KEY_COMPANIES, null);
        // Nothing stored, or JSON that parses to null, gives an empty list.
        List<ActivityCompanyEntity> companies = json == null ? null
                : GsonHelper.fromJson(json, new TypeToken<List<ActivityCompanyEntity>>() {}.getType());
        // The list is parsed fresh from storage, so changing it keeps nothing until it is written
        // back.
        return companies == null ? new ArrayList<>() : companies;
    }

    /** Stores the company unless one of the same name is kept already; returns the kept id. */
    public static long addCustomCompany(Context context, ActivityCompanyEntity entity) {
        List<ActivityCompanyEntity> companies = getActivityCompanyList(context);
        for (ActivityCompanyEntity company : companies) {
            // Names must match exactly, case included, and stored companies without a name never
            // match; the kept company's id is returned, not entity's.
            if (company.getName() != null && company.getName().equals(entity.getName())) {
                return company.getId();
            }
        }
        companies.add(entity);
        // apply updates the in-memory preferences at once, so a following read already sees the
        // new company.
        prefs(context).edit().putString(KEY_COMPANIES, GsonHelper.toJson(companies)).apply();
        return entity.getId();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
