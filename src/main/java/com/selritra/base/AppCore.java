package com.selritra.base;

/**
 * 同 com.selritra.core.AppCore
 */
public final class AppCore extends com.selritra.core.AppCore {
}
