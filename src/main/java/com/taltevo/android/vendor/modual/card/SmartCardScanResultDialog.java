package com.taltevo.android.vendor.modual.card;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.taltevo.android.databinding.FragmentSmartCardScanResultBinding;

/** Shows the result that the server pushed after the card's code was scanned; the button closes it. */
public class SmartCardScanResultDialog {

    /**
     * Does nothing once the activity is missing or finishing, since a dialog needs a live window
     * to show in.
     */
    public static void showDialog(Activity activity, String scanResult) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FragmentSmartCardScanResultBinding binding = FragmentSmartCardScanResultBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        // Only the description row is used. The pushed text is shown as is and the title row stays
        // hidden.
        binding.tvScanResultTitle.setVisibility(View.GONE);
        binding.tvScanResultDesc.setText(scanResult);
        binding.btnScanResult.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
