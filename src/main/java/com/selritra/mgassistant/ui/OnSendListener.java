package com.selritra.mgassistant.ui;

/**
 * 发送消息监听
 */
public interface OnSendListener {

    /**
     * 发送消息
     * 
     * @param type
     *            消息类型,1文本
     * @param data
     *            消息数据
     * @param duration
     *            语音长度
     */
    void onSend(int type, String data, int duration);
}
