/*
 * Keeps the ids of buttons chosen for the floating menu. The ids are loaded once from CacheStore
 * when the singleton is built and written back after every change, stored as a JSON array of ints
 * under KEY_GAME_FLOAT_CONFIG.
 */
package com.selritra.service.logic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.selritra.runtime.CacheStore;

import org.json.JSONArray;

public final class FloatConfig {
	public static FloatConfig getInstance() {
		if (instance == null)
			instance = new FloatConfig();
		return instance;
	}

	public List floatButtonIds;

	public final void setFloatButton(int id, boolean isDelete) {
		if (isDelete) {
			// remove must receive an Integer, because remove(int) would remove by index instead of
			// by value.
			if (floatButtonIds != null && floatButtonIds.contains(id))
				floatButtonIds.remove(new Integer(id));
		} else {
			if (floatButtonIds == null)
				floatButtonIds = new ArrayList();
			// Adding does not check for duplicates, so an id can appear twice and a later delete
			// removes only one copy.
			floatButtonIds.add(new Integer(id));
		}
		save();
	}

	private void save() {
		JSONArray arr = new JSONArray();
		if (floatButtonIds != null) {
			for (Iterator iterator = floatButtonIds.iterator(); iterator.hasNext();) {
				int id = ((Integer) iterator.next()).intValue();
				arr.put(id);
			}
		}
		CacheStore.getInstance().putString(
				"KEY_GAME_FLOAT_CONFIG",
				arr.toString());
		CacheStore.getInstance().commit();
	}

	private List load() {
		if (floatButtonIds == null)
			floatButtonIds = new ArrayList(); 
		String saved = CacheStore.getInstance().getString(
				"KEY_GAME_FLOAT_CONFIG", "");
		JSONArray arr = null;
		try {
			// An empty or malformed stored string throws here; the error is ignored and the list
			// ends up empty.
			arr = new JSONArray(saved);
		} catch (Exception e) {
		}
		floatButtonIds.clear();
		if (arr != null && arr.length() > 0) {
			for (int i = 0; i < arr.length(); ++i) {
				// Non-integer entries read as -1 and negative ids are dropped; for example,
				// [3,"x",-2] loads as [3].
				int id = arr.optInt(i, -1);
				if (id >= 0)
					floatButtonIds.add(new Integer(id));
			}
		}
		return floatButtonIds;
	}

	private FloatConfig() {
		load();
	}

	private static FloatConfig instance;

}
