/*
 * Shows a single-field text editor and returns the edited text to the caller. The title, hints,
 * length limit, line count, input type and validation rules all arrive as Intent extras. A caller
 * builds the launching Intent with a buildIntent overload; each overload fills in defaults and
 * passes on to the fullest one. onCreate reads the extras back into fields and sets up the
 * EditText, and a TextWatcher keeps the remaining-count label and the textChanged flag current for
 * the save button. Saving goes through onMenuClick, which validates by editorKey and finishes with
 * RESULT_OK, while back finishes with RESULT_CANCELED.
 */
package com.taltevo.android.user.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.editor.EditTextBlankUtils;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.gyf.immersionbar.ImmersionBar;

public class TextEditorActivity extends BaseFragmentActivity {

    public EditText editText;
    public TextView textNumView;
    public static final String KEY_EDITOR_KEY = "editor_key";
    public static final String KEY_EDITOR_TITLE = "editor_title";
    public static final String KEY_EDITOR_HINT = "editor_hint";
    public static final String KEY_EDITOR_ERROR = "editor_error";
    public static final String KEY_EDITOR_DEFAULT = "editor_default";
    public static final String KEY_EDITOR_TXT_LIMIT = "editor_txt_limit";
    public static final String KEY_EDITOR_TXT_LINES = "editor_txt_lines";
    public static final String KEY_EDITOR_INPUT_TYPE = "editor_input_type";
    /**
     * Default character limit, used only when onCreate finds no extras; when extras exist,
     * textLimit is read from them and becomes 0 if that key is absent.
     */
    public static final int COUNT_LIMIT = 16;
    /**
     * Selects per-field behaviour: -1, the default when extras lack the key, skips all save-time
     * checks and uses the generic hint; 4 requires an email; 9 limits typing to ASCII letters and
     * digits; 11 limits typing to digits and requires a positive number.
     */
    public int editorKey;
    public int title;
    public int hint;
    public int error;
    public String defaultText;
    public int textLimit = COUNT_LIMIT;
    public int textLines = 1;
    public int inputType;
    public TextView hintView;
    public static final String KEY_EMPTY_CHECK = "editor_empty_check_flag";
    public static final String KEY_EDITOR_IS_SHOW_TEXTNUM = "editor_is_show_textnum"; //是否显示剩余字数，默认为不显示
    public static final String KEY_EDITOR_IS_SHOW_ERROR = "editor_is_show_error"; //是否显示错误提示
    public static final String KEY_EDITOR_INPUT_HINT = "editor_input_hint";//Edittext的hint
    /**
     * The initial false applies only when there are no extras; onCreate defaults it to true when
     * extras exist without the key.
     */
    public boolean emptyCheck = false;
    public boolean showTextNum = false;
    /**
     * True when the current text differs from defaultText; the TextWatcher sets it and the
     * save-button logic reads it.
     */
    public boolean textChanged = false;
    public int inputHint;
    public boolean showError = true;

    /**
     * Shortest overload: a single line, no remaining-count label, no EditText hint and input type
     * 1 (InputType.TYPE_CLASS_TEXT), reached through the chain of overloads below.
     */
    public static Intent buildIntent(Context context, int editorKey, int title, int hint, int error, String defaultText, int textLimit, boolean emptyCheck, boolean showError) {
        return buildIntent(context, editorKey, title, hint, error, defaultText, textLimit, 1, emptyCheck, false, showError);
    }

    public static Intent buildIntent(Context context, int editorKey, int title, int hint, int error, String defaultText, int textLimit, int textLines, boolean emptyCheck, boolean showTextNum, boolean showError) {
        return buildIntent(context, editorKey, title, hint, error, defaultText, textLimit, textLines, emptyCheck, showTextNum, showError, 0);
    }

    public static Intent buildIntent(Context context, int editorKey, int title, int hint, int error, String defaultText, int textLimit, int textLines, boolean emptyCheck, boolean showTextNum, boolean showError, int inputHint) {
        return buildIntent(context, editorKey, title, hint, error, defaultText, textLimit, textLines, emptyCheck, showTextNum, showError, inputHint, 1);
    }

    /**
     * Every key is written, so onCreate's fallback defaults come into play only for Intents built
     * some other way; a null defaultText is still stored and later replaced with an empty string.
     */
    public static Intent buildIntent(Context context, int editorKey, int title, int hint, int error, String defaultText, int textLimit, int textLines, boolean emptyCheck, boolean showTextNum, boolean showError, int inputHint, int inputType) {

        Intent intent = new Intent();
        intent.putExtra(KEY_EDITOR_KEY, editorKey);
        intent.putExtra(KEY_EDITOR_TITLE, title);
        intent.putExtra(KEY_EDITOR_HINT, hint);
        intent.putExtra(KEY_EDITOR_ERROR, error);
        intent.putExtra(KEY_EDITOR_DEFAULT, defaultText);
        intent.putExtra(KEY_EDITOR_INPUT_TYPE, inputType);
        intent.putExtra(KEY_EDITOR_TXT_LIMIT, textLimit);
        intent.putExtra(KEY_EDITOR_TXT_LINES, textLines);
        intent.putExtra(KEY_EMPTY_CHECK, emptyCheck);
        intent.putExtra(KEY_EDITOR_IS_SHOW_TEXTNUM, showTextNum);
        intent.putExtra(KEY_EDITOR_IS_SHOW_ERROR, showError);
        intent.putExtra(KEY_EDITOR_INPUT_HINT, inputHint);
        intent.setClass(context, TextEditorActivity.class);
        return intent;
    }

    /**
     * Save is enabled when the text was changed and is not empty per EditTextBlankUtils, or when
     * empty input is allowed and the field is empty; && binds tighter than ||. For example, with
     * emptyCheck true and the default text untouched, save stays disabled; with emptyCheck false
     * and a cleared field, it is enabled.
     */
    @Override
    public void onNavigationBarAttached(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(0, R.string.button_save).setEnabled(textChanged && !EditTextBlankUtils.isEmpty(editText) || !emptyCheck && EditTextBlankUtils.isEmpty(editText));
    }

    /**
     * Formats the current length against textLimit, for example 5 and 16, through
     * R.string.formater_text_limit. It does nothing unless showTextNum is set, so the hidden label
     * is never written.
     */
    public final void updateTextNum(int currTextNum) {
        if (showTextNum) {
            textNumView.setText(getString(R.string.formater_text_limit, String.valueOf(currTextNum), String.valueOf(textLimit)));
        }
    }

    @Override
    public void onBackPressed() {
        // Marks the result as cancelled before the default back handling finishes the activity, so
        // the caller can tell it apart from a save.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_editor);

        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, every field keeps its declared initial value and no title is set.
        if (bundle != null) {
            editorKey = bundle.getInt(KEY_EDITOR_KEY, -1);
            title = bundle.getInt(KEY_EDITOR_TITLE);
            inputType = bundle.getInt(KEY_EDITOR_INPUT_TYPE);
            hint = bundle.getInt(KEY_EDITOR_HINT);
            inputHint = bundle.getInt(KEY_EDITOR_INPUT_HINT);
            error = bundle.getInt(KEY_EDITOR_ERROR);
            defaultText = bundle.getString(KEY_EDITOR_DEFAULT);
            textLimit = bundle.getInt(KEY_EDITOR_TXT_LIMIT);
            textLines = bundle.getInt(KEY_EDITOR_TXT_LINES);
            emptyCheck = bundle.getBoolean(KEY_EMPTY_CHECK, true);
            showTextNum = bundle.getBoolean(KEY_EDITOR_IS_SHOW_TEXTNUM, false);
            showError = bundle.getBoolean(KEY_EDITOR_IS_SHOW_ERROR, true);
            // Replaced with an empty string so that the later length and equals calls need no null
            // case when extras exist.
            if (defaultText == null) {
                defaultText = "";
            }
            setTitle(title);
        }

        editText = (EditText)findViewById(R.id.editor_text);
        editText.setText(defaultText);
        textNumView = (TextView)findViewById(R.id.leftnum_text);

        // For keys 9 and 11, the DigitsKeyListener set further down also replaces this input type.
        editText.setInputType(inputType);
        if (0 != inputHint) {
            editText.setHint(inputHint);
            editText.setVisibility(View.VISIBLE);
        }

        // Puts the cursor after the prefilled text and raises the keyboard; this is skipped only
        // when extras were missing and defaultText stayed null.
        if (defaultText != null) {
            // 设置光标位置
            editText.setSelection(defaultText.length());
            SmileyUtils.showKeyBoard(TextEditorActivity.this, editText);
        }

        // A value of 0 or 1, including the 0 read when the key is absent, gives a single-line
        // field; larger values give a fixed-height multi-line box with the text anchored top-left.
        if (textLines <= 1) {
            editText.setSingleLine(true);
            editText.setLines(1);
        } else {
            editText.setSingleLine(false);
            editText.setLines(textLines);
            editText.setGravity(Gravity.LEFT | Gravity.TOP);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after each edit: it updates the counter, compares the text with the original to
            // set textChanged, then invalidates the options menu so the save-button state can be
            // recomputed.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    updateTextNum(s.toString().length());
                }

                textChanged = (defaultText != null && s != null && !defaultText.equals(s.toString()));

                invalidateOptionsMenu();
            }
        });
        if (showTextNum) {
            textNumView.setVisibility(View.VISIBLE);
            // Seeds the counter with the prefilled length, because the watcher was added after
            // setText and did not fire for it.
            int currTextNum = defaultText == null ? 0 : defaultText.length();
            updateTextNum(currTextNum);
        } else {
            textNumView.setVisibility(View.GONE);
        }

        hintView = (TextView)findViewById(R.id.editor_hint);
        // For -1 the generic hint and error text are used and no per-key restrictions apply. Both
        // branches install the ValidatorUtil length filter, with an empty message when showError
        // is false.
        if (-1 == editorKey) {
            hintView.setText(R.string.info_editor_hint);
            ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, editText, textLimit, showError ? getString(R.string.info_editor_error) : "");
        } else {

            if (0 != hint) {
                hintView.setText(hint);
                hintView.setVisibility(View.VISIBLE);
            }

            // A zero error resource falls back to the generic error string.
            ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, editText, textLimit, showError ? getString(error == 0 ? R.string.info_editor_error : error) : "");

            // 仅允许数字和字母
            if (editorKey == 9) {
                DigitsKeyListener listener = DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ");
                editText.setKeyListener(listener);
            }

            //年龄
            if (editorKey == 11) {
                DigitsKeyListener listener = DigitsKeyListener.getInstance("0123456789");
                editText.setKeyListener(listener);
            }

        }
    }

    @Override
    public boolean onMenuClick(int menuId) {
        // Menu id 0 is the save item added in onNavigationBarAttached.
        if (menuId == 0) {
            String result = editText.getText().toString();

            boolean checkResult = true;

            // Validation runs when empty input is forbidden or something was typed; with
            // emptyCheck false and an empty result, the empty string is saved without any checks.
            if (emptyCheck || !Utils.isNullString(result)) {

                if (-1 != editorKey) {
                    //年龄判断
                    if (editorKey == 11 && (!ValidatorUtil.isNumber(result) || Integer.parseInt(result) <= 0)) {
                        ToastManager.showToastShort(this, R.string.info_editor_error_age);
                        checkResult = false;
                    }

                    //邮箱判断
                    else if (editorKey == 4 && !ValidatorUtil.isEmail(result)) {
                        ToastManager.showToastShort(this, R.string.info_editor_email_error);
                        checkResult = false;
                    }

                    //是否为空
                    else if (!Utils.isNullString(result)) {
                        checkResult = true;
                    } else {
                        ToastManager.showToastShort(this, R.string.no_empty_please);
                        checkResult = false;
                    }

                }

            }

            // Returning false keeps the editor open; on success the text goes back under the
            // "result" extra with RESULT_OK.
            if (!checkResult) {
                return false;
            } else {
                Intent intent = new Intent();
                intent.putExtra("result", result);
                setResult(RESULT_OK, intent);
                finish();
                return true;
            }
        }
        return super.onMenuClick(menuId);
    }
}
