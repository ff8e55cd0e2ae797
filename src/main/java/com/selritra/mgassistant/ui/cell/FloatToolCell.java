/*
 * A toolbox row for one downloadable tool package. Bind chooses the row's state from three checks:
 * whether the package is installed, how the installed version code compares with the package's,
 * and whether an apk named after the download URL is already in the download directory. The row
 * then shows a launch button, an install button, or a download/update button with a new-tip. A
 * start click first notifies the overlay service and then launches or installs according to the
 * button's label. A download click passes the URL to the download service.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.R;
import com.selritra.mgassistant.window.OverlaysService;
import com.selritra.net.download.DownloadService;
import com.selritra.net.download.DownloadHelper;
import com.selritra.net.download.DownloadFileUtils;
import com.selritra.service.app.GamePackage;
import com.selritra.ui.roundimg.RoundedImageView;
import com.selritra.util.AppLauncher;
import com.selritra.util.PackageUtils;

import java.io.File;

/**
 * 工具箱视图
 * 
 *
 */
public class FloatToolCell extends LinearLayout implements View.OnClickListener, AdapterCell {
	
	/**
	 * 图标
	 */
	private RoundedImageView iconImage;
	
	/**
	 * 名称
	 */
	private TextView nameText;
	
	/**
	 * 描述
	 */
	private TextView descText;
	
	/**
	 * 下载百分比
	 */
	private TextView progressText;
	
	/**
	 * 下载
	 */
	private Button downloadButton;
	
	/**
	 * 开始
	 */
	private Button startButton;
	
	/**
	 * 正在下载
	 */
	private LinearLayout downloadingLayout;
	
	/**
	 * 新版本提示
	 */
	private TextView newTip;
	
	/**
	 * 工具信息
	 */
	private GamePackage tool;

	public FloatToolCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		iconImage = (RoundedImageView) findViewById( R.id.iv_tool_icon );
		nameText = (TextView) findViewById( R.id.tv_tool_name );
		descText = (TextView) findViewById( R.id.tv_tool_desc );
		progressText = (TextView) findViewById( R.id.tv_progress );
		downloadButton = (Button) findViewById( R.id.btn_download );
		startButton = (Button) findViewById( R.id.btn_start_tool );
		downloadingLayout = (LinearLayout) findViewById( R.id.ll_downloading );
		newTip = (TextView) findViewById( R.id.tv_new );
	}
	
	/**
	 * 显示正在下载
	 */
	public final void showDownloading(){
		// Uses the same layout as updateProgress, with the progress reset to 0%.
		downloadButton.setVisibility(View.GONE);
		startButton.setVisibility(View.GONE);
		downloadingLayout.setVisibility(View.VISIBLE);
		progressText.setText("0%");
	}
	
	/**
	 * 更新进度
	 */
	public final void updateProgress( String percent ){
		// percent is shown as given with a sign appended, so "42" shows "42%".
		downloadButton.setVisibility(View.GONE);
		startButton.setVisibility(View.GONE);
		downloadingLayout.setVisibility(View.VISIBLE);
		progressText.setText(percent+"%");
	}
	
	/**
	 * 显示安装
	 */
	public final void showInstall(){
		// Sets the start button to the install label so a later click installs again; bind must
		// already have set tool, since the install uses its URL.
		downloadButton.setVisibility(View.GONE);
		startButton.setVisibility(View.VISIBLE);
		downloadingLayout.setVisibility(View.GONE);
		startButton.setText("安装");
		
		// The install starts here at once, not only on a click.
		DownloadHelper.install(getContext(), tool.downloadUrl);
	}
	
	@Override
	public final void bind(Object data, int position, BaseAdapter adapter) {
		if( data == null ){
			return;
		}
		
		// Non-null data must be a GamePackage, or the cast throws.
		tool = (GamePackage) data;
		
		String fileName = DownloadFileUtils.getFileName(tool.downloadUrl);
		final File filePath = new File(DownloadHelper.downloadDir, fileName);

		//判断应用是否安装
		boolean isInstall = PackageUtils.isInstalled(getContext(), tool.packageName);
		AppCore.log();
		if( isInstall ){
			int versionCode = PackageUtils.getVersionCode(getContext(), tool.packageName); //已安装版本
			// versionCode must parse as an int, or bind throws NumberFormatException. An installed
			// 5 against "5" counts as current; an installed 4 against "5" needs an update.
			if( versionCode >= Integer.parseInt(tool.versionCode) ){
				newTip.setVisibility(View.GONE);
				downloadButton.setVisibility(View.GONE);
				startButton.setVisibility(View.VISIBLE);
				downloadingLayout.setVisibility(View.GONE);
				startButton.setText("启动");
				
				//删除apk文件
				DownloadHelper.delete(filePath);
			}else {
				//大于已安装版本
				if( filePath.exists() ){
					newTip.setVisibility(View.GONE);
					downloadButton.setVisibility(View.GONE);
					startButton.setVisibility(View.VISIBLE);
					downloadingLayout.setVisibility(View.GONE);
					startButton.setText("安装");
				}else {
					newTip.setVisibility(View.VISIBLE);
					downloadButton.setVisibility(View.VISIBLE);
					startButton.setVisibility(View.GONE);
					downloadingLayout.setVisibility(View.GONE);
					downloadButton.setText("更新");
				}
			}
		}else {
			// When the tool is not installed, a downloaded apk is offered an install; otherwise
			// the row shows download with the new-tip.
			if( filePath.exists() ){
				newTip.setVisibility(View.GONE);
				downloadButton.setVisibility(View.GONE);
				startButton.setVisibility(View.VISIBLE);
				downloadingLayout.setVisibility(View.GONE);
				startButton.setText("安装");
			}else {
				newTip.setVisibility(View.VISIBLE);
				downloadButton.setVisibility(View.VISIBLE);
				startButton.setVisibility(View.GONE);
				downloadingLayout.setVisibility(View.GONE);
				downloadButton.setText("下载");
			}
		}
		

		// Listeners are reattached on each bind, and onClick reads the current tool field, so a
		// recycled row acts on its latest item.
		downloadButton.setOnClickListener(this);
		startButton.setOnClickListener(this);
		downloadingLayout.setOnClickListener(this);
		
		//设置图标
        com.selritra.util.imagecache.ImageRequest request = new com.selritra.util.imagecache.ImageRequest(tool.icon);
        request.setDefaultResId(R.drawable.mf_ic_default_game_icon);
        com.selritra.util.imagecache.ImageCache.getInstance().loadImage(request, iconImage);
		
        //设置标题
        nameText.setText(tool.name);
        
        //设置描述
        descText.setText(tool.description);
	}

	@Override
	public void onClick(View v) {
		if( v.getId() == R.id.btn_start_tool ){//启动工具
			
			Intent intent = new Intent(getContext(), OverlaysService.class);
			intent.setAction("com.selritra.bubble.end_function");
			getContext().startService(intent);
			
			// The action is chosen by comparing the button label with the texts set in bind and
			// showInstall, so those labels and these comparisons must change together.
			if( "启动".equals(startButton.getText().toString()) ){
				//启动应用
				AppLauncher.launchApp(tool.packageName);
			}else if( "安装".equals(startButton.getText().toString()) ){
				//安装apk
				DownloadHelper.install(getContext(), tool.downloadUrl);
			}
		}else if( v.getId() == R.id.btn_download ) {//下载工具
			newTip.setVisibility(View.GONE);
			
			// The download service receives the tool's URL and a download type of 6 under the
			// extra keys used here.
			Intent intent = new Intent(getContext(), DownloadService.class);
	        intent.setAction("com.selritra.net.download.DownloadService");
	        intent.putExtra("downloat_type", 6);
	        intent.putExtra("url", tool.downloadUrl );
	        getContext().startService(intent);
		}else if( v.getId() == R.id.ll_downloading ) {
		}
	}

}
