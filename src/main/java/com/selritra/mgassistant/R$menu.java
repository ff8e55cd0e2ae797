package com.selritra.mgassistant;

import com.selritra.runtime.AppRuntime;

public final class R$menu {
	public static final int mf_main = MResource.getIdByName(
			AppRuntime.context, "menu", "mf_main");
	public static final int mf_test = MResource.getIdByName(
			AppRuntime.context, "menu", "mf_test");
}
