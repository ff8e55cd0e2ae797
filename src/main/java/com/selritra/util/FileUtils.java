package com.selritra.util;

import com.selritra.runtime.RT;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    /** 建立缓存、临时与下载目录 */
    public static void ensureDirs() {
        RT.mkdirs();
    }

    /** 把输入流全部写到输出流（不关闭） */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
    }
}
