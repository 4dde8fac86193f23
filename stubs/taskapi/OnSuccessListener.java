// Stand-in for the Huawei hmf tasks API (com.huawei.hmf.tasks.OnSuccessListener), renamed package taskapi.
package taskapi;

public interface OnSuccessListener<TResult> {

    /**
     * The hmf tasks interface has onSuccess(TResult) instead; here it gets the whole task.
     */
    void onComplete(Task<TResult> task);
}
