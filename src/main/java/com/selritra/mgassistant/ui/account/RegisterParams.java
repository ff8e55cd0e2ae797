/*
 * Plain holder of four public string fields with no behaviour.
 */
package com.selritra.mgassistant.ui.account;

public final class RegisterParams {
	public String key;
	public String value;
	public String phone;
	public String password;

}
