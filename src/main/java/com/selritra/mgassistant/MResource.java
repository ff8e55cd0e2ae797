package com.selritra.mgassistant;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 运行时按名称解析资源ID（R 的各内部类在首次使用时调用）
 */
public final class MResource {

    public static int getIdByName(Context context, String className, String name) {
        if (context == null) {
            Log.e("MResource", "no context to resolve " + className + "." + name + " (RT.init not run yet)");
            return 0;
        }
        if ("styleable".equals(className)) {
            // 索引：所属数组中该属性的位置
            String array = arrayOf(name);
            if (array == null) return 0;
            return Math.max(0, Arrays.binarySearch(getStyleableArray(context, className, array),
                    attrId(context, name.substring(array.length() + 1))));
        }
        int id = context.getResources().getIdentifier(name, className, context.getPackageName());
        if (id == 0) Log.w("MResource", "missing resource " + className + "." + name);
        return id;
    }

    /** aapt 生成的属性数组：R.styleable 中以 name_ 开头的各属性，按 id 排序 */
    public static int[] getStyleableArray(Context context, String className, String name) {
        if (context == null) {
            Log.e("MResource", "no context to resolve " + className + "." + name);
            return new int[0];
        }
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (Field f : R.styleable.class.getDeclaredFields()) {
            if (f.getType() == int.class && f.getName().startsWith(name + "_") && name.equals(arrayOf(f.getName()))) {
                int id = attrId(context, f.getName().substring(name.length() + 1));
                if (id != 0) ids.add(id);
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) result[i] = ids.get(i);
        Arrays.sort(result);
        return result;
    }

    /** 最长的以 "数组名_" 开头的数组名 */
    private static String arrayOf(String index) {
        String best = null;
        for (Field f : R.styleable.class.getDeclaredFields()) {
            String n = f.getName();
            if (f.getType() == int[].class && index.startsWith(n + "_") && (best == null || n.length() > best.length())) best = n;
        }
        return best;
    }

    private static int attrId(Context context, String attr) {
        if (attr.startsWith("android_")) {
            return context.getResources().getIdentifier(attr.substring(8), "attr", "android");
        }
        return context.getResources().getIdentifier(attr, "attr", context.getPackageName());
    }
}
