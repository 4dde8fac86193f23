/*
 * Shows the detail page of one service entry: a web view of its detail URL above a bottom action
 * bar of up to three entries (comments, a consult channel and an apply button). Launching packs
 * the entry's JSON and a type number into fragment arguments; onCreate parses them back, and
 * onCreateView derives four flags from the parsed entry and picks one bar layout from them. A
 * single shared click listener then routes each tap, by view id, to the comment screen, a phone
 * call, an online conversation, a choice dialog or the apply screen. onStart reloads the embedded
 * page each time the fragment starts again.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.browser.ui.WebViewFragment;
import com.taltevo.android.developer.DialogItemClickListener;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.DeviceUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.servicealliance.activity.CommentActivity;
import com.taltevo.android.vendor.modual.servicealliance.activity.ServiceAllianceApplyActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.yellowPage.JumpType;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;

import java.util.ArrayList;

public class ServiceAllianceDetailFragment extends BaseFragment {

    /**
     * Entry parsed from the JSON argument in onCreate; onCreateView skips all web and bar setup
     * when it is null, and the click handlers read it again on every tap.
     */
    public ServiceAllianceDTO serviceAlliance;

    /**
     * Set only when the entry has a non-empty detail URL, so onStart must null-check it before
     * reloading.
     */
    public WebViewFragment webFragment;

    /**
     * Argument keys shared by actionActivity, newInstance callers and onCreate; changing one side
     * without the other leaves the entry or type unread.
     */
    public static final String KEY_DATA = "json";
    public static final String KEY_TYPE = "type";
    /**
     * Opaque number from the launcher, defaulting to 0 when absent; it is not used here except to
     * be forwarded unchanged to the apply screen.
     */
    public long type;
    public LinearLayout applyContainer;
    public LinearLayout commentContainer;
    public LinearLayout consultContainer;
    public FrameLayout webContainer;
    public ImageView commentImage;
    public TextView commentText;
    public ImageView consultImage;
    public TextView consultText;
    public TextView applyText;
    public View firstLine;
    public View secondLine;

    /**
     * Built lazily on the first consult tap that has both a phone number and an online uid, then
     * reused on later taps instead of being recreated.
     */
    public BottomDialog consultDialog;

    /**
     * Builds the argument bundle with the entry JSON under KEY_DATA and the type under KEY_TYPE,
     * and hands it with this class's name to FragmentLaunch, so the host can create the fragment
     * by class name.
     */
    public static void actionActivity(Context context, String json, long type) {
        Bundle args = new Bundle();
        args.putString(KEY_DATA, json);
        args.putLong(KEY_TYPE, type);
        FragmentLaunch.launch(context, ServiceAllianceDetailFragment.class.getName(), args);
    }

    /**
     * Attaches the given bundle unchanged; onCreate expects it to hold the KEY_DATA string,
     * because it reads arguments without a null check.
     */
    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new ServiceAllianceDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Parsing happens once per fragment creation, so every later view rebuild works from this
        // same parsed entry rather than re-reading the bundle.
        serviceAlliance = GsonHelper.fromJson(args.getString(KEY_DATA), ServiceAllianceDTO.class);
        // A missing type falls back to 0 here.
        type = args.getLong(KEY_TYPE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization, container, false);
        // The support action bar is hidden every time the view is created.
        getSupportActionBar().hide();
        webContainer = view.findViewById(R.id.web_container);
        applyContainer = view.findViewById(R.id.apply_container);
        commentContainer = view.findViewById(R.id.comment_container);
        consultContainer = view.findViewById(R.id.consult_container);
        commentImage = view.findViewById(R.id.img_comment);
        commentText = view.findViewById(R.id.tv_comment);
        consultImage = view.findViewById(R.id.img_consult);
        consultText = view.findViewById(R.id.tv_consult);
        applyText = view.findViewById(R.id.tv_apply);
        firstLine = view.findViewById(R.id.first_line);
        secondLine = view.findViewById(R.id.second_line);
        // All three clickable views share one listener, which tells them apart by view id in
        // onMildClick.
        commentContainer.setOnClickListener(clickListener);
        consultContainer.setOnClickListener(clickListener);
        applyText.setOnClickListener(clickListener);

        if (serviceAlliance != null) {
            // Without a detail URL no child web fragment is added and webFragment stays null,
            // leaving the web container empty.
            if (!TextUtils.isEmpty(serviceAlliance.getDetailUrl())) {
                webFragment = WebViewFragment.newInstance(serviceAlliance.getDetailUrl(), null, false);
                // commitAllowingStateLoss lets this transaction go through even if the host has
                // already saved its state, at the cost of the change not being kept in that saved
                // state.
                getChildFragmentManager().beginTransaction().replace(R.id.web_container, webFragment).commitAllowingStateLoss();
            }
            // A null count is shown as 0, but visibility depends on null alone: a count of 0 still
            // gives hasCommentsCount true and a label showing 0, while null hides the comment
            // entry.
            int commentCount = serviceAlliance.getCommentCount() == null ? 0 : serviceAlliance.getCommentCount();
            boolean hasCommentsCount = serviceAlliance.getCommentCount() != null;
            // The consult channel is decided from two independent sources, a contact mobile number
            // and an online service uid; either or both may be present.
            boolean hasPhone = !Utils.isNullString(serviceAlliance.getContactMobile());
            // The button is shown when it has a title, or when a jump type is set and differs from
            // the NONE code; e.g. an empty title with a TEMPLATE jump type still gives true, while
            // an empty title with a null jump type gives false.
            boolean hasButton = !Utils.isNullString(serviceAlliance.getButtonTitle()) || (serviceAlliance.getJumpType() != null && !serviceAlliance.getJumpType().equals(JumpType.NONE.getCode()));
            // A null uid and a uid of 0 are treated alike, both meaning no online service.
            long onlineServiceUid = serviceAlliance.getOnlineServiceUid() == null ? 0 : serviceAlliance.getOnlineServiceUid();
            boolean hasUid = 0 != onlineServiceUid;
            // These params are created fresh on each view creation; the three LinearLayout params
            // use width 0 so that their weights alone split the bar's width.
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams commentLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams consultLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams applyLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            // The fifteen branches below each match exactly one combination of the four flags,
            // covering every case with at least one flag set; the final else runs only when all
            // four are false and hides the bar.
            if (hasCommentsCount && !hasPhone && !hasUid && !hasButton) {
                // Single-entry branches leave the entry width and the divider lines to the layout,
                // hide the entry's icon and show its text in the large theme style.
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.GONE);
                applyText.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParams);
                commentImage.setVisibility(View.GONE);
                commentText.setText("评论（"+commentCount+")");
                commentText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
            } else if (!hasCommentsCount && hasPhone && !hasUid && !hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParams);
                consultImage.setVisibility(View.GONE);
                consultText.setText("电话咨询");
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
            } else if (!hasCommentsCount && !hasPhone && hasUid && !hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParams);
                consultImage.setVisibility(View.GONE);
                consultText.setText("在线咨询");
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
            } else if (!hasCommentsCount && hasPhone && hasUid && !hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParams);
                consultImage.setVisibility(View.GONE);
                consultText.setText("客服");
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
            } else if (!hasCommentsCount && !hasPhone && !hasUid && hasButton) {
                // With only the button shown, its background is set to white and its text to the
                // theme color, unlike the multi-entry cases, which keep the layout's styling.
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.GONE);
                applyText.setVisibility(View.VISIBLE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParams);
                applyText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bg_white));
                applyText.setText(serviceAlliance.getButtonTitle());
                applyText.setTextColor(ContextCompat.getColor(getContext(),R.color.sdk_color_theme));
            } else if (hasCommentsCount && hasPhone && !hasUid && !hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                commentImage.setVisibility(View.GONE);
                commentText.setText("评论（"+commentCount+(")"));
                commentText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
                consultImage.setVisibility(View.GONE);
                consultText.setText("电话咨询");
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
                commentLayoutParams.weight = 1;
                commentContainer.setLayoutParams(commentLayoutParams);
                consultLayoutParams.weight = 1;
                consultContainer.setLayoutParams(consultLayoutParams);
                webContainer.setLayoutParams(layoutParams);
            } else if (hasCommentsCount && !hasPhone && hasUid && !hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                consultImage.setVisibility(View.GONE);
                commentImage.setVisibility(View.GONE);
                commentText.setText("评论("+commentCount+")");
                commentText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
                consultText.setText("在线咨询");
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
                commentLayoutParams.weight = 1;
                commentContainer.setLayoutParams(commentLayoutParams);
                consultLayoutParams.weight = 1;
                consultContainer.setLayoutParams(consultLayoutParams);
                webContainer.setLayoutParams(layoutParams);
            } else if (hasCommentsCount && hasPhone && hasUid && !hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.GONE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                consultImage.setVisibility(View.GONE);
                commentImage.setVisibility(View.GONE);
                commentText.setText("评论("+commentCount+")");
                commentText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
                consultText.setText("客服");
                consultText.setTextAppearance(getContext(), R.style.Sdk_TextAppearance_Theme_Large);
                commentLayoutParams.weight = 1;
                commentContainer.setLayoutParams(commentLayoutParams);
                consultLayoutParams.weight = 1;
                consultContainer.setLayoutParams(consultLayoutParams);
                webContainer.setLayoutParams(layoutParams);
            } else if (hasCommentsCount && !hasPhone && !hasUid && hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.GONE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.GONE);
                secondLine.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                commentText.setText("评论("+commentCount+")");
                applyText.setText(serviceAlliance.getButtonTitle());
                commentLayoutParams.weight = 1;
                commentContainer.setLayoutParams(commentLayoutParams);
                applyLayoutParams.weight = 4;
                applyText.setLayoutParams(applyLayoutParams);
                webContainer.setLayoutParams(layoutParams);
            } else if (!hasCommentsCount && hasPhone && !hasUid && hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.GONE);
                secondLine.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParams);
                consultText.setText("电话咨询");
                // In branches with the button the consult icon stays visible and is chosen to
                // match the channel: one drawable for phone only, one for online only and one for
                // both.
                consultImage.setImageResource(R.drawable.seivice_union_consult);
                applyText.setText(serviceAlliance.getButtonTitle());
                consultLayoutParams.weight = 1;
                consultContainer.setLayoutParams(consultLayoutParams);
                applyLayoutParams.weight = 4;
                applyText.setLayoutParams(applyLayoutParams);
            } else if (!hasCommentsCount && !hasPhone && hasUid && hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.GONE);
                secondLine.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParams);
                consultText.setText("在线咨询");
                consultImage.setImageResource(R.drawable.seivice_union_onlineconsultant);
                applyText.setText(serviceAlliance.getButtonTitle());
                consultLayoutParams.weight = 1;
                consultContainer.setLayoutParams(consultLayoutParams);
                applyLayoutParams.weight = 4;
                applyText.setLayoutParams(applyLayoutParams);
            } else if (!hasCommentsCount && hasPhone && hasUid && hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.GONE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.GONE);
                secondLine.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParams);
                consultText.setText("客服");
                consultImage.setImageResource(R.drawable.seivice_union_customerservice);
                applyText.setText(serviceAlliance.getButtonTitle());
                consultLayoutParams.weight = 1;
                consultContainer.setLayoutParams(consultLayoutParams);
                applyLayoutParams.weight = 4;
                applyText.setLayoutParams(applyLayoutParams);
            } else if (hasCommentsCount && hasPhone && !hasUid && hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParams);
                commentText.setText("评论(" + commentCount + ")");
                consultText.setText("电话咨询");
                consultImage.setImageResource(R.drawable.seivice_union_consult);
                applyText.setText(serviceAlliance.getButtonTitle());
                commentLayoutParams.weight = 1;
                commentContainer.setLayoutParams(commentLayoutParams);
                consultLayoutParams.weight = 1;
                consultContainer.setLayoutParams(consultLayoutParams);
                applyLayoutParams.weight = 3;
                applyText.setLayoutParams(applyLayoutParams);
            } else if (hasCommentsCount && !hasPhone && hasUid && hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParams);
                commentText.setText("评论(" + commentCount + ")");
                consultText.setText("在线咨询");
                consultImage.setImageResource(R.drawable.seivice_union_onlineconsultant);
                applyText.setText(serviceAlliance.getButtonTitle());
                commentLayoutParams.weight = 1;
                commentContainer.setLayoutParams(commentLayoutParams);
                consultLayoutParams.weight = 1;
                consultContainer.setLayoutParams(consultLayoutParams);
                applyLayoutParams.weight = 3;
                applyText.setLayoutParams(applyLayoutParams);
            } else if (hasCommentsCount && hasPhone && hasUid && hasButton) {
                applyContainer.setVisibility(View.VISIBLE);
                commentContainer.setVisibility(View.VISIBLE);
                consultContainer.setVisibility(View.VISIBLE);
                applyText.setVisibility(View.VISIBLE);
                firstLine.setVisibility(View.VISIBLE);
                secondLine.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.btn_status_height);
                webContainer.setLayoutParams(layoutParams);
                commentText.setText("评论(" + commentCount + ")");
                consultText.setText("客服");
                consultImage.setImageResource(R.drawable.seivice_union_customerservice);
                applyText.setText(serviceAlliance.getButtonTitle());
                commentLayoutParams.weight = 1;
                commentContainer.setLayoutParams(commentLayoutParams);
                consultLayoutParams.weight = 1;
                consultContainer.setLayoutParams(consultLayoutParams);
                applyLayoutParams.weight = 3;
                applyText.setLayoutParams(applyLayoutParams);
            }else {
                // Reached only when the entry has no comment count, no phone, no uid and no
                // button; the bar is hidden and the web container fills the full height with no
                // bottom margin.
                applyContainer.setVisibility(View.GONE);
                ((FrameLayout.LayoutParams) layoutParams).bottomMargin = 0;
                webContainer.setLayoutParams(layoutParams);
            }

        }
        return view;
    }

    /**
     * One listener for the comment entry, the consult entry and the apply button; it re-reads the
     * entry on each tap rather than reusing the flags computed in onCreateView.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.comment_container) {
                // The comment screen opens only when the access check for Access.AUTH passes;
                // otherwise the tap ends here with no further action.
                if (!AccessController.verify(getActivity(), new Access[]{Access.AUTH}))
                    return;
                CommentActivity.actionActivity(getContext(), serviceAlliance.getCommentToken());
            } else if (v.getId() == R.id.consult_container) {
                // The flags are recomputed with the same rules as in onCreateView, so the chosen
                // action matches the label the bar shows.
                boolean hasPhone = !Utils.isNullString(serviceAlliance.getContactMobile());
                long onlineServiceUid = serviceAlliance.getOnlineServiceUid() == null ? 0 : serviceAlliance.getOnlineServiceUid();
                serviceAlliance.getOnlineServiceUname();
                boolean hasUid = 0 != onlineServiceUid;
                // With both channels available, the user picks one from a bottom dialog; item
                // selection is handled by DialogItemClickListener, which is given this fragment.
                if (hasPhone && hasUid) {
                    if (consultDialog == null ) {
                        // Item 0: online consulting, item 1: phone consulting
                        ArrayList<BottomDialogItem> itemList = new ArrayList<>();
                        itemList.add(new BottomDialogItem(0, "在线咨询"));
                        itemList.add(new BottomDialogItem(1, "电话咨询"));
                        consultDialog = new BottomDialog(getActivity(), itemList, new DialogItemClickListener(ServiceAllianceDetailFragment.this));
                    }
                    consultDialog.show();
                }else if (hasPhone && !hasUid){
                    // This repeats the hasPhone check already made by the branch, so
                    // DeviceUtils.call is reached only with a non-empty number.
                    if (!Utils.isNullString(serviceAlliance.getContactMobile())) {
                        DeviceUtils.call(getContext(), serviceAlliance.getContactMobile());
                    }
                }else if (!hasPhone && hasUid){
                    // Opening the online conversation requires the same Access.AUTH check as
                    // commenting; when neither channel exists none of the three branches runs and
                    // the tap does nothing.
                    if (!AccessController.verify(getActivity(), new Access[]{Access.AUTH}))
                        return;
                    ConversationActivity.actionConversation(getActivity(), 5, onlineServiceUid);
                }


            }else if (v.getId()==R.id.tv_apply){
                // Support type 0 and 2 (default) allow applying, 1 does not
                byte supportType = Byte.valueOf(serviceAlliance.getSupportType() != null? serviceAlliance.getSupportType().byteValue() : (byte) 2);
                // Only support types 0, 1 and 2 have a case; any other value ends the tap with no
                // action.
                switch (supportType){
                    case 0:
                    case 2:
                        // A null jump type is treated as NONE, so the inner switch then takes the
                        // default case and does nothing.
                        Long jumpType = serviceAlliance.getJumpType();
                        JumpType jump = jumpType == null ? JumpType.NONE : JumpType.fromCode(jumpType);
                        switch (jump){
                            case TEMPLATE:
                                // The apply screen receives the whole entry re-serialized to JSON
                                // plus the unchanged type, matching the JSON-and-type pattern this
                                // fragment was launched with.
                                String json = GsonHelper.toJson(serviceAlliance);
                                ServiceAllianceApplyActivity.actionActivity(getContext(), json, type);
                                break;
                            // Jump types other than TEMPLATE do nothing on tap, even though
                            // hasButton can be true for them and the button is then shown.
                            default:
                                break;
                        }
                        break;
                    case 1:
                        // Support type 1 shows an alert with an empty title and the can-not-apply
                        // message; its negative button has no listener, so tapping it simply
                        // closes the dialog.
                        new AlertDialog.Builder(getContext())
                                .setTitle("")
                                .setMessage(R.string.service_alliance_can_not_apply)
                                .setNegativeButton(R.string.service_alliance_ok, null)
                                .create()
                                .show();
                        break;
                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Because onStart runs each time the fragment starts again, such as after returning from
        // the comment or apply screen, the page is reloaded every time and not only on the first
        // show.
        if (webFragment != null) {
            webFragment.reloadCurrentPage();
        }
    }
}
