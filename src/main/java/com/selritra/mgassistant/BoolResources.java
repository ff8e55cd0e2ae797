package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class BoolResources {

	public static final int	mf_default_circle_indicator_centered = 0;

	public static final int	mf_default_circle_indicator_snap = 0;

	static {
		R$bool.mf_default_circle_indicator_centered = MResource
				.getIdByName(RT.context, "bool",
						"mf_default_circle_indicator_centered");
		R$bool.mf_default_circle_indicator_snap = MResource
				.getIdByName(RT.context, "bool",
						"mf_default_circle_indicator_snap");
	}
}
