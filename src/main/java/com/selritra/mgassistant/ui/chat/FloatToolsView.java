/*
 * Shows a floating list of tools for the game currently held by GameManager. The first refresh
 * builds the adapter over an empty list, switches the panel to its loading state and requests the
 * tool list for an id taken from the game's buttons. Both that request and a tap-to-retry on the
 * empty image pass results to the same callback. Detaching from the window releases the adapter.
 */
package com.selritra.mgassistant.ui.chat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.adapter.FloatToolAdapter;
import com.selritra.net.http.JsonCallback;
import com.selritra.service.api.ToolApi;
import com.selritra.service.app.AppButton;
import com.selritra.service.logic.GameManager;
import com.selritra.ui.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FloatToolsView extends BaseView implements View.OnClickListener {

    View emptyView;
    View loadingView;
    private ImageView emptyImage;

    ListView toolsList;
    FloatToolAdapter toolsAdapter;
    List toolsData;


    long targetId = 0L;
    String sourceName = "";
    /**
     * One callback instance handles both the initial request and every retry.
     */
    JsonCallback toolsCallback = new ToolsListCallback(this);

    @Override
    public String getTag() {
        return "FloatToolsView";
    }

    @Override
    public final void init() {
        super.init();

        this.setContentView(R.layout.mf_float_tools_view);
        toolsList = (ListView) this.findViewById(R.id.lv_tools);
        loadingView = this.findViewById(R.id.data_loading);
        emptyView = this.findViewById(R.id.data_null);
        emptyImage = (ImageView) this.findViewById(R.id.iv_data_null);

        emptyImage.setOnClickListener(this);
    }

    public FloatToolsView(Context context) {
        super(context);
    }

    @Override
    public void onClick(View view) {
        int menu_id = view.getId();
        if (menu_id == R.id.iv_data_null) {
            // Retries only after refresh has stored a positive id. A zero id (no current game, or
            // no type-4 button) leaves the empty view unchanged.
            if (targetId > 0) {
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                ToolApi.getInstance();
                ToolApi.getToolList(targetId, toolsCallback);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The adapter is created only in refresh, so it is null if the view detaches before the
        // first refresh.
        if (toolsAdapter != null) {
            toolsAdapter.release();
        }
    }

    @Override
    public final void refresh() {
        super.refresh();
        try {
            com.selritra.net.download.DownloadManager.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loading happens only on the first refresh; later calls find the adapter set and send no
        // request.
        if (toolsAdapter == null) {
            if (toolsData == null) {
                toolsData = new ArrayList();
            }
            toolsAdapter = new FloatToolAdapter(toolsList);

            toolsAdapter.setItems(toolsData);
            toolsList.setAdapter(toolsAdapter);
            if (GameManager.getInstance().currentGame != null) {
                emptyView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                sourceName = GameManager.getInstance().currentGame.appName;
                targetId = findTargetId(GameManager.getInstance().currentGame.buttons);
                ToolApi.getInstance();
                ToolApi.getToolList(targetId, toolsCallback);
            }
        }
    }

    /**
     * Returns contentId of the first button whose type is 4, else 0. For types [1,4,4] the second
     * button's id is used; an empty list gives 0.
     */
    private static long findTargetId(List<AppButton> services) {
        long target = 0L;
        for (int i = 0; i < services.size(); ++i) {
            AppButton button = services.get(i);
            if (button.type == 4) {
                target = button.contentId;
                break;
            }
        }
        return target;
    }
}
