/*
 * Sets up a WebView with JavaScript on, a user agent that carries the SDK version, and a script
 * object registered as "selritra". Links load inside the view, except URLs ending in .apk, which
 * go to an external VIEW intent. The back key steps back through page history while interceptBack
 * is set. Page file choosers start GetPhotoActivity, and the chosen path comes back through
 * MessageDispatcher to photoListener, which completes the stored upload callback. An optional
 * OnOpenUrlListener is told when loads start and finish, so it can show or hide a loading layout.
 */
package com.selritra.ui.view;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.GetPhotoActivity;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.runtime.RT;
import com.selritra.runtime.SdkInfo;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.runtime.message.MessageHandler;
import com.selritra.service.api.APIJSInterface;
import com.selritra.service.api.ServiceConfig;
import com.selritra.service.api.WebCloseListener;
import com.selritra.util.StringUtils;

import java.io.File;

public class MFWebView extends WebView
{
	    boolean interceptBack = true;
	    
	    OnOpenUrlListener mOnOpenUrlListener;
	    
	    /**
	     * Set by openFileChooser and answered at most once by photoListener, which then resets it
	     * to null.
	     */
	    ValueCallback<Uri> mUploadMessage = null;
	    
	    public interface OnOpenUrlListener
	    {
	    	void onOpenUrl();	    	
	    	
	    	///显示加载界面
	    	void showLoadingLayout();
	    	
	    	///隐藏加载界面
	    	void hideLoadingLayout();
	    	
	    	void onReceivedError();
	    }
	    
	    /**
	     * Registered by selectImage for a single pick result.
	     */
	    MessageHandler photoListener = new MessageHandler() {
			
			@Override
			public void handleMessage(int msg, int arg1, int arg2, Object obj) {
				// Undoes the overlay dismiss sent in selectImage when the context is the
				// Application.
				if (getContext() instanceof Application) {
					Intent intent = new Intent();
					intent.setClass(getContext(), OverlaysService.class);
					intent.setAction("com.selritra.all.show");
					getContext().startService(intent);
				}
				// Unregisters first so later messages with the same id no longer reach this
				// handler.
				MessageDispatcher.getInstance().unregister(msg, this);
				// The page gets the file Uri only when the returned path exists; a missing file or
				// a null result answers with null.
				if (obj!=null) {
					String path = obj.toString();
					if (mUploadMessage != null) {
						File fl = new File(path);
						if (fl.exists()) {
							mUploadMessage.onReceiveValue(Uri.fromFile(new File(path)));
						}else {
							mUploadMessage.onReceiveValue(null);
						}
						mUploadMessage = null;
					}
				}else {
					if (mUploadMessage != null) {
						mUploadMessage.onReceiveValue(null);
						mUploadMessage = null;
					}
				}
				
			}
		};
	    
	    @SuppressLint("SetJavaScriptEnabled")
		public MFWebView(Context context, AttributeSet attrs) {
	        super(context, attrs);
	         
	        WebSettings webSettings = getSettings();
	        webSettings.setJavaScriptEnabled(true);
	        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
      	
	        
	        // For example, a default agent "UA" becomes "UA;jiajia/" followed by SdkInfo.version.
	        String str = getSettings().getUserAgentString();
	        str = str + ";jiajia/" + SdkInfo.version;
	        
	        AppCore.debug();
	        webSettings.setUserAgentString(str);
	        
	         
	        
	        setWebViewClient(new WebViewClient()
			{
	        
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// onOpenUrl can fire several times for one load, because loadUrl and
					// onPageStarted also call it.
					if (mOnOpenUrlListener != null) {
						mOnOpenUrlListener.onOpenUrl();
						mOnOpenUrlListener.hideLoadingLayout();
					}
				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					
					super.onPageStarted(view, url, favicon);
					
					AppCore.debug();
					
					if (mOnOpenUrlListener != null) {
						mOnOpenUrlListener.onOpenUrl();
						mOnOpenUrlListener.showLoadingLayout();
					}
					
				}

				
				
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					
					if (mOnOpenUrlListener != null) {
						mOnOpenUrlListener.onReceivedError();
					}
					super.onReceivedError(view, errorCode, description, failingUrl);
				}
				
				
				// Returning true means the WebView never loads a URL by itself; every non-apk URL
				// goes through the overridden loadUrl so the listener is told.
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					
					AppCore.debug();
					
					
					if (!StringUtils.isEmpty(url) && url.toLowerCase().endsWith(".apk")) {
						try {
							Intent intent = new Intent();
							intent.setAction("android.intent.action.VIEW");
							Uri uri = Uri.parse(url);
							intent.setData(uri);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
							getContext().startActivity(intent);
						} catch (Exception e) {
						}						
					}else {
						loadUrl(url);
					}
					
					return true;
				}
			});
	         
	        setWebChromeClient(new WebChromeClient() {
	 
	            // All three chooser signatures lead to the two-argument one, which stores the
	            // callback and starts the photo pick.
	            public void openFileChooser(ValueCallback uploadMsg) {
	 
	                openFileChooser(uploadMsg, "");
	            }
	 
	            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
	                mUploadMessage = uploadMsg;
	                selectImage();
	            }
	 
	            public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {
	                openFileChooser(uploadMsg, acceptType);
	            }
	 
	        });
	        
	        setOnKeyListener(new OnKeyListener() {
				
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Only ACTION_DOWN is handled, so the matching ACTION_UP is not consumed
					// twice.
					if (event.getAction() != KeyEvent.ACTION_DOWN) return false;  
					 
					  // Returning false when there is no history or interception is off lets the
					  // parent handle back.
					  if (interceptBack && keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {  
					        goBack();//返回上个页面
					        return true;
					  }  
					  return false;
				}
			});
	        
	        jsinter = new APIJSInterface(this);
	        // Page scripts reach the interface object under the global name "selritra".
	        addJavascriptInterface(jsinter, "selritra");
	    }
	    
	    
	    final void selectImage(){
	    	
	    	AppCore.debug();	    	
	    	// Overlays are hidden only for an Application context, with hideBlocked set;
	    	// photoListener shows them again afterwards.
	    	if (getContext() instanceof Application) {
				OverlaysService.hideBlocked = true;
				Intent intent = new Intent();
				intent.setClass(getContext(), OverlaysService.class);
				intent.setAction("com.selritra.all.dismiss");
				getContext().startService(intent);
			}
		
			// The default handler is cleared before photoListener is registered for message 4102.
			MessageDispatcher.getInstance().unregisterDefault();
			MessageDispatcher.getInstance().register(4102, photoListener);
			
			// Launched from RT.appContext with NEW_TASK, so it does not depend on this view's
			// context being an Activity.
			Intent intent = new Intent(RT.appContext, GetPhotoActivity.class);
			intent.setAction("pick_photo");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			RT.appContext.startActivity(intent);
	    }
	    
	    public void callJSFunction(String name){
	    	// Calls a page function with no arguments; callJSFunction("init") loads "javascript:
	    	// init()".
	    	loadUrl("javascript: " + name + "()");	
	    }
	    
	    @Override
	    public void loadUrl(String url) {
	    	super.loadUrl(url);
	    	AppCore.debug();
	    	if (mOnOpenUrlListener != null) {
				mOnOpenUrlListener.onOpenUrl();
			}
	    }
	    public void openUrl(String url)
	    {
	    	// An empty or null URL shows a blank page; otherwise ServiceConfig.appendQuery adds
	    	// RT.getAtomForWeb to the URL before it loads.
	    	if (StringUtils.isEmpty(url)) {
	    		loadData("","text/html", "UTF-8");
			}else{
				String u = ServiceConfig.appendQuery(url, RT.getAtomForWeb());
				loadUrl(u); 
			}
	         
	    }
	    
	    private APIJSInterface jsinter;

		public void setCloseWebListener(WebCloseListener listen) {
			// jsinter is created in the constructor, so it is set before this can be called.
			jsinter.setCloseWebListener(listen);
		}

		public void setInterceptBack(boolean b) {
			interceptBack = b;
		}

		public void setOnOpenUrlListener(OnOpenUrlListener lis) {
			mOnOpenUrlListener = lis;
		}
}
