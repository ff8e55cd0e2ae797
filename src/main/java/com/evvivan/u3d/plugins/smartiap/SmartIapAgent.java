/*
 * Routes in-app purchase calls from a Unity game to one of three store agents, and reports store
 * status back through UnityPlayer.UnitySendMessage. The shared singleton is set up by init, which
 * fixes the store channel and starts the matching agents; the query, purchase, item-info, release
 * and pause/resume calls then switch on that channel. When no store is known at init, all three
 * agents start, onLogin picks the channel later, and the per-store PurchaseState records hold
 * results until notifyPendingState can send the chosen store's values. Otherwise each report is
 * forwarded to Unity as it arrives.
 */
package com.evvivan.u3d.plugins.smartiap;

import com.evvivan.u3d.plugins.amazon.iap.IapAgent;
import com.evvivan.u3d.plugins.google.iab.IabAgent;
import com.evvivan.u3d.plugins.samsung.iap.IapLogger;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SmartIapAgent{

	/**
	 * These channel numbers reach Unity as text, in the channel message and in the list from
	 * buildChannelList; 0 means the store is not yet known.
	 */
	private static final int CHANNEL_NONE = 0;
	private static final int CHANNEL_DEFAULT = 1;
	private static final int CHANNEL_GOOGLE = 2;
	private static final int CHANNEL_AMAZON = 3;
	private static final int CHANNEL_SAMSUNG = 4;
	/**
	 * These are method names on the Unity object named by UNITY_RECEIVER. Each payload joins two
	 * values with SEPARATOR, for example "true|||null" when errorText is null, since
	 * String.valueOf turns a null into "null".
	 */
	private static final String MSG_AVAILABILITY = "a";
	private static final String MSG_DETAILS = "b";
	private static final String MSG_CHANNEL = "o";
	private static final String SEPARATOR = "|||";
	private static final String UNITY_RECEIVER = "SmartIAPAgent";

	/**
	 * Every public call routes on this field. It starts as Google, so calls made before init go to
	 * the Google agent.
	 */
	private int channel = CHANNEL_GOOGLE;
	private boolean loggedIn = false;
	private boolean initialized = false;
	/**
	 * Set only when init ends with no known channel; reports are then held and sent through
	 * notifyPendingState instead of at once.
	 */
	private boolean deferredSend = false;
	// alias -> store sku, used by the Samsung channel
	private HashMap<String, String> skuAliases = new HashMap<String, String>();
	private PurchaseState googleState = new PurchaseState(this);
	private PurchaseState amazonState = new PurchaseState(this);
	private PurchaseState samsungState = new PurchaseState(this);
	private static SmartIapAgent instance = null;

	private SmartIapAgent(){
	}

	/**
	 * Lists the stores the helper reports as present, in Google, Amazon, Samsung order. With
	 * Google and Amazon only, the list is "2,3," and the trailing comma is cut to give "2,3"; with
	 * no stores it is "".
	 */
	private String buildChannelList(){
		String list = "";
		if(SmartIapHelper.isGooglePlayAvailable()){
			list += String.valueOf(CHANNEL_GOOGLE)+",";
		}
		if(SmartIapHelper.isAmazonStoreAvailable()){
			list += String.valueOf(CHANNEL_AMAZON)+",";
		}
		if(SmartIapHelper.isSamsungIapInstalled()){
			list += String.valueOf(CHANNEL_SAMSUNG);
		}
		if(list.length()>0 && list.substring(list.length()-1).equals(",")){
			list = list.substring(0, list.length()-1);
		}
		return list;
	}
	private void sendUnityMessage(String target, String message){
		UnityPlayer.UnitySendMessage(UNITY_RECEIVER, target, message);
	}
	// Sends the selected channel's results once every store has reported and the channel is resolved.
	private void notifyPendingState(){
		// initialized is set only in onLogin, so nothing goes out before login even when all six
		// store flags are set.
		if(googleState.available && amazonState.available && samsungState.available &&
			googleState.checked && amazonState.checked && samsungState.checked &&
			initialized){
			boolean availability = false;
			boolean busy = false;
			String errorText = "";
			String upgradeUrl = "";
			// Channels 0 and 1 keep the defaults, so Unity receives "false|||" for both messages.
			switch(channel){
			case CHANNEL_NONE:
				break;
			case CHANNEL_DEFAULT:
				break;
			case CHANNEL_GOOGLE:
				availability = googleState.ready;
				errorText = googleState.errorText;
				busy = googleState.busy;
				upgradeUrl = googleState.upgradeUrl;
				break;
			case CHANNEL_AMAZON:
				availability = amazonState.ready;
				errorText = amazonState.errorText;
				busy = amazonState.busy;
				upgradeUrl = amazonState.upgradeUrl;
				break;
			case CHANNEL_SAMSUNG:
				availability = samsungState.ready;
				errorText = samsungState.errorText;
				busy = samsungState.busy;
				upgradeUrl = samsungState.upgradeUrl;
				break;
			}
			sendUnityMessage(MSG_AVAILABILITY, String.valueOf(availability)+SEPARATOR+String.valueOf(errorText));
			sendUnityMessage(MSG_DETAILS, String.valueOf(busy)+SEPARATOR+String.valueOf(upgradeUrl));
		}
	}

	public static SmartIapAgent getInstance(){
		if(instance == null){
			instance = new SmartIapAgent();
		}
		return instance;
	}
	/**
	 * Takes the given channel, or the installer store when 0 is passed, and tells Unity the
	 * channel unless it is still unknown. It then starts only the matching agents; channel 1
	 * starts none, and a still-unknown channel starts all three.
	 */
	public void init(int channel, String key, String itemGroupId, boolean ap, String[] inApp, String[] subs, String[] consumables, String[] aliases, boolean isDebug, String serverUrl){
		if(channel != CHANNEL_NONE){
			this.channel = channel;
		}else{
			this.channel = SmartIapHelper.getInstallerStore();
		}
		if(this.channel != CHANNEL_NONE){
			sendUnityMessage(MSG_CHANNEL, String.valueOf(this.channel)+SEPARATOR+buildChannelList());
		}

		boolean openIabAgentEnabled = false;
		boolean amazonAgentEnabled = false;
		boolean samsungAgentEnabled = false;
		switch(this.channel){
		case CHANNEL_NONE:
			deferredSend = true;
			openIabAgentEnabled = true;
			amazonAgentEnabled = true;
			samsungAgentEnabled = true;
			break;
		case CHANNEL_GOOGLE:
			openIabAgentEnabled = true;
			break;
		case CHANNEL_AMAZON:
			amazonAgentEnabled = true;
			break;
		case CHANNEL_SAMSUNG:
			samsungAgentEnabled = true;
			break;
		default:
			break;
		}
		// Amazon gets one flat list of inApp, subs and consumables in that order; null or empty
		// arrays add nothing.
		if(amazonAgentEnabled){
			ArrayList<String> skuFull = new ArrayList<String>();
			if(inApp != null && inApp.length>0){
				for(int i=0; i<inApp.length; i++){
					skuFull.add(inApp[i]);
				}
			}
			if(subs != null && subs.length>0){
				for(int i=0; i<subs.length; i++){
					skuFull.add(subs[i]);
				}
			}
			if(consumables != null && consumables.length>0){
				for(int i=0; i<consumables.length; i++){
					skuFull.add(consumables[i]);
				}
			}
			String[] skuArray = new String[skuFull.size()];
			skuFull.toArray(skuArray);
			IapAgent.getInstance().initialize(skuFull.toArray(skuArray), serverUrl);
		}
		if(openIabAgentEnabled){
			IabAgent.getInstance().startBilling(key, inApp, subs, consumables, serverUrl);
		}
		if(samsungAgentEnabled){
			// Each entry has the form sku:alias, and both parts are trimmed. An entry with a
			// missing or blank part is dropped, so " gem_100 : gems " maps gems to gem_100, but
			// "gem_100:" is ignored. A later entry with the same alias replaces an earlier one.
			// The map is cleared only when a non-empty array is given.
			if(aliases!=null && aliases.length>0){
				skuAliases.clear();
				for(int i=0;i<aliases.length;i++){
					if(aliases[i]!=null){
						String[] keypair = aliases[i].split(":");
						if(keypair!=null && keypair.length>1){
							String sku = keypair[0].trim();
							String alias = keypair[1].trim();
							if(sku.length()>0 && alias.length()>0){
								skuAliases.put(alias, sku);
							}
						}
					}
				}
			}
			IapLogger.getInstance().init(itemGroupId, inApp, subs, consumables, serverUrl, ap, isDebug);
		}
	}
	/**
	 * Reverse lookup from a store sku to its alias. A null input, or a sku with no alias, comes
	 * back unchanged. If several aliases share one sku, which alias is returned depends on HashMap
	 * iteration order.
	 */
	public String resolveSku(String sku){
		if(sku != null){
			for(Map.Entry<String, String> entry: skuAliases.entrySet()){
				if(sku.equals(entry.getValue())){
					return entry.getKey();
				}
			}
		}
		return sku;
	}
	public void queryInventory(String json){
		if(json!=null){
			// Amazon does nothing here, and channels 0 and 1 fall back to the Google agent, as in
			// the other routing switches.
			switch(channel){
			case CHANNEL_GOOGLE:
				IabAgent.getInstance().sendItemDetails(json);
				break;
			case CHANNEL_AMAZON:
				break;
			case CHANNEL_SAMSUNG:
				IapLogger.getInstance().queryInventory(json);
				break;
			default:
				IabAgent.getInstance().sendItemDetails(json);
				break;
			}
		}
	}
	public void queryProducts(String[] identifiers){
		switch(channel){
		case CHANNEL_GOOGLE:
			IabAgent.getInstance().dispatchQueryResult(identifiers);
			break;
		case CHANNEL_AMAZON:
			IapAgent.getInstance().fetchItemData(identifiers);
			break;
		case CHANNEL_SAMSUNG:
			IapLogger.getInstance().queryProducts(identifiers);
			break;
		default:
			IabAgent.getInstance().dispatchQueryResult(identifiers);
			break;
		}
	}
	public void purchase(String productId, String payload){
		if(productId != null){
			switch(channel){
			case CHANNEL_GOOGLE:
				IabAgent.getInstance().purchase(productId, payload);
				break;
			case CHANNEL_AMAZON:
				IapAgent.getInstance().purchase(productId, payload);
				break;
			case CHANNEL_SAMSUNG:
				// skuAliases is keyed by alias, so this turns an alias into its store sku despite
				// the local's name; an id with no entry is sent as given.
				String alias = skuAliases.get(productId);
				if(alias != null){
					IapLogger.getInstance().purchase(alias, null, payload);
				}else{
					IapLogger.getInstance().purchase(productId, null, payload);
				}
				break;
			default:
				IabAgent.getInstance().purchase(productId, payload);
				break;
			}
		}
	}
	/**
	 * Returns "" for null json. On Samsung, an alias is first mapped to its store sku, as purchase
	 * does.
	 */
	public String getItemInfo(String json){
		String result = "";
		if(json != null){
			switch(channel){
			case CHANNEL_GOOGLE:
				result = IabAgent.getInstance().getItemSummary(json);
				break;
			case CHANNEL_AMAZON:
				result = IapAgent.getInstance().getItemInfo(json);
				break;
			case CHANNEL_SAMSUNG:
				String alias = skuAliases.get(json);
				if(alias == null){
					alias = json;
				}
				result = IapLogger.getInstance().getItemInfo(alias);
				break;
			default:
				result = IabAgent.getInstance().getItemSummary(json);
				break;
			}
		}
		return result;
	}
	/**
	 * Changes routing only. It neither starts the new channel's agent nor tells Unity about the
	 * change.
	 */
	public void setChannel(int channel){
		this.channel = channel;
	}
	public void onStart(){
	}
	/**
	 * Google calls refreshOwned, Samsung releases its logger, and Amazon does nothing.
	 */
	public void release(){
		switch(channel){
		case CHANNEL_GOOGLE:
			IabAgent.getInstance().refreshOwned();
			break;
		case CHANNEL_AMAZON:
			break;
		case CHANNEL_SAMSUNG:
			IapLogger.getInstance().release();
			break;
		default:
			IabAgent.getInstance().refreshOwned();
			break;
		}
	}
	public String getSeparator(){
		return SEPARATOR;
	}
	/**
	 * Acts only while the channel is still unknown. A logged-out user gets Amazon; a logged-in
	 * user gets the helper's store type. Unity is then told the channel and any held results are
	 * flushed.
	 */
	public void onLogin(boolean status){
		loggedIn = status;
		if(channel==CHANNEL_NONE){
			if(!loggedIn){
				channel = CHANNEL_AMAZON;
			}else{
				channel = SmartIapHelper.getStoreType();
			}
			sendUnityMessage(MSG_CHANNEL, String.valueOf(channel)+SEPARATOR+buildChannelList());	
			initialized = true;
			if(deferredSend){
				notifyPendingState();
			}
		}
	}
	public boolean isLoggedIn(){
		return loggedIn;
	}
	/**
	 * Values from stores 2 to 4 are always stored. In deferred mode, notifyPendingState decides
	 * whether to send them; otherwise the passed values go to Unity at once, whichever channel
	 * reported them.
	 */
	public void reportAvailability(int channel, boolean availability, String errorText){
		switch(channel){
		case CHANNEL_NONE:
			break;
		case CHANNEL_GOOGLE:
			googleState.ready = availability;
			googleState.errorText = errorText;
			googleState.available = true;
			break;
		case CHANNEL_AMAZON:
			amazonState.ready = availability;
			amazonState.errorText = errorText;
			amazonState.available = true;
			break;
		case CHANNEL_SAMSUNG:
			samsungState.ready = availability;
			samsungState.errorText = errorText;
			samsungState.available = true;
			break;
		case CHANNEL_DEFAULT:
			break;
		}
		if(deferredSend){
			notifyPendingState();
		}else{
			sendUnityMessage(MSG_AVAILABILITY, String.valueOf(availability)+SEPARATOR+String.valueOf(errorText));
		}
	}
	/**
	 * Works like reportAvailability, but for the busy flag and upgrade URL, and it also marks the
	 * store as checked.
	 */
	public void reportItemDetails(int channel, boolean busy, String upgradeUrl){
		switch(channel){
		case CHANNEL_NONE:
			break;
		case CHANNEL_GOOGLE:
			googleState.busy = busy;
			googleState.upgradeUrl = upgradeUrl;
			googleState.checked = true;
			break;
		case CHANNEL_AMAZON:
			amazonState.busy = busy;
			amazonState.upgradeUrl = upgradeUrl;
			amazonState.checked = true;
			break;
		case CHANNEL_SAMSUNG:
			samsungState.busy = busy;
			samsungState.upgradeUrl = upgradeUrl;
			samsungState.checked = true;
			break;
		case CHANNEL_DEFAULT:
			break;
		}
		if(deferredSend){
			notifyPendingState();
		}else{
			sendUnityMessage(MSG_DETAILS, String.valueOf(busy)+SEPARATOR+String.valueOf(upgradeUrl));
		}
	}
	/**
	 * Only the Samsung logger needs the pause and resume hooks; the other channels ignore both.
	 */
	public void onActivityPause(){
		switch(channel){
		case CHANNEL_NONE:
			break;
		case CHANNEL_GOOGLE:
			break;
		case CHANNEL_AMAZON:
			break;
		case CHANNEL_SAMSUNG:
			IapLogger.getInstance().onPause();
			break;
		default:
			break;
		}
	}
	public void onActivityResume(){
		switch(channel){
		case CHANNEL_NONE:
			break;
		case CHANNEL_GOOGLE:
			break;
		case CHANNEL_AMAZON:
			break;
		case CHANNEL_SAMSUNG:
			IapLogger.getInstance().onResume();
			break;
		default:
			break;
		}
	}
}
