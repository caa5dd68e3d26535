/*
 * Looks up caller information for one phone number, checking CmccItemCache first and running the
 * supplied loader only when the cache has no item and the number is not marked as queried. Results
 * reach the optional callback through onSuccess, or through onFail when nothing is found and
 * network access is disallowed.
 */
package com.calrorix.sdk.yellow.query;

import android.content.Context;

import com.calrorix.AbstractQuery;
import com.calrorix.android.contacts.common.DataBus;
import com.calrorix.android.contacts.netparser.NetEnv;
import com.calrorix.sdk.yellow.ISingleCallback;
import com.calrorix.sdk.yellow.cache.CmccItemCache;
import com.calrorix.sdk.yellow.entry.NumAllInfoItem;
import com.calrorix.sdk.yellow.entry.RequestData;

import java.util.concurrent.Callable;

public class CmccMenuQuerySingle extends AbstractQuery {
    private static final boolean debug = NetEnv.DEBUG;
    private static final String TAG = CmccMenuQuerySingle.class.getSimpleName();

    final RequestData requestData;

    final Context context;

    final ISingleCallback callback;
    private Callable<NumAllInfoItem> itemLoader;

    public CmccMenuQuerySingle(RequestData requestData, Context context,
                               ISingleCallback callback, Callable<NumAllInfoItem> itemLoader) {
        super(null);
        this.requestData = requestData;
        this.callback = callback;
        this.context = context;
        this.itemLoader = itemLoader;
    }

    @Override
    public void query() {
        NumAllInfoItem item = (NumAllInfoItem) CmccItemCache.getInstance().get(requestData.getNumber());
        if (tryLoadFromCache(item)) {
            return;
        }
        try {
            // Any loader exception is printed and swallowed, so item stays null and the checks
            // below still run.
            item = itemLoader.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tryLoadFromCache(item);
        // With network access allowed, a missing item triggers no callback here.
        if (item == null && !DataBus.sIsAllowAccessNet && callback != null) {
            callback.onFail();
        }
    }

    /**
     * Returns true when the item was reported, or when the number is already marked as queried for
     * the current network setting; in that second case no callback fires.
     */
    boolean tryLoadFromCache(NumAllInfoItem allInfoItem) {
        String normal = requestData.getNumber();
        if (allInfoItem != null) {
            if (callback != null) {
                callback.onSuccess(allInfoItem);
            }
            return true;
        } else if (CmccItemCache.getInstance().isQueried(DataBus.sIsAllowAccessNet, normal)) {
            return true;
        }
        return false;
    }
}
