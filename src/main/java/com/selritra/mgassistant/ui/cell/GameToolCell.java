/*
 * Shows a downloadable tool package as a list row with one of three action areas visible:
 * start/install, download/update/continue, or progress. bind picks the area from the install
 * state, the installed version code and whether the downloaded file exists. showDownloading,
 * updateProgress, showFailed and install are public hooks that switch the area as a download
 * advances. onClick chooses its action by reading back label texts this cell set itself, so those
 * strings and the handler's comparisons must stay in step. Downloads are driven by DownloadService
 * intents that carry a numeric type and the url.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.net.download.DownloadFileUtils;
import com.selritra.net.download.DownloadHelper;
import com.selritra.net.download.DownloadService;
import com.selritra.service.app.GamePackage;
import com.selritra.ui.RoundProgressBar;
import com.selritra.ui.roundimg.RoundedImageView;
import com.selritra.util.AppLauncher;
import com.selritra.util.PackageUtils;
import com.selritra.util.StringUtils;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;

import java.io.File;

public class GameToolCell extends RelativeLayout implements
		View.OnClickListener, AdapterCell {

	private RoundProgressBar progressBar;

	private TextView toolName, toolDesc, statusText, percentText, startText;
	private RoundedImageView toolIcon;
	private LinearLayout downloadLayout, downloadingLayout;
	private RelativeLayout startLayout;
	private ImageView statusIcon;
	/**
	 * Package from the latest bind; install and the click handlers dereference it.
	 */
	private GamePackage tool;

	public GameToolCell(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Switches to the progress area and resets both the bar and the text to 0.
	 */
	public final void showDownloading() {
		startLayout.setVisibility(GONE);
		downloadLayout.setVisibility(GONE);
		downloadingLayout.setVisibility(VISIBLE);
		progressBar.setProgress(0);
		percentText.setText("0%");
	}

	/**
	 * Labels the download area "继续", so the next tap there takes onClick's resume branch.
	 */
	public final void showFailed() {
		downloadingLayout.setVisibility(GONE);
		startLayout.setVisibility(GONE);
		downloadLayout.setVisibility(VISIBLE);
		statusIcon.setImageResource(R.drawable.mf_ic_download_continue);
		statusText.setText("继续");
	}

	/**
	 * Shows the "安装" label and immediately hands the package's url to DownloadHelper.install.
	 */
	public final void install() {

		downloadingLayout.setVisibility(GONE);
		downloadLayout.setVisibility(GONE);
		startLayout.setVisibility(VISIBLE);
		startText.setText("安装");
		DownloadHelper.install(getContext(), this.tool.downloadUrl);
	}

	@Override
	public final void bind(Object data, int position, BaseAdapter adapter) {

		tool = (GamePackage) data;

		// The local file is DownloadHelper.downloadDir plus a name derived from the url; its
		// existence decides between install and download.
		String fileName = DownloadFileUtils.getFileName(tool.downloadUrl);

		File downloadFile = new File(DownloadHelper.downloadDir, fileName);
		// versionCode is a string parsed here, and a non-numeric value throws
		// NumberFormatException. Installed 12 against "10" shows 启动 and deletes the downloaded
		// file; installed 9 against "10" shows 安装 if the file exists, otherwise 更新.
		if (PackageUtils.isInstalled(this.getContext(), tool.packageName)) {
			if (PackageUtils.getVersionCode(this.getContext(), tool.packageName) >= Integer
					.parseInt(tool.versionCode)) {
				downloadingLayout.setVisibility(GONE);
				downloadLayout.setVisibility(GONE);
				startLayout.setVisibility(VISIBLE);
				startText.setText("启动");
				DownloadHelper.delete(downloadFile);
			} else {
				if (downloadFile.exists()) {
					downloadingLayout.setVisibility(GONE);
					downloadLayout.setVisibility(GONE);
					startLayout.setVisibility(VISIBLE);
					startText.setText("安装");
				} else {
					startLayout.setVisibility(GONE);
					downloadLayout.setVisibility(VISIBLE);
					downloadingLayout.setVisibility(GONE);
					statusIcon.setImageResource(R.drawable.mf_ic_download);
					statusText.setText("更新");
				}

			}
		} else {
			// Not installed: 安装 when the file is already downloaded, otherwise 下载.
			if (downloadFile.exists()) {
				downloadingLayout.setVisibility(GONE);
				downloadLayout.setVisibility(GONE);
				startLayout.setVisibility(VISIBLE);
				startText.setText("安装");
			} else {
				startLayout.setVisibility(GONE);
				downloadLayout.setVisibility(VISIBLE);
				downloadingLayout.setVisibility(GONE);
				statusIcon.setImageResource(R.drawable.mf_ic_download);
				statusText.setText("下载");
			}

		}

		// Listeners are set on each bind rather than in onFinishInflate.
		downloadingLayout.setOnClickListener(this);
		downloadLayout.setOnClickListener(this);
		startLayout.setOnClickListener(this);

		ImageRequest imageRequest = new ImageRequest(tool.icon);
		imageRequest.setPlaceholderRes(R.drawable.mf_ic_default_game_icon);
		ImageCache.getInstance().display(imageRequest, toolIcon);

		toolName.setText(tool.name);
		toolDesc.setText(tool.description);
	}

	/**
	 * progress must be a decimal integer string, e.g. "45" sets the bar to 45 and shows "45%";
	 * other text throws NumberFormatException.
	 */
	public final void updateProgress(String progress) {
		startLayout.setVisibility(GONE);
		downloadLayout.setVisibility(GONE);
		downloadingLayout.setVisibility(VISIBLE);
		progressBar.setProgress(Integer.valueOf(progress));
		percentText.setText(progress + "%");
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		toolIcon = (RoundedImageView) this.findViewById(R.id.iv_tool_icon);
		toolName = (TextView) this.findViewById(R.id.tv_tool_name);
		toolDesc = (TextView) this.findViewById(R.id.tv_tool_desc);

		downloadLayout = (LinearLayout) this.findViewById(R.id.ll_download);
		downloadingLayout = (LinearLayout) this
				.findViewById(R.id.ll_downloading);

		statusIcon = (ImageView) this.findViewById(R.id.iv_status);
		statusText = (TextView) this.findViewById(R.id.tv_status);

		startLayout = (RelativeLayout) this.findViewById(R.id.rl_start);

		progressBar = (RoundProgressBar) this.findViewById(R.id.pb_percent);
		percentText = (TextView) this.findViewById(R.id.tv_percent);

		startText = (TextView) this.findViewById(R.id.tv_start);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ll_download) {
			// The label decides the request: "下载" or "更新" sends type 6, "继续" switches to the
			// progress area first and then sends type 5, and any other label does nothing.
			String _str = statusText.getText().toString();
			if ("下载".equals(_str) || "更新".equals(_str)) {

				Intent intent = new Intent(getContext(), DownloadService.class);
				intent.setAction("com.selritra.net.download.DownloadService");
				intent.putExtra("downloat_type", 6);
				intent.putExtra("url", tool.downloadUrl);
				getContext().startService(intent);

			} else if ("继续".equals(_str)) {

				startLayout.setVisibility(GONE);
				downloadLayout.setVisibility(GONE);
				downloadingLayout.setVisibility(VISIBLE);

				Intent intent = new Intent(getContext(), DownloadService.class);
				intent.setAction("com.selritra.net.download.DownloadService");
				intent.putExtra("downloat_type", 5);
				intent.putExtra("url", tool.downloadUrl);
				getContext().startService(intent);
			}

		} else if (v.getId() == R.id.ll_downloading) {
			// 暂停下载
			downloadingLayout.setVisibility(GONE);
			downloadLayout.setVisibility(VISIBLE);
			// The label is set to "继续" before the pause request (type 3) goes out, so the next tap
			// on the download area resumes.
			statusIcon.setImageResource(R.drawable.mf_ic_download_continue);
			statusText.setText("继续");
			Intent intent = new Intent(getContext(), DownloadService.class);
			intent.setAction("com.selritra.net.download.DownloadService");
			intent.putExtra("downloat_type", 3);
			intent.putExtra("url", tool.downloadUrl);
			getContext().startService(intent);

		} else if (v.getId() == R.id.rl_start) {
			// For "启动", a non-empty source is launched first and openApp is then called on the
			// package name as well, so both calls run.
			if ("启动".equals(startText.getText().toString())) {
				if (tool != null && !StringUtils.isEmpty(tool.source)) {
					AppLauncher.launchApp(tool.source);
				}
				AppLauncher.openApp(this.tool.packageName);
			} else if ("安装".equals(startText.getText().toString())) {
				DownloadHelper.install(getContext(), this.tool.downloadUrl);
			}
		}

	}
}
