/*
 * Builds a left-aligned launchpad title from a TitleModel: the constructor inflates the layout,
 * fills title, subtitle and icon, picks which of the left marker, icon and subtitle show from the
 * title style, sets the title size, and hooks the view-more label to the listener. The color
 * setters only touch views that initView has already found.
 */
package com.taltevo.android.modual.standardlaunchpad.view.title.style;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.standardlaunchpad.view.title.TitleModel;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.portal.TitleStyle;

public class LeftStyleTtitleView extends BaseTitleView {

    private ImageView leftImage;
    private NetworkImageView icon;
    private TextView titleView;
    private TextView subTitleView;
    private TextView viewMoreView;

    public LeftStyleTtitleView(TitleModel model, LayoutInflater inflater) {
        super(model, inflater);
        initView();
    }

    private void initView() {
        // Inflated with no parent and attachToRoot false, so rootView stays detached until a
        // caller adds it to a parent.
        rootView = inflater.inflate(R.layout.launchpad_title_left_style, null, false);
        leftImage = (ImageView) rootView.findViewById(R.id.iv_left);
        // The left marker is tinted with the theme color taken from the application context, not
        // from the inflater's context.
        TintUtils.tintViewBackground(leftImage, ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme));
        icon = (NetworkImageView) rootView.findViewById(R.id.iv_icon);
        // The icon URL is requested even for styles that hide the icon below.
        RequestManager.applyPortrait(icon, R.drawable.uikit_default_icon, model.iconUrl);

        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        titleView.setText(model.title);
        subTitleView = (TextView) rootView.findViewById(R.id.tv_sub_title);
        subTitleView.setText(model.subTitle);

        viewMoreView = (TextView) rootView.findViewById(R.id.tv_view_more);

        // Only LEFT_ONE (marker), LEFT_TWO (icon) and LEFT_FOUR (marker plus subtitle) show
        // anything; every other style hides all three, leaving just the title and the optional
        // view-more label.
        TitleStyle titleStyle = TitleStyle.fromCode(model.titleStyle);
        switch (titleStyle) {
            case LEFT_ONE:
                leftImage.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
                subTitleView.setVisibility(View.GONE);
                break;

            case LEFT_TWO:
                leftImage.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                subTitleView.setVisibility(View.GONE);
                break;

            case LEFT_FOUR:
                leftImage.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
                subTitleView.setVisibility(View.VISIBLE);
                break;

            default:
                leftImage.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
                subTitleView.setVisibility(View.GONE);
                break;
        }
        viewMoreView.setVisibility(model.moreFlag ? View.VISIBLE : View.GONE);

        // Medium is the fallback, kept for titleSize 2 and for any value other than 1 or 3; 1
        // picks the small dimension and 3 the large one.
        float titleSize = TaltevoApp.getResources().getDimensionPixelSize(R.dimen.launchpad_title_size_medium);

        switch (model.titleSize) {
            case 1:
                titleSize = TaltevoApp.getResources().getDimensionPixelSize(R.dimen.launchpad_title_size_small);
                break;

            case 2:
                break;

            case 3:
                titleSize = TaltevoApp.getResources().getDimensionPixelSize(R.dimen.launchpad_title_size_large);
                break;


        }
        // getDimensionPixelSize already returns pixels, so the unit must be COMPLEX_UNIT_PX; the
        // default sp unit would scale the value a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        setViewMoreListener();
    }

    private void setViewMoreListener() {
        // Clicks arrive through onMildClick; the listener is set only on the tv_view_more view, so
        // its id always matches, and a null listener makes the click do nothing.
        viewMoreView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_view_more:
                        if (listener != null) {
                            listener.onViewMoreClicked();
                        }
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void setFooterTextColor(int color) {
        // The null check covers calls made before initView has assigned the views.
        if (viewMoreView != null) {
            viewMoreView.setTextColor(color);
        }
    }

    @Override
    public void setTitleTextColor(int color) {
        // Same guard as the footer setter, for the title view.
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }
}
