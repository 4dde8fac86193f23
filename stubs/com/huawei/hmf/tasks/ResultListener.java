// Stand-in for a Huawei hmf tasks result listener.
package com.huawei.hmf.tasks;

public interface ResultListener<TResult> {
}
