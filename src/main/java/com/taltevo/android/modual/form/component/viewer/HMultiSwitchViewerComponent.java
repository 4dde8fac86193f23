/*
 * Shows a read-only multi-choice form field in a horizontal row. It appears either as a
 * comma-joined list of option texts or, when the field's extra config marks it as a user picker,
 * as up to three avatars with a people count. createView parses the selected items from the field
 * value and the picker config from the field extra, then fills the chosen display mode. It also
 * sets a row click that opens the matching detail screen. checkboxValue is set only in createView,
 * so isHideWhenEmpty and the click handler depend on createView having run.
 */
package com.taltevo.android.modual.form.component.viewer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.ui.FormSelectedUsersFragment;
import com.taltevo.android.oa.multicheck.activity.FormMultiSelectViewerActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormRadioDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValue;
import com.taltevo.rest.generalformv2.PostGeneralFormCheckboxValueItem;
import com.taltevo.rest.generalformv2.PostGeneralFormValueUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * VIEWER 多选
 */

public class HMultiSwitchViewerComponent extends BaseComponent {

    public TextView titleView;
    public TextView valueView;
    public View usersLayout;
    public NetworkImageView firstAvatar;
    public NetworkImageView secondAvatar;
    public NetworkImageView thirdAvatar;
    public ImageView arrowView;

    /**
     * Parsed selection. After createView it is never null, because parse failures fall back to an
     * empty object.
     */
    public PostGeneralFormCheckboxValue checkboxValue = null;
    /**
     * Every selected item that carries a user, used for the people count and for the full-list
     * screen.
     */
    public List<PostGeneralFormValueUser> selectedUsers = new ArrayList<>();
    /**
     * At most three users from the front of selectedUsers, in reverse order, which are given the
     * avatar views.
     */
    public List<PostGeneralFormValueUser> avatarUsers = new ArrayList<>();

    public HMultiSwitchViewerComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO fieldDto) {
        super(context, controller, fieldDto);
    }

    @Override
    public boolean isHideWhenEmpty() {
        return CollectionUtils.isEmpty(checkboxValue.getSelected());
    }

    @Override
    public View createView() {
        View rootView = layoutInflater.inflate(R.layout.form_component_viewer_multiswitch_horizontal, null, false);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        valueView = (TextView) rootView.findViewById(R.id.tv_value);
        titleView.setText(fieldDto.getFieldName());

        usersLayout = rootView.findViewById(R.id.layout_users);
        arrowView = (ImageView)rootView.findViewById(R.id.iv_arrow);

        // The handler reads checkboxValue and the visibility of usersLayout at tap time, so it can
        // be set before either is filled in below. Nothing happens for an empty selection.
        rootView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (CollectionUtils.isNotEmpty(checkboxValue.getSelected())){
                    if (usersLayout.getVisibility() == View.VISIBLE){
                        // A visible avatar area means user-picker mode, so the full user list is
                        // shown instead of option texts.
                        FormSelectedUsersFragment.actionActivity(context, titleView.getText().toString(), selectedUsers);
                    } else {
                        ArrayList<String> itemList = new ArrayList<String>();
                        for (PostGeneralFormCheckboxValueItem item : checkboxValue.getSelected()) {
                            if (item != null && !Utils.isNullString(item.getText())) {
                                itemList.add(item.getText());
                            }
                        }
                        FormMultiSelectViewerActivity.actionActivity(context, titleView.getText().toString(), itemList);
                    }
                }
            }
        });

        try{
            checkboxValue = GsonHelper.fromJson(fieldDto.getFieldValue(), PostGeneralFormCheckboxValue.class);
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            // This runs after both success and failure, so it covers a JSON null as well as a
            // thrown parse error.
            if (checkboxValue == null){
                checkboxValue = new PostGeneralFormCheckboxValue();
            }
        }

        GeneralFormRadioDTO formMultiSwitchDTO = null;
        try{
            // The extra is read as a radio config only for its optionsConfig value. A failed or
            // null parse gives a default config, which selects text mode below.
            formMultiSwitchDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormRadioDTO.class);
        } catch (Exception e){
            formMultiSwitchDTO = new GeneralFormRadioDTO();
        } finally {
            if (formMultiSwitchDTO == null){
                formMultiSwitchDTO = new GeneralFormRadioDTO();
            }
        }

        if (CollectionUtils.isNotEmpty(checkboxValue.getSelected())){
            if (formMultiSwitchDTO.getOptionsConfig() != null
                    && "selectUser".equals(formMultiSwitchDTO.getOptionsConfig())){
                selectedUsers.clear();
                for (PostGeneralFormCheckboxValueItem item : checkboxValue.getSelected()){
                    if (item != null && item.getUser() != null){
                        selectedUsers.add(item.getUser());
                    }
                }
                //显示选人头像
                usersLayout.setVisibility(View.VISIBLE);
                valueView.setVisibility(View.GONE);
                TextView tvUserCount = (TextView) rootView.findViewById(R.id.tv_user_count);
                // The count is blank when no selected item carried a user, even though the
                // selection itself is non-empty.
                tvUserCount.setText(CollectionUtils.isEmpty(selectedUsers) ? "" : context.getString(R.string.people_count, selectedUsers.size()));
                if (selectedUsers.size() > 3){
                    avatarUsers.addAll(selectedUsers.subList(0, 3));
                } else {
                    avatarUsers.addAll(selectedUsers);
                }
                // Reversal pairs the earliest selected user with the last view in imageViews. With
                // users A, B, C and D, avatarUsers becomes C, B, A, so the third avatar shows C,
                // the second B and the first A.
                Collections.reverse(avatarUsers);

                firstAvatar = (NetworkImageView)rootView.findViewById(R.id.iv_avatar1);
                secondAvatar = (NetworkImageView)rootView.findViewById(R.id.iv_avatar2);
                thirdAvatar = (NetworkImageView)rootView.findViewById(R.id.iv_avatar3);
                List<NetworkImageView> imageViews = new ArrayList<>();
                imageViews.add(thirdAvatar);
                imageViews.add(secondAvatar);
                imageViews.add(firstAvatar);
                // Each user takes the next view from the front of imageViews. With two users A and
                // B, the third view gets B, the second gets A, and only the first is left over.
                for (PostGeneralFormValueUser valueUser : avatarUsers){
                    NetworkImageView networkImageView = imageViews.remove(0);
                    RequestManager.applyPortrait(networkImageView, R.drawable.user_avatar_icon, valueUser.getAvatar());
                }
                // Views left without a user are hidden, so fewer than three users leave the
                // remaining avatar slots out of the row.
                for (NetworkImageView networkImageView : imageViews){
                    networkImageView.setVisibility(View.GONE);
                }
            } else {
                StringBuilder valueBuilder = new StringBuilder();
                // Items that are null or have empty text are skipped, and the full-width comma
                // goes only between kept texts, so texts A and B give A，B with no leading
                // separator.
                for (PostGeneralFormCheckboxValueItem item : checkboxValue.getSelected()){
                    if (item != null && !Utils.isNullString(item.getText())){
                        if (valueBuilder.length() > 0){
                            valueBuilder.append("，");
                        }
                        valueBuilder.append(item.getText());
                    }
                }
                usersLayout.setVisibility(View.GONE);
                valueView.setVisibility(View.VISIBLE);

                valueView.setText(valueBuilder.toString());
            }
        } else {
            usersLayout.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);
            valueView.setText(R.string.form_empty);

            // The arrow is hidden only in this branch; with a non-empty selection it keeps the
            // visibility set by the layout.
            arrowView.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public int getTitleViewWidth() {
        // measure(0, 0) uses unspecified measure specs, which gives the title's natural width for
        // the controller to align rows with.
        titleView.measure(0, 0);
        return titleView.getMeasuredWidth();
    }

    @Override
    public void updateTitleViewWidth(int width) {
        super.updateTitleViewWidth(width);
        titleView.setWidth(width);
    }
}
