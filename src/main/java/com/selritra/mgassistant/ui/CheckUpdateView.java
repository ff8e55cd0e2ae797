/*
 * Screen that shows the version and changelog held in VersionUpdater and, when a newer version
 * exists, an update button that opens the download address in a browser. init inflates and wires
 * the views; refresh reloads the config and picks which texts and button state to show; onClick
 * handles back and update.
 */
package com.selritra.mgassistant.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.update.VersionUpdater;
import com.selritra.net.http.JsonCallback;
import com.selritra.ui.view.BaseView;

public class CheckUpdateView extends BaseView implements View.OnClickListener {

    private ImageButton backButton;
    private Button updateButton;
    TextView descText;
    TextView versionText;

    public CheckUpdateView(Context context) {
        super(context);
    }

    @Override
    public final void init() {
        super.init();
        setContentView(R.layout.mf_check_update);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        updateButton = (Button) findViewById(R.id.btn_start);
        descText = (TextView) findViewById(R.id.tv_update_desc);
        versionText = (TextView) findViewById(R.id.new_version);
        backButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            notifyHost();
        } else if (v.getId() == R.id.btn_start) {
            String url = VersionUpdater.downloadUrl;

            if(!(url.startsWith("http://") || url.startsWith("https://"))){
                url = "http://"+url;
            }

            Uri uri = Uri.parse(url);
             Intent intent = new  Intent ( Intent.ACTION_VIEW , uri );
             getContext().startActivity(intent);
        }
    }

    @Override
    public String getTag() {
        return "CheckUpdateView";
    }

    @Override
    public final void refresh() {
        super.refresh();
        // Config is reloaded on every refresh before the version check, so the texts follow the
        // latest loaded values.
        VersionUpdater.loadConfig();
        if(VersionUpdater.isNewerVersion()){//判断新版本
            versionText.setText(getResources().getString(R.string.mf_app_name)+getResources().getString(R.string.mf_new_version,VersionUpdater.version));
            descText.setText(VersionUpdater.changelog);
            // Both branches show the same changelog; only the version string and the update button
            // differ.
            updateButton.setVisibility(View.VISIBLE);
        }else{
            versionText.setText(getResources().getString(R.string.mf_app_name)+getResources().getString(R.string.mf_newest_version,VersionUpdater.version));
            descText.setText(VersionUpdater.changelog);
            updateButton.setVisibility(View.GONE);
        }
    }

    /**
     * Callback that writes a response's version and changelog into descText and versionText.
     */
    JsonCallback updateCallback = new UpdateCheckCallback(this);


}
