/*
 * Keeps a stack of full-window views inside one container ViewGroup through a lazily created
 * singleton. showView builds a view by reflection, hides the current top, pushes the new view,
 * trims older copies of its class and adds it to the container. popView removes the top and shows
 * and resumes the view beneath. Unlike the float manager, it starts no service and never resizes
 * the container. It also never throttles showView, although it still records lastShowTime.
 */
package com.selritra.mgassistant.window.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.ui.chat.FloatForumView;
import com.selritra.mgassistant.ui.chat.RaidersView;
import com.selritra.runtime.RT;
import com.selritra.ui.view.AnimatedView;
import com.selritra.ui.view.BaseView;
import com.selritra.ui.view.manager.ViewInstanceLimit;
import com.selritra.ui.view.manager.ViewParam;

import java.lang.reflect.Constructor;
import java.util.Stack;

public final class MFWindowManager implements ViewManager {
    private static MFWindowManager instance;
    private ViewGroup container;
    private Context mContext;
    long lastBackTime;
    long lastShowTime;
    private boolean unusedFlag = false;
    private Stack viewStack = new Stack();

    private MFWindowManager(Context context) {
        this.lastBackTime = 0L;
        this.mContext = context;
    }

    private BaseView peekView() {
        return this.viewStack.isEmpty() ? null : (BaseView) this.viewStack.peek();
    }

    public static MFWindowManager getInstance() {
        if (instance == null) {
            instance = new MFWindowManager(RT.context);
        }
        return instance;
    }

    public final void setContainer(ViewGroup container) {
        this.container = container;
    }

    public final boolean onBackPressed() {
        BaseView view;
        // back presses within 500 ms of the last one are swallowed
        if (System.currentTimeMillis() - this.lastBackTime < 500) {
            return true;
        }
        this.lastBackTime = System.currentTimeMillis();
        // Back returns false on an empty stack, or on a lone root view unless that view is a
        // RaidersView or FloatForumView. Those two can be dismissed or popped even when they are
        // the last view, leaving the stack empty.
        if (this.viewStack.empty() || (!(peekView() instanceof RaidersView) && !(peekView() instanceof FloatForumView) && this.viewStack.size() == 1)) {
            return false;
        }
        view = (BaseView) this.viewStack.peek();
        if (view != null) {
            if (!view.shouldInterceptBack()) {
                if (view instanceof AnimatedView) {
                    ((AnimatedView) view).dismiss();
                } else {
                    popView();
                }
            }
        }
        return true;
    }

    /**
     * The container is used only when the stack holds views; with an empty stack it is left alone,
     * including any children it holds.
     */
    public final void clearViews() {
        if (this.viewStack.size() > 0) {
            this.container.removeAllViews();
            this.viewStack.clear();
        }
    }

    /**
     * Uses the same reflective construction as the float manager: it needs a Context-only
     * constructor, prints any failure, and returns null or the partly built view.
     */
    private BaseView createView(Class<?> cls, ViewParam param) {
        BaseView view = null;
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            view = (BaseView) constructor.newInstance(this.mContext);
            view.setViewParam(param);
            view.init();
            AppCore.onViewChanged();
            return view;
        } catch (Exception e) {
            e.printStackTrace();
            return view;
        }
    }

    /**
     * Every pop notifies AppCore. The new top is made visible before its onResume runs, and an
     * empty stack is left unchanged.
     */
    public final void popView() {
        if (!this.viewStack.empty()) {
            BaseView v = (BaseView) this.viewStack.pop();
            AppCore.onViewChanged();
            ViewGroup container = this.container;
            if (container.indexOfChild(v) != -1) {
                container.removeView(v);
            }
            if (!this.viewStack.empty()) {
                BaseView view = (BaseView) this.viewStack.peek();
                view.setVisibility(View.VISIBLE);
                view.onResume();
            }
        }
    }

    public final void showView(Class<?> cls, ViewParam param) {
        int instanceNum = 0;
        BaseView view = createView(cls, param);
        if (view != null) {
            view.setManager(getInstance());
            // Every previous top is hidden whatever its type, so only the newest view is visible.
            if (this.viewStack.size() > 0) {
                peekView().setVisibility(View.INVISIBLE);
            }
            if (this.viewStack.empty()) {
                this.viewStack.push(view);
                if (view instanceof AnimatedView) {
                    ((AnimatedView) view).setCanScroll(false);
                }
            } else {
                // The top is paused, and the new view is pushed only if it is not equal to the
                // top.
                BaseView topView = (BaseView) this.viewStack.peek();
                topView.onPause();
                if (this.viewStack.size() >= 2) {
                    this.viewStack.pop();
                    this.viewStack.push(topView);
                }
                if (!topView.equals(view)) {
                    this.viewStack.push(view);
                }
            }
            // Walks down from below the top, counting same-class entries, and removes the entry at
            // which the count reaches the limit. With a limit of 1 and stack [A1, B, A2], A1 is
            // removed, leaving [B, A2].
            int count = ViewInstanceLimit.getMaxInstances(view.getClass());
            // once the class reaches its instance limit, drop the older copy found below the top
            if (this.viewStack.size() > 1 && view != null) {
                String className = view.getClass().getName();
                int i = this.viewStack.size() - 2;
                while (i >= 0) {
                    if (className.equals(((BaseView) this.viewStack.get(i)).getClass().getName())) {
                        instanceNum++;
                        if (instanceNum >= count) {
                            BaseView v2 = (BaseView) this.viewStack.get(i);
                            this.viewStack.remove(v2);
                            this.container.removeView(v2);
                            break;
                        }
                    }
                    i--;
                }
            }
            // New views fill the container. Then onInitData runs, show runs if the view is
            // animated, and refresh runs last.
            ViewGroup container = this.container;
            if (container.indexOfChild(view) == -1) {
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (view instanceof AnimatedView) {
                    view.onInitData();
                    ((AnimatedView) view).show();
                    view.refresh();
                } else {
                    view.onInitData();
                    view.refresh();
                }
            }
        }
        this.lastShowTime = System.currentTimeMillis();
    }

    /**
     * This is the same Parcelable record as the float manager's. Equality needs the same Class and
     * non-null, equal params. The CREATOR must read the class name, param and extras in the order
     * writeToParcel writes them.
     */
    public static class ViewRecord implements Parcelable {
        public static final Creator CREATOR;
        public Bundle extras = new Bundle(4);
        public Class viewClass;
        public ViewParam viewParam;

        public ViewRecord() {
        }

        static {
            CREATOR = new WindowViewRecordCreator();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof ViewRecord)) {
                    return false;
                }
                ViewRecord rcd = (ViewRecord) o;
                if (rcd.viewClass != this.viewClass || rcd.viewParam == null || this.viewParam == null) {
                    return false;
                }
                return rcd.viewParam == this.viewParam || rcd.viewParam.equals(this.viewParam);
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return this.viewClass.getName();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.viewClass.getName());
            dest.writeParcelable(this.viewParam, flags);
            dest.writeBundle(this.extras);
        }
    }
}
