/*
 * Wraps the inflated form layout in a holder whose fields give typed access to its views,
 * including three CleanableEditText inputs and a SubmitMaterialButton from the shared widget
 * package. Inflation creates the tree and passes it to bind. bind looks children up by ID one at a
 * time in a fixed order and stops at the first one that is absent. Only after every lookup
 * succeeds does it cast the root and call the constructor. The holder only stores references;
 * reacting to the button happens wherever these fields are used.
 */
package com.taltevo.android.vendor.module.bridetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.vendor.module.bridetia.R;

/**
 * Typed view holder for bridetia_activity_ecard_temp_auth, with a ScrollView root and nineteen
 * required children. The fields expose only the view types. Whatever the form fields hold is read
 * by the caller.
 */
public final class BridetiaActivityEcardTempAuthBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; every other field is a view found beneath it.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView addContact;

    /**
     * Typed as SubmitMaterialButton, a widget class outside this module, so the layout must
     * declare btn_confirm with that class or a subclass.
     */
    @NonNull
    public final SubmitMaterialButton btnConfirm;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final LinearLayout descLinear;

    @NonNull
    public final LinearLayout doorContainer;

    @NonNull
    public final LinearLayout endtimeLinear;

    @NonNull
    public final CleanableEditText etName;

    @NonNull
    public final CleanableEditText etNote;

    @NonNull
    public final CleanableEditText etPhone;

    @NonNull
    public final FrameLayout formContainer;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutTimes;

    @NonNull
    public final View lineTimes;

    @NonNull
    public final TextView showEndTime;

    @NonNull
    public final TextView showStartTime;

    @NonNull
    public final LinearLayout starttimeLinear;

    @NonNull
    public final TextView tvDoorName;

    @NonNull
    public final TextView tvRecords;

    @NonNull
    public final TextView tvTimes;

    /**
     * Stores all twenty references as given, with no checks; the non-null guarantee rests on
     * construction through bind.
     */
    public BridetiaActivityEcardTempAuthBinding(@NonNull ScrollView rootView,
            @NonNull ImageView addContact, @NonNull SubmitMaterialButton btnConfirm,
            @NonNull FrameLayout contentContainer, @NonNull LinearLayout descLinear,
            @NonNull LinearLayout doorContainer, @NonNull LinearLayout endtimeLinear,
            @NonNull CleanableEditText etName, @NonNull CleanableEditText etNote,
            @NonNull CleanableEditText etPhone, @NonNull FrameLayout formContainer,
            @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutTimes,
            @NonNull View lineTimes, @NonNull TextView showEndTime,
            @NonNull TextView showStartTime, @NonNull LinearLayout starttimeLinear,
            @NonNull TextView tvDoorName, @NonNull TextView tvRecords, @NonNull TextView tvTimes) {
        this.rootView = rootView;
        this.addContact = addContact;
        this.btnConfirm = btnConfirm;
        this.contentContainer = contentContainer;
        this.descLinear = descLinear;
        this.doorContainer = doorContainer;
        this.endtimeLinear = endtimeLinear;
        this.etName = etName;
        this.etNote = etNote;
        this.etPhone = etPhone;
        this.formContainer = formContainer;
        this.layoutContainer = layoutContainer;
        this.layoutTimes = layoutTimes;
        this.lineTimes = lineTimes;
        this.showEndTime = showEndTime;
        this.showStartTime = showStartTime;
        this.starttimeLinear = starttimeLinear;
        this.tvDoorName = tvDoorName;
        this.tvRecords = tvRecords;
        this.tvTimes = tvTimes;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BridetiaActivityEcardTempAuthBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BridetiaActivityEcardTempAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach; parent only supplies layout params, and addView below
        // attaches when asked. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.bridetia_activity_ecard_temp_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BridetiaActivityEcardTempAuthBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it names the first absent child.
        // Example: if both et_name and tv_times are missing, the message names et_name, because
        // its lookup runs earlier and ends the block.
        int id;
        // Labeled block: every failed lookup breaks out to the error path below, and the only
        // normal exit is the return at its end.
        missingId: {
            id = R.id.add_contact;
            // findChildViewById searches beneath the root rather than the root itself, and returns
            // null when the ID is absent.
            ImageView addContact = ViewBindings.findChildViewById(rootView, id);
            if (addContact == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            // Assigning the generic result to a SubmitMaterialButton casts it, so a view with this
            // ID but another class throws ClassCastException instead of reaching the missing-view
            // error.
            SubmitMaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.descLinear;
            LinearLayout descLinear = ViewBindings.findChildViewById(rootView, id);
            if (descLinear == null) {
                break missingId;
            }

            id = R.id.door_container;
            LinearLayout doorContainer = ViewBindings.findChildViewById(rootView, id);
            if (doorContainer == null) {
                break missingId;
            }

            id = R.id.endtimeLinear;
            LinearLayout endtimeLinear = ViewBindings.findChildViewById(rootView, id);
            if (endtimeLinear == null) {
                break missingId;
            }

            id = R.id.et_name;
            // Each CleanableEditText lookup relies on the same cast on assignment, so et_name,
            // et_note and et_phone must be declared with that widget class or a subclass.
            CleanableEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_note;
            CleanableEditText etNote = ViewBindings.findChildViewById(rootView, id);
            if (etNote == null) {
                break missingId;
            }

            id = R.id.et_phone;
            CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.form_container;
            FrameLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }

            id = R.id.layout_container;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.layout_times;
            LinearLayout layoutTimes = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimes == null) {
                break missingId;
            }

            id = R.id.line_times;
            // Found as a plain View, so only its presence is checked, not its class.
            View lineTimes = ViewBindings.findChildViewById(rootView, id);
            if (lineTimes == null) {
                break missingId;
            }

            id = R.id.showEndTime;
            TextView showEndTime = ViewBindings.findChildViewById(rootView, id);
            if (showEndTime == null) {
                break missingId;
            }

            id = R.id.showStartTime;
            TextView showStartTime = ViewBindings.findChildViewById(rootView, id);
            if (showStartTime == null) {
                break missingId;
            }

            id = R.id.starttimeLinear;
            LinearLayout starttimeLinear = ViewBindings.findChildViewById(rootView, id);
            if (starttimeLinear == null) {
                break missingId;
            }

            id = R.id.tv_door_name;
            TextView tvDoorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoorName == null) {
                break missingId;
            }

            id = R.id.tv_records;
            TextView tvRecords = ViewBindings.findChildViewById(rootView, id);
            if (tvRecords == null) {
                break missingId;
            }

            id = R.id.tv_times;
            TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all nineteen lookups succeed, so a root of
            // another type is reported only when every child exists.
            return new BridetiaActivityEcardTempAuthBinding((ScrollView) rootView, addContact,
                    btnConfirm, contentContainer, descLinear, doorContainer,
                    endtimeLinear, etName, etNote, etPhone, formContainer,
                    layoutContainer, layoutTimes, lineTimes, showEndTime, showStartTime,
                    starttimeLinear, tvDoorName, tvRecords, tvTimes);
        }
        // Converts the ID left by the break into a resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
