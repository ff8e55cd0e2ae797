/*
 * Gift search screen: the entered keywords are posted to the gift service's list endpoint, and
 * GiftPackageSearchCallback fills the gifts list and the list view from the reply. searchGifts
 * shows the loading view before sending, and the callback decides between the list and the empty
 * view. init looks up the views and wires the search button, the empty image and the text field.
 * refresh resets the views, raises the keyboard, creates the gifts list and sets the item click
 * listener, so it must run before a search reply arrives.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.BaseActivity;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.GiftPackageAdapter;
import com.selritra.net.http.DownloadManager;
import com.selritra.net.http.JsonCallback;
import com.selritra.net.http.JsonParams;
import com.selritra.runtime.RT;
import com.selritra.service.api.GiftApi;
import com.selritra.service.api.ServiceConfig;
import com.selritra.ui.view.BaseView;
import com.selritra.util.StringUtils;
import com.selritra.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class GiftPackageSearchView extends BaseView implements View.OnClickListener {
	private ImageButton searchButton;
	BaseActivity activity;
	private EditText searchEdit;
	private TextView searchText;
	View emptyView;
	View loadingView;
	private ImageView emptyImage;
	ListView giftList;
	/**
	 * Created in refresh and shared with the callback, which clears and refills it.
	 */
	List gifts;
	GiftPackageAdapter adapter;
	JsonCallback searchCallback = new GiftPackageSearchCallback(this);

	public GiftPackageSearchView(Context context) {
		super(context);
	}

	/**
	 * Also called by the callback after each reply; does nothing when no view has focus.
	 */
	final void hideKeyboard() {
		if (activity.getCurrentFocus() != null) {
			((InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(activity.getCurrentFocus()
							.getWindowToken(), 2);
		}
	}

	private void searchFromInput() {
		String key = searchEdit.getText().toString();

		// An empty key shows a toast instead of searching; unlike GameSearchView.search, the key
		// is not trimmed first.
		if (!StringUtils.isEmpty(key)) {
			searchGifts(key);
		} else {
			ToastUtil.showToast(getResources().getString(
					R.string.mf_search_content_null));
		}
	}

	final void searchGifts(String keywords) {
		// The list and empty views are hidden first, so only the loading view shows until the
		// reply arrives.
		emptyView.setVisibility(View.GONE);
		giftList.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);

		AppCore.ensureInitialized();

		GiftApi.getInstance();
		// The request goes to the gift base URL with "list" appended and carries the atom from RT
		// and the keywords.
		String requestUrl = ServiceConfig.giftUrl + "list";
		JsonParams params = new JsonParams();
		try {
			params.put("atom", RT.getAtom());
			params.put("key_words", keywords);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		DownloadManager.getInstance().request(requestUrl, params, false,
				0, searchCallback);
	}

	@Override
	public String getTag() {
		return "GiftPackageSearchView";
	}

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_gift_package_fragment);
		activity = ((BaseActivity) getContext());
		loadingView = findViewById(R.id.data_loading);
		emptyView = findViewById(R.id.data_null);
		giftList = ((ListView) findViewById(R.id.lv_gift_package));
		searchEdit = ((EditText) findViewById(R.id.et_content));
		searchText = ((TextView) findViewById(R.id.tv_search));
		searchButton = ((ImageButton) findViewById(R.id.ib_search));
		emptyImage = ((ImageView) findViewById(R.id.iv_data_null));
		searchButton.setOnClickListener(this);
		emptyImage.setOnClickListener(this);
		searchEdit.addTextChangedListener(new EmptyTextWatcher(this));
		searchEdit.setOnEditorActionListener(new SearchActionListener(this));
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public void onClick(View view) {
		// The search button and the empty image both hide the keyboard and search with the current
		// text, so the empty image acts as a retry.
		if (view.getId() == R.id.ib_search) {
			hideKeyboard();
			searchFromInput();
		} else if (view.getId() == R.id.iv_data_null) {
			hideKeyboard();
			searchFromInput();
		}
	}

	@Override
	public final void refresh() {
		super.refresh();
		loadingView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		// Puts the header into edit mode: the search button and field are shown and the search
		// label is hidden.
		searchButton.setVisibility(View.VISIBLE);
		searchText.setVisibility(View.GONE);
		searchEdit.setVisibility(View.VISIBLE);
		searchEdit.requestFocus();
		((InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

		if (gifts == null) {
			gifts = new ArrayList();
		}

		// A new listener is set on every refresh, replacing the previous one.
		giftList.setOnItemClickListener(new ItemClickListener(this));
	}
}
