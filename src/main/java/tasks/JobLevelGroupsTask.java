package tasks;

import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.oa.contacts.activity.OAContactsJobLevelSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectJobLevel;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.rest.organization_v6.JobLevelGroupDTO;

import java.util.List;

/**
 * Builds the job level rows (each group followed by its levels) off the main thread, then shows
 * them and reapplies the selection state on the main thread.
 */
public final class JobLevelGroupsTask implements ThreadPool.Job<Object> {

    private final OAContactsJobLevelSelectActivity activity;
    private final List<JobLevelGroupDTO> jobLevelGroups;

    public JobLevelGroupsTask(OAContactsJobLevelSelectActivity activity, List<JobLevelGroupDTO> jobLevelGroups) {
        this.activity = activity;
        this.jobLevelGroups = jobLevelGroups;
    }

    @Override
    public Object run(ThreadPool.JobContext jc) {
        List<OAContactsSelectJobLevel> rows = ListUtils.getOAContactsSelectJobLevel(jobLevelGroups);
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            List<OAContactsSelectJobLevel> list = activity.jobLevelAdapter.getlist();
            list.clear();
            list.addAll(rows);
            activity.refreshSelectStatus();
        });
        return null;
    }
}
