/*
 * Fetches system info from the server, stores it, then reads the stored copy back and renders each
 * icon entry it lists into square image views, alongside a text dump of the icon URLs. The request
 * is sent from onViewCreated, and all view lookup and rendering happen in its success callback, so
 * nothing is drawn if the request fails. A separate button shares the log file at
 * Controller.OUT_PATH_LOG through the system share chooser.
 */
package com.taltevo.android.developer.uidebug;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.core.utils.FileProviderUtil;
import com.taltevo.android.developer.Controller;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.push.PushPreferences;
import com.taltevo.android.rest.user.GetUserSystemInfoRequest;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.tools.StringUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.main.MainIndexIconPreloadUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpadbase.IndexDTO;
import com.taltevo.rest.user.SystemInfoCommand;
import com.taltevo.rest.user.SystemInfoResponse;
import com.taltevo.rest.user.SystemInfoRestResponse;

import java.io.File;
import java.util.List;

/**
 * The public view fields are assigned inside the request's success callback, so they stay null
 * until a response has arrived.
 */
public class IconDebugFragment extends BaseFragment implements View.OnClickListener {
    public LinearLayout defaultIconLayout;
    public LinearLayout highlightIconLayout;
    public LinearLayout customDefaultIconLayout;
    public LinearLayout customHighlightIconLayout;
    public LinearLayout networkDefaultIconLayout;
    public LinearLayout networkHighlightIconLayout;
    public TextView systemInfoText;
    public static final int INITIAL_VALUE = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_icon_debug, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The log button is wired at once, apart from the request, so logs can be shared even if
        // the request fails or never returns.
        getViewById(R.id.btn_send_log).setOnClickListener(this);

        // Icon edge length, captured by the callback and converted by DensityUtils.dp2px there;
        // every icon added below is a square of that converted size.
        int padding = 48;

        // The command identifies this device to the server by namespace, device id and push
        // identifier.
        SystemInfoCommand command = new SystemInfoCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setDeviceIdentifier(StaticUtils.getDeviceId());
        command.setPusherIdentify(PushPreferences.getPushIdentify());
        RestRequestBase restRequestBase = new GetUserSystemInfoRequest(getContext(), command);
        restRequestBase.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // The completed response is cast to SystemInfoRestResponse, so any other response
                // subtype throws a ClassCastException here.
                SystemInfoResponse logonCommandResponse =
                        ((SystemInfoRestResponse) response).getResponse();
                // Saved before rendering; the icons below come from what
                // UserSystemInfoMMKV.getUserSystemInfo returns, not from this object directly.
                UserSystemInfoMMKV.saveUserSystemInfo(getContext(), logonCommandResponse);


                setTitle("");

                int size = DensityUtils.dp2px(getContext(), padding);

                // Views are looked up here rather than in onViewCreated, so they are only read
                // once a response has arrived.
                defaultIconLayout = getViewById(R.id.layout_default_icon);
                highlightIconLayout = getViewById(R.id.layout_highlight_icon);

                customDefaultIconLayout = getViewById(R.id.layout_custom_default_icon);
                customHighlightIconLayout = getViewById(R.id.layout_custom_highlight_icon);

                networkDefaultIconLayout = getViewById(R.id.layout_network_default_icon);
                networkHighlightIconLayout = getViewById(R.id.layout_network_highlight_icon);

                systemInfoText = getViewById(R.id.tv_user_system_info);
                // Collects one pair of URL lines per non-null entry and stays empty if the stored
                // info or both lists are null; it is set on the text view either way.
                String testContent = "";

                SystemInfoResponse response1 = UserSystemInfoMMKV.getUserSystemInfo();
                // A null stored value skips all icon rendering, and only the text view is updated.
                if (null != response1) {
                    List<IndexDTO> indexDtos = response1.getIndexDtos();
                    List<IndexDTO> indexDtos1 = response1.getCustomIndexDtos();

                    //集成模块
                    if (null != indexDtos) {
                        // k advances for every position, null entries included, so each label
                        // shows the list index: for [a, null, b] the text has icon[0] and icon[2],
                        // and each row gets only two icons.
                        int k = 0;
                        for (IndexDTO dto : indexDtos) {
                            if (null != dto) {
                                //default
                                ImageView defaultImageView = new ImageView(getContext());
                                // Each entry adds one view to the default row and one to the
                                // highlight row, so both rows keep the same order and count.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                                defaultImageView.setLayoutParams(params);
                                defaultIconLayout.addView(defaultImageView);

                                // The default row loads getIconUrl and the highlight row loads
                                // getSelectIconUrl, both through the preload helper.
                                MainIndexIconPreloadUtils.loadUrl(getContext(),defaultImageView, dto.getIconUrl(), null);
                                //highlight
                                ImageView highlightImageView = new ImageView(getContext());
                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(size, size);
                                highlightImageView.setLayoutParams(params1);
                                highlightIconLayout.addView(highlightImageView);

                                MainIndexIconPreloadUtils.loadUrl(getContext(),highlightImageView, dto.getSelectIconUrl(), null);

                                testContent = testContent + "\nicon[" + k + "] default -> " + dto.getIconUrl() + " \n" + "icon[" + k + "] selected -> " + dto.getSelectIconUrl();

                            }
                            k++;
                            testContent += "";
                        }
                    }

                    // Each custom entry is drawn twice, by the preload helper into the custom rows
                    // and by NetworkImageView with RequestManager.applyPortrait into the network
                    // rows, placing the same two URLs under both loading paths.
                    if (null != indexDtos1) {
                        // m mirrors k: it also advances on null entries, so custom labels carry
                        // list positions.
                        int m = 0;
                        for (IndexDTO dto : indexDtos1) {
                            if (null != dto) {
                                //custom default
                                ImageView customDefaultImageView = new ImageView(getContext());
                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(size, size);
                                customDefaultImageView.setLayoutParams(params2);
                                customDefaultIconLayout.addView(customDefaultImageView);

                                MainIndexIconPreloadUtils.loadUrl(getContext(),customDefaultImageView, dto.getIconUrl(), null);
                                //custom highlight
                                ImageView customHighlightImageView = new ImageView(getContext());
                                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(size, size);
                                customHighlightImageView.setLayoutParams(params3);
                                customHighlightIconLayout.addView(customHighlightImageView);

                                MainIndexIconPreloadUtils.loadUrl(getContext(),customHighlightImageView, dto.getSelectIconUrl(), null);

                                //networkDefault
                                NetworkImageView defaultNetworkImageView = new NetworkImageView(getContext());
                                LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(size, size);
                                defaultNetworkImageView.setLayoutParams(params4);
                                networkDefaultIconLayout.addView(defaultNetworkImageView);

                                RequestManager.applyPortrait(defaultNetworkImageView, dto.getIconUrl());

                                //networkHighlight
                                NetworkImageView highlightNetworkImageView = new NetworkImageView(getContext());
                                LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(size, size);
                                highlightNetworkImageView.setLayoutParams(params5);
                                networkHighlightIconLayout.addView(highlightNetworkImageView);

                                RequestManager.applyPortrait(highlightNetworkImageView, dto.getSelectIconUrl());


                                testContent = testContent + "\ncustom icon[" + m + "] default -> " + dto.getIconUrl() + " \n" + "custom icon[" + m + "] selected -> " + dto.getSelectIconUrl();

                            }
                            m++;
                            testContent += "";
                        }
                    }

                }
                // The collected URL text goes through StringUtils.transferred with the link color,
                // whether or not any info was stored.
                systemInfoText.setText(StringUtils.transferred(getActivity(), testContent, R.color.sdk_color_link));


                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
                // On error nothing is rendered, and the icon rows and text view keep their layout
                // defaults.
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }
        });

        // The call built from the request goes to the fragment's executeRequest, and the callback
        // above runs when it completes.
        executeRequest(restRequestBase.call());

    }

    @Override
    public void onClick(View v) {
        // Only the send-log button is handled here; any other id falls through to default.
        switch (v.getId()) {
            case R.id.btn_send_log:
                Intent intent = new Intent(Intent.ACTION_SEND);
                File file = new File(Controller.OUT_PATH_LOG);

                // A generic binary type, so the chooser lists apps that accept an arbitrary file
                // stream.
                intent.setType("application/octet-stream");

                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");

                // The log file is attached as a URI from FileProviderUtil.fromFile rather than as
                // a raw path, and the chooser lets the user pick the receiving app.
                intent.putExtra(Intent.EXTRA_STREAM, FileProviderUtil.fromFile(getContext(), file));
                startActivity(Intent.createChooser(intent, ""));
                break;
            default:
                break;
        }

    }
}
