/*
 * Keeps one process-wide instance, created on the first getInstance call, that stores a single
 * long, finshTime. Callers set and read it, and it stays 0 until setFinshTime is called.
 */
package com.ixlalor.card.manager;

/**
 * (切换默认公交卡)
 */
public class SwitchDefaultCardManager {

    /**
     * 实例
     */
    private static volatile SwitchDefaultCardManager sInstance = null;

    //跳第三方界面回调的时间
    private long finshTime = 0;

    private SwitchDefaultCardManager() {}

    /**
     * 获取调用第三方界面的回调时间
     */
    public long getFinshTime() {
        return finshTime;
    }

    /**
     * 设置调用第三方界面的回调时间
     */
    public void setFinshTime(long finshTime) {
        this.finshTime = finshTime;
    }


    /**
     * 获取实例
     */
    public static SwitchDefaultCardManager getInstance() {
        // The volatile field plus the second check inside the lock make concurrent first calls
        // share one instance.
        if (sInstance == null) {
            synchronized (SwitchDefaultCardManager.class) {
                if (sInstance == null) {
                    sInstance = new SwitchDefaultCardManager();
                }
            }
        }
        return sInstance;
    }

}
