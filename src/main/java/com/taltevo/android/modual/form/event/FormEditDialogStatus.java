package com.taltevo.android.modual.form.event;

/**
 * showDialog 和 closeDialog 事件
 * 该事件用于监听表单编辑Dialog是否显示，还是关闭
 */

public enum FormEditDialogStatus {
    /**
     * Posted when the form edit dialog is shown; CLOSE marks it closed.
     */
    SHOW,
    CLOSE
}
