// Stands in for the wallet app's card service (package cn.ixlalor.wallet), another program that is
// not in the project: it serves cn.ixlalor.wallet.aidl.ICardManager over the cards it is given (a
// JSON array as CardPaymentFragment reads it) and the default card's instanceId, and records every
// setDefault call. For tries and tests; not in the app's manifest.
package cn.ixlalor.wallet;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import cn.ixlalor.wallet.aidl.ICardManager;

public class WalletCardService extends Service {
    private final CardManager mCardManager = new CardManager("[]", null);

    @Override
    public IBinder onBind(Intent intent) {
        return mCardManager;
    }

    public static class CardManager extends ICardManager.Stub {
        private final String mCardList;
        private String mDefault;
        public final List<String> setDefaultCalls = new ArrayList<>();

        public CardManager(String cardList, String defaultInstanceId) {
            mCardList = cardList;
            mDefault = defaultInstanceId;
        }

        @Override
        public String getCardList() {
            return mCardList;
        }

        @Override
        public String getDefault() {
            return mDefault;
        }

        @Override
        public boolean isEnterMode() {
            return false;
        }

        @Override
        public void setDefault(String instanceId) {
            setDefaultCalls.add(instanceId);
            mDefault = instanceId;
        }
    }
}
