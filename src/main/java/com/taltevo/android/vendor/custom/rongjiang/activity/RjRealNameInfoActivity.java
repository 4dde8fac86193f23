/*
 * Shows the signed-in user's real-name details. onCreate reads the cached UserInfo, tints the row
 * icons, loads the avatar and fills in the name. It then replaces the name and fills a masked ID
 * number when an auth record can be derived from that user. maskIdCardNumber is the only formatter
 * and is called only from onCreate. When no user is cached, the views are left as the layout
 * defines them.
 */
package com.taltevo.android.vendor.custom.rongjiang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.android.tools.UserInfoUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.dingzhi.rongjiang.DingzhiRongjiangUserAuthDTO;
import com.taltevo.rest.user.user.UserInfo;

/**
 * 队员信息
 * */

public class RjRealNameInfoActivity extends BaseFragmentActivity {

    private TextView nameTextView;
    private TextView realNameTextView;
    private TextView identityTextView;
    private TextView identityCardTextView;

    private CircleImageView portraitImageView;

    private UserInfo userInfo;

    /**
     * Starts the screen with no extras; everything it shows is read from the cache when the
     * activity is created.
     */
    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, RjRealNameInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rongjiang_realname_info);

        nameTextView = findViewById(R.id.tv_name);
        realNameTextView = findViewById(R.id.tv_realname);
        identityTextView = findViewById(R.id.tv_identity);
        identityCardTextView = findViewById(R.id.tv_identity_card);
        portraitImageView = findViewById(R.id.iv_portrait);

        // When the cache returns null, the views keep their layout defaults and none of the setup
        // below runs.
        userInfo = UserInfoCache.getUserInfo();
        if(userInfo != null) {
            UserInfoUtils.isRealNameNamespace();

            Drawable leftDrawable;

            leftDrawable = TintUtils.tintDrawableRes(this, R.drawable.icon_rongjiang_name_normal, R.color.sdk_color_181);

            nameTextView.setCompoundDrawables(leftDrawable, null, null, null);

            leftDrawable = TintUtils.tintDrawableRes(this, R.drawable.icon_rongjiang_identity_normal, R.color.sdk_color_134);
            identityTextView.setCompoundDrawables(leftDrawable, null, null, null);

            // The account name is only a fallback: if an auth record is found below, its name
            // overwrites this text.
            realNameTextView.setText(userInfo.getAccountName());
            RequestManager.applyPortrait(portraitImageView, R.color.bg_transparent, R.drawable.user_avatar_icon, userInfo.getAvatarUrl());

            DingzhiRongjiangUserAuthDTO rongjiangUserAuthDTO = UserInfoUtils.getRongjiangUserAuthDTO(userInfo);
            if(rongjiangUserAuthDTO != null) {
                realNameTextView.setText(rongjiangUserAuthDTO.getName());
                identityCardTextView.setText(maskIdCardNumber(rongjiangUserAuthDTO.getIdCardNumber()));
            }
        }
    }

    /**
     * 身份证号码保护视图加密显示
     * */
    private String maskIdCardNumber(String idCardNumber) {
        // Keeps the first and last characters and replaces every other character with an asterisk.
        // It adds three spaces after positions 2, 5, 9 and 13 to group the characters. For a
        // six-character input ABCDEF the loop gives A, *, * and then spaces, *, *, F and then
        // spaces, so the result is A**   **F   with a trailing gap. A one-character input is
        // returned as is, and inputs that Utils.isNullString rejects yield the initial empty
        // string.
        String temp = "";

        if(!Utils.isNullString(idCardNumber)) {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < idCardNumber.length(); i++) {
                if (i == 0 || (i == idCardNumber.length()-1)) {
                    result.append(idCardNumber.charAt(i));
                } else {
                    result.append("*");
                }

                if (i == 2 || i == 5 || i == 9 || i == 13) {
                    result.append("   ");
                }
            }

            temp = result.toString();
        }

        return temp;
    }

}
