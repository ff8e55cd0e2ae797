package com.selritra.util;

import com.selritra.runtime.RT;

public final class FileUtils {

    /** 建立缓存、临时与下载目录 */
    public static void ensureDirs() {
        RT.mkdirs();
    }
}
