package com.taltevo.android.vendor.modual.enterprisesettled;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.techpark.expansion.BuildingForRentDTO;

/**
 * Detail of one space for rent, from the JSON of its BuildingForRentDTO. The rent amount shows
 * only when rentAmountFlag is TRUE.
 */
public class BuildingSpaceDetailActivity extends BaseFragmentActivity {

    private LinearLayout contentLayout;

    /**
     * The flags are boxed and may be null; a null rentAmountFlag hides the rent.
     */
    public static void actionActivity(Context context, String json, Byte rentAmountFlag, Byte areaSearchFlag) {
        Intent intent = new Intent(context, BuildingSpaceDetailActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("rentAmountFlag", rentAmountFlag);
        intent.putExtra("areaSearchFlag", areaSearchFlag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(contentLayout);
        setContentView(scrollView);

        BuildingForRentDTO dto = GsonHelper.fromJson(getIntent().getStringExtra("json"), BuildingForRentDTO.class);
        // Read back as Serializable because putExtra stored a boxed Byte.
        Byte rentAmountFlag = (Byte) getIntent().getSerializableExtra("rentAmountFlag");
        // Missing or unparsable JSON leaves the screen empty and untitled.
        if (dto == null) {
            return;
        }
        setTitle(dto.getBuildingName());

        if (!Utils.isNullString(dto.getPosterUrl())) {
            NetworkImageView posterView = new NetworkImageView(this);
            posterView.setConfig(new NetworkImageView.Config(3));
            posterView.setAdjustViewBounds(true);
            contentLayout.addView(posterView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RequestManager.applyPortrait(posterView, dto.getPosterUrl());
        }
        // With an empty rentPosition, the apartment name shows without a label.
        addRow(dto.getRentPosition(), dto.getApartmentName());
        // The area row is left out when rentAreas is empty; otherwise it goes through the
        // square_meters string.
        addRow("面积", Utils.isNullString(dto.getRentAreas()) ? null : getString(R.string.square_meters, dto.getRentAreas()));
        // Rent shows only with the TRUE flag and an amount; toPlainString avoids exponent form,
        // e.g. 1E+3 prints as 1000.
        if (rentAmountFlag != null && rentAmountFlag.equals(TrueOrFalseFlag.TRUE.getCode()) && dto.getRentAmount() != null) {
            addRow("租金", dto.getRentAmount().toPlainString() + (dto.getUnit() == null ? "" : dto.getUnit()));
        }
        addRow("朝向", dto.getOrientation());
        addRow("联系人", dto.getContacts());
        addRow("联系电话", dto.getContactPhone());
        if (!Utils.isNullString(dto.getDescription())) {
            TextView descView = new TextView(this);
            descView.setText(Html.fromHtml(dto.getDescription()));
            contentLayout.addView(descView);
        }
    }

    /** A "label: value" line; left out when the value is empty. */
    private void addRow(String label, String value) {
        if (Utils.isNullString(value)) {
            return;
        }
        TextView textView = new TextView(this);
        // Joined with a full-width colon, with no label when the label is empty.
        textView.setText(Utils.isNullString(label) ? value : label + "：" + value);
        contentLayout.addView(textView);
    }
}
