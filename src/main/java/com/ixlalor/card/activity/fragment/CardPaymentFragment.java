/*
 * Binds to the wallet's card service in onCreate and unbinds in onDestroy. showCards runs both
 * when the view is created and when the service connects, and does nothing until both the layout
 * and the ICardManager exist, so whichever comes second draws the list. Each draw clears the
 * layout, asks the service for the JSON list and the default id, and parses them into BusCard or
 * EntranceCard objects. It then records the default card on MyApplication and adds one indexed
 * CardPayView per card. A tap on a card that is not the default makes it the default in the wallet
 * and redraws the list.
 */
package com.ixlalor.card.activity.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixlalor.card.Constant;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.domain.BusCard;
import com.ixlalor.card.domain.EntranceCard;
import com.ixlalor.card.domain.ICard;
import com.ixlalor.card.utils.BusCardHelper;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.view.CardPayView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.ixlalor.wallet.aidl.ICardManager;

/**
 * Lists the transit and door cards the wallet app holds, the default one marked "in use"; tapping
 * another card makes it the default. The wallet's ICardManager gives the cards as a JSON array
 * ("instanceId", "name", "appCode", "type" = "bus" or "entrance", and for bus cards "cardNumber",
 * "balance", "validity") and the default card's instanceId. Without the wallet no card is shown.
 */
public class CardPaymentFragment extends Fragment {
    private static final String TAG = "CardPaymentFragment";

    private LinearLayout mCardListLayout;
    private ICardManager mCardManager;
    /**
     * True only when bindService accepted the request; otherwise unbinding is skipped, and the
     * flag is cleared after unbinding so it happens only once.
     */
    private boolean mBound = false;

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mCardManager = ICardManager.Stub.asInterface(service);
            showCards();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The list stays on screen after a disconnect, but taps then do nothing, because
            // setDefault returns while mCardManager is null.
            mCardManager = null;
        }
    };

    public static CardPaymentFragment newInstance() {
        return new CardPaymentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Constant.ACTION_GET_CARD);
        intent.setPackage(BusCardHelper.PKG_WALLET);
        mBound = getContext().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        Log.d(TAG, "bind wallet card service: " + mBound);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_payment, container, false);
        mCardListLayout = (LinearLayout) view.findViewById(R.id.layout_card_pay_list);
        showCards();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBound) {
            getContext().unbindService(mConnection);
            mBound = false;
        }
    }

    private void showCards() {
        if (mCardListLayout == null) {
            return;
        }
        // Views are removed before the service check, so without a connection the list is left
        // empty rather than stale.
        mCardListLayout.removeAllViews();
        if (mCardManager == null) {
            return;
        }
        List<ICard> cards;
        try {
            // These are two separate remote calls, and a RemoteException from either leaves the
            // layout empty, since it was already cleared above.
            cards = parseCards(mCardManager.getCardList(), mCardManager.getDefault());
        } catch (RemoteException e) {
            Log.e(TAG, "getCardList failed " + e);
            return;
        }
        for (int i = 0; i < cards.size(); i++) {
            final ICard card = cards.get(i);
            // The default card goes into MyApplication's bus or entrance slot by its class, and
            // any card that is not a BusCard counts as an entrance card.
            if (card.isDefault()) {
                if (card instanceof BusCard) {
                    MyApplication.getMyApplication().setBusCard(card);
                } else {
                    MyApplication.getMyApplication().setEntranceCard(card);
                }
            }
            CardPayView cardPayView = new CardPayView(getContext());
            cardPayView.setCard(card);
            cardPayView.setIndex(i);
            cardPayView.setIsHead(card.isDefault());
            cardPayView.setOnClickListener(v -> setDefault(card));
            mCardListLayout.addView(cardPayView);
        }
    }

    private void setDefault(ICard card) {
        if (card.isDefault() || mCardManager == null) {
            return;
        }
        try {
            // showCards runs even when setDefault throws, so the list is redrawn from whatever the
            // wallet now reports.
            mCardManager.setDefault(card.getInstanceId());
        } catch (RemoteException e) {
            Log.e(TAG, "setDefault failed " + e);
        }
        showCards();
    }

    private static List<ICard> parseCards(String json, String defaultInstanceId) {
        List<ICard> cards = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return cards;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ICard card;
                // Any type other than "entrance", a missing one included, makes a BusCard, and its
                // missing fields become empty strings through optString.
                if ("entrance".equals(object.optString("type"))) {
                    card = new EntranceCard();
                } else {
                    card = new BusCard(object.optString("cardNumber"), object.optString("balance"),
                            null, object.optString("validity"));
                }
                card.setInstanceId(object.optString("instanceId"));
                card.setName(object.optString("name"));
                card.setAppCode(object.optString("appCode"));
                // optString gives "" for a missing instanceId, so this comparison never throws,
                // and a null defaultInstanceId marks no card as the default.
                card.setDefault(card.getInstanceId().equals(defaultInstanceId));
                cards.add(card);
            }
        } catch (JSONException e) {
            Log.e(TAG, "parseCards " + e);
        }
        return cards;
    }
}
