/*
 * Shows one game from an AppHolder as a list row and lets the user launch it, open its detail
 * page, or expand a grid of option buttons. bind fills the row and compares its position with the
 * adapter's shared selectedPosition to decide whether the row shows the expanded state. A tap on
 * the top area writes that shared field and calls notifyDataSetChanged, so visible rows rebind
 * against the new selection. Option taps go through onItemClick, which marks the button as seen,
 * broadcasts it, persists the games and opens a view chosen by the button type. onFinishInflate
 * must run before bind, because bind and the click handlers use the child views it looks up.
 */
package com.selritra.mgassistant.ui.cell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selritra.mgassistant.R;
import com.selritra.mgassistant.ViewController;
import com.selritra.mgassistant.adapter.GameListAdapter;
import com.selritra.mgassistant.chat.core.message.Conversation;
import com.selritra.mgassistant.chatpanel.ChatView;
import com.selritra.mgassistant.game.AppHolder;
import com.selritra.mgassistant.ui.ForumView;
import com.selritra.mgassistant.ui.GameGiftPackageView;
import com.selritra.mgassistant.ui.GameToolsView;
import com.selritra.mgassistant.ui.RaiderView;
import com.selritra.mgassistant.ui.UrlView;
import com.selritra.runtime.RT;
import com.selritra.runtime.message.MessageDispatcher;
import com.selritra.service.app.AppButton;
import com.selritra.service.app.AppInfo;
import com.selritra.service.logic.GameManager;
import com.selritra.service.logic.LoginManager;
import com.selritra.ui.view.manager.ViewParam;
import com.selritra.util.AppLauncher;
import com.selritra.util.StringUtils;
import com.selritra.util.imagecache.ImageCache;
import com.selritra.util.imagecache.ImageRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 游戏cell
 */
public class GameCell extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterCell{

    /**
     * Header area whose id, rl_top, onClick treats as the expand/collapse toggle.
     */
    RelativeLayout topLayout;
    RelativeLayout startGameLayout;//启动游戏，或是详情
    RelativeLayout expandableLayout;//展开

    ImageView arrowIcon;
    ImageView gameIcon;
    View optionsTip;

    TextView gameName, personCountText, toggleText, startButtonText;
    private TextView titleText;

    private GridView optionGrid;
    /**
     * Adapter position from the latest bind, compared with listAdapter.selectedPosition to tell
     * whether this row is the selected one.
     */
    private int position;

    /**
     * Owner of the shared selectedPosition; taken from the bind argument, which must be a
     * GameListAdapter or the cast throws ClassCastException.
     */
    private GameListAdapter listAdapter;

    /**
     * App from the most recent AppHolder; it stays null until such a bind, and collapse, onClick
     * and onItemClick dereference it.
     */
    private AppInfo game = null;

    public GameCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void bind(Object data, int position, BaseAdapter adapter) {
        // Adapter and position are recorded even when data is not an AppHolder, while the views
        // then keep whatever the previous bind put in them.
        this.listAdapter = (GameListAdapter) adapter;
        this.position = position;

        if (data != null && data instanceof AppHolder) {
            AppHolder holder = (AppHolder) data;
            if (StringUtils.isEmpty(holder.keyword)) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(holder.keyword);
            }

            game = holder.app;

            // 已安装显示启动游戏，未安装但有详情链接时显示详情
            if (GameManager.getInstance().findGameById(game.appId) != null) {
                startButtonText.setText("启动游戏");
                startGameLayout.setVisibility(View.VISIBLE);
            } else {
                if (!StringUtils.isEmpty(game.detailUrl)) {
                    startButtonText.setText("详情");
                    startGameLayout.setVisibility(View.VISIBLE);
                } else {
                    startGameLayout.setVisibility(View.GONE);
                }
            }
            // The icon loads through the shared ImageCache, with the default game icon as the
            // placeholder drawable.
            ImageRequest imageRequest = new ImageRequest(game.icon);
            imageRequest.setPlaceholderRes(R.drawable.mf_ic_default_game_icon);
            ImageCache.getInstance().display(imageRequest, gameIcon);

            gameName.setText(game.appName);
            // playerCount is concatenated as is, e.g. 120 gives "120人在玩".
            personCountText.setText(game.playerCount + "人在玩");

            // The selected row shows the collapse prompt, the up arrow and the expandable area.
            // Other rows change only the toggle text, colour and arrow: a recommendText such as
            // "new event" replaces "点击展开" in green. This branch does not hide expandableLayout.
            if (listAdapter.selectedPosition == position) {
                toggleText.setText("点击收起");
                toggleText.setTextColor(getResources().getColor(R.color.mf_game_list_expandable_toggle_black_color));
                arrowIcon.setImageResource(R.drawable.mf_ic_arrow_black_up);

                expandableLayout.setVisibility(View.VISIBLE);
            } else {
                if (StringUtils.isEmpty(game.recommendText)) {
                    toggleText.setText("点击展开");
                    toggleText.setTextColor(getResources().getColor(R.color.mf_game_list_expandable_toggle_black_color));
                    arrowIcon.setImageResource(R.drawable.mf_ic_arrow_black);
                } else {
                    toggleText.setText(game.recommendText);
                    toggleText.setTextColor(getResources().getColor(R.color.mf_text_green));
                    arrowIcon.setImageResource(R.drawable.mf_ic_arrow_green);
                }
            }

            // One grid column per button keeps all buttons in a single row, e.g. 4 buttons give 4
            // columns; each bind builds a new GameExpandAdapter.
            if (game.buttons != null && game.buttons.size() > 0) {
                optionGrid.setVisibility(View.VISIBLE);
                optionGrid.setNumColumns(game.buttons.size());

                GameExpandAdapter adp = new GameExpandAdapter(this,
                        game.buttons);
                optionGrid.setAdapter(adp);

                // 任一按钮有新消息时显示提示
                boolean hasNews = false;
                for (int i = 0; i < game.buttons.size(); i++) {
                    if (((AppButton) game.buttons.get(i)).hasNews) {
                        hasNews = true;
                        break;
                    }
                }

                optionsTip.setVisibility(hasNews ? View.VISIBLE : View.GONE);
            } else {
                optionGrid.setVisibility(View.GONE);
                optionsTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Restores the unselected toggle label, colour and arrow, the same as the unselected branch of
     * bind; it neither hides expandableLayout nor changes the adapter's selection.
     */
    public final void collapse() {
        if (StringUtils.isEmpty(game.recommendText)) {
            toggleText.setText("点击展开");
            toggleText.setTextColor(getResources().getColor(R.color.mf_game_list_expandable_toggle_black_color));
            arrowIcon.setImageResource(R.drawable.mf_ic_arrow_black);
        } else {
            toggleText.setText(game.recommendText);
            toggleText.setTextColor(getResources().getColor(R.color.mf_text_green));
            arrowIcon.setImageResource(R.drawable.mf_ic_arrow_green);
        }
    }

    /**
     * Sets only the expanded label, colour and up arrow; the expandable area's visibility is left
     * to bind.
     */
    public final void expand() {
        toggleText.setText("点击收起");
        toggleText.setTextColor(getResources().getColor(R.color.mf_game_list_expandable_toggle_black_color));
        arrowIcon.setImageResource(R.drawable.mf_ic_arrow_black_up);
    }

    @Override
    public void onClick(View v) {

        // Installation is rechecked at tap time rather than trusting the label set in bind, so an
        // app installed or removed since then gets the matching action.
        if (v.getId() == R.id.rl_start_game) {
            // 启动游戏
            if (GameManager.getInstance().findGameById(game.appId) != null) {
                AppLauncher.launchApp(game.packageName);
                // The StartGame analytics event carries the game id, the game name and the
                // logged-in uid, all as strings.
                HashMap<String,String> mHashMap=new HashMap<String,String>();
                mHashMap.put("gameid", "" + game.appId);
                mHashMap.put("gamename", game.appName);
                mHashMap.put("uid", "" + LoginManager.getInstance().getUid());
                MobclickAgent.onEvent(RT.appContext, "StartGame", mHashMap);

            } else {
                // A game that is neither installed nor has a detailUrl ignores the tap; opening
                // the page requires the context to be a ViewController.
                if (!StringUtils.isEmpty(game.detailUrl)) {
                    ViewParam param = new ViewParam();
                    param.title = game.appName;
                    param.data = game.detailUrl;
                    ((ViewController) getContext()).open(UrlView.class, param);
                }
            }
        } else if (v.getId() == R.id.rl_top) {
            // Tapping the selected row while it is open hides the area locally and resets the
            // label and a black arrow, but leaves selectedPosition unchanged; tapping it again
            // takes the else path and a rebind shows it expanded again.
            if (listAdapter.selectedPosition == position) {
                // 收缩|展开
                if (expandableLayout.getVisibility() == View.VISIBLE) {
                    expandableLayout.setVisibility(View.GONE);

                    if (StringUtils.isEmpty(game.recommendText)) {
                        toggleText.setText("点击展开");
                    } else {
                        toggleText.setText(game.recommendText);
                    }

                    arrowIcon.setImageResource(R.drawable.mf_ic_arrow_black);
                } else {
                    listAdapter.selectedPosition = position;
                    listAdapter.notifyDataSetChanged();
                }
            } else {
                // Selecting a different row moves selectedPosition here and rebinds every visible
                // row.
                listAdapter.selectedPosition = position;
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children are looked up once per inflation; here listeners go only on the start layout
        // and the option grid.
        topLayout = (RelativeLayout) this.findViewById(R.id.rl_top);
        gameIcon = (ImageView) this.findViewById(R.id.iv_game_icon);
        gameName = (TextView) this.findViewById(R.id.tv_game_name);
        personCountText = (TextView) this.findViewById(R.id.tv_person_count);

        toggleText = (TextView) this.findViewById(R.id.expandable_toggle_text);
        startGameLayout = (RelativeLayout) this.findViewById(R.id.rl_start_game);

        expandableLayout = (RelativeLayout) this.findViewById(R.id.expandable);

        arrowIcon = (ImageView) this.findViewById(R.id.iv_arrow);

        startButtonText = (TextView) findViewById(R.id.btn_text);

        titleText = (TextView) findViewById(R.id.tv_title);

        optionsTip = findViewById(R.id.options_item_tip);

        startGameLayout.setOnClickListener(this);

        optionGrid = (GridView) this.findViewById(R.id.grid);
        optionGrid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The hosting context must be a ViewController or this cast throws.
        ViewController mViewController = (ViewController) getContext();
        AppButton btn = (AppButton) parent.getAdapter()
                .getItem(position);

        // The button is marked as seen (timestamp set to now, hasNews cleared) before message
        // 12289 carries it as payload and saveGames persists the change.
        btn.timestamp = System.currentTimeMillis();
        btn.hasNews = false;

        MessageDispatcher.getInstance().send(
                12289, 0, btn);
        GameManager.getInstance().saveGames();

        // Although default is written first, it catches only types other than 1 to 5; such buttons
        // open their url in UrlView. For example, type 3 opens RaiderView titled appName + "攻略".
        switch (btn.type) {
            default:
                ViewParam param = new ViewParam();
                param.title = btn.name;
                param.data = btn.url;

                mViewController.open(UrlView.class, param);
                break;
            case 1:
                ViewParam chatParam = new ViewParam();
                chatParam.type = "pub_chat";

                // The chat view gets type "pub_chat" and a Conversation whose targetId is the
                // button's contentId.
                Conversation c = new Conversation();
                c.targetId = btn.contentId;

                chatParam.data = c;

                mViewController.open(ChatView.class, chatParam);
                break;
            case 2:
                ViewParam gpParam = new ViewParam();
                gpParam.title = game.appName;
                gpParam.data = btn.contentId;

                mViewController.open(GameGiftPackageView.class, gpParam);
                break;
            case 3:
                ViewParam raParam = new ViewParam();
                raParam.title = game.appName + "攻略";
                raParam.data = btn.url;

                mViewController.open(RaiderView.class, raParam);
                break;
            case 4:
                ViewParam toolParam = new ViewParam();
                toolParam.data = btn.contentId;
                // The tools view receives the game's package name in the title field and contentId
                // as data.
                toolParam.title = game.packageName;
                mViewController.open(GameToolsView.class, toolParam);
                break;
            case 5:
                ViewParam fParam = new ViewParam();
                fParam.title = game.appName + "论坛";
                fParam.data = btn.url;

                mViewController.open(ForumView.class, fParam);
                break;
        }
    }
}
