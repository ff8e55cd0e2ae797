package com.selritra.util.imagecache;

/**
 * 同 DisplaySize
 */
public final class ImageSize extends DisplaySize {
}
