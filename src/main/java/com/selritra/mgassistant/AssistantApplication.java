package com.selritra.mgassistant;

import android.app.Application;

import com.selritra.runtime.RT;

/**
 * 进程入口：在任何 R 资源 id 被使用之前初始化运行环境
 */
public class AssistantApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RT.init(this);
    }
}
