// Stand-in for Google Play billing's IabException (Google's in-app billing sample): the Play service can't run here.
package com.evvivan.u3d.plugins.google.iab;

public class IabException extends Exception {
	private final IabResult result;

	public IabException(int response, String message) {
		super(message);
		result = new IabResult(response, message);
	}

	public IabResult getResult() { return result; }
}
