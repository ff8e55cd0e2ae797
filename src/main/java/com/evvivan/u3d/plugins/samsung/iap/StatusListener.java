package com.evvivan.u3d.plugins.samsung.iap;

/**
 * Receives one integer status code.
 */
interface StatusListener {
	
	/**
	 * <p>
	 * Receives a status code.</p>
	 */
	public void onResponseCode(int statusCode);

	
}
