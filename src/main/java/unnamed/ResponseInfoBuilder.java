/*
 * Collects a name and a numeric version, then copies them into a new ResponseInfo as its message
 * and response code.
 */
package unnamed;

public final class ResponseInfoBuilder {

	public String name;
	public int version;

	public ResponseInfo toConfig() {
		ResponseInfo responseInfo = new ResponseInfo();
		responseInfo.responseCode = version;
		responseInfo.message = name;
		return responseInfo;
	}
}
