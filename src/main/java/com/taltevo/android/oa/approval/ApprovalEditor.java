/*
 * Builds an approval form from a list of GeneralFormFieldDTO. inflateLayout creates an
 * ApprovalMapping with this editor's form values, parent tag, position and form name. It adds a
 * divider or gap line depending on each field's type and collects the EditView made for each
 * field. Later calls work on the collected views: they validate them, check whether they are
 * empty, read their values keyed by tag name, and filter them by concrete type. Form values,
 * parent tag, position and form name reach the mapping only if set before inflateLayout.
 */
package com.taltevo.android.oa.approval;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditAttendanceApproval;
import com.taltevo.android.editor.EditEnterpriseContact;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditNewDateTimePicker;
import com.taltevo.android.editor.EditNumberInput;
import com.taltevo.android.editor.EditPickerInput;
import com.taltevo.android.editor.EditPunchException;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditTextMultiLineInput;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.oa.approval.view.SubFormView;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDataSourceType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class ApprovalEditor {
    private String moduleName;
    private Bundle extras;//additional parameter
	private Activity activity;
	private ViewGroup rootLayout;
	private int gravity = Gravity.LEFT;
	/**
	 * Holds the form's views in field order; every typed getter and bulk operation walks this one
	 * list.
	 */
	private List<EditView> editViews = new ArrayList<EditView>();
	private LayoutInflater inflater;
	private String formName;
	private String parentTagName;
	/**
	 * Used as prefill values for the mapping, and replaced by a new map on each getFormValues
	 * call.
	 */
	private Map<String, String> formValues;
	/**
	 * -1 means not indexed; a non-negative value adds "." plus the position to each tag name.
	 */
	private int position = -1;
    private ApprovalMapping approvalMapping;

	public ApprovalEditor(Activity activity, int gravity, String moduleName, Bundle extras) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(this.activity);
		this.gravity = gravity;
		this.moduleName = moduleName;
		this.extras = extras;
	}

    /** 校验表单 */
	public boolean checkValid() {
		// Stops at the first invalid view, so views after it are not checked.
		for (EditView editView : getEditViews()) {
			if (!editView.checkValid()) {
				return false;
			}
		}
		return true;
	}

	/** 清空控件 */
	public void clear() {
		// Only the list is emptied; nothing here removes views from rootLayout.
		if (null != editViews) {
		    editViews.clear();
		}
	}
	
	public List<DimissionApproval> getDimissionApprovals() {
		// Like the other typed getters, this builds a new list on every call, in field order, and
		// returns an empty list when nothing matches.
		List<DimissionApproval> dimissionApprovals = new ArrayList<DimissionApproval>();
		for (EditView editView : editViews) {
			if (editView instanceof DimissionApproval) {
				dimissionApprovals.add((DimissionApproval) editView);
			}
		}
		return dimissionApprovals;
	}

	public List<EditAttachments> getEditAttachmentses() {
		List<EditAttachments> editAttachmentses = new ArrayList<EditAttachments>();
		for (EditView editView : editViews) {
			if (editView instanceof EditAttachments) {
				editAttachmentses.add((EditAttachments) editView);
			}
		}
		return editAttachmentses;
	}
	
	public List<EditAttendanceApproval> getEditAttendanceApproval() {
		List<EditAttendanceApproval> editAttendanceApprovals = new ArrayList<EditAttendanceApproval>();
		for (EditView editView : editViews) {
			if (editView instanceof EditAttendanceApproval) {
				editAttendanceApprovals.add((EditAttendanceApproval) editView);
			}
		}
		return editAttendanceApprovals;
	}
	
	public List<EditEnterpriseContact> getEditEnterpriseContact() {
		List<EditEnterpriseContact> enterpriseContact = new ArrayList<EditEnterpriseContact>();
		for (EditView editView : editViews) {
			if (editView instanceof EditEnterpriseContact) {
				enterpriseContact.add((EditEnterpriseContact) editView);
			}
		}
		return enterpriseContact;
	}
	
	public List<EditFile> getEditFiles() {
		List<EditFile> editFiles = new ArrayList<EditFile>();
		for (EditView editView : editViews) {
			if (editView instanceof EditFile) {
				editFiles.add((EditFile) editView);
			}
		}
		return editFiles;
	}

	public List<EditNewDateTimePicker> getEditNewDateTimePickers() {
		List<EditNewDateTimePicker> editNewDateTimePickers = new ArrayList<EditNewDateTimePicker>();
		for (EditView editView : editViews) {
			if (editView instanceof EditNewDateTimePicker) {
				editNewDateTimePickers.add((EditNewDateTimePicker) editView);
			}
		}
		return editNewDateTimePickers;
	}
	
	public List<EditNumberInput> getEditNumberInputs() {
		List<EditNumberInput> editNumberInputs = new ArrayList<EditNumberInput>();
		for (EditView editView : editViews) {
			if (editView instanceof EditNumberInput) {
				editNumberInputs.add((EditNumberInput) editView);
			}
		}
		return editNumberInputs;
	}
	
	public List<EditPickerInput> getEditPickerInputs() {
		List<EditPickerInput> editPickerInput = new ArrayList<EditPickerInput>();
		for (EditView editView : editViews) {
			if (editView instanceof EditPickerInput) {
				editPickerInput.add((EditPickerInput) editView);
			}
		}
		return editPickerInput;
	}
	
	public List<EditPunchException> getEditPunchException() {
		List<EditPunchException> editPunchExceptions = new ArrayList<EditPunchException>();
		for (EditView editView : editViews) {
			if (editView instanceof EditPunchException) {
				editPunchExceptions.add((EditPunchException) editView);
			}
		}
		return editPunchExceptions;
	}
	
	public List<EditTextInput> getEditTextInputs() {
		List<EditTextInput> editTextInputs = new ArrayList<EditTextInput>();
        for (EditView editView : editViews) {
            if (editView instanceof EditTextInput) {
            	editTextInputs.add((EditTextInput) editView);
            }
        }
		return editTextInputs;
	}

	public List<EditTextMultiLineInput> getEditTexts() {
		List<EditTextMultiLineInput> editTexts = new ArrayList<EditTextMultiLineInput>();
		for (EditView editView : editViews) {
			if (editView instanceof EditTextMultiLineInput) {
				editTexts.add((EditTextMultiLineInput) editView);
			}
		}
		return editTexts;
	}
	
	public List<EditView> getEditViews() {
		return editViews;
	}

	public String getFormName() {
		return formName;
	}
	
	public Map<String, String> getFormValues() {
		EditView editView = null;
		String tagName = null;
		int size = editViews.size();
		// A new map is built on each call and replaces any map passed to setFormValues. With
		// position 2, tag "amount" becomes the key "amount.2". Views that share a tag name
		// overwrite each other, and the later view wins.
		formValues = new HashMap<String, String>();
		for (int i = 0; i < size; i++) {
			editView = editViews.get(i);
			// 拼串拼出tagName.postion
			if (position < 0) {
				tagName = editView.getTagName();
			} else {
				tagName = editView.getTagName() + "." + position;
			}
			formValues.put(tagName, editView.getString());
		}
		return formValues;
	}
	
	public int getPosition() {
		return position;
	}
	
	public ViewGroup getRootLayout() {
		return rootLayout;
	}
	
	public int getSize() {
		return editViews.size();
	}
	
	public List<SubFormView> getSubFormViews() {
		List<SubFormView> subFormViews = new ArrayList<SubFormView>();
		for (EditView editView : editViews) {
			if (editView instanceof SubFormView) {
				subFormViews.add((SubFormView) editView);
			}
		}
		return subFormViews;
	}

	public int getTitleSize() {
		// Returns the largest title size among the views, or 0 when there are none.
		int maxCount = 0;
		int result = 0;
		for (EditView editView : editViews) {
			result = editView.getTitleSize();
			if (result > maxCount) {
				maxCount = result;
			}
		}
		return maxCount;
	}
	
	public LayoutInflater getmInflater() {
		return inflater;
	}

	/** generalFormFieldDTOs empty will return true */
	public boolean inflateLayout(ViewGroup rootLayout, List<GeneralFormFieldDTO> generalFormFieldDTOs, OnRequest onRequest) {
		this.rootLayout = rootLayout;

		// rootLayout is stored even on this early return; a null root or no fields adds nothing
		// and still reports success.
		if (null == this.rootLayout || CollectionUtils.isEmpty(generalFormFieldDTOs)) {
            return true;
		}

		int size = generalFormFieldDTOs.size();
		EditView editView = null;

        // A new mapping is built on each call, but editViews is not cleared, so repeated calls add
        // to the existing views.
        approvalMapping = new ApprovalMapping(rootLayout, inflater, onRequest, this.activity, moduleName, extras, gravity);
        approvalMapping.setFormValues(formValues);
        approvalMapping.setParentTagName(parentTagName);
        approvalMapping.setPosition(position);
        if (!TextUtils.isEmpty(formName)) {
            approvalMapping.addFormName(formName);
        }
		for (int i = 0; i < size; i++) {
			GeneralFormFieldDTO generalFormFieldDTO = generalFormFieldDTOs.get(i);
            if (TextUtils.isEmpty(generalFormFieldDTO.getFieldType())) {
                // A blank or unknown field type stops the loop with false; views added for earlier
                // fields stay in editViews.
                return false;
            }
            GeneralFormFieldType generalFormFieldType = GeneralFormFieldType.fromCode(generalFormFieldDTO.getFieldType());
            if (generalFormFieldType == null) {
                return false;
            }

            // 要画分割线的控件
            switch (generalFormFieldType) {
                case NUMBER_TEXT:
                case INTEGER_TEXT:
                case SINGLE_LINE_TEXT:
                case MULTI_LINE_TEXT:
                case IMAGE:
                case FILE:
                case DATE:
                case DROP_BOX:
                case MULTI_SELECT:
                    approvalMapping.addLineDivider(generalFormFieldDTO, editViews);
                    break;
                case CONTACT:
                case ASK_FOR_LEAVE:
                case BUSINESS_TRIP:
                case OVERTIME:
                case GO_OUT:
                case ABNORMAL_PUNCH:
                case EXCHANGE:
                    approvalMapping.addGapLine();
                    break;
                default:
                    break;
            }

            editView = approvalMapping.getEditView(generalFormFieldDTO);
            // A field that produces no view is skipped and nothing is recorded for it.
            if (null != editView) {
                editViews.add(editView);
            }
		}
		return true;
	}

	/** 所有的控件都为空,返回true,否则返回false */
	public boolean isEmpty() {
		for (EditView editView : getEditViews()) {
			if (!editView.isEmpty()) {
				return false;
			}
		}
		return true;
	}
	
    /**
     * @return 是否有编辑项显示，类似于listView是否有item显示，如果有分割线且是头或尾，屏蔽某一条，
     * 这种情况应该返回false，类似只显示标题。
     */
    public boolean isShow() {
        // Returns false until an inflateLayout call gets past its early return and creates the
        // mapping.
        return null != approvalMapping && approvalMapping.isShow(editViews);
    }

	public void setFormName(String formName) {
		this.formName = formName;
	}
	
	public void setFormValues(Map<String, String> formValues) {
		this.formValues = formValues;
	}

	public void setParentTagName(String parentTagName) {
		this.parentTagName = parentTagName;
	}

	public void setPosition(int position) {
		this.position = position;
        // Only number inputs that already exist get the new position; the mapping keeps the value
        // it was given at inflate time.
        for (EditNumberInput editNumberInput : getEditNumberInputs()) {
        	editNumberInput.setPosition(this.position);
        }
	}
	
	public void setTitleSize(int titleSize) {
		for (EditView editView : editViews) {
			editView.setTitleSize(titleSize);
		}
	}
	
	public void setUserAddress(String userAddress) {
        for (EditView editView : editViews) {
			// Views are matched by comparing their tag name with the USER_ADDRESS code, and only
			// multi-line inputs receive the address.
			if (editView.getTagName().equals(GeneralFormDataSourceType.USER_ADDRESS.getCode())) {
                if (editView instanceof EditTextMultiLineInput) {
                    ((EditTextMultiLineInput) editView).setContent(userAddress);
                }
            }
        }
    }

}
