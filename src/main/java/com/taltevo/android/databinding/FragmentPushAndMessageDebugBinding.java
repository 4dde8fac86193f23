/*
 * Holds typed references to the views of the fragment_push_and_message_debug layout, so callers
 * read fields instead of searching the view tree. inflate builds the layout from its resource and
 * hands the new tree to bind. bind finds each required view in a fixed order, then either returns
 * a filled instance or throws an exception naming the first id it could not find. An instance
 * holds only these final references, so it stays tied to the one tree it was created from. A fresh
 * tree needs a new call to bind or inflate.
 */
package com.taltevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltevo.android.R;

public final class FragmentPushAndMessageDebugBinding implements ViewBinding {
    /**
     * Top of the tree. bind casts the passed view to LinearLayout to fill this, so the layout's
     * outermost element must be a LinearLayout. getRoot returns this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Every field is non-null when the instance came from bind, because bind throws before
     * constructing anything if any lookup returns null.
     */
    @NonNull
    public final Button btnConfig;

    @NonNull
    public final Button btnMessage;

    @NonNull
    public final Button btnPush;

    /**
     * layoutConfig, layoutPush and scrollView are all ScrollViews. A view with a matching id but a
     * different class fails with ClassCastException at its lookup assignment rather than at the
     * null check after it.
     */
    @NonNull
    public final ScrollView layoutConfig;

    @NonNull
    public final LinearLayout layoutDebugInfo;

    @NonNull
    public final LinearLayout layoutMessage;

    @NonNull
    public final ScrollView layoutPush;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvConfigGetui;

    @NonNull
    public final TextView tvConfigHuawei;

    @NonNull
    public final TextView tvConfigMeizu;

    @NonNull
    public final TextView tvConfigOppo;

    @NonNull
    public final TextView tvConfigXiaomi;

    /**
     * The five tvCopy fields and the value fields after them are separate TextViews, each with its
     * own id. bind requires every one of them, so removing any one from the layout makes bind
     * throw.
     */
    @NonNull
    public final TextView tvCopyGetuiClientid;

    @NonNull
    public final TextView tvCopyHuaweipushToken;

    @NonNull
    public final TextView tvCopyMeizuPushid;

    @NonNull
    public final TextView tvCopyMipushRegid;

    @NonNull
    public final TextView tvCopyOppoPushRegisterid;

    @NonNull
    public final TextView tvExpandCollapse;

    @NonNull
    public final TextView tvGetuiClientid;

    @NonNull
    public final TextView tvHuaweipushToken;

    @NonNull
    public final TextView tvMeizuPushid;

    @NonNull
    public final TextView tvMessageLog;

    @NonNull
    public final TextView tvMipushRegid;

    @NonNull
    public final TextView tvOppoPushRegisterid;

    @NonNull
    public final TextView tvWebsocketInfo;

    @NonNull
    public final TextView tvWebsocketStatus;

    /**
     * Only stores the references, with no lookups or checks. The non-null guarantee holds for
     * instances built through bind, which passes its results in this same argument order.
     */
    public FragmentPushAndMessageDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfig,
            @NonNull Button btnMessage, @NonNull Button btnPush, @NonNull ScrollView layoutConfig,
            @NonNull LinearLayout layoutDebugInfo, @NonNull LinearLayout layoutMessage,
            @NonNull ScrollView layoutPush, @NonNull ScrollView scrollView, @NonNull TextView tvConfigGetui,
            @NonNull TextView tvConfigHuawei, @NonNull TextView tvConfigMeizu, @NonNull TextView tvConfigOppo,
            @NonNull TextView tvConfigXiaomi, @NonNull TextView tvCopyGetuiClientid,
            @NonNull TextView tvCopyHuaweipushToken, @NonNull TextView tvCopyMeizuPushid,
            @NonNull TextView tvCopyMipushRegid, @NonNull TextView tvCopyOppoPushRegisterid,
            @NonNull TextView tvExpandCollapse, @NonNull TextView tvGetuiClientid,
            @NonNull TextView tvHuaweipushToken, @NonNull TextView tvMeizuPushid, @NonNull TextView tvMessageLog,
            @NonNull TextView tvMipushRegid, @NonNull TextView tvOppoPushRegisterid,
            @NonNull TextView tvWebsocketInfo, @NonNull TextView tvWebsocketStatus) {
        this.rootView = rootView;
        this.btnConfig = btnConfig;
        this.btnMessage = btnMessage;
        this.btnPush = btnPush;
        this.layoutConfig = layoutConfig;
        this.layoutDebugInfo = layoutDebugInfo;
        this.layoutMessage = layoutMessage;
        this.layoutPush = layoutPush;
        this.scrollView = scrollView;
        this.tvConfigGetui = tvConfigGetui;
        this.tvConfigHuawei = tvConfigHuawei;
        this.tvConfigMeizu = tvConfigMeizu;
        this.tvConfigOppo = tvConfigOppo;
        this.tvConfigXiaomi = tvConfigXiaomi;
        this.tvCopyGetuiClientid = tvCopyGetuiClientid;
        this.tvCopyHuaweipushToken = tvCopyHuaweipushToken;
        this.tvCopyMeizuPushid = tvCopyMeizuPushid;
        this.tvCopyMipushRegid = tvCopyMipushRegid;
        this.tvCopyOppoPushRegisterid = tvCopyOppoPushRegisterid;
        this.tvExpandCollapse = tvExpandCollapse;
        this.tvGetuiClientid = tvGetuiClientid;
        this.tvHuaweipushToken = tvHuaweipushToken;
        this.tvMeizuPushid = tvMeizuPushid;
        this.tvMessageLog = tvMessageLog;
        this.tvMipushRegid = tvMipushRegid;
        this.tvOppoPushRegisterid = tvOppoPushRegisterid;
        this.tvWebsocketInfo = tvWebsocketInfo;
        this.tvWebsocketStatus = tvWebsocketStatus;
    }

    /**
     * Satisfies ViewBinding with the narrowed LinearLayout return type, so callers get the root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree: with no parent the inflater has no container to take layout
     * parameters from, and nothing is attached.
     */
    @NonNull
    public static FragmentPushAndMessageDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the inflater uses it to build the root's layout parameters.
     * Attaching happens only when attachToParent is true, and then parent must be non-null,
     * because addView is called on it directly.
     */
    @NonNull
    public static FragmentPushAndMessageDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself. The return value is
        // then the layout's own root rather than parent, which is what bind needs to cast to
        // LinearLayout.
        View root = inflater.inflate(R.layout.fragment_push_and_message_debug, parent, false);
        if (attachToParent) {
            // Attaching after inflation still leaves root as the layout's own top view, which is
            // what bind receives, and it keeps the layout parameters the inflater derived from
            // parent.
            parent.addView(root);
        }
        // A missing view surfaces here as bind's exception, possibly after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Requires the layout's LinearLayout root, with every id checked below present somewhere
     * beneath it.
     */
    @NonNull
    public static FragmentPushAndMessageDebugBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the missing view.
        int id;
        // The labeled block lets any failed lookup jump to the shared error path with one break. A
        // complete run returns from inside the block and never reaches the code after it.
        missingId: {
            // id is overwritten just before each lookup, so after a break it holds exactly the id
            // whose lookup returned null.
            id = R.id.btn_config;
            Button btnConfig = ViewBindings.findChildViewById(rootView, id);
            if (btnConfig == null) {
                break missingId;
            }

            // Example: if btn_config is found but btn_message is absent, id equals
            // R.id.btn_message at the break. The remaining lookups never run, and the exception
            // names btn_message even if later views are missing too.
            id = R.id.btn_message;
            Button btnMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnMessage == null) {
                break missingId;
            }

            id = R.id.btn_push;
            Button btnPush = ViewBindings.findChildViewById(rootView, id);
            if (btnPush == null) {
                break missingId;
            }

            id = R.id.layout_config;
            ScrollView layoutConfig = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfig == null) {
                break missingId;
            }

            id = R.id.layout_debug_info;
            LinearLayout layoutDebugInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutDebugInfo == null) {
                break missingId;
            }

            id = R.id.layout_message;
            LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
            if (layoutMessage == null) {
                break missingId;
            }

            id = R.id.layout_push;
            ScrollView layoutPush = ViewBindings.findChildViewById(rootView, id);
            if (layoutPush == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_config_getui;
            TextView tvConfigGetui = ViewBindings.findChildViewById(rootView, id);
            if (tvConfigGetui == null) {
                break missingId;
            }

            id = R.id.tv_config_huawei;
            TextView tvConfigHuawei = ViewBindings.findChildViewById(rootView, id);
            if (tvConfigHuawei == null) {
                break missingId;
            }

            id = R.id.tv_config_meizu;
            TextView tvConfigMeizu = ViewBindings.findChildViewById(rootView, id);
            if (tvConfigMeizu == null) {
                break missingId;
            }

            id = R.id.tv_config_oppo;
            TextView tvConfigOppo = ViewBindings.findChildViewById(rootView, id);
            if (tvConfigOppo == null) {
                break missingId;
            }

            id = R.id.tv_config_xiaomi;
            TextView tvConfigXiaomi = ViewBindings.findChildViewById(rootView, id);
            if (tvConfigXiaomi == null) {
                break missingId;
            }

            id = R.id.tv_copy_getui_clientid;
            TextView tvCopyGetuiClientid = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyGetuiClientid == null) {
                break missingId;
            }

            id = R.id.tv_copy_huaweipush_token;
            TextView tvCopyHuaweipushToken = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyHuaweipushToken == null) {
                break missingId;
            }

            id = R.id.tv_copy_meizu_pushid;
            TextView tvCopyMeizuPushid = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyMeizuPushid == null) {
                break missingId;
            }

            id = R.id.tv_copy_mipush_regid;
            TextView tvCopyMipushRegid = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyMipushRegid == null) {
                break missingId;
            }

            id = R.id.tv_copy_oppo_push_registerid;
            TextView tvCopyOppoPushRegisterid = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyOppoPushRegisterid == null) {
                break missingId;
            }

            id = R.id.tv_expand_collapse;
            TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandCollapse == null) {
                break missingId;
            }

            id = R.id.tv_getui_clientid;
            TextView tvGetuiClientid = ViewBindings.findChildViewById(rootView, id);
            if (tvGetuiClientid == null) {
                break missingId;
            }

            id = R.id.tv_huaweipush_token;
            TextView tvHuaweipushToken = ViewBindings.findChildViewById(rootView, id);
            if (tvHuaweipushToken == null) {
                break missingId;
            }

            id = R.id.tv_meizu_pushid;
            TextView tvMeizuPushid = ViewBindings.findChildViewById(rootView, id);
            if (tvMeizuPushid == null) {
                break missingId;
            }

            id = R.id.tv_message_log;
            TextView tvMessageLog = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageLog == null) {
                break missingId;
            }

            id = R.id.tv_mipush_regid;
            TextView tvMipushRegid = ViewBindings.findChildViewById(rootView, id);
            if (tvMipushRegid == null) {
                break missingId;
            }

            id = R.id.tv_oppo_push_registerid;
            TextView tvOppoPushRegisterid = ViewBindings.findChildViewById(rootView, id);
            if (tvOppoPushRegisterid == null) {
                break missingId;
            }

            id = R.id.tv_websocket_info;
            TextView tvWebsocketInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsocketInfo == null) {
                break missingId;
            }

            id = R.id.tv_websocket_status;
            TextView tvWebsocketStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsocketStatus == null) {
                break missingId;
            }

            // Reached only when all 27 lookups found a view. The cast still throws
            // ClassCastException if the passed root is not a LinearLayout, even when all its
            // children matched.
            return new FragmentPushAndMessageDebugBinding((LinearLayout) rootView, btnConfig,
                    btnMessage, btnPush, layoutConfig, layoutDebugInfo, layoutMessage, layoutPush,
                    scrollView, tvConfigGetui, tvConfigHuawei, tvConfigMeizu, tvConfigOppo,
                    tvConfigXiaomi, tvCopyGetuiClientid, tvCopyHuaweipushToken, tvCopyMeizuPushid,
                    tvCopyMipushRegid, tvCopyOppoPushRegisterid, tvExpandCollapse, tvGetuiClientid,
                    tvHuaweipushToken, tvMeizuPushid, tvMessageLog, tvMipushRegid,
                    tvOppoPushRegisterid, tvWebsocketInfo, tvWebsocketStatus);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, this exception passes through inflate without a throws clause. The
        // message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
