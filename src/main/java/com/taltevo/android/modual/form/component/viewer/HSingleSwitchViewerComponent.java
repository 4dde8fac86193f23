/*
 * Shows a read-only single-choice field in a horizontal row. It shows either the chosen option's
 * text or, when the field extra's options config is "selectUser", a chosen contact with name and
 * avatar. createView parses the value JSON and the extra JSON, each falling back to an empty
 * object. It also records the options list, whether the options are the default kind, and the
 * selected text. getSelectedRelationIdentityIds later uses that recorded state to report which
 * related fields the chosen option links to, so it depends on createView having run. emptyValue,
 * set during createView, decides whether the row counts as empty.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.IRelationOptionsField;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldOptionDTO;
import com.taltevo.rest.generalformv2.GeneralFormRadioDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormRadioValue;
import com.taltevo.rest.generalformv2.PostGeneralFormValueUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public class HSingleSwitchViewerComponent extends BaseComponent implements IRelationOptionsField {

    public TextView titleView;
    public TextView valueView;
    public View userLayout;
    public TextView usernameView;
    public NetworkImageView avatarView;
    /**
     * Set to true in createView when there is neither a chosen user nor any text to show.
     */
    public boolean emptyValue = false;
    /**
     * True when the options config is null or "default". Only then are options matched against
     * selectedText to collect relation ids.
     */
    public boolean hasDefaultOptions = false;
    public String selectedText;
    public List<GeneralFormFieldOptionDTO> options;

    public HSingleSwitchViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDTO) {
        super(context, controller, fieldDTO);
    }

    @Override
    public boolean isHideWhenEmpty() {
        return emptyValue;
    }

    @Override
    public View createView() {
        View view = layoutInflater.inflate(R.layout.form_component_viewer_singleswitch_horizontal, null, false);
        titleView = view.findViewById(R.id.tv_title);
        valueView = view.findViewById(R.id.tv_value);
        userLayout = view.findViewById(R.id.layout_user);
        usernameView = view.findViewById(R.id.tv_username);
        avatarView = view.findViewById(R.id.iv_avatar);

        titleView.setText(fieldDto.getFieldName());

        PostGeneralFormRadioValue value = null;
        // A parse exception and a null result both end with an empty value object, so value is
        // non-null after this block.
        try {
            value = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormRadioValue.class);
        } catch (Exception e) {
            e.printStackTrace();
            value = new PostGeneralFormRadioValue();
        } finally {
            if (value == null) {
                value = new PostGeneralFormRadioValue();
            }
        }

        // The extra gets the same fallback, so getters on the DTO below can be called without a
        // null check on it.
        GeneralFormRadioDTO generalFormRadioDTO = null;
        try {
            generalFormRadioDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormRadioDTO.class);
        } catch (Exception e) {
            generalFormRadioDTO = new GeneralFormRadioDTO();
        } finally {
            if (generalFormRadioDTO == null) {
                generalFormRadioDTO = new GeneralFormRadioDTO();
            }
        }

        // 赋值 options
        this.options = generalFormRadioDTO.getNewOptions();
        // 赋值 hasDefaultOptions
        this.hasDefaultOptions = generalFormRadioDTO.getOptionsConfig() == null || "default".equals(generalFormRadioDTO.getOptionsConfig());
        // 赋值 selectedText
        this.selectedText = value.getText();
        // In "selectUser" mode the row shows the chosen contact instead of the option text.
        if (generalFormRadioDTO.getOptionsConfig() != null && "selectUser".equals(generalFormRadioDTO.getOptionsConfig())) {
            final PostGeneralFormValueUser valueUser = value.getUser();
            if (valueUser != null) {
                userLayout.setVisibility(View.VISIBLE);
                valueView.setVisibility(View.GONE);
                usernameView.setText(valueUser.getContactName());
                // Loads the user's avatar into the image view and passes the default avatar
                // drawable along with it.
                RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, valueUser.getAvatar());
            } else {
                userLayout.setVisibility(View.GONE);
                valueView.setVisibility(View.VISIBLE);
                valueView.setText(R.string.form_empty);
                emptyValue = true;
            }

            // The whole row takes the click, but a tap does something only when a user was chosen.
            // It opens that contact's info and passes 0 when the organization id is null.
            view.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (valueUser != null) {
                        ContactInfoFragment.newInstance(context, valueUser.getTargetId(), valueUser.getDetailId(), null, valueUser.getOrganizationId() == null ? 0L : valueUser.getOrganizationId().longValue(), false);
                    }
                }
            });
        } else {
            userLayout.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);
            // For any other config, blank text shows the placeholder and marks the row empty.
            if (Utils.isNullString(value.getText())) {
                valueView.setText(R.string.form_empty);
                emptyValue = true;
            } else {
                valueView.setText(value.getText());
            }
        }

        return view;
    }

    @Override
    public List<Long> getSelectedRelationIdentityIds() {
        // Ids are only computed for default options with a non-empty list. Otherwise the method
        // returns null, which differs from the empty list returned when no matching option carries
        // ids.
        if (hasDefaultOptions && CollectionUtils.isNotEmpty(options)) {
            List<Long> identityIds = new ArrayList<>();
            // 遍历所有选项，将选中项的 identityIds 添加到 identityIds 中
            for (GeneralFormFieldOptionDTO option : options) {
                // Matching is by option text, and Objects.equals lets a null selectedText match an
                // option whose text is null. Every matching option contributes its ids, not only
                // the first.
                if (option != null && Objects.equals(selectedText, option.getText())) {
                    List<Long> relationFieldIdentityIds = option.getRelationFieldIdentityIds();
                    if (CollectionUtils.isNotEmpty(relationFieldIdentityIds)) {
                        for (Long identityId : relationFieldIdentityIds) {
                            if (identityId != null) {
                                // Null ids are skipped and duplicates dropped, keeping first-seen
                                // order. For example, matches carrying [3, 5] and [5, 7] give [3,
                                // 5, 7].
                                if (!identityIds.contains(identityId)) {
                                    identityIds.add(identityId);
                                }
                            }
                        }
                    }
                }
            }
            return identityIds;
        }
        return null;
    }

    @Override
    public int getTitleViewWidth() {
        // Measures the title without constraints to get the width it needs on one line.
        titleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return titleView.getMeasuredWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        // Only the title width is applied here. The value layout and its click handling are left
        // as createView set them.
        titleView.setWidth(width);
    }
}
