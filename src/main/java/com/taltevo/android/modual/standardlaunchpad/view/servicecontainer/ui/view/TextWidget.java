package com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text of a launchpad service container item.
 */
public class TextWidget extends AppCompatTextView {

    public TextWidget(Context context) {
        super(context);
    }

    /**
     * The attribute constructor lets the widget be declared in XML layouts.
     */
    public TextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The style config of this text from the container's layout config, as given. */
    private String textBean;

    public String getTextBean() {
        return textBean;
    }

    public void setTextBean(String textBean) {
        this.textBean = textBean;
    }
}
