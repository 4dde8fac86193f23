// Stand-in for the Huawei hmf tasks API's OnFailureListener.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
}
