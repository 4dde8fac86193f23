/*
 * Provides a labelled single-field input whose value travels as JSON: setText parses a
 * PostApprovalFormTextValue, and getString serialises it back with the current text. Newlines are
 * stripped as they are typed, gaining focus moves the cursor to the end, and an optional character
 * limit cuts incoming text. The type argument is kept in tag, while draftKey goes to the parent
 * and is used for drafts, which store raw text rather than JSON. Most methods use the views, so
 * getView must run first.
 */
package com.taltevo.android.editor;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormTextValue;

public class EditTextInput extends EditView implements TextWatcher, View.OnFocusChangeListener {

	public String tag;
	public String draftKey;
	public String mTitle;
	public String mContent;
	public String mHint;
	public boolean mIsRequire;
	public android.widget.EditText editText;
	public TextView titleView;
	public View rootView;
	public int inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE;
	public int textLimit;
	public PostApprovalFormTextValue value;

	public EditTextInput(int id, String type, String draftKey, String title, String hint, String content, boolean mIsRequire) {
		this(id, type, draftKey, title, hint, content, -1, mIsRequire);
	}

	public EditTextInput(int id, String type, String draftKey, String title, String hint, String content, int inputType, boolean mIsRequire) {
		// The parent receives draftKey, not type; type is kept only in tag.
		super(draftKey);
		this.id = id;
		this.tag = type;
		this.draftKey = draftKey;
		this.mTitle = title;
		this.mContent = content;
		this.mHint = hint;
		this.inputType = inputType;
		this.mIsRequire = mIsRequire;
	}

	public void setRequire(boolean mIsRequire) {
		this.mIsRequire = mIsRequire;
	}

	@Override
	public View getView(LayoutInflater inflater, ViewGroup container) {
		// Built once, and this instance itself listens for text and focus changes.
		if (rootView == null) {

			rootView = inflater.inflate(R.layout.topic_editer_text_input, container, false);
			titleView = (TextView) rootView.findViewById(R.id.tv_title);
			editText = (android.widget.EditText) rootView.findViewById(R.id.et_edit_text_content);

			titleView.setText(mTitle);
			if (!TextUtils.isEmpty(mContent)) {
				editText.setText(mContent);
			}
			if (!TextUtils.isEmpty(mHint)){
				editText.setHint(mHint);
			}

			editText.addTextChangedListener(this);

			editText.setOnFocusChangeListener(this);
			
			if (-1 != inputType) {
				editText.setInputType(inputType);
				editText.setSingleLine(false);
				editText.setHorizontallyScrolling(false);
			}
			
			rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
		}

		return rootView;
	}

	public android.widget.EditText getEditText() {
		return editText;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			// Posted with a 10 ms delay rather than run at once, so the cursor is placed at the
			// end after the focus change has been handled.
			editText.postDelayed(new Runnable() {

				@Override
				public void run() {
					editText.setSelection(editText.getText().toString().length());
					
				}
			}, 10); 
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		String regex = "\n";
		String content = s.toString();
		// Keeps the value on one line by removing every newline and moving the cursor to the end;
		// the second callback this causes finds no newline and changes nothing.
		if (content.contains(regex)){
			content = content.replaceAll(regex, "");
			editText.setText(content);
			editText.setSelection(content.length());
		}
	}

	public void setText(String text) {
		if (Utils.isNullString(text) || editText == null) {
			return;
		}

		// The parsed object is kept in value so getString later writes the edited text back into
		// the same object. Text longer than a positive textLimit is cut. Example: limit 5 and
		// abcdefg shows abcde.
		value = GsonHelper.newGson().fromJson(text, PostApprovalFormTextValue.class);
		String valueText = value.getText() == null ? "" : value.getText();

		if (!TextUtils.isEmpty(valueText)) {
			if (textLimit > 0 && valueText.length() > textLimit) {
				valueText = valueText.substring(0, textLimit);
			}
			editText.setText(valueText);
			editText.setSelection(valueText.length());

		}
	}

	@Override
	public String getString() {
		String text = "";
		if (editText != null) {
			// Returns an empty string before getView; otherwise it reuses or creates value, sets
			// the current text and returns it as JSON.
			if (value == null) {
				value = new PostApprovalFormTextValue();
			}
			text = editText.getText().toString();
			value.setText(text);
			text = GsonHelper.toJson(value);
		}
		return text;
	}

	/**
	 * Plain-text counterpart of setText with the same cutting to textLimit; needs getView first.
	 */
	public void setContent(String content) {
		if (!TextUtils.isEmpty(content)) {
			if (textLimit > 0 && content.length() > textLimit) {
				content = content.substring(0 , textLimit);
			}
			editText.setText(content);
			editText.setSelection(content.length());

		}
	}
	
	/**
	 * Needs getView first; the textLimit set here also caps text passed to setText and setContent.
	 */
	public void setTextNumLimit(int limit) {
		textLimit = limit;
		ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(ModuleApplication.getContext(), editText, limit,
				ModuleApplication.getContext().getString(R.string.form_most_input_num_format, limit));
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
	public boolean checkValid() {

		// Only required fields are checked, and the message names the field by its title.
		if (mIsRequire) {
			if (EditTextEmptyChecker.isBlank(editText)) {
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

	@Override
	public boolean isEmpty(){

		// Counts the field as empty when it is hidden, blank or not focusable, so a read-only
		// field never counts as filled. Needs getView first.
		if (rootView.getVisibility() != View.VISIBLE || EditTextBlankUtils.isBlank(editText) || !getEditText().isFocusable() || !getEditText().isFocusableInTouchMode()){
			return true;
		}else {
			return false;
		}

	}

	@Override
	public void saveDraft(String prefer, SparseArray<String> map) {
		if (editText != null && draftKey != null) {
			String key = prefer + draftKey;
			// Stores the raw text, not the JSON from getString, under the hash of prefer plus
			// draftKey.
			map.put(key.hashCode(), editText.getText().toString());
		}
	}

	@Override
	public void useDraft(String prefer, SparseArray<String> map) {
		if (editText != null && draftKey != null) {
			String key = prefer + draftKey;
			editText.setText(map.get(key.hashCode()));
		}
	}
	
}
