/*
 * Bundles callbacks for a SignatureInputView and for the expressions panel of a MultiLineInputView
 * into one class, with kind choosing the behaviour. When kind 1 is told the signature viewer panel
 * is shown, it attaches a kind 2 instance as the delete listener. Deleting then clears the stored
 * signature, posts a FormInputUpdateEvent and refreshes the view. A successful image load hides
 * the signature text label. Any other kind, including 3 from the expression-target constructor,
 * gives a useful-expressions panel an ExpressionInsertCallback.
 */
package com.taltevo.android.modual.form.component.editor;

import android.graphics.Bitmap;
import android.view.View;

import com.taltevo.android.modual.form.event.FormInputUpdateEvent;
import com.taltevo.android.modual.form.ui.usefulexpressions.SelectUsefulExpressionsPanelFragment;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFragment;
import com.taltevo.android.sdk.widget.panel.base.OnShowPanelFragmentListener;
import com.taltevo.android.vendor.modual.workflow.fragment.FlowSignatureViewerFragment;
import com.taltevo.android.volley.framwork.toolbox.NetworkImageView;
import com.taltevo.rest.generalformv2.PostGeneralFormSignatureValue;

import org.greenrobot.eventbus.EventBus;

public final class SignatureInputCallbacks implements NetworkImageView.OnImageLoadListener, OnShowPanelFragmentListener, FlowSignatureViewerFragment.OnDeleteListener {
    public final Object target;
    public final int kind;

    @Override
    public void onDelete() {
        // onDelete and onImageLoadSucces ignore kind and cast target to SignatureInputView, so on
        // an instance built from an expression target the cast throws ClassCastException.
        SignatureInputView signatureInputView = (SignatureInputView) this.target;
        // A new empty value object replaces the old one, and the update event goes out before
        // refreshSignature redraws.
        signatureInputView.signatureValue = new PostGeneralFormSignatureValue();
        EventBus.getDefault().post(new FormInputUpdateEvent());
        signatureInputView.refreshSignature();
    }

    @Override
    public void onImageLoadSucces(Bitmap bitmap) {
        SignatureInputView signatureInputView = (SignatureInputView) this.target;
        signatureInputView.binding.tvSignature.setVisibility(View.GONE);
    }

    @Override
    public void onShowPanelFragment(BasePanelFragment basePanelFragment) {
        switch (kind) {
            case 1: {
                SignatureInputView signatureInputView = (SignatureInputView) this.target;
                // Panels of any other type get no listener.
                if (basePanelFragment instanceof FlowSignatureViewerFragment) {
                    ((FlowSignatureViewerFragment) basePanelFragment)
                        .setOnDeleteListener(new SignatureInputCallbacks(signatureInputView, 2));
                }
                break;
            }
            default: {
                MultiLineInputView.ExpressionInsertTarget owner = (MultiLineInputView.ExpressionInsertTarget) this.target;
                if (basePanelFragment instanceof SelectUsefulExpressionsPanelFragment) {
                    ((SelectUsefulExpressionsPanelFragment) basePanelFragment)
                        .setExpressionsCallback(new ExpressionInsertCallback(owner));
                }
            }
        }
    }

    public SignatureInputCallbacks(MultiLineInputView.ExpressionInsertTarget owner) {
        this.kind = 3;
        this.target = owner;
    }

    public SignatureInputCallbacks(SignatureInputView signatureInputView, int i) {
        this.kind = i;
        if (i != 1) {
            this.target = signatureInputView;
        } else {
            this.target = signatureInputView;
        }
    }
}
