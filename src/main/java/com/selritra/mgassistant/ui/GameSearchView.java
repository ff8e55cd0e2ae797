/*
 * Search screen for games: typed text or the keyboard's search key sends a query through AppApi,
 * and two callbacks fill the shared results list and the list view. search starts a fresh query at
 * offset 0 with GameSearchCallback, while onGetMore asks for the next batch at the current result
 * count with GameSearchMoreCallback. The callbacks create the GameListAdapter over results and
 * reach the package-private views directly. Closing the search hides the keyboard and notifies the
 * host. init must run before refresh, search or any click, since they use the views it looks up.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.activity.MainActivity;
import com.selritra.mgassistant.adapter.GameListAdapter;
import com.selritra.mgassistant.ui.cell.GameCell;
import com.selritra.net.http.NetCallback;
import com.selritra.service.api.AppApi;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.widget.GetMoreListener;
import com.selritra.util.StringUtils;
import com.selritra.widget.slideexpandable.ItemExpandCollapseListener;
import com.selritra.widget.slideexpandable.SlideExpandableListView;

import java.util.ArrayList;

public class GameSearchView extends BaseView implements View.OnClickListener,
		GetMoreListener, ItemExpandCollapseListener {
	private MainActivity activity;
	LinearLayout maskLayout;
	private EditText searchEdit;
	private TextView actionText;
	SlideExpandableListView listView;
	View emptyView;
	View loadingView;
	private ImageView emptyImage;
	private int blackColor = getResources().getColor(R.color.mf_black);
	private int whiteColor = getResources().getColor(R.color.mf_white);
	/**
	 * Holds the AppHolder entries shown by the adapter; the search callback clears it and the more
	 * callback appends to it.
	 */
	ArrayList results = new ArrayList();
	/**
	 * Stays null until the first reply; the callbacks create it.
	 */
	GameListAdapter adapter;
	NetCallback searchCallback = new GameSearchCallback(this);
	NetCallback moreCallback = new GameSearchMoreCallback(this);
	private int page = 1;
	private String keyword = "";

	public GameSearchView(Context context) {
		super(context);
	}

	/**
	 * Does nothing when no view in the activity has focus, since there is then no window token to
	 * hide the keyboard from.
	 */
	final void hideKeyboard() {
		if (this.activity.getCurrentFocus() != null) {
			((InputMethodManager) this.activity
					.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(this.activity.getCurrentFocus()
							.getWindowToken(), 2);
		}
	}

	private void closeSearch() {
		hideKeyboard();
		notifyHost();
	}

	final void search(String key) {
		// Blank or whitespace-only keys are ignored without changing any view; key must not be
		// null, since trim is called on it.
		if (!StringUtils.isEmpty(key.trim())) {
			emptyView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			page = 1;
			// The untrimmed key is kept so that onGetMore repeats exactly the same query.
			keyword = key;
			AppApi.getInstance().searchApps(key, 0, searchCallback);
		}
	}

	@Override
	public final void onCollapse(View view) {
		// The expand and collapse events pass a child view; only its parent is collapsed, and only
		// when that parent is a GameCell.
		View itemView = (View) view.getParent();
		if ((itemView != null) && ((itemView instanceof GameCell))) {
			((GameCell) itemView).collapse();
		}
	}

	@Override
	public final void onExpand(View view, int index) {
		// The adapter exists by now, because the list only gets an adapter from the callbacks,
		// which create it first.
		adapter.selectedPosition = index;
		View itemView = (View) view.getParent();
		if (((itemView != null) && ((itemView instanceof GameCell)))) {
			((GameCell) itemView).expand();
		}
	}

	@Override
	public String getTag() {
		return "GameSearchView";
	}

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_game_search_view);
		activity = ((MainActivity) getContext());
		loadingView = findViewById(R.id.data_loading);
		emptyView = findViewById(R.id.data_null);
		maskLayout = ((LinearLayout) findViewById(R.id.ll_mask));
		searchEdit = ((EditText) findViewById(R.id.et_search));
		actionText = ((TextView) findViewById(R.id.tv_action));
		listView = ((SlideExpandableListView) findViewById(R.id.lv_search_game));
		emptyImage = ((ImageView) findViewById(R.id.iv_data_null));
		listView.setOnGetMoreListener(this);
		actionText.setOnClickListener(this);
		maskLayout.setOnClickListener(this);
		emptyImage.setOnClickListener(this);
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(
				this));
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.tv_action) {
			closeSearch();
		} else if (view.getId() == R.id.ll_mask) {
			closeSearch();
		} else if (view.getId() == R.id.iv_data_null) {
			hideKeyboard();
			search(searchEdit.getText().toString());
		}
	}

	@Override
	public final void refresh() {
		super.refresh();
		loadingView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		// Focuses the search field and toggles the soft keyboard so the user can type at once; the
		// loading and empty views from an earlier search are hidden first.
		searchEdit.requestFocus();
		((InputMethodManager) this.activity
				.getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	public final void onGetMore() {
		page += 1;
		// The offset is the current result count, for example 30 after one full batch, so the next
		// batch follows the loaded rows.
		AppApi.getInstance().searchApps(keyword, results.size(), moreCallback);
	}
}
