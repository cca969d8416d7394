/*
 * Runs one of two Uploader static calls for a TransportContext inside a SynchronizationGuard
 * critical section: mode 0 calls Uploader.d, any other mode calls Uploader.a, and execute returns
 * that call's result.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
	
	public final int mode;
	public final Uploader uploader;
	public final TransportContext transportContext;

	@Override
	public final Object execute()
	{
		switch(mode)
		{
			case 0:
			return Uploader.d(uploader, transportContext);
			
			default:
			return Uploader.a(uploader, transportContext);
			
		}		
	}
	
	public UploadCriticalSection(Uploader uploaderArg, TransportContext t, int modeArg)
	{
		mode = modeArg;
		uploader = uploaderArg;
		transportContext = t;
	}
	
}
