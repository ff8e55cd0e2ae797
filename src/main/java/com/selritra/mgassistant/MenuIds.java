package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class MenuIds {
    
    public static final int mf_main = 0;
    public static final int mf_test = 0;

    // 运行时按名称解析菜单资源ID，写入R$menu
    static {
        R$menu.mf_main = MResource.getIdByName(RT.context, "menu", "mf_main");
        R$menu.mf_test = MResource.getIdByName(RT.context, "menu", "mf_test");
    }
    
}
