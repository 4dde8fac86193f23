/*
 * Gives typed access to a layout whose LinearLayout root holds a single container for car-number
 * input. inflate builds it from the layout resource and passes it to bind. bind finds that one
 * container and throws with its resource name if it is absent.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class LayoutContainerLicenseBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout carNoInputContainer;

    public LayoutContainerLicenseBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout carNoInputContainer) {
        this.rootView = rootView;
        this.carNoInputContainer = carNoInputContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContainerLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContainerLicenseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here. The explicit addView attaches the view, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_container_license, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContainerLicenseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child, so any exception from this binding names
            // car_no_input_container.
            id = R.id.car_no_input_container;
            LinearLayout carNoInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (carNoInputContainer == null) {
                break missingId;
            }

            // Both the root and the container are LinearLayouts, but they are distinct views: the
            // container is a child found by id, not the root itself.
            return new LayoutContainerLicenseBinding((LinearLayout) rootView, carNoInputContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
