/*
 * Runs a numeric form field whose value can be computed from other fields. addToPool registers it
 * in DataPoolHelper under the Calculator's key, keyed by tagName, or by parent, tagName and
 * position for a row of a child structure. Each text change calls DataPoolHelper.notifyChange, and
 * reCalculator re-evaluates the formula when the changed key is one it depends on. setDefaultValue
 * formats, subscribes and evaluates an expression through Calculator, and setFormattedText rounds
 * the result to two decimals and drops trailing zeros. getString wraps the trimmed text in
 * PostApprovalFormTextValue JSON, and setText reads that same shape back.
 */
package com.taltevo.android.editor;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.helper.Calculator;
import com.taltevo.android.modual.form.component.IFormDataProvider;
import com.taltevo.android.modual.form.datahelper.DataPoolHelper;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormTextValue;

import java.math.BigDecimal;
import java.util.List;

public class EditNumberInput extends EditView implements TextWatcher, View.OnFocusChangeListener, IFormDataProvider {

    public View rootView;
    /**
     * Reused by getString on each call and replaced by setText.
     */
    public PostApprovalFormTextValue textValue;
    public TextView titleView;
    public android.widget.EditText editText;
    /**
     * 标签
     */
    public String tag;
    /**
     * 当前标签，用于子项区分
     */
    public String tagName;
    public String mTitle;
    public String mContent;
    public String mHint;
    public boolean mIsRequire;
    /**
     * Built from expression in the constructor; supplies the pool key and evaluates formulas.
     */
    public Calculator calculator;
    /**
     * Raw default expression; setPosition re-derives formula from it.
     */
    public String defaultValue = "";
    public List<String> relatedKeys;
    public String formula;
    public String expression;
    /**
     * 父节点的key,用于key的合成加入对象池
     */
    public String parentKey;
    /**
     * -1 marks a top-level field; a child row holds its index, starting at 0, which addToPool puts
     * into the pool key.
     */
    public int position = -1;


    public EditNumberInput(int id, String tag, String tagName, String title, String hint, String content,
                           boolean isRequire, String expression) {
        // The parent receives tagName as its tag, while the separate tag is kept here and returned
        // by getTag.
        super(tagName);
        this.id = id;
        this.tag = tag;
        this.tagName = tagName;
        mTitle = title;
        mContent = content;
        mHint =hint;
        mIsRequire = isRequire;
        this.expression = expression;
        calculator = new Calculator(expression);
    }

    /**
     * 加入对象池,key可以直接从calculator获取,子结构调用重置key
     * @param parentKey 父key
     */
    public void addToPool(String parentKey){
        if(TextUtils.isEmpty(parentKey)){//不是子项,直接加入
            DataPoolHelper.putData(calculator.getKey(),tagName, this);
        }else{//是子项,重新key
            // setPosition must run first, or the key ends in -1; parentKey "detail", tagName
            // "amount" and position 1 give "detail.amount.1".
            this.parentKey = parentKey;
            DataPoolHelper.putData(calculator.getKey(), parentKey + "."+tagName+"."+position, this);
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
        String content = s.toString();
        //滤去回车字符
        if (content.contains("\n")) {
            // Writing the joined text fires afterTextChanged again; that nested call finds no
            // newline, so it only notifies and does not rewrite again.
            String singleLine = content.replaceAll("\n", "");
            editText.setText(singleLine);
            editText.setSelection(singleLine.length());
        }
        //每改变一次进行同步数据
        DataPoolHelper.notifyChange(expression, TextUtils.isEmpty(parentKey)?tagName:parentKey+"."+tagName);
    }

    public final void setFormattedText(String content){
        if(!TextUtils.isEmpty(content)) {
            // Rounds half up to two decimals, then strips zeros: "12.500" becomes "12.50" and then
            // "12.5", and "3" becomes "3.00", "3." and then "3". Input that is not a number makes
            // BigDecimal throw; empty input is ignored.
            content = new BigDecimal(content).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            content = content.replaceAll("0+?$", "");//去掉后面无用的零
            content = content.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
            editText.setText(content);
            editText.setSelection(editText.getText().toString().length());
        }
    }

    @Override
    public boolean checkValid() {
        // The text is not trimmed here, unlike getData and getString.
        if (mIsRequire && TextUtils.isEmpty(editText.getText().toString())) {
            ToastManager.showToastShort(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.form_required_format, titleView.getText()));
            return false;
        }
        return true;
    }

    public android.widget.EditText getEditText(){
        return editText;
    }

    /** The entered number, read by the formulas of the form through the data pool. */
    @Override
    public String getData() {
        // Null before getView has created the edit text.
        return editText == null ? null : editText.getText().toString().trim();
    }

    @Override
    public String getString() {
        // Returns an empty string before getView; otherwise textValue is updated in place and
        // serialized.
        if (editText != null) {
            if (textValue == null) {
                textValue = new PostApprovalFormTextValue();
            }
            String s = editText.getText().toString().trim();
            textValue.setText(s);
            return GsonHelper.toJson(textValue);
        }
        return "";
    }

    public String getTag() {
        return tag;
    }

    @Override
    public boolean isEmpty() {
        // A non-focusable field, such as one made read-only, counts as empty even when it shows a
        // value.
        return rootView.getVisibility() != View.VISIBLE
                || TextUtils.isEmpty(editText.getText().toString().trim())
               || !getEditText().isFocusable()
               || !getEditText().isFocusableInTouchMode();
    }

    @Override
    public void saveDraft(String draftMainKey, SparseArray<String> sparseArray) {
        if(null != editText && null != tagName) {
            // The key is the hashCode of draftMainKey followed by tagName; useDraft reads the same
            // key, and a missing entry sets null text, clearing the field.
            sparseArray.put(new StringBuilder(draftMainKey).append(tagName).toString().hashCode(), editText.getText().toString());
        }

    }

    @Override
    public void useDraft(String draftMainKey, SparseArray<String> sparseArray) {
        if(null != editText && null != tagName) {
            editText.setText(sparseArray.get(new StringBuilder(draftMainKey).append(tagName).toString().hashCode()));
        }
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.topic_editer_number_input, container, false);
            titleView = rootView.findViewById(R.id.tv_title);
            editText = rootView.findViewById(R.id.et_edit_text_content);
            titleView.setText(mTitle);
            if (!TextUtils.isEmpty(mContent)){
                editText.setText(mContent);
            }
            if (!TextUtils.isEmpty(mHint)){
                editText.setHint(mHint);
            }
            editText.addTextChangedListener(this);
            editText.setOnFocusChangeListener(this);
            // Applies the inherited visibility flag at creation; setVisibility applies later
            // changes once the view exists.
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return rootView;
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public void setTitleSize(int titleSize) {
        // Needs getView first; getTitleSize reports the trimmed title length in characters.
        titleView.setMaxEms(titleSize);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public int getTitleSize() {
        return titleView.getText().toString().trim().length();
    }

    @Override
    public void setVisibility(boolean val) {
        super.setVisibility(val);
        if (rootView != null) {
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    public void setRequire(boolean val) {
        mIsRequire = val;
    }

    public void setTextNumLimit(int maxNum) {
        // Needs getView first, since it uses both editText and rootView.
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(ModuleApplication.getContext(), editText, maxNum,
                rootView.getContext().getString(R.string.form_most_input_num_format, maxNum));
    }

    /**
     * 集合计算完成可以赋值该方法
     * @param content 内容
     */
    public void setText(String content) {
        if(!TextUtils.isEmpty(content) && null != editText){
            // Expects the same JSON shape that getString writes; the text inside is then rounded
            // by setFormattedText.
            textValue = GsonHelper.newGson().fromJson(content, PostApprovalFormTextValue.class);
            setFormattedText(textValue.getText());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            // The cursor is moved to the end in a posted runnable 10 ms after focus arrives rather
            // than at once.
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editText.setSelection(editText.getText().toString().length());
                }
            },10);
        }
    }

    /**
     * 默认值
     * @param defaultValue 格式化的表达式
     */
    public void setDefaultValue(String defaultValue) {
        // An empty default is ignored; otherwise editText must exist, because the result is
        // written through setFormattedText.
        if(TextUtils.isEmpty(defaultValue))
            return;
        //保存默认值
        this.defaultValue = defaultValue;
        //格式化表达式
        formula = calculator.formatString(defaultValue);
        //该表达式关联的key
        relatedKeys = calculator.subscribe(formula);
        //按位置修正表达式
        if(position != -1){//子child从0开始
           // For a child row the formula is rebuilt from the raw defaultValue for that index,
           // while relatedKeys stay as subscribed above.
           setPosition(position);
        }
        // The evaluated result's string form must be a number BigDecimal can parse.
        setFormattedText(calculator.eval(formula).toString());
    }

    /**
     * 重算的时候回调进行重新计算
     *
     * @param key 变更的key
     */
    public void reCalculator(String key) {
        // Does nothing before setDefaultValue has set relatedKeys, or when the key is not among
        // them.
        if(null != relatedKeys && relatedKeys.contains(key))
                setFormattedText(calculator.eval(formula).toString());
    }

    /**
     * 修正位置使计算正确
     * @param index 模板,child计算的位置修正
     */
    public void setPosition(int index){
        // Also fixes the index that addToPool later uses to build a child key.
        position = index;
        formula = calculator.motifyFormulaPosition(defaultValue,index);
    }
}
