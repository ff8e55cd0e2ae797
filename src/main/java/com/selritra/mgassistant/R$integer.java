package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class R$integer {
	public static final int mf_default_circle_indicator_orientation = MResource
			.getIdByName(RT.context,"integer",
					"mf_default_circle_indicator_orientation");
}
