/*
 * Drives the loading, empty, error and no-network placeholder shown inside a RecyclerView item.
 * Public methods store an image, a description and a button text through setContent, then call
 * setState, which records the state and shows either the loading animation or the blank-page
 * layout. bindData maps a state code onto those methods. The stored state decides which Callback
 * method the button fires, and content must be set before setState because showBlankPage reads it.
 */
package com.taltevo.android.oa.base.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;

public class ProgressHolder extends RecyclerView.ViewHolder {

    /**
     * Value for imageRes that tells showBlankPage to use the drawable that setState picks for the
     * current state.
     */
    public static final int IMG_DEFAULT = -1;

    /**
     * Value for imageRes that hides the image; 0 is never a valid Android resource id.
     */
    public static final int IMG_NULL = 0;

    public static final int IDLE = 0; // 无（隐藏）

    public static final int LOADING = 1; // 加载

    public static final int LOADING_SUCCESS = 2; // 加载成功

    public static final int LOADING_SUCCESS_BUT_EMPTY = 3; // 加载成功，但数据为空

    public static final int ERROR = 4; // 错误

    public static final int NETWORK_BLOCKED = 5; // 无网络

    /**
     * Last value passed to setState; the button's click handler reads it to choose a callback.
     */
    private int state = 0;

    private View loadingLayout;
    private RelativeLayout progressLayout; // 加载动画布局
    private LottieAnimationView lottieView; // 加载动画View
    private LinearLayout descLayout; // 图片描述布局
    private ImageView imageView; // 图片View
    private TextView descView; // 描述
    private Button navButton; // 按钮

    /**
     * Content for the next blank page, kept across state changes; a null description or button
     * text hides that view.
     */
    private int imageRes;
    private String descText;
    private String buttonText;
    private Callback callback;

    /**
     * Hooks fired by the blank-page button, one for each state that can show it.
     */
    public interface Callback{
        void todoAfterEmpty();
        void todoAfterNetworkBlocked();
        void todoAfterError();
    }

    public ProgressHolder(@NonNull View itemView, Callback callback) {
        super(itemView);
        loadingLayout = itemView.findViewById(R.id.layout_loading);
        progressLayout = itemView.findViewById(R.id.rl_progress_load);
        lottieView = (LottieAnimationView) itemView.findViewById(R.id.lav_load);
        descLayout = (LinearLayout) itemView.findViewById(R.id.layout_desc);
        imageView = (ImageView) itemView.findViewById(R.id.img);
        descView = (TextView) itemView.findViewById(R.id.tv_desc);
        navButton = (Button) itemView.findViewById(R.id.btn_navigator);
        // Hides the loading layout before the callback is assigned; the IDLE branch reads none of
        // the content fields.
        setState(IDLE);
        this.callback = callback;
        // The button acts only in the empty, no-network and error states; in any other state, or
        // with a null callback, a tap is ignored.
        navButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                switch (state){
                    case LOADING_SUCCESS_BUT_EMPTY:
                        if(ProgressHolder.this.callback != null){
                            ProgressHolder.this.callback.todoAfterEmpty();
                        }
                        break;
                    case NETWORK_BLOCKED:
                        if(ProgressHolder.this.callback != null){
                            ProgressHolder.this.callback.todoAfterNetworkBlocked();
                        }
                        break;
                    case ERROR:
                        if(ProgressHolder.this.callback != null){
                            ProgressHolder.this.callback.todoAfterError();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void setSuccess(){
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Maps a state code to its show method. IDLE leaves both the state and the views untouched,
     * unlike setState(IDLE), and codes outside 0 to 5 are ignored. The no-network case passes a
     * null button text, so the button stays hidden.
     */
    public void bindData(int state){
        switch (state){
            case IDLE:
                break;
            case LOADING:
                loading();
                break;
            case LOADING_SUCCESS:
                loadingSuccess();
                break;
            case LOADING_SUCCESS_BUT_EMPTY:
                loadingSuccessButEmpty();
                break;
            case ERROR:
                error();
                break;
            case NETWORK_BLOCKED:
                networkblocked(R.drawable.uikit_blankpage_no_wifi_icon, itemView.getContext().getString(R.string.no_network_dialog),null);
                break;
        }
    }

    public void loading(){
        setState(LOADING);
    }

    public void loadingSuccessButEmpty(){
        // A null button text hides the button, so this default empty page offers nothing to tap.
        setContent(IMG_DEFAULT, "暂时还没有动态", null);
        setState(LOADING_SUCCESS_BUT_EMPTY);
    }

    public void loadingSuccess(){
        setState(LOADING_SUCCESS);
    }

    public void networkblocked(){
        setContent(IMG_DEFAULT, "网络连接异常，请检查你的网络环境", "再试一次");
        setState(NETWORK_BLOCKED);
    }

    public void error(){
        setContent(IMG_DEFAULT, "服务器发生错误，请稍后重试", null);
        setState(ERROR);
    }

    /**
     * These overloads take a caller's own image, text and label: IMG_DEFAULT gives the state's
     * stock drawable and IMG_NULL hides the image.
     */
    public void loadingSuccessButEmpty(@DrawableRes int imgRes, String desc, String buttonText){
        setContent(imgRes, desc, buttonText);
        setState(LOADING_SUCCESS_BUT_EMPTY);
    }

    public void networkblocked(@DrawableRes int imgRes, String desc, String buttonText){
        setContent(imgRes, desc, buttonText);
        setState(NETWORK_BLOCKED);
    }

    public void error(@DrawableRes int imgRes, String desc, String buttonText){
        setContent(imgRes, desc, buttonText);
        setState(ERROR);
    }

    private ProgressHolder setContent(@DrawableRes int imgRes, String desc, String buttonText){
        this.imageRes = imgRes;
        this.descText = desc;
        this.buttonText = buttonText;
        return this;
    }

    /**
     * Records the state first so the click handler sees it. The three blank-page states differ
     * only in the fallback drawable, and unknown codes are stored but shown as idle.
     */
    private void setState(int state){
        this.state = state;
        switch (this.state){
            case IDLE:
                setIdle();
                break;
            case LOADING:
                showLoadingAnimation();
                break;
            case LOADING_SUCCESS:
                setSuccess();
                break;
            case LOADING_SUCCESS_BUT_EMPTY:
                showBlankPage(R.drawable.uikit_blankpage_empty_icon);
                break;
            case ERROR:
                showBlankPage(R.drawable.uikit_blankpage_error_interface_icon);
                break;
            case NETWORK_BLOCKED:
                showBlankPage(R.drawable.uikit_blankpage_no_wifi_icon);
                break;
            default:
                setIdle();
        }
    }

    private void setIdle(){
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Swaps the description layout for the progress layout inside the visible loading layout and
     * restarts the Lottie animation each time.
     */
    private void showLoadingAnimation(){
        descLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        lottieView.setAnimation(R.raw.cycle_big_black);
        lottieView.playAnimation();
    }

    /**
     * Cancels the animation while it is hidden. Here error() stores IMG_DEFAULT, so the image
     * shows the error-interface icon that setState passes in; any value other than the two
     * constants is used directly as a drawable id.
     */
    private void showBlankPage(@DrawableRes int defaultImageRes){
        descLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        lottieView.cancelAnimation();
        switch (imageRes){
            case IMG_DEFAULT:
                imageView.setBackgroundResource(defaultImageRes);
                imageView.setVisibility(View.VISIBLE);
                break;
            case IMG_NULL:
                imageView.setVisibility(View.GONE);
                break;
            default:
                imageView.setBackgroundResource(imageRes);
                imageView.setVisibility(View.VISIBLE);
                break;
        }
        
        if(descText == null){
            descView.setVisibility(View.GONE);
        }else{
            descView.setText(descText);
            descView.setVisibility(View.VISIBLE);
        }
        
        if(buttonText == null){
            navButton.setVisibility(View.GONE);
        }else{
            navButton.setText(buttonText);
            navButton.setVisibility(View.VISIBLE);
        }
    }
}
