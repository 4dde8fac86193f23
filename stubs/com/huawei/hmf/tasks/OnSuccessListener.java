// Stand-in for the Huawei hmf tasks API's OnSuccessListener.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {

    void onComplete(Task<TResult> task);
}
