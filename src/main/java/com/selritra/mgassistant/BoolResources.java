/*
 * Resolves two boolean resource ids by name through MResource with RT.context, once, when the
 * class is first used, and exposes them as final constants.
 */
package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class BoolResources {

	public static final int	mf_default_circle_indicator_centered;

	public static final int	mf_default_circle_indicator_snap;

	static {
		mf_default_circle_indicator_centered = MResource
				.getIdByName(RT.context, "bool",
						"mf_default_circle_indicator_centered");
		mf_default_circle_indicator_snap = MResource
				.getIdByName(RT.context, "bool",
						"mf_default_circle_indicator_snap");
	}
}
