/*
 * Exposes static entry points that Unity code calls to set up the Ixty SDK, request SKU maps, and
 * log purchases and sessions. Init must run first. It sets the shared debug flag, initializes Ixty
 * and fetches the JSON exporter that every SKU callback uses. SKU results and failures become JSON
 * tagged with the caller's callback GUID and are delivered to a Unity GameObject through
 * sendMessage. The nested IxtyLog writes to logcat only while the debug flag is set.
 */
package ixty.bridge;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import ixty.Ixty;
import ixty.IxtyConfig;
import ixty.bridge.gson.ExportProvider;
import ixty.bridge.gson.GenericJsonExporter;

import java.util.Arrays;
import java.util.Map;
import java.util.SortedMap;

public class IxtyUnityBridge
{
	private static final String LOG_TAG = "IxtyUnityBridge";
	/**
	 * Unity routes every result to this GameObject's HandleCallback method, so the Unity side
	 * tells calls apart by the CallbackGUID inside the JSON.
	 */
	private static final String GAME_OBJECT = "IxtyPlugin";
	private static final String UNITY_CALLBACK_METHOD = "HandleCallback";

	/**
	 * Read by every IxtyLog method, so Init decides whether anything in this class is logged.
	 */
	private static boolean isDebug = false;
	
	/**
	 * Stays null until Init runs, and every SKU callback dereferences it, so Init must come before
	 * any SKU request returns.
	 */
	private static GenericJsonExporter exporter;

	public static void Init(String apiKey, String secretKey, String endpoint, boolean isDebug)
	{
		// The flag is stored before the first log call so that the Init message itself obeys it.
		IxtyUnityBridge.isDebug = isDebug;

		// The secret key is replaced by "***" so its value never reaches the log.
		IxtyLog.Log(String.format("Init has been called. apiKey[%s], secretKey[%s], endpoint[%s], isDebug[%s]", apiKey,
				"***",  endpoint, isDebug));
		
		IxtyConfig.Builder ixtyConfigBuilder = new IxtyConfig.Builder(
				UnityPlayer.currentActivity, apiKey, secretKey).endpoint(
						isStringEmpty(endpoint) ? null : endpoint).debugEnabled(isDebug);			
		IxtyConfig ixtyConfig = ixtyConfigBuilder.build();

		Ixty.Init(ixtyConfig);
		
		exporter = ExportProvider.getExporter();
	}

	/**
	 * This overload has no failure callback, so the result always goes to successCallbackGUID.
	 */
	public static void GetSuggestedSKUs(final String successCallbackGUID, String[] defaultSKUs, String[] limitSKUs)
	{
		IxtyLog.LogWithDefaultLimitSKUs(String.format("GetSuggestedSKUs's been called. successCallbackGUID[%s]", successCallbackGUID), defaultSKUs, limitSKUs);

		Ixty.GetSuggestedSKUs(new Ixty.OnSuccess<SortedMap<String, String>>()
		{
			public void success(SortedMap<String, String> obj)
			{
				IxtyLog.Log("GetSuggestedSKUs request's been successful. Obtained map is " + obj);
				
				sendMessage(UNITY_CALLBACK_METHOD, exporter.SKUsToJson(successCallbackGUID, obj));
			}
		}, defaultSKUs, limitSKUs);
	}

	public static void GetSuggestedSKUs(final String successCallbackGUID, final String failureCallbackGUID,
			String[] limitSKUs)
	{
		IxtyLog.LogWithLimitSKUs(String.format("GetSuggestedSKUs's been called. successCallbackGUID[%s], failureCallbackGUID[%s]", successCallbackGUID, failureCallbackGUID), limitSKUs);

		Ixty.GetSuggestedSKUs(new Ixty.OnSuccess<SortedMap<String, String>>()
		{
			public void success(SortedMap<String, String> obj)
			{
				IxtyLog.Log("GetSuggestedSKUs request's been successful. Obtained map is " + obj);
				
				sendMessage(UNITY_CALLBACK_METHOD, exporter.SKUsToJson(successCallbackGUID, obj));
			}
		}, new Ixty.OnFailure<Throwable>()
		{
			public void failure(Throwable throwable)
			{
				IxtyLog.LogFailure("GetSuggestedSKUs", throwable);

				sendMessage(UNITY_CALLBACK_METHOD, exporter.ThrowableToJson(failureCallbackGUID, throwable));
			}
		}, limitSKUs);
	}
	
	public static void GetAllSKUs(final String successCallbackGUID, final String failureCallbackGUID,
			String[] limitSKUs)
	{
		IxtyLog.LogWithLimitSKUs(String.format("GetAllSKUs's been called. successCallbackGUID[%s], failureCallbackGUID[%s]", successCallbackGUID, failureCallbackGUID), limitSKUs);

		// A null limit list is swapped for an empty array before it reaches Ixty.GetAllSKUs;
		// GetSuggestedSKUs passes its limits through unchanged.
		if (limitSKUs == null)
		{
			limitSKUs = new String[] {};
		}
		Ixty.GetAllSKUs(new Ixty.OnSuccess<Map<String, String>>()
		{
			public void success(Map<String, String> map)
			{
				IxtyLog.Log("GetAllSKUs request's been successful. Obtained map is " + map);

				sendMessage(UNITY_CALLBACK_METHOD, exporter.SKUsToJson(successCallbackGUID, map));
			}
		}, new Ixty.OnFailure<Throwable>()
		{
			public void failure(Throwable throwable)
			{
				IxtyLog.LogFailure("GetAllSKUs", throwable);

				sendMessage(UNITY_CALLBACK_METHOD, exporter.ThrowableToJson(failureCallbackGUID, throwable));
			}
		}, limitSKUs);		
	}
	
	public static void LogPurchase(String sku, String orderId, long timestamp)
	{
		IxtyLog.Log(String.format("LogPurchase's been called: sku[%s] orderId[%s] timestamp[%s]", sku, orderId, timestamp));

		Ixty.LogPurchase(sku, orderId, timestamp);
	}

	public static void LogSessionStart()
	{
		IxtyLog.Log("Logs the start of a session with Ixty.");
		
		Ixty.LogSessionStart();
	}

	public static void LogSessionEnd()
	{
		IxtyLog.Log("Logs the end of a session with Ixty.");

		Ixty.LogSessionEnd();
	}
	
	/**
	 * Every result and failure leaves the bridge through this method, after being logged when
	 * debug is on.
	 */
	private static void sendMessage(String methodName, String message)
	{
		IxtyLog.Log("Sending message: " + methodName + ": " + message);
		UnityPlayer.UnitySendMessage(GAME_OBJECT, methodName, message);
	}

	private static boolean isStringEmpty(String string)
	{
		return string == null || string.isEmpty();
	}

	private static class IxtyLog
	{
		public static void Log(String message)
		{
			if (isDebug)
				Log.d(LOG_TAG, message);
		}
		
		public static void LogFailure(String methodName, Throwable throwable)
		{
			if (isDebug)
				Log.e(LOG_TAG, "Exception occured at " + methodName + ": " + throwable.getMessage());
		}
		
		/**
		 * Passes null defaults, so the defaults segment is left out of the log line.
		 */
		public static void LogWithLimitSKUs(String message, String[] limitSKUs)
		{
			LogWithDefaultLimitSKUs(message, null, limitSKUs);
		}
		
		public static void LogWithDefaultLimitSKUs(String message, String[] defaultSKUs, String[] limitSKUs)
		{
			if (isDebug) {
				String logText = message;
				
				if (defaultSKUs != null)
					logText += ", defaultSKUs: " + Arrays.toString(defaultSKUs);
				
				// Arrays.toString renders a null array as "null", so the suffix appears even when
				// no limits were given. For example, limits {"a","b"} add ", limitSKUs: [a, b]".
				logText += ", limitSKUs: " + Arrays.toString(limitSKUs);
				
				Log.d(LOG_TAG, logText);
			}
		}
	}	
}
