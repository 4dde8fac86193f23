package com.taltevo.android.developer.uidebug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.nirvana.base.UiProgress;

public class UiTestFragment extends BaseFragment implements UiProgress.Callback {

    /**
     * Argument key for the int code that picks a switch case in onCreateView; a missing key reads
     * as 0.
     */
    public static final String UI_STATUS = "ui_status";
    /**
     * Argument key for the int theme passed to the UiProgress constructor; a missing key reads as
     * 0.
     */
    public static final String UI_THEME = "ui_theme";

    /**
     * Delay before every posted state change, in milliseconds: 3000 gives three seconds of loading
     * first.
     */
    public static final long mDelayMillis = 3000L;

    public UiProgress progress;
    public FrameLayout rootContainer;

    public int status;
    public int theme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments is dereferenced directly, so arguments must be set on the fragment before
        // onCreate runs.
        status = bundle.getInt(UI_STATUS, 0);
        theme = bundle.getInt(UI_THEME, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ui_test, container, false);
        rootContainer = view.findViewById(R.id.root_container);
        FrameLayout contentContainer = view.findViewById(R.id.content_container);

        progress = new UiProgress(getContext(), theme, this);
        progress.attach(rootContainer, contentContainer, View.GONE);
        // Loading is shown for every status, so codes 0, 1 and unknown values stay in loading with
        // nothing posted.
        progress.loading();

        // Show the requested UI state after a delay
        switch (status) {
            // An unknown code such as 99 falls through to case 0 and posts nothing.
            default:
            case 0:
                break;
            case 1:
                break;
            case 2:
                progress.loading();
                // Each delayed case posts one Runnable to rootContainer; it reads the progress
                // field when it runs, 3000 ms later.
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cases 2 and 3 use the message-only overload: this case passes a long
                        // text, case 3 a short one.
                        progress.loadingSuccessButEmpty("暂时还没有内容,这是一段很长的内容，暂时还没有内容,这是一段很长的内容");
                    }
                }, mDelayMillis);
                break;
            case 3:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.loadingSuccessButEmpty("暂时还没有内容");
                    }
                }, mDelayMillis);
                break;
            case 4:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cases 4, 5, 8 and 9 use a four-argument overload with -1, a title and a
                        // body; 4 and 5 end with an empty string, 8 and 9 with the retry label.
                        progress.loadingSuccessButEmpty(-1, "这是一个标题", "1.这是内容随便\n2.这是内容随便什么文字\n3.这是内容么文字吧\n1.便什么文字吧", "");
                    }
                }, mDelayMillis);
                break;
            case 5:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.loadingSuccessButEmpty(-1, "这是一个标题", "这是内容随便什么文字吧", "");
                    }
                }, mDelayMillis);
                break;
            case 6:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cases 6 and 7 use a three-argument overload with no title, pairing a
                        // short or a multi-line body with the label from R.string.button_retry.
                        progress.loadingSuccessButEmpty(-1, "这是内容随便什么文字吧", rootContainer.getContext().getString(R.string.button_retry));
                    }
                }, mDelayMillis);
                break;
            case 7:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.loadingSuccessButEmpty(-1, "1.这是内容随便\n2.这是内容随便什么文字\n3.这是内容么文字吧\n1.便什么文字吧", rootContainer.getContext().getString(R.string.button_retry));
                    }
                }, mDelayMillis);
                break;
            case 8:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.loadingSuccessButEmpty(-1, "这是一个标题", "这是内容随便什么文字吧", rootContainer.getContext().getString(R.string.button_retry));
                    }
                }, mDelayMillis);
                break;
            case 9:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.loadingSuccessButEmpty(-1, "这是一个标题", "1.这是内容随便\n2.这是内容随便什么文字\n3.这是内容么文字吧\n1.便什么文字吧", rootContainer.getContext().getString(R.string.button_retry));
                    }
                }, mDelayMillis);
                break;
            case 10:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Case 10 is the only code that ends in the plain success state.
                        progress.loadingSuccess();
                    }
                }, mDelayMillis);
                break;
            case 11:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cases 11 to 16 each end in one state method with no arguments: error,
                        // network blocked, no network, to be continued, update version and API
                        // error.
                        progress.error();
                    }
                }, mDelayMillis);
                break;
            case 12:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.networkblocked();
                    }
                }, mDelayMillis);
                break;
            case 13:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.networkNo();
                    }
                }, mDelayMillis);
                break;
            case 14:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.toBeContinued();
                    }
                }, mDelayMillis);
                break;
            case 15:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.updateVersion();
                    }
                }, mDelayMillis);
                break;
            case 16:
                progress.loading();
                rootContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progress.apiError();
                    }
                }, mDelayMillis);
                break;
        }


        return view;
    }

    @Override
    public void todoAfterNetworkBlocked() {
        // Called back from the network-blocked state; shows loading again and switches to success
        // after mDelayMillis, the same sequence as the other two callbacks.
        progress.loading();
        rootContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                progress.loadingSuccess();
            }
        }, mDelayMillis);
    }

    @Override
    public void todoAfterError() {
        // Leaves the error state through the same loading-then-success sequence.
        progress.loading();
        rootContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                progress.loadingSuccess();
            }
        }, mDelayMillis);
    }

    @Override
    public void todoAfterEmpty() {
        // Leaves an empty state; each call posts its own Runnable, so repeated calls each fire
        // their own success.
        progress.loading();
        rootContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                progress.loadingSuccess();
            }
        }, mDelayMillis);
    }
}
