// Stand-in for the Huawei hmf tasks API (com.huawei.hmf.tasks.Task), imported here under the renamed package taskapi.
package taskapi;

public abstract class Task<TResult> {

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract TResult getResult();
}
