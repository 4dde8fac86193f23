/*
 * Display-only remark row built from JSON in the field DTO's extra. It shows the remark text, or
 * the none string when that text is empty. When a URL is present, the text is styled as a link
 * that opens it through UrlHandler. getInput returns the DTO as it is and isInputEmpty is always
 * false, so the remark is submitted unchanged. When the controller is not in edit mode, getView
 * hides the row and sets hidden, so relation visibility updates cannot show it.
 */
package com.taltevo.android.modual.form.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.taltevo.android.R;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.databinding.FormComponentRemarksBinding;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormRemarksDTO;

public class RemarksView extends BaseComponent {

    public FormComponentRemarksBinding binding;

    public RemarksView(Context context, FormLayoutController formController, GeneralFormFieldDTO fieldDTO) {
        super(context, formController, fieldDTO);
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        return fieldDto;
    }

    @Override
    public boolean isInputEmpty() {
        return false;
    }

    @Override
    public View getView() {
        View view = super.getView();
        if (null != formController && !formController.isEditMode()) {
            //查看模式隐藏
            hidden = true;
            view.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public View createView() {

        binding = FormComponentRemarksBinding.inflate(layoutInflater, null, false);

        GeneralFormRemarksDTO remarkDTO;
        // Unparseable or null extra JSON falls back to an empty remark DTO, which then shows the
        // none string with no link.
        try {
            remarkDTO = GsonHelper.fromJson(fieldDto.getFieldExtra(), GeneralFormRemarksDTO.class);
            if (remarkDTO == null) {
                remarkDTO = new GeneralFormRemarksDTO();
            }
        } catch (Exception e) {
            remarkDTO = new GeneralFormRemarksDTO();
        }

        //设置展示内容与点击
        if (TextUtils.isEmpty(remarkDTO.getRemarks())) {
            binding.tvRemark.setText(R.string.none);
        } else {
            binding.tvRemark.setText(remarkDTO.getRemarks());
        }

        final String url = remarkDTO.getUrl();
        if (!TextUtils.isEmpty(url)) {
            //有跳转
            binding.tvRemark.setTextAppearance(context, R.style.Form_Remarks_Url);
            // The URL is held in a final local so the click listener opens the value read at build
            // time.
            binding.tvRemark.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View view) {
                    UrlHandler.redirect(context, url);
                }
            });
        } else {
            //无跳转
            binding.tvRemark.setTextAppearance(context, R.style.Form_Remarks_Text);
            // Clearing the listener removes any earlier link click when the remark has no URL.
            binding.tvRemark.setOnClickListener(null);
        }

        return binding.getRoot();
    }


}
