// Stand-in for a Huawei hmf tasks result listener, renamed package taskapi.
package taskapi;

public interface ResultListener<TResult> {
}
