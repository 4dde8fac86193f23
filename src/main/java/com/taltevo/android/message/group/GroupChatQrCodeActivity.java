/*
 * Shows a QR code for joining either a family or a group chat, together with the target's avatar,
 * name and member count, and lets the user save the code image to the gallery. The caller passes
 * JSON and a type. For TYPE_JOIN_FAMILY the JSON is read as an address model, and the code encodes
 * an in-app route carrying the family and inviter ids. Otherwise the JSON is a group, and the code
 * points to its scan-download URL plus namespace and qrid, taken from a cached QR record or, when
 * none is found, from a NewQRCode request answered in onRestComplete. showQrCode renders the
 * content into qrBitmap, which the save menu item writes out.
 */
package com.taltevo.android.message.group;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.QrCodeCache;
import com.taltevo.android.imageloader.RequestImageSize;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.rest.qrcode.NewQRCodeRequest;
import com.taltevo.android.router.Route;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.support.qrcode.ZlEncoder;
import com.taltevo.android.utils.ImageUtils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.GroupDetailActionData;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupNameEmptyFlag;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.qrcode.NewQRCodeCommand;
import com.taltevo.rest.qrcode.NewQRCodeRestResponse;
import com.taltevo.rest.qrcode.QRCodeDTO;

public class GroupChatQrCodeActivity extends BaseFragmentActivity implements RestCallback {

    /**
     * Values of the type extra; any value other than TYPE_JOIN_FAMILY takes the group-chat branch
     * in onCreate.
     */
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_JOIN_FAMILY = 1;

    public String groupJson;
    public GroupDTO group;
    public GroupDetailActionData actionData;
    public int type;

    public ImageView avatarView;
    public TextView nameView;
    public TextView memberCountView;
    public ImageView qrCodeView;
    public TextView hintView;

    /**
     * Last rendered code image; the save menu item writes this bitmap out.
     */
    public Bitmap qrBitmap;
    public QRCodeDTO qrCodeDto;

    /**
     * Launches without a type extra, so onCreate falls back to TYPE_CHAT.
     */
    public static void actionActivity(Context context, String groupJson) {
        Bundle bundle = new Bundle();
        bundle.putString("groupJson", groupJson);
        Intent intent = new Intent();
        intent.setClass(context, GroupChatQrCodeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void actionActivity(Context context, String groupJson, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("groupJson", groupJson);
        bundle.putInt("type", type);

        Intent intent = new Intent();
        intent.setClass(context, GroupChatQrCodeActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Accepts names of 2 to 255 characters. The first character must not be whitespace or one of \
     * / : * ? " < > |, middle characters may also be plain spaces, and the last character
     * additionally must not be a dot. For example "a b.jpg" passes, while "a", " a" and "abc."
     * fail.
     */
    public static boolean isValidFileName(String fileName) {
        if (fileName == null || fileName.length() > 255)
            return false;
        return fileName.matches("[^\\s\\\\/:\\*\\?\\\"<>\\|](\\x20|[^\\s\\\\/:\\*\\?\\\"<>\\|])*[^\\s\\\\/:\\*\\?\\\"<>\\|\\.]$");
    }

    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        // Adds the save icon as menu item 0, the id onMenuClick handles.
        navigationBar.addIconMenuView(0, R.drawable.uikit_navigator_save_btn_normal);
    }

    public final void showQrCode(String content) {
        // A QR response can arrive after the activity has started finishing; rendering is skipped
        // then.
        if (isFinishing()) {
            return;
        }

        // Null content leaves both the displayed image and qrBitmap unchanged.
        if (content != null) {
            qrBitmap = ZlEncoder.createQRCodeBitmap(this, content, false, false);
            qrCodeView.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupchat_qrcode);

        groupJson = getIntent().getStringExtra("groupJson");
        // A missing type extra means TYPE_CHAT, matching the two-argument actionActivity.
        type = getIntent().getIntExtra("type", TYPE_CHAT);

        setNavigationBar((ZlNavigationBar) findViewById(R.id.zl_navigation_bar));
        avatarView = (ImageView) findViewById(R.id.iv_groupchat_avatar);
        nameView = (TextView) findViewById(R.id.tv_groupchat_name);
        memberCountView = (TextView) findViewById(R.id.tv_member_count);
        qrCodeView = (ImageView) findViewById(R.id.iv_qrcode);
        hintView = findViewById(R.id.txt_hint);

        if (type == TYPE_JOIN_FAMILY) {
            setTitle(R.string.message_apartment_qrcode);
            avatarView.setImageResource(R.drawable.address_list_apartment_icon);
            hintView.setText(R.string.message_scan_to_join_apartment);
            if (groupJson != null) {

                AddressModel addressModel = GsonHelper.fromJson(groupJson, AddressModel.class);

                nameView.setText(addressModel.getName());
                // The count gets the 人 suffix, so 12 is shown as "12人".
                memberCountView.setText(addressModel.getMemberCount() + "人");

                // The route carries the family id and the current user as inviter and is encoded
                // directly, with no server request in this branch.
                String url = new Route.Builder(this).path("zl://family/d")
                        .withParam("familyId", addressModel.getId())
                        .withParam("inviterId", UserInfoCache.getUid())
                        .build().url;

                showQrCode(url);
            }
        } else {
            setTitle(R.string.ng_qrcode);
            avatarView.setImageResource(R.drawable.message_group_avatar_icon);
            hintView.setText(R.string.activity_groupchat_qrcode_text_0);
            if (groupJson != null) {
                group = GsonHelper.fromJson(groupJson, GroupDTO.class);

                ZLImageLoader.get()
                        .load(group.getAvatarUrl())
                        .placeholder(GroupChatUtils.getGroupChatDefaultAvatarResId(group))
                        .requestImageSize(RequestImageSize.THUMBNAIL)
                        .circleCrop()
                        .into(avatarView);

                /**
                 * 版本控制：讨论组无名称前
                 */
                GroupNameEmptyFlag flag = GroupNameEmptyFlag.fromCode(group.getIsNameEmptyBefore());
                // A missing or unrecognized flag is treated as NO_EMPTY; only EMPTY shows the
                // alias instead of the group name.
                if (flag == null) {
                    flag = GroupNameEmptyFlag.NO_EMPTY;
                }
                switch (flag) {
                    case EMPTY:
                        nameView.setText(group.getAlias());
                        break;
                    default:
                        nameView.setText(group.getName());
                        break;
                }
                // A null member count is shown as "0人".
                memberCountView.setText((group.getMemberCount() == null ? 0 : group.getMemberCount()) + "人");

                //拿二维码对象
                actionData = new GroupDetailActionData();
                actionData.setGroupId(group.getId());
                actionData.setPrivateFlag(group.getPrivateFlag());
                actionData.setInviterId(UserInfoCache.getUid());
                actionData.setScanJoinUrl(group.getScanJoinUrl());
                // The JSON of the action data (group id, private flag, inviter, scan-join URL) is
                // passed together with the ROUTER type to look up a cached QR record.
                qrCodeDto = QrCodeCache.getQrcodeDto(this, ActionType.ROUTER, GsonHelper.toJson(actionData));
                if (qrCodeDto == null) {
                    // Clears the image until the request answers.
                    qrCodeView.setImageBitmap(null);
                    String path = group.getAvatarUrl();
                    String description = group.getName();

                    //拿不到二维码对象需要请求之后才有。
                    NewQRCodeCommand cmd = new NewQRCodeCommand();
                    // Logo and description are only set when they are non-empty.
                    if (!TextUtils.isEmpty(path)) {
                        cmd.setLogoUri(path);
                    }
                    if (!TextUtils.isEmpty(description)) {
                        cmd.setDescription(description);
                    }
                    cmd.setActionType(ActionType.GROUP_DETAILS.getCode());
                    cmd.setActionData(actionData == null ? "" : GsonHelper.toJson(actionData));
                    RestRequestBase request = new NewQRCodeRequest(this, cmd);
                    // Id 1 lets onRestComplete recognize this response.
                    request.setId(1);
                    request.setRestCallback(this);
                    executeRequest(request.call());
                } else {
                    // With a cached record the URL is built at once; a group with no scan-download
                    // URL gets no code.
                    if (group.getScanDownloadUrl() != null) {
                        // Joins with & when the base URL already has a query, else with ?; for
                        // example d?a=1 becomes d?a=1&namespaceId=N&qrid=Q.
                        showQrCode(new StringBuilder(group.getScanDownloadUrl()).append(group.getScanDownloadUrl().contains("?") ? "&" : "?")
                                .append("namespaceId=").append(TaltevoApp.getBaseConfig().getNamespace())
                                .append("&qrid=").append(qrCodeDto.getQrid()).toString());
                    }
                }
            }
        }
    }

    @Override
    public boolean onMenuClick(int itemId) {
        if (itemId == 0) {
            // isValidFileName(null) returns false, so the file name is always the current time in
            // milliseconds followed by .jpg.
            String fileName = (isValidFileName(null) ? null : System.currentTimeMillis()) + ".jpg";
            ContentResolver cr = getContentResolver();
            String url = ImageUtils.insertImage(cr, qrBitmap, fileName, null);
            // A null result from insertImage is treated as failure and shows the save-error toast.
            if (url == null) {
                ToastManager.showToastShort(this, R.string.qrcode_save_error);
            } else {
                ToastManager.showToastShort(this, R.string.message_saved);
            }
            // Item 0 is reported as handled; any other id goes to the base class.
            return true;
        }
        return super.onMenuClick(itemId);
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // No request state needs handling here; the switch does nothing.
        switch (state) {
            default:
                break;
        }
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String restMessage) {
        return false;
    }

    /**
     * 请求二维码回来
     */
    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Only the QR request tagged with id 1 is handled.
        if (request.getId() == 1) {
            QRCodeDTO qrCodeDto = ((NewQRCodeRestResponse) response).getResponse();

            if (qrCodeDto != null) {
                // For the family type the code shows the URL carried in the returned record.
                if (type == TYPE_JOIN_FAMILY) {
                    showQrCode(qrCodeDto.getUrl());
                } else {
                    // Builds the same URL shape as the cached path in onCreate. A null group or
                    // scan-download URL throws NullPointerException, which is caught, so no code
                    // is shown.
                    try {
                        StringBuilder stringBuilder = new StringBuilder(group.getScanDownloadUrl());
                        stringBuilder.append(group.getScanDownloadUrl().contains("?") ? "&" : "?")
                                .append("namespaceId=").append(TaltevoApp.getBaseConfig().getNamespace())
                                .append("&qrid=").append(qrCodeDto.getQrid());
                        showQrCode(stringBuilder.toString());
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }
}
