// Stand-in for the Huawei hmf tasks API's OnCompleteListener.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
