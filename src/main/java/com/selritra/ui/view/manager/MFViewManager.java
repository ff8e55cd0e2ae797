/*
 * Keeps a stack of BaseView screens shown inside one container ViewGroup. pushView builds a view
 * through createView, pauses the current top, pushes the new view, trims older instances of the
 * same class past the ViewInstanceLimit cap, and attaches the view to the container.
 * dismissTopView and handleBackPressed share one 500 ms debounce timestamp. Each either lets an
 * AnimatedView dismiss itself or calls popTopView, which detaches the top view and resumes the one
 * below. setContainer must be called before any push or pop, because rootView is used without a
 * null check.
 */
package com.selritra.ui.view.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.selritra.core.AppCore;
import com.selritra.mgassistant.BaseActivity;
import com.selritra.ui.view.AnimatedView;
import com.selritra.ui.view.BaseView;

import java.lang.reflect.Constructor;
import java.util.Stack;

/**
 * UI视图控制器
 * 
 */
public final class MFViewManager {
	/** 上下文 */
	private Context mContext;

	/** 根视图容器 */
	private ViewGroup rootView;

	/** 视图显示堆栈 */
	private Stack viewStack;

	/**
	 * 构造函数</br>
	 * 初始化视图堆栈
	 * 
	 * @param context
	 *            上下文
	 */
	public MFViewManager(Context context) {
		mContext = context;

		viewStack = new Stack();
	}

	public void setContainer(ViewGroup container) {
		rootView = container;
	}

	/**
	 * 打开视图</br>通过视图类和视图参数创建视图并显示</br>同类视图实例超出缓存上限时移除旧实例
	 * 
	 * @param viewClass
	 *            视图类
	 * @param viewParam
	 *            界面参数
	 */
	public void pushView(Class viewClass, ViewParam viewParam) {
		BaseView view = createView(viewClass, viewParam);

		if (view != null) {
			if (viewStack.empty()) {
				viewStack.push(view);

				// Only the first view pushed onto an empty stack has scrolling turned off.
				if (view instanceof AnimatedView) {
					((AnimatedView) view).setCanScroll(false);
				}
			} else {
				BaseView topView = (BaseView) viewStack.peek();
				// The old top is paused here; popTopView later resumes whichever view becomes the
				// top.
				topView.onPause();
				
				if(viewStack.size() >= 2){
					viewStack.pop();
					viewStack.push(topView);
				}
				
				// The new view is pushed only when BaseView.equals says it differs from the
				// current top.
				if (!topView.equals(view)) {
					viewStack.push(view);
				}
			}

			// 取得该视图的最大缓存实例个数
			int maxCount = ViewInstanceLimit.getMaxInstances(view.getClass());
			// Example with a cap of 2: the stack is [A, B1, C, B2, B3] with B3 new. The scan from
			// index 3 counts B2 (1), skips C, then counts B1 (2), so B1 is removed, leaving two B
			// instances.
			int stackCount = viewStack.size();
			if (stackCount > 1 && view != null) {
				String viewName = view.getClass().getName();
				int counter = 0;

				// The scan starts at stackCount - 2 so the newly pushed top entry is not counted.
				// At most one older instance is removed on each push.
				for (int i = stackCount - 2; i >= 0; i--) {
					if (viewName.equals(((BaseView) viewStack.get(i)).getClass().getName())) {
						counter++;
						if (counter >= maxCount) {
							BaseView tmpView = (BaseView) viewStack.get(i);
							viewStack.remove(tmpView);
							rootView.removeView(tmpView);
							break;
						}
					}
				}
			}

			// A view that is already attached is neither added again nor re-initialised.
			if (rootView.indexOfChild(view) == -1) {
				rootView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

				// 初始化数据
				if (view instanceof AnimatedView) {
					// Data is initialised before an AnimatedView is shown, and refresh runs last
					// on both paths.
					view.onInitData();
					((AnimatedView) view).show();
					view.refresh();
				} else {
					view.onInitData();
					view.refresh();
				}
			}
		}

		// Recorded on every call, even when createView returned null.
		_lastPush = System.currentTimeMillis();
		return;
	}

	long _lastPush;

	/**
	 * 关闭顶端视图
	 */
	public boolean dismissTopView() {
		// 500毫秒内重复调用直接返回
		if (System.currentTimeMillis() - _lastDismiss < 500) {
			return true;
		}
		// The timestamp is updated before the stack check, so a call that returns false still
		// starts a new 500 ms window.
		_lastDismiss = System.currentTimeMillis();

		// With one view or none, nothing is closed and false is returned.
		if (viewStack.empty() || viewStack.size() == 1) {
			return false;
		}

		BaseView bv = (BaseView) viewStack.peek();
		if (bv != null) {
			// An AnimatedView top is closed through its own dismiss. popTopView is called directly
			// only for other views.
			if (bv instanceof AnimatedView) {
				((AnimatedView) bv).dismiss();
			} else {
				popTopView();
			}
		}

		return true;
	}

	/**
	 * Shared with handleBackPressed. For example, a dismiss at t=1000 makes a back press at t=1300
	 * return true without any action, since 300 < 500.
	 */
	long _lastDismiss = 0;

	public final BaseView getTopView() {
		return viewStack.isEmpty() ? null : (BaseView) viewStack.peek();
	}

	public final int getViewCount() {
		return viewStack.size();
	}

	/**
	 * 弹出顶端视图
	 */
	public void popTopView() {
		// Hiding the keyboard fails quietly if mContext is not a BaseActivity or nothing has
		// focus. The pop still goes ahead.
		InputMethodManager inputManager = null;		
		try {			
			inputManager = (InputMethodManager)((BaseActivity)mContext).getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(((BaseActivity)mContext).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
		}
	
		if(!viewStack.empty()){
			BaseView view = (BaseView) viewStack.pop();
			
			// The view is detached from the container only if it is actually attached.
			if (rootView.indexOfChild(view) != -1) {
				rootView.removeView(view);
			}

			if (!viewStack.empty()) {
				BaseView bv = (BaseView) viewStack.peek();
				bv.onResume();

				// With [A, B, C] and C popped, B is resumed and A is made VISIBLE.
				if (viewStack.size() >= 2) {
					bv = (BaseView) viewStack.get(viewStack.size() - 2);
					if (bv != null) {
						bv.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/**
	 * 根据视图类和界面参数创建界面
	 * 
	 * @param viewClass
	 *            视图类
	 * @param vp
	 *            界面参数
	 */
	private BaseView createView(Class viewClass, ViewParam vp) {
		// Returns null on any failure, and pushView then skips the push.
		BaseView view = null;

		try {
			// The view class must declare a constructor that takes exactly one Context.
			// setAccessible lets non-public constructors be used.
			Constructor c = viewClass.getDeclaredConstructor(new Class[] { Context.class });
			c.setAccessible(true); // 允许访问非公开构造函数
			Object[] args = new Object[] { mContext };

			view = (BaseView) c.newInstance(args);
			// The parameter is set before init so init can read it. AppCore.onViewCreated runs
			// only after init succeeds.
			view.setViewParam(vp);
			view.init();
			
			AppCore.onViewCreated();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;
	}
	
	public void scrollPreviousTo(int x) {
		
		// Scrolls the view just below the top horizontally to x, with y fixed at 0. Only an
		// AnimatedView is scrolled.
		if(viewStack.size()>1){
			BaseView previousView=(BaseView) viewStack.elementAt(viewStack.size()-2);
			if(previousView!=null&&previousView instanceof AnimatedView){
				((AnimatedView)previousView).scrollTo(x, 0);
			}
		}
	}
	
	public boolean handleBackPressed() {
		// Uses the same 500 ms window and timestamp as dismissTopView.
		if (System.currentTimeMillis() - _lastDismiss < 500) {
			return true;
		}

		_lastDismiss = System.currentTimeMillis();
		
		if(viewStack.empty() || viewStack.size() == 1){
			// False means the press was not consumed here.
			return false;
		}

		BaseView view = (BaseView)viewStack.peek();
		if(view != null) {
			// If the top view claims the press, true is returned and nothing is popped.
			if (view.shouldInterceptBack()) {
				return true;
			}
			
			if (view instanceof AnimatedView) {
				((AnimatedView)view).dismiss();
			} else {
				popTopView();
			}
		}
		
		return true;
	}

	public static class ViewRecord implements Parcelable {
		public Class viewClass;
		public ViewParam viewParam;

		public Bundle bundle;
		
		public ViewRecord() {
			// The empty bundle gets an initial capacity of 4.
			bundle = new Bundle(4);
		}

		public int describeContents() {
			return 0;
		}

		public boolean equals(Object o) {
			boolean equal = false;

			if (this == o) {
				equal = true;
			} else {
				if (o instanceof ViewRecord) {
					ViewRecord vr = (ViewRecord) o;
					// Records are equal when they have the same class object and non-null, equal
					// params. Two distinct records with null params are never equal.
					equal = (vr.viewClass == viewClass && vr.viewParam != null && viewParam != null && (vr.viewParam == viewParam || vr.viewParam.equals(viewParam)));
				}
			}

			return equal;
		}

		public String toString() {
			return viewClass.getName();
		}

		public void writeToParcel(Parcel dest, int flags) {
			// The write order is class name, param, then bundle. ViewRecordCreator reads them back
			// in the same order.
			dest.writeString(viewClass.getName());
			dest.writeParcelable(viewParam, flags);
			dest.writeBundle(bundle);
		}

		public static final Parcelable.Creator CREATOR = new ViewRecordCreator();
	}
}
