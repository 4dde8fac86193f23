/*
 * Provides a single text field editor whose look, length limit and validation depend on a
 * TextStyle chosen at construction. getView inflates the layout once and styles the field for
 * TITLE, SUB_TITLE or CONTENT. It then applies any custom input type and a hint, and fills in text
 * stored in the text field. checkValid, saveDraft and useDraft read the built EditText and do
 * nothing useful before getView has run, and setTextNumLimit needs the views to exist. Drafts are
 * kept in a SparseArray under the hash code of a string key.
 */
package com.taltevo.android.editor;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;

public class EditText extends EditView {

	public enum TextStyle {
		TITLE, SUB_TITLE, CONTENT
	}

	public String hint;
	public String tag;
	public android.widget.EditText editText;
	public TextStyle textStyle;
	public TextView textLimitView;

	public TextView titleView;
	public View rootView;
	/**
	 * Every constructor overwrites this default; -1 means no custom input type is applied.
	 */
	public int inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE;
	public String text;

	/**
	 * getView forces this to true for TITLE, SUB_TITLE and the default branch, so
	 * setRequire(false) only lasts for CONTENT fields.
	 */
	public boolean required = false;
	
	public EditText(int id, String type, String hint) {
		// Delegates with -1, so no custom input type is applied.
		this(id,type, hint, TextStyle.CONTENT, -1);
	}

	public EditText(int id, String type, String hint, TextStyle style) {
		super(type);
		this.id = id;
		this.hint = hint;
		this.textStyle = style;
		// Also -1, so only the five-argument constructor can set an input type.
		this.inputType = -1;
	}
	
	public EditText(int id, String type, String hint, TextStyle style, int inputType) {
		super(type);
		this.id = id;
		this.hint = hint;
		this.textStyle = style;
		this.inputType = inputType;
	}

	public void setRequire(boolean required) {
		this.required = required;
	}
	@Override
	public View getView(LayoutInflater inflater, ViewGroup container) {
		if (rootView == null) {

			rootView = inflater.inflate(R.layout.topic_editer_text, container, false);
			titleView = (TextView) rootView.findViewById(R.id.tv_title);
			editText = (android.widget.EditText) rootView.findViewById(R.id.et_edit_text);
			textLimitView = (TextView) rootView.findViewById(R.id.tv_text_limit);

			// let the input height wrap its content
			ViewGroup.LayoutParams lp = editText.getLayoutParams();
			lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			editText.setLayoutParams(lp);

			// Each branch sets the text size or appearance; TITLE, SUB_TITLE and the default
			// branch also make the field required.
			switch (textStyle) {
			case TITLE:
				required = true;
				editText.setTextAppearance(editText.getContext(), R.style.Sdk_TextAppearance_Black_Light_Large_Bold);
				editText.setHintTextColor(editText.getContext().getResources().getColor(R.color.sdk_color_black_light_opaque_more));
				editText.setLineSpacing(0, 1.4f);;

				editText.setTypeface(Typeface.DEFAULT_BOLD);
				editText.setMinHeight(StaticUtils.dpToPixel(48));
				editText.setGravity(Gravity.CENTER_VERTICAL);

				//标题的字符限制最大支持到60
				ValidatorUtil.lengthFilter(ModuleApplication.getContext(), editText, 60, ModuleApplication.getContext().getResources().getString(R.string.forum_editor_post_title_limit_hint));

				// Keeps the title on one line by stripping newlines as they appear. Example:
				// pasting ab, a line break, then cd becomes abcd with the cursor at 4. The setText
				// call fires this watcher again, but the text has no newline by then, so it stops
				// there.
				editText.addTextChangedListener(new TextWatcher() {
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
						if (content.contains(regex)){
							content = content.replaceAll(regex, "");
							editText.setText(content);
							editText.setSelection(content.length());
						}
					}
				});

				break;
			case SUB_TITLE:
				required = true;
				editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editText.getResources().getDimensionPixelSize(
						R.dimen.sdk_text_size_large));
				editText.setTypeface(Typeface.DEFAULT);
				editText.setMinHeight(StaticUtils.dpToPixel(48));
				break;
			case CONTENT:
				editText.setSingleLine(false);
				editText.setTextAppearance(editText.getContext(), R.style.Sdk_TextAppearance_Black_Light_Large);
				editText.setHintTextColor(editText.getContext().getResources().getColor(R.color.sdk_color_black_light_opaque_more));

				editText.setTypeface(Typeface.DEFAULT);
				editText.setMinLines(5);
				editText.setMaxLines(10);
				editText.setLineSpacing(0, 1.2f);
				//帖子详情限制的字符数为2000
				ValidatorUtil.lengthFilter(ModuleApplication.getContext(), editText, 2000, ModuleApplication.getContext().getResources().getString(R.string.forum_editor_post_content_limit_hint));
				break;
			default:
				required = true;
				editText.setSingleLine(false);
				editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editText.getResources().getDimensionPixelSize(
						R.dimen.sdk_text_size_large));
				editText.setTypeface(Typeface.DEFAULT);
				break;
			}
			
			// A custom input type is applied after the style, and single-line mode and horizontal
			// scrolling are turned off so the field still wraps over several lines.
			if(-1 != inputType){
				editText.setInputType(inputType);
				editText.setSingleLine(false);
				editText.setHorizontallyScrolling(false);
			}

			// set default hint
			if(!Utils.isNullString(hint)){
                // The trimmed hint is also written back to the hint field, and hints over 30
                // characters are cut. Example: a 42-character hint shows its first 30 characters
                // followed by three dots.
                String newHint = hint = hint.trim();
                if (newHint.length() > 30){
                    editText.setHint(newHint.substring(0, 30) + "...");
                }else {
                    editText.setHint(newHint);
                }
            }else if("remark".equals(tagKey)){
                editText.setHint(R.string.form_please_enter_remarks);
            }else if("show_content".equals(tagKey)){
                editText.setHint(R.string.form_please_enter_display_content);
            }
			// Applies text that was set before the view existed; null leaves the field empty.
			setText(this.text);


			rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
		}

		return rootView;
	}

	public android.widget.EditText getEditText() {
		return editText;
	}

	/**
	 * Does nothing for null text or before getView has run; otherwise it moves the cursor to the
	 * end.
	 */
	public void setText(String text) {
		if(null != text){
			if (editText != null) {
				editText.setText(text);
				editText.setSelection(text.length());
			}
		}
	}

	@Override
	public String getString() {
		// Returns an empty string before getView has built the field.
		String text = "";
		if (editText != null) {
			text = editText.getText().toString();
		}

		return text;
	}

	public void setTag(String content) {
		this.tag = content;
	}

	/**
	 * Needs getView first, because it uses textLimitView and editText. The counter starts at 0 of
	 * limit and is refreshed after each edit with ValidatorUtil.getCharacterCount, so it follows
	 * that method's count rather than String length.
	 */
	public void setTextNumLimit(final int limit) {
		textLimitView.setVisibility(View.VISIBLE);
		textLimitView.setText(ModuleApplication.getContext().getString(R.string.formater_text_limit, "0", String.valueOf(limit)));
		ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(ModuleApplication.getContext(), editText, limit, ModuleApplication.getContext().getString(R.string.form_most_input_num_format, limit));

		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				textLimitView.setText(ModuleApplication.getContext().getString(R.string.formater_text_limit, String.valueOf(ValidatorUtil.getCharacterCount(s.toString())), String.valueOf(limit)));

			}
		});
	}

	public String getTag() {
		return tag;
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
		// Returns true when the view is not built or the field is optional. Empty text and text
		// that EditTextEmptyChecker.isBlank rejects each show their own message; TITLE and
		// SUB_TITLE use title-specific messages.
		if (editText != null) {
			if (required) {

				switch (textStyle) {
					case TITLE:
					case SUB_TITLE:
						if(TextUtils.isEmpty(editText.getText())){
							showError(editText.getContext(), ModuleApplication.getContext().getString(R.string.form_please_enter_title));
							return false;
						}else if(EditTextEmptyChecker.isBlank(editText)){
							showError(editText.getContext(), ModuleApplication.getContext().getString(R.string.form_titles_format_is_prohibited));
							return false;
						}
						break;
					default:
						if(TextUtils.isEmpty(editText.getText())){
							showError(editText.getContext(), editText.getResources().getString(R.string.toast_input_null_content));
							return false;
						}else if(EditTextEmptyChecker.isBlank(editText)){
							showError(editText.getContext(), editText.getResources().getString(R.string.toast_input_format_forbidden));
							return false;
						}
						break;
				}
			}
		}
		return true;
	}

	@Override
	public void setVisibility(boolean visibility) {
		// Updates the stored flag first, then the root view if it exists; getView applies the flag
		// when it builds the view later.
		super.setVisibility(visibility);
		if (rootView != null) {
			rootView.setVisibility(this.visibility ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void saveDraft(String prefer, SparseArray<String> map) {
		if (this.editText != null && this.tagKey != null) {
			// The key is prefer plus tagKey, stored by its hash code because SparseArray needs int
			// keys.
			String key = prefer + this.tagKey;
			map.put(key.hashCode(), editText.getText().toString());
		}
	}

	@Override
	public void useDraft(String prefer, SparseArray<String> map) {
		if (this.editText != null && this.tagKey != null) {
			// The lookup key is a fixed prefix plus tagKey rather than the prefer argument, so it
			// only matches drafts saved under that prefix. An empty or missing draft leaves the
			// current text.
			String key = "cachemainkey_link_content" + this.tagKey;
			String draft = map.get(key.hashCode());
			if(!Utils.isNullString(draft)){
				editText.setText(draft);
				editText.setSelection(draft.length());
			}
		}
	}
}
