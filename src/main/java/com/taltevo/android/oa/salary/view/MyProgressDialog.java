/*
 * Shows one full-screen custom-styled dialog at a time, either as a spinner with loading text or
 * as an image with success text. The dialog is kept in a static field so a later call can cancel
 * it. Each show call first cancels any dialog still held, then inflates the loading layout and
 * sets its views for the status. It returns the dialog it just showed.
 */
package com.taltevo.android.oa.salary.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltevo.android.R;

public class MyProgressDialog {
    /**
     * Holds only the most recently shown dialog. Because it is static, it outlives the caller
     * until cancelDialogForLoading sets it to null.
     */
    private static Dialog loadingDialog;
    public static final int LOADING = 0;
    public static final int LOADING_SUC = 1;

    public static void cancelDialogForLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        // Cleared even when the dialog was already dismissed, so a later show never acts on a
        // stale reference.
        loadingDialog = null;
    }

    public static Dialog showDialogForLoading(Context context, int status) {
        return showDialogForLoading(context, status, true);
    }

    public static Dialog showDialogForLoading(Context context, int status, boolean cancelable) {
        // Dismisses any earlier dialog first, so two show calls in a row leave only the second one
        // on screen.
        cancelDialogForLoading();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);// 得到加载view

        TextView textView = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);// 提示文字
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
        // A status other than LOADING or LOADING_SUC matches no case and keeps the layout's
        // default visibility and text.
        switch (status) {
            case LOADING:
                progressBar.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                textView.setText(R.string.salary_confirm_loading);
                break;
            case LOADING_SUC:
                progressBar.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.VISIBLE);
                textView.setText(R.string.salary_confirm_suc);
                break;
        }

        // 创建自定义样式dialog
        loadingDialog = new Dialog(context, R.style.CustomProgressDialog);
        loadingDialog.setCancelable(cancelable);// 是否可以按“返回键”消失
        // Only the success state closes on an outside tap. A LOADING dialog stays until it is
        // cancelled, or until the back key is pressed when cancelable is true.
        loadingDialog.setCanceledOnTouchOutside(status == LOADING_SUC);// 点击加载框以外的区域
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(// 设置布局
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        loadingDialog.show();
        return loadingDialog;
    }

}
