// Stand-in for the Huawei hmf tasks API (com.huawei.hmf.tasks.OnCompleteListener), renamed package taskapi.
package taskapi;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
