/*
 * Handles a token response: when it carries a non-empty session token, stores it in PrefsManager2
 * and reruns the ApiRequestHelper request picked by action 0 to 4. A missing response or empty
 * token does nothing, and any other action value only stores the token.
 */
package unnamed;

import com.android.volley.Response;

public final class SessionTokenListener implements Response.Listener
{
	public final int action;
	public final ApiRequestHelper owner;

	@Override
	public final void onResponse(Object object)
	{
		TokenResponse cloudImageResponse = (TokenResponse)object;
		// The getResponse() check keeps a body without an inner response from throwing.
		String sessionToken = cloudImageResponse.getResponse()!=null ? cloudImageResponse.getResponse().getSessionToken() : null;
		if(sessionToken!=null && sessionToken.length()>0)
		{
			PrefsManager2.getInstance().setSessionToken((cloudImageResponse.getResponse().getSessionToken()));
			
			// Retry the request that needed a fresh session token
			switch(action)
			{
				case 0:
					owner.requestSubCategories();
					break;
				case 1:
					ApiRequestHelper.requestCatalogPage(owner);
					break;
				case 2:
					ApiRequestHelper.requestCatalogSync(owner);
					break;
				case 3:
					owner.requestCatalogs();
					break;
				case 4:
					ApiRequestHelper.requestCatalogPreview(owner);
					break;
			}
		}
	}


	public SessionTokenListener(ApiRequestHelper thisOf, int _action) {
		owner = thisOf; action = _action;
	}
	
}
