/*
 * Stores a new session token and reloads the fragment's catalog backgrounds, but only while its
 * activity is available and the fragment is added, so a response arriving after the screen is gone
 * is ignored.
 */
package unnamed;

import com.android.volley.Response;

public final class SessionUpdateListener implements Response.Listener
{
	public final BackgroundListFragment fragment;
	
	@Override
	public final void onResponse(Object object)
	{
		TokenResponse cloudImageResponse;
		String sessionToken;
		cloudImageResponse = (TokenResponse)object;
		BackgroundListFragment fragment = this.fragment;
		if(AppUtils3.isActivityAvailable(fragment.activity) && fragment.isAdded())
		{
			sessionToken = cloudImageResponse.getResponse()!=null ? cloudImageResponse.getResponse().getSessionToken() : null;
			// A missing or empty token stores nothing and starts no fetch.
			if(sessionToken!=null && sessionToken.length()>0)
			{
				PrefsManager2.getInstance().setSessionToken((cloudImageResponse.getResponse().getSessionToken()));
				fragment.fetchCatalogBackgrounds();
			}
		}	
	}
	
	public SessionUpdateListener(BackgroundListFragment owner) { fragment = owner; }

}
