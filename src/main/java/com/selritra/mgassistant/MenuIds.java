/*
 * Exposes menu resource ids as constants, looked up by name once when the class is first
 * initialized.
 */
package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class MenuIds {
    
    public static final int mf_main;
    public static final int mf_test;

    // 运行时按名称解析菜单资源ID
    static {
        // Relies on RT.context being set before this class is first used.
        mf_main = MResource.getIdByName(RT.context, "menu", "mf_main");
        mf_test = MResource.getIdByName(RT.context, "menu", "mf_test");
    }
    
}
