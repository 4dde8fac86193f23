// Stand-in for the Huawei hmf tasks API's Task.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract TResult getResult();
}
