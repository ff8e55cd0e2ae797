package com.selritra.util;

public final class TextLengthUtil {

    /** 字符长度，汉字等非 ASCII 字符算 2 */
    public static int getLength(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) < 128 ? 1 : 2;
        }
        return length;
    }
}
