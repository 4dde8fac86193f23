// Stand-in for the Huawei hmf tasks API (com.huawei.hmf.tasks.OnFailureListener), renamed package taskapi.
package taskapi;

/**
 * Declares no onFailure(Exception), unlike the hmf tasks interface.
 */
public interface OnFailureListener {
}
