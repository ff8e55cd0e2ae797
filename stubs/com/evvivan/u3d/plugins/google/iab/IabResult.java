// Stand-in for Google Play billing's IabResult (Google's in-app billing sample): the Play service can't run here.
package com.evvivan.u3d.plugins.google.iab;

public class IabResult {
	private final int response;
	private final String message;

	public IabResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public int getResponse() { return response; }
	public String getMessage() { return message; }
	public boolean isSuccess() { return response == 0; }
}
