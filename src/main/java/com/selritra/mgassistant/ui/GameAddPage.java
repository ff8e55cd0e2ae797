package com.selritra.mgassistant.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.app.AppInfo;
import com.selritra.service.logic.GameManager;
import com.selritra.ui.view.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加本地游戏：列出手机上尚未加入"我的游戏"的应用，点击加入
 */
public class GameAddPage extends BaseView implements View.OnClickListener, AdapterView.OnItemClickListener {

	private ListView listView;
	private List apps = new ArrayList();

	public GameAddPage(Context context) {
		super(context);
	}

	@Override
	public String getTag() {
		return "GameAddPage";
	}

	@Override
	public void init() {
		super.init();
		setContentView(R.layout.mf_add_game);
		listView = (ListView) findViewById(R.id.game_listview);
		findViewById(R.id.btn_back).setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void refresh() {
		super.refresh();
		PackageManager pm = getContext().getPackageManager();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		List names = new ArrayList();
		apps.clear();
		for (Object o : pm.queryIntentActivities(launcher, 0)) {
			ResolveInfo info = (ResolveInfo) o;
			String pkg = info.activityInfo.packageName;
			if (!pkg.equals(getContext().getPackageName()) && GameManager.getInstance().findGameByPackage(pkg) == null) {
				AppInfo app = new AppInfo();
				app.packageName = pkg;
				app.appName = info.loadLabel(pm).toString();
				app.buttons = new ArrayList();
				apps.add(app);
				names.add(app.appName);
			}
		}
		listView.setAdapter(new ArrayAdapter(getContext(), R.layout.mf_item_add_game, R.id.tv_game_name, names));
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		GameManager.getInstance().games.add((AppInfo) apps.get(position));
		GameManager.getInstance().saveGames();
		MessageDispatcher.getInstance().send(12291, 0, null);
		notifyHost();
	}

	@Override
	public void onClick(View v) {
		notifyHost();
	}
}
