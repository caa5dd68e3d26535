/*
 * Provides a lazily created singleton that keeps the Context given to its first getInstance call,
 * along with static and instance helpers for listing, parsing and showing transit cards. Each
 * helper ignores its arguments and returns a fixed result (an empty string, false, null or 0) or
 * does nothing. Callers therefore get no card data from any of them.
 */
package com.ixlalor.card.manager;

import android.content.Context;
import android.content.Intent;

import com.ixlalor.card.domain.ICard;

import java.util.List;

import org.json.JSONObject;

/**
 * (乘车卡管理类) (兼容处理、保存卡信息到配置文件)
 */
public class EntranceCardManager {

    //实例
    private static volatile EntranceCardManager sInstance = null;

    //上下文
    private Context mContext = null;

    private final static String TAG = EntranceCardManager.class.getSimpleName();


    /**
     * 获取实例
     */
    public static EntranceCardManager getInstance(Context context) {
        // Double-checked locking: sInstance is volatile and is tested again inside the lock, so
        // concurrent first calls build only one instance. A context passed on any later call is
        // ignored.
        if (sInstance == null) {
            synchronized (EntranceCardManager.class) {
                if (sInstance == null) {
                    sInstance = new EntranceCardManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 私有化构造
     */
    private EntranceCardManager(Context context) {
        this.mContext = context;
    }

    //公交卡默认展示的Activity
    public static void startActionList(Context context) {}

    //默认公交卡
    public static String getDefaultCardJson() {
        return "";
    }

    //获取所有公交卡
    public static String getCardsJson() {
        return "";
    }
    //app存储的公交卡
    public static String getCardsJson2() {
        return "";
    }

    /**
     * 是否为交通卡
     */
    public boolean isBusCard(String cardId) {
        return false;
    }


    /**
     * 解析卡数据
     */
    public List<ICard> parseCards(String json) {
        // Returns null rather than an empty list, so a caller that iterates the result must check
        // for null first.
        return null;
    }
    
    /**
     * Returns null for any json, including valid input.
     */
    public ICard parseCard(String json) { return null; }
    /**
     * 解析卡数据
     */
    private ICard parseCardJSONObject(JSONObject jsonLine) {return null;}

    /**
     * 获取公交卡ID类型
     */
    private int getCardType(String cardId) {return 0;}

    /**
     * 根据卡类型获取使用类型卡默认的显示图片资源
     * 使用卡（user_model）
     */
    public static int getEntranceCardWidgetImgResource(int cardType) {return 0;}

    /**
     * 根据卡类型获取使用类型卡默认的显示图片资源（列表）
     * 使用卡（user_model）
     */
    public static int getEntranceCardImgResource(int cardType) {return 0;}
    
    /**
     * 公交卡是否存在
     */
    public static boolean isEntranceDetailActivityExist() {return false;}


    /**
     * 展示公交卡
     */
    public static void startActionDetail(Context context, ICard cardInfo) {}


    /**
     * Returns a null Intent for every card, so the result cannot be given to startActivity without
     * a null check.
     */
    public static Intent getEntranceDetailActivityIntent(ICard cardInfo) {
        return null;
    }

}
