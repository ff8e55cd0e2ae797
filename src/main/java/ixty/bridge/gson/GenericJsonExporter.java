/*
 * Builds the JSON strings that the Unity bridge sends back: a SKU map becomes a list of Sku
 * key/value objects, and a Throwable becomes its message. Both are paired with the callback GUID
 * in a TreeMap and serialized through the injected IGson.
 */
package ixty.bridge.gson;

import ixty.service.gson.IGson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

public class GenericJsonExporter
{
	private IGson gson;

	private static final String CALLBACK_GUID = "CallbackGUID";
	private static final String SKUS = "skus";
	private static final String MESSAGE = "Message";	
	
	public GenericJsonExporter(IGson gson)
	{
		this.gson = gson;
	}

	public String SKUsToJson(String callbackGUID, Map<String, String> map)
	{
		// The list follows the map's own iteration order: sorted for a SortedMap, unspecified for
		// a HashMap.
		List<Sku> skus = new ArrayList<Sku>(map.size());
		
		Set<Entry<String, String>> entrySet = map.entrySet();
		Iterator<Entry<String, String>> iterator = entrySet.iterator();
		while (iterator.hasNext()) {
			Entry<String, String> entry = iterator.next();
			skus.add(new Sku(entry.getKey(), entry.getValue()));
		}
		
		// A TreeMap sorts its keys, so "CallbackGUID" comes before "skus" because uppercase sorts
		// ahead of lowercase.
		Map<String, Object> returnMap = new TreeMap<String, Object>();
		returnMap.put(CALLBACK_GUID, callbackGUID);
		returnMap.put(SKUS, skus);
		
		return gson.toJson(returnMap);
	}
	
	public String ThrowableToJson(String callbackGUID, Throwable throwable)
	{
		Map<String, Object> returnMap = new TreeMap<String, Object>();
		returnMap.put(CALLBACK_GUID, callbackGUID);
		// getMessage may be null for exceptions created without a message.
		returnMap.put(MESSAGE, throwable.getMessage());

		return gson.toJson(returnMap);
	}
	
	/**
	 * Its field names key and value become the property names of each serialized SKU entry.
	 */
	class Sku {
		String key;
		String value;
		
		public Sku(String key, String value)
		{
			this.key = key;
			this.value = value;
		}
	}
}
