/*
 * Plain mutable pair of an int type and a string label.
 */
package com.selritra.service.logic;

public final class ValueHolder {
	public int type;
	public String label;

	public ValueHolder() {
	}
}
