package com.selritra.mgassistant;

/** 资源文件引用 */
public final class R {
}
