/*
 * Wraps one private SharedPreferences file and a cache directory as a lazily created, process-wide
 * singleton bound to RT.appContext. Put methods stage values in one shared editor guarded by a
 * static lock, and nothing reaches storage until commit succeeds, so callers must put and then
 * commit. Get methods read the preferences directly and return the default when no context is
 * available. Byte data can instead go to a file in RT.cacheDir named after the key's hash code,
 * which readString reads back with fromPreferences false.
 */
package com.selritra.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import com.selritra.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * SELRITRA 本地化工具类
 */
public final class CacheStore {

    /**
     * Taken from RT.appContext at construction; getContext retries that lookup while it is still
     * null.
     */
    private Context context = null;
    private static CacheStore instance = null;
    /**
     * Pending edit shared by every put method. It is created by the first put after a successful
     * commit and cleared by commit, so separate puts batch into one write.
     */
    private SharedPreferences.Editor editor = null;

    // used as mutex
    private static Object lock = new Object();

    private CacheStore(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. If RT.appContext is
     * still null at that point, getContext fills in the context later.
     */
    public synchronized static CacheStore getInstance() {
        if (instance == null) {
            instance = new CacheStore(RT.appContext);
        }
        return instance;
    }

    /**
     * 取1个设置文件(Preferences)
     *
     * @return SharedPreferences
     */
    private SharedPreferences getPreferences() {
        return getContext().getSharedPreferences("selritra_share_preference", Context.MODE_PRIVATE);
    }


    private Context getContext() {
        if (context == null) {
            context = RT.appContext;
        }
        return context;
    }

    /**
     * Stages a long without writing it, and does nothing when no context exists.
     */
    public final void putLong(final String keyUse, final long value) {
        if (null == getContext()) {
            return;
        } else {
            synchronized (lock) {
                if (null == editor) {
                    editor = getPreferences().edit();
                }
                editor.putLong(keyUse, value);
            }
        }
    }

    public final boolean putBytes(String keyUse, byte[] data) {
        return putBytes(keyUse, data, true);
    }

    /**
     * With putToPreferences true, the bytes are decoded as UTF-8 and staged as a string, which
     * needs a later commit. With false, they overwrite a file immediately. Returns false for a
     * null key or for a failed encode, create or write.
     */
    public final boolean putBytes(String keyUse, byte[] data, boolean putToPreferences) {
        boolean result = true;
        if (keyUse == null) {
            return false;
        }
        if (putToPreferences) {
            if (null == getContext()) {
                return result;
            } else {
                synchronized (lock) {
                    if (null == editor) {
                        editor = getPreferences().edit();
                    }
                    try {
                        String valueString = new String(data, "utf-8");
                        editor.putString(keyUse, valueString);
                    } catch (Exception exp) {
                        result = false;
                        exp.printStackTrace();
                    }
                }
                return result;
            }
        } else {
            File f = new File(RT.cacheDir);
            if (!f.exists()) {
                return result;
            }

            // The file name is the key's String.hashCode in decimal. For example, key "abc" gives
            // 97*31*31 + 98*31 + 99 = 96354, so the file is cacheDir/96354.
            String fileName = String.valueOf(keyUse.hashCode());

            f = new File(f.getAbsolutePath() + "/" + fileName);
            if (!f.exists()) {
                try {
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    result = false;
                    return result;
                }
            }
            FileOutputStream fos = null;
            try {
                // false selects truncate mode, so an earlier, longer value leaves no trailing
                // bytes.
                fos = new FileOutputStream(f, false);
                fos.write(data);
                fos.flush();
            } catch (Exception exp) {
                result = false;
                exp.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }
    }

    /**
     * Returns defValue both when the key is missing and when StringUtils.isEmpty accepts the
     * stored value.
     */
    public final String getString(String keyUse, String defValue) {
        String returnValue = defValue;
        if (null == getContext()) {
            return returnValue;
        } else {
            String inValue = getPreferences().getString(keyUse, defValue);
            if (!StringUtils.isEmpty(inValue)) {
                returnValue = inValue;
            }
            return returnValue;
        }
    }

    /**
     * Same lookup as readString, but every null result (null key, no context, missing key or file,
     * read error) becomes an empty string.
     */
    public final String getStringOrEmpty(String keyUse, boolean fromPreferences) {
        String data = readString(keyUse, fromPreferences);
        return data == null ? "" : data;
    }

    /**
     * Reads either the preferences entry or the hash-named cache file written by putBytes with
     * putToPreferences false. Returns null when the entry is absent or the read fails.
     */
    public final String readString(String keyUse, boolean fromPreferences) {
        if (keyUse == null || null == getContext()) {
            return null;
        }

        String returnString = null;
        if (fromPreferences) {
            SharedPreferences sp = getPreferences();
            String spString = sp.getString(keyUse, null);
            if (null == spString) {
                return null;
            }
            returnString = spString;
        } else {
            String fileName = String.valueOf(keyUse.hashCode());
            File f = new File(RT.cacheDir + "/" + fileName);
            if (!f.exists()) {
                return null;
            }
            FileInputStream fis = null;
            ByteArrayOutputStream bout = null;
            try {
                fis = new FileInputStream(f);
                // Copies the file in 4096-byte chunks until read returns -1, so a file of any
                // length is read whole.
                byte[] tmp = new byte[4096];

                bout = new ByteArrayOutputStream();
                int len;
                while (true) {
                    len = fis.read(tmp);
                    if (len == -1) {
                        break;
                    }
                    bout.write(tmp, 0, len);
                    bout.flush();
                }
                // Decodes with the platform default charset, while the preferences path of
                // putBytes decodes with UTF-8.
                returnString = new String(bout.toByteArray());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bout != null) {
                    try {
                        bout.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return returnString;
    }

    /**
     * 存字符串
     *
     * @param keyUse
     * @param valueUse
     */
    public final void putString(final String keyUse, final String valueUse) {
        // Staged only, so a commit must follow for the value to persist.
        if (null == getContext()) {
            return;
        } else {
            synchronized (lock) {
                if (null == editor) {
                    editor = getPreferences().edit();
                }
                editor.putString(keyUse, valueUse);
            }
        }
    }

    /**
     * Writes all staged values synchronously. Returns false when nothing is staged or the write
     * fails; a failed write keeps the editor, so its values stay staged for the next commit.
     */
    public final boolean commit() {
        boolean isOn = false;
        synchronized (lock) {
            if (null != editor) {
                isOn = editor.commit();
                if(isOn) {
                    editor = null;
                }
            }
        }
        return isOn;
    }

    public final int getInt(String keyUse, int defValue) {
        if (null == getContext()) {
            return defValue;
        } else {
            return getPreferences().getInt(keyUse, defValue);
        }
    }

    public final boolean getBoolean(String key, boolean defaultV){
        if(getContext() == null){
            return defaultV;
        }
        return getPreferences().getBoolean(key, defaultV);
    }

    /**
     * 存INT
     *
     * @param keyUse
     * @param valueUse
     */
    public final boolean putInt(final String keyUse, final int valueUse) {
        // true means the value was staged, not written; false is returned only when there is no
        // context.
        boolean putResult = false;
        if (null == getContext()) {
            return putResult;
        } else {
            synchronized (lock) {
                if (null == editor) {
                    editor = getPreferences().edit();
                }
                editor.putInt(keyUse, valueUse);
                putResult = true;
            }
        }
        return putResult;
    }

    public final boolean putBoolean(final String keyUse, final boolean valueUse) {
        boolean putResult = false;
        if (null == getContext()) {
            return putResult;
        } else {
            synchronized (lock) {
                if (null == editor) {
                    editor = getPreferences().edit();
                }
                editor.putBoolean(keyUse, valueUse);
                putResult = true;
            }
        }
        return putResult;
    }

    /**
     * Returns 0 both for a missing key and when no context exists.
     */
    public final long getLong(String keyUse) {
        if (null == getContext()) {
            return 0;
        }
        return getPreferences().getLong(keyUse, 0);
    }

}
