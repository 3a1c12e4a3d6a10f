/*
 * Removes a job from HttpProvider.sCurrentJobs once it reaches Completed or Cancel; any other
 * state leaves it tracked.
 */
package app.jobs;

import com.tencent.gaya.foundation.api.comps.multitask.job.Job;
import com.tencent.lbssearch.HttpProvider;

public final class JobStateListener implements Job.Listener {

	@Override
	public final void onState(Job job, Job.State state) {
		if (state == Job.State.Completed || state == Job.State.Cancel) {
			HttpProvider.sCurrentJobs.remove(job);
		}
	}
}
