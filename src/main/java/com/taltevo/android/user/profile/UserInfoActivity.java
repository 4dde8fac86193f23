/*
 * Shows one user's profile, whose id arrives as an intent extra set by actionActivity. onCreate
 * binds the views, tints the title icons and wires every click to one shared listener. onResume
 * then sends two REST requests with this activity as callback: id 1 fetches the user snapshot and
 * id 2 fetches the privacy-setting flag. onRestComplete tells them apart by that id. For id 1 it
 * stores userInfo, fills the texts and avatar, blurs the avatar into the page background and
 * limits the name width; for id 2 it decides whether the more menu is visible. The click handlers
 * read the stored userInfo, so they fall back to userId alone until the snapshot arrives.
 */
package com.taltevo.android.user.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.gallery.AlbumPreviewActivity;
import com.taltevo.android.imageloader.ZLImageLoader;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.rest.user.GetUserSnapshotInfoRequest;
import com.taltevo.android.sdk.widget.FastBlur;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.user.account.rest.GetShowPrivateFlagRequest;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.thread.ThreadUtil;
import com.taltevo.android.volley.vendor.thread.WeakAsyncTask;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.personal_center.ShowPrivateFlagRestResponse;
import com.taltevo.rest.personal_center.ShowPrivateSettingCommand;
import com.taltevo.rest.personal_center.ShowPrivateSettingResponse;
import com.taltevo.rest.user.GetUserSnapshotInfoCommand;
import com.taltevo.rest.user.GetUserSnapshotInfoRestResponse;
import com.taltevo.rest.user.user.UserInfo;

import java.util.ArrayList;

/**
 * Acts as its own RestCallback, so every request built in onResume reports back to the methods
 * below.
 */
public class UserInfoActivity extends BaseFragmentActivity implements RestCallback {

    public AppCompatImageView avatarView;
    public TextView nameView;
    public TextView addressView;
    public TextView professionView;
    public TextView signatureView;
    public TextView birthdayView;
    public ImageView genderView;
    public ImageView moreView;
    public ImageView backView;
    public RelativeLayout nameLayout;
    public View rootView;

    private static final String KEY_USER_ID = "key_user_id";
    /**
     * Stays 0 when the intent has no extra; onResume then skips the snapshot request.
     */
    public long userId;
    /**
     * Null until request 1 completes. It is assigned before the null check, so a null response
     * also clears a snapshot from an earlier resume.
     */
    public UserInfo userInfo;

    //更多设置 弹出框
    public BottomDialog bottomDialog;

    /**
     * Only entry point that puts KEY_USER_ID in the intent, which onCreate reads back with a
     * default of 0.
     */
    public static void actionActivity(Context context, long userId) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_user_info);
        rootView = findViewById(R.id.root);


        // Pushes the title bar down by the status-bar height plus 10dp, so the back and more icons
        // clear the status bar.
        View layoutTitle = findViewById(R.id.layout_title);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutTitle.getLayoutParams();
        int top = DensityUtils.getStatusBarHeight(this);
        layoutParams.topMargin = top + DensityUtils.dp2px(this, 10);
        layoutTitle.setLayoutParams(layoutParams);

        avatarView = findViewById(R.id.user_info_iv_avatar);
        nameView = findViewById(R.id.user_info_tv_name);
        addressView = findViewById(R.id.user_info_tv_address);
        professionView = findViewById(R.id.user_info_tv_profession);
        birthdayView = findViewById(R.id.user_info_tv_birthday);
        signatureView = findViewById(R.id.user_info_tv_signature);
        genderView = findViewById(R.id.user_info_iv_gender);
        moreView = findViewById(R.id.more);
        backView = findViewById(R.id.back);
        nameLayout = findViewById(R.id.layout_name);
        // The back and more icons are tinted white and given bounds equal to their minimum size
        // before being set.
        Drawable backDrawable = ContextCompat.getDrawable(this, R.drawable.uikit_navigator_back_btn_normal);
        Drawable wrap = TintUtils.tintDrawable(backDrawable,getResources().getColor(R.color.bg_white));
        wrap.setBounds(0, 0, wrap.getMinimumWidth(), wrap.getMinimumHeight());
        backView.setImageDrawable(wrap);
        //个人信息右上角更多
        Drawable moreDrawable = ContextCompat.getDrawable(this, R.drawable.uikit_menu_more_icon);
        Drawable wrap2 = TintUtils.tintDrawable(moreDrawable,getResources().getColor(R.color.bg_white));
        wrap2.setBounds(0, 0, wrap2.getMinimumWidth(), wrap2.getMinimumHeight());
        moreView.setImageDrawable(wrap2);
        backView.setOnClickListener(clickListener);
        moreView.setOnClickListener(clickListener);

        findViewById(R.id.user_info_iv_avatar).setOnClickListener(clickListener);
        findViewById(R.id.btn_msg_private).setOnClickListener(clickListener);

        Intent intent = getIntent();
        // Read after the views are wired; nothing uses userId until onResume or a click.
        userId = intent.getLongExtra(KEY_USER_ID, 0);
    }

    /**
     * One listener serves back, more, avatar and the private-message button, dispatching on the
     * view id.
     */
    public final MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.back) {
                finish();
            } else if (v.getId() == R.id.btn_msg_private) {
                // Without a loaded nickname the conversation opens with only the user id;
                // otherwise the nickname is passed as well.
                if (userInfo == null || Utils.isNullString(userInfo.getNickName())) {
                    ConversationActivity.actionConversation(UserInfoActivity.this, 5, userId);
                } else {
                    ConversationActivity.actionConversation(UserInfoActivity.this, 5, userId, userInfo.getNickName());
                }

            } else if (v.getId() == R.id.user_info_iv_avatar) {
                // Before the snapshot loads, the preview opens with an empty URL rather than null.
                String avatar = (userInfo == null ? "" : userInfo.getAvatarUrl());
                AlbumPreviewActivity.activeActivity(UserInfoActivity.this, avatar);
            }else if (v.getId() == R.id.more) {
                // The dialog is built on the first tap and reused, so its single privacy-setting
                // item, id 1, is fixed for the activity's life.
                if(bottomDialog==null){
                    ArrayList<BottomDialogItem> dataList = new ArrayList<>();
                    dataList.add(new BottomDialogItem(1, getString(R.string.privacy_setting)));
                    bottomDialog = new BottomDialog(UserInfoActivity.this, dataList, new BottomDialogListener());
                }
                bottomDialog.show();
            }
        }
    };

    /**
     * Handles taps in the more dialog; only item id 1 leads anywhere.
     */
    public class BottomDialogListener implements BottomDialog.OnBottomDialogClickListener{
        @Override
        public void onClick(BottomDialogItem item) {
            // Items with id 65536 return at once, before the id check below.
            if (item.id == 65536) {
                return;
            }
            if(item.getId() == 1){
                //进隐私设置
                UserSecretSettingsFragment.actionActivity(UserInfoActivity.this);
            }

        }
    }
    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Errors are absorbed: nothing is shown, and the spinner is left to onRestStateChanged.
        return true;
    }

    @Override
    public boolean onRestComplete(RestRequestBase restRequest, RestResponseBase response) {
        int id = restRequest.getId();
        // Id 1 is the snapshot request set in onResume; id 2 is the privacy flag.
        if (id == 1) {
            //get user
            GetUserSnapshotInfoRestResponse timeResponse = (GetUserSnapshotInfoRestResponse) response;
            userInfo = timeResponse.getResponse();
            if (userInfo == null)
                return true;

            // Avatar view loads through ZLImageLoader with a placeholder, turning a null URL into
            // an empty string.
            ZLImageLoader.get().load(userInfo.getAvatarUrl() == null ? "" : userInfo.getAvatarUrl()).placeholder(R.drawable.default_avatar_person).into(avatarView);
            //加载背景
            Glide.with(this).asBitmap().load(userInfo.getAvatarUrl())
                    .apply(new RequestOptions()
                            .fitCenter()
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .dontAnimate()
                            .dontTransform())
                    .into(new Target<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Blurring runs off the main thread; the result is applied in
                            // onPostExecute.
                            ThreadUtil.executeAsyncTask(new WeakAsyncTask<Void, Void, Bitmap, UserInfoActivity>(UserInfoActivity.this) {

                                @Override
                                public Bitmap doInBackground(UserInfoActivity target, Void[] params) {
                                    // Guards against dividing an empty bitmap down to a zero-size
                                    // one, which createBitmap would reject.
                                    if (resource.getWidth() == 0 || resource.getHeight() == 0) {
                                        return null;
                                    }
                                    // Downscales by 15 before blurring. A 600x450 avatar gives
                                    // 40x30; any side under 15 pixels truncates to 0 and returns
                                    // null.
                                    int width = (int) (resource.getWidth() / 15.0f);
                                    int height = (int) (resource.getHeight() / 15.0f);
                                    if (width == 0 || height == 0) {
                                        return null;
                                    }
                                    Bitmap scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(scaledBitmap);
                                    // Scaling the canvas by 1/15 makes the full-size draw land
                                    // exactly in the small bitmap; FILTER_BITMAP_FLAG smooths that
                                    // reduction.
                                    canvas.scale(1.0f / 15.0f, 1.0f / 15.0f);
                                    Paint paint = new Paint();
                                    paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                                    canvas.drawBitmap(resource, 0, 0, paint);
                                    return FastBlur.doBlur(scaledBitmap, 1 * 2, true);
                                }

                                @Override
                                public void onPostExecute(UserInfoActivity target, Bitmap bitmap) {
                                    super.onPostExecute(target, bitmap);
                                    // A null result from either guard leaves the current
                                    // background unchanged.
                                    if (bitmap != null) {
                                        BitmapDrawable drawable = new BitmapDrawable(UserInfoActivity.this.getResources(), bitmap);
                                        UserInfoActivity.this.rootView.setBackgroundDrawable(drawable);
                                    }
                                }
                            });
                        }

                        // Unused Target callbacks: a failed or cleared load simply leaves the
                        // background as it was.
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void getSize(@NonNull SizeReadyCallback cb) {

                        }

                        @Override
                        public void removeCallback(@NonNull SizeReadyCallback cb) {

                        }

                        @Override
                        public void setRequest(@Nullable com.bumptech.glide.request.Request request) {

                        }

                        // No request is kept, so this returns null whatever setRequest was given.
                        @Nullable
                        @Override
                        public com.bumptech.glide.request.Request getRequest() {
                            return null;
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {

                        }

                        @Override
                        public void onDestroy() {

                        }
                    });

            // Nickname wins over account name, both trimmed; if both are empty the name text is
            // not changed.
            if (!Utils.isNullString(userInfo.getNickName())) {
                nameView.setText(userInfo.getNickName().trim());
            } else if (!Utils.isNullString(userInfo.getAccountName())) {
                nameView.setText(userInfo.getAccountName().trim());
            }

            String address = userInfo.getCompany();
            // The company shows only when present and its show flag does not decode to FALSE;
            // otherwise the row is hidden, removing its space.
            if (!Utils.isNullString(address) && TrueOrFalseFlag.FALSE != TrueOrFalseFlag.fromCode(userInfo.getShowCompanyFlag())) {
                addressView.setText(address);
                addressView.setVisibility(View.VISIBLE);
            } else {
                addressView.setVisibility(View.GONE);
            }

            // Occupation, signature and birthday are set only when non-empty; empty values leave
            // the text the view already has.
            if (!Utils.isNullString(userInfo.getOccupation())) {
                professionView.setText(userInfo.getOccupation());
            }
            if (!Utils.isNullString(userInfo.getStatusLine())) {
                signatureView.setText(userInfo.getStatusLine());
            }

            if (!Utils.isNullString(userInfo.getBirthday())) {
                birthdayView.setText(userInfo.getBirthday());
            }

            // A null or unmatched gender code hides the icon, so only MALE and FEMALE show one.
            Gender gender = Gender.fromCode(userInfo.getGender());
            if (gender == null) {
                genderView.setVisibility(View.GONE);
            } else {
                switch (gender) {
                    case MALE:
                        genderView.setImageResource(R.drawable.user_personal_gender_male_icon);
                        genderView.setVisibility(View.VISIBLE);
                        break;
                    case FEMALE:
                        genderView.setImageResource(R.drawable.user_personal_gender_female_icon);
                        genderView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        genderView.setVisibility(View.GONE);
                        break;
                }
            }

            // Local copies are taken for the listener; the local genderView shadows the field of
            // the same name inside this block.
            final RelativeLayout layout = nameLayout;
            final TextView textView = nameView;
            final View genderView = this.genderView;
            // Runs once, just before the next draw, when the name layout has its real width.
            layout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing itself first keeps it from running again on later frames.
                    layout.getViewTreeObserver().removeOnPreDrawListener(this);
                    int width = layout.getWidth();

                    // Measured with UNSPECIFIED specs to get the icon's natural width; a GONE icon
                    // then counts as 0.
                    genderView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                    int measuredWidth = genderView.getMeasuredWidth();
                    if (genderView.getVisibility() == View.GONE) {
                        measuredWidth = 0;
                    }

                    RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                    RelativeLayout.LayoutParams genderParams = (RelativeLayout.LayoutParams) genderView.getLayoutParams();

                    // Space left for the name. With layout 300, icon 20, padding 10+10, name
                    // margins 0+8 and icon margins 4+0, that is 248.
                    int measureSize = width
                            - measuredWidth
                            - layout.getPaddingLeft() - layout.getPaddingRight()
                            - textParams.leftMargin - textParams.rightMargin
                            - genderParams.leftMargin - genderParams.rightMargin;

                    String text = textView.getText().toString();
                    int textSize = (int) textView.getPaint().measureText(text);
                    // The name gets an exact width only when its drawn text is wider than that
                    // space; a 270-wide name becomes 248, while a shorter one keeps its current
                    // width.
                    if (textSize > measureSize) {
                        textParams.width = measureSize;
                    }

                    textView.setLayoutParams(textParams);
                    // Returning true lets the pending draw go ahead with the new params.
                    return true;
                }
            });
        } else if (id == 2){
            //get isPrivate
            ShowPrivateFlagRestResponse response1 = (ShowPrivateFlagRestResponse) response;
            ShowPrivateSettingResponse responsePrivate = response1.getResponse();
            // The more button shows only when the flag decodes to TRUE and the cached uid equals
            // the viewed userId; a null response hides it.
            if (responsePrivate != null
                    && TrueOrFalseFlag.TRUE == TrueOrFalseFlag.fromCode(responsePrivate.getShowPrivateSetting())
                    && UserInfoCache.getUid() == userId) {
                moreView.setVisibility(View.VISIBLE);
            } else {
                moreView.setVisibility(View.GONE);
            }
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // The spinner is shown only for the snapshot request, but hidden when either request quits
        // or finishes.
        switch (state) {
            case RUNNING:
                if (request.getId() == 1)
                    showProgress();
                break;
            case QUIT:
            case DONE:
                hideProgress();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sent on every resume, so the profile refreshes after returning from the privacy settings
        // or a conversation.
        if (userId > 0) {
            GetUserSnapshotInfoCommand cmd = new GetUserSnapshotInfoCommand();
            cmd.setUid(userId);
            RestRequestBase request = new GetUserSnapshotInfoRequest(this, cmd);
            request.setId(1);
            request.setRestCallback(this);
            Request executeRequest = request.call();
            // Snapshot requests skip history each time, so none is served from an earlier result.
            executeRequest.setIgnoreHistory(true);
            executeRequest(executeRequest);
        }


        //获取用户的隐私设置
        ShowPrivateSettingCommand cmd1 = new ShowPrivateSettingCommand();
        // The privacy-flag request is sent on each resume whatever userId is, using the app's
        // configured namespace.
        cmd1.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        RestRequestBase request1 = new GetShowPrivateFlagRequest(this,cmd1);
        request1.setId(2);
        request1.setRestCallback(this);
        executeRequest(request1.call());
    }


}
