/*
 * Exposes an integer resource id as a constant, looked up by name once when the class is first
 * initialized.
 */
package com.selritra.mgassistant;

import com.selritra.runtime.RT;

public final class IntegerIds {
    
    public static final int mf_default_circle_indicator_orientation;

    // 运行时按名称解析整数资源ID
    static {
        // RT.context must already be set before this class is first used.
        mf_default_circle_indicator_orientation = MResource.getIdByName(RT.context, "integer", "mf_default_circle_indicator_orientation");
    }
    
}
