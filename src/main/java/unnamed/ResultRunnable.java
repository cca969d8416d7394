/*
 * Runs a BackgroundTask in two steps: step 0 executes the task, records Boolean.TRUE as its result
 * and, when a callback is set, posts step 1 on BackgroundTask.mainHandler; any other step passes
 * the stored result to the callback.
 */
package unnamed;

public final class ResultRunnable implements Runnable {

	@Override
	public final void run()
	{
		switch(step)
		{
			case 0:
			BackgroundTask t = owner;
			t.task.execute();
			t.result = Boolean.TRUE;
			if(t.callback!=null)
			BackgroundTask.mainHandler.post(new ResultRunnable(t, 1));
			return;

			default:
			BackgroundTask s = owner;
			s.callback.onResult(s.result);
		}	
	}


	public final int step;
	public final BackgroundTask owner;

	public ResultRunnable(BackgroundTask t, int initialStep) { step = initialStep; owner = t; }
	
}
