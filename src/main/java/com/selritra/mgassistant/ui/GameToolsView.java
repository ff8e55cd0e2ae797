/*
 * Shows the game tools for one tool id in a list, with a loading view and an empty view. Each
 * refresh reads the id and title from viewParam. The first refresh also builds the adapter, shows
 * the loading view and asks ToolApi for the list with the shared callback. Tapping the empty image
 * repeats that request. The adapter is released on detach and redrawn on resume.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.GameToolAdapter;
import com.selritra.net.download.DownloadTaskManager;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.api.ToolApi;
import com.selritra.ui.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GameToolsView extends BaseView implements View.OnClickListener {
	private ImageButton backButton;
	ListView toolList;
	View emptyView;
	View loadingView;
	private ImageView emptyImage;
	List tools;
	private long toolId = 0L;
	String toolsTitle = "";
	/**
	 * One callback, built with this view, serves both the first request and every retry.
	 */
	JsonCallback callback = new GameToolsCallback(this);
	GameToolAdapter adapter;

	public GameToolsView(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "GameToolsView";
	}

	@Override
	public final void init() {
		super.init();
		setContentView(R.layout.mf_game_tools);
		backButton = ((ImageButton) findViewById(R.id.btn_back));
		toolList = ((ListView) findViewById(R.id.game_tools));
		loadingView = findViewById(R.id.data_loading);
		emptyView = findViewById(R.id.data_null);
		emptyImage = ((ImageView) findViewById(R.id.iv_data_null));
		backButton.setOnClickListener(this);
		emptyImage.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_back) {
			notifyHost();
		} else if (view.getId() == R.id.iv_data_null && (this.toolId > 0L)) {
			emptyView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			ToolApi.getInstance().getToolList(toolId, callback);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (adapter != null) {
			adapter.release();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void refresh() {
		super.refresh();

		if (this.viewParam != null) {
			// viewParam.data must hold a Long; any other type makes the cast throw
			// ClassCastException.
			toolId = ((Long) viewParam.data).longValue();
			toolsTitle = viewParam.title;
		}
		try {
			// keeps the IOException handler valid whatever the call declares
			if (false) {
				throw (IOException) null;
			}
			DownloadTaskManager.getInstance();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Only the first refresh builds the adapter and sends the request; later refreshes change
		// toolId and toolsTitle but load nothing.
		if (this.adapter == null) {
			emptyView.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);

			// An existing tools list is kept, so the new adapter is given the same list object.
			if (this.tools == null) {
				tools = new ArrayList();
			}

			adapter = new GameToolAdapter(toolList);
			adapter.setItems(tools);
			toolList.setAdapter(adapter);
			ToolApi.getInstance().getToolList(toolId, callback);
		}
	}
}
