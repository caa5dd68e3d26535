/*
 * Looks up the id of a drawable named "logo_" plus the given logo name in the app's own package;
 * the result is 0 when no such drawable exists or the lookup throws.
 */
package com.ixlalor.card.database.vip;

import android.content.Context;
import android.content.res.Resources;

public class CardMctDbUtils {

    public static int getResIdByName(Context context, String vipcardName) {
        int resId = 0;
        try {
            Resources resources = context.getResources();
            resId = resources.getIdentifier("logo_" + vipcardName, "drawable", context.getPackageName());
        }catch (Exception e){
            e.printStackTrace();
        }

        return resId;
    }
}
