/*
 * Shows a form row with a single-line, scrolling preview of a longer text that is edited on
 * another screen. Tapping the row either calls an external OnClickListener or opens
 * DefaultMultiLineInputFragment with the title, limit, hint, current content and editable flag.
 * The text returned under the result extra replaces the preview. Values enter and leave as
 * PostApprovalFormTextValue JSON through setText and getString. Drafts are neither saved nor
 * restored.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.fragment.DefaultMultiLineInputFragment;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormTextValue;

public class EditTextMultiLineInput extends EditView {

	public View rootView;
	public String tag;
	public TextView titleView;
	public TextView contentView;
	public String hint;
	public Activity activity;
	public boolean required = false;
	/**
	 * Not enforced here; it is only passed to the editor when the row is tapped.
	 */
	public int textLimit;
	public PostApprovalFormTextValue value;
	
	
	/**
	 * False unless setEditable changes it; passed to the editor and read by isEmpty.
	 */
	public boolean editable;
	public OnClickListener externalClickListener;
	
	public EditTextMultiLineInput(Activity activity, int id, String type, String hint) {
		super(type);
		this.activity = activity;
		this.id = id;
		this.hint = hint;
	}

	public void setRequire(boolean required) {
		this.required = required;
	}


	@Override
	public View getView(LayoutInflater inflater, ViewGroup container) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.topic_editer_text_multiline_input, container, false);
			rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
			titleView = (TextView) rootView.findViewById(R.id.tv_title);
			contentView = (TextView) rootView.findViewById(R.id.tv_content);
			
			if (!TextUtils.isEmpty(hint)) {
				contentView.setHint(hint);
			}
			
			// Marquee scrolling needs single-line mode and a selected view, so long content
			// scrolls within one line.
			contentView.setEllipsize(TextUtils.TruncateAt.MARQUEE);  
			contentView.setSingleLine (true);
			contentView.setSelected(true);
			contentView.setFocusable(true);
			contentView.setFocusableInTouchMode(true);
			rootView.setOnClickListener(rootClickListener);
		}
		return rootView;
	}

	
	/**
	 * Created with the object, so it exists before getView attaches it. It reacts only when the
	 * clicked view has the id R.id.root, and an external listener, when set, is called instead of
	 * opening the editor.
	 */
	public MildClickListener rootClickListener = new MildClickListener() {
		
		@Override
		public void onMildClick(View v) {
			if (v.getId() == R.id.root) {
				contentView.requestFocus();
				if (externalClickListener == null) {
					String title = titleView.getText().toString();
					String content = contentView.getText().toString();
					Intent intent = DefaultMultiLineInputFragment.buildIntent(activity, title, textLimit, hint, content, isEditable());
					// Request code 0, which onActivityResult does not check.
					startActivityForResult(intent, 0);
				} else {
					externalClickListener.onClick();
				}
			}
		}
	};
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any OK result replaces the shown text with the result extra.
		if (resultCode == Activity.RESULT_OK) {
			 String textS = data.getStringExtra("result");
			 contentView.setText(textS);
		}
	}
	
	public void setInputTextGravity(int gravity) {
		if (contentView != null) {
			contentView.setGravity(gravity);
		}
	}
	
	public String getContent() {
		return EditorTextHelper.getText(contentView);
	}

	@Override
	public String getString() {
		// Reuses the object parsed by setText, so its other fields are kept, and writes the shown
		// text into it.
		if (value == null) {
			value = new PostApprovalFormTextValue();
		}
		String text = EditorTextHelper.getText(contentView);
		value.setText(text);
		return GsonHelper.toJson(value);
	}

	public void setContent(String content) {
		if (contentView != null) {
			if(null != content) {
				contentView.setText(content);
			}else{
				contentView.setText("");
			}
		}
	}
	
	public void setTag(String content) {
		this.tag = content;
	}
	
	public void setTextNumLimit(int limit) {
		this.textLimit = limit;
	}
	
	public String getTag() {
		return tag;
	}

	
	@Override
	public void setTitleSize(int width) {
		titleView.setMaxEms(width);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
	}
	
	@Override
	public int getTitleSize() {
		return titleView.getText().toString().trim().length();
	}

	@Override
	public void saveDraft(String prefer, SparseArray<String> map) {

	}
	

	public void setTitle(String title) {
		if (titleView == null) {
			return;
		}

		if (Utils.isNullString(title)) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}
	}

	@Override
	public boolean checkValid() {
		if (required) {
			// Only required rows are checked, and the message names the row by its title.
			if (TextEmptyChecker.isBlank(contentView)) {
				ToastManager.showToastShort(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string
						.form_required_format, titleView.getText()));
				return false;
			}
		}
		return true;
	}

	@Override
	public void setVisibility(boolean visibility) {
		super.setVisibility(visibility);
		if (rootView != null) {
			rootView.setVisibility(this.visibility ? View.VISIBLE : View.GONE);
		}
	}
	

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
		
	}

	@Override
	public boolean isEmpty(){

		// Hidden, blank or non-editable rows count as empty; needs getView first.
		if (rootView.getVisibility() != View.VISIBLE || TextEmptyChecker2.isBlank(contentView) || !editable){
			return true;
		}else {
			return false;
		}

	}

	@Override
	public void useDraft(String prefer, SparseArray<String> map) {
		
	}
	

	public void setOnClickListener(OnClickListener onClickListener) {
		externalClickListener = onClickListener;
	}


	public void setText(String text) {

		if (contentView != null) {
			// The parsed object is kept in value for getString, and a missing text field shows as
			// empty.
			value = GsonHelper.newGson().fromJson(text, PostApprovalFormTextValue.class);
			String valueText = value.getText();
			if(valueText != null){
				contentView.setText(valueText);
			}else {
				contentView.setText("");
			}
		}
	}

	public interface OnClickListener {
		void onClick();
	}
}
