/*
 * Renders one payment card in a stack, using layout_card_pay views it inflates into itself. All
 * visual state comes from updateView, which reads the current card, whether it is the head
 * (in-use) card, and its index. setCard and setIsHead re-run updateView, while setIndex only
 * switches the shadow. The origin index and origin head flag are stored and returned but do not
 * affect the display.
 */
package com.ixlalor.card.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixlalor.card.R;
import com.ixlalor.card.domain.BusCard;
import com.ixlalor.card.domain.EntranceCard;
import com.ixlalor.card.domain.ICard;

public class CardPayView extends FrameLayout {
    private ICard mCard;

    private View mViewCard;
    private View mViewCardNoLogo;
    private TextView mTVCardName;
    private TextView mTVCardNumber;
    private TextView mTVCardBalance;
    private View mViewRmbSymbol;
    private View mViewInUse;

    /**
     * A head card is drawn as in use with no shadow; other cards show their name and, past index
     * 0, a shadow.
     */
    private boolean mIsHead = false;
    private boolean mIsOriginHead = false;

    private int mIndex;
    private int mOriginIndex;

    private View mViewShadow;

    public CardPayView(Context context) {
        super(context);
        init(context);
    }

    public CardPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the layout's views directly, so the
        // findViewById calls below find them. updateView returns at once here because no card is
        // set yet.
        LayoutInflater.from(context).inflate(R.layout.layout_card_pay, this);
        mViewCard = findViewById(R.id.view_card);
        mViewCardNoLogo = findViewById(R.id.view_card_no_logo);
        mTVCardName = (TextView) findViewById(R.id.tv_current_card_name);
        mTVCardNumber = (TextView) findViewById(R.id.tv_buscard_number);
        mTVCardBalance = (TextView) findViewById(R.id.tv_card_balance);
        mViewRmbSymbol = findViewById(R.id.tv_card_rmb_symbol);
        mViewInUse = findViewById(R.id.tv_in_use);
        mViewShadow = findViewById(R.id.view_shadow);

        updateView();
    }

    public void setCard(ICard card) {
        mCard = card;

        updateView();
    }

    public ICard getCard() {
        return mCard;
    }

    private void updateView() {
        if (mCard == null) {
            return;
        }
        // A zero image id keeps whatever foreground the view already had.
        if (mCard.getImgResId() != 0) {
            mViewCard.setForeground(getResources().getDrawable(mCard.getImgResId()));
        }
        mTVCardName.setText(mCard.getName());
        // Entrance cards hide the number, balance, currency symbol and no-logo image whatever
        // their head state.
        if (mCard instanceof EntranceCard) {
            mTVCardNumber.setVisibility(View.INVISIBLE);
            mTVCardBalance.setVisibility(GONE);
            mViewRmbSymbol.setVisibility(GONE);
            mViewCardNoLogo.setVisibility(GONE);
        } else if (mCard instanceof BusCard) {
            BusCard busCard = (BusCard) mCard;
            // Both branches leave the balance and symbol GONE; a non-empty balance only updates
            // the text.
            if (TextUtils.isEmpty(busCard.getBalance())) {
                mTVCardBalance.setVisibility(View.GONE);
                mViewRmbSymbol.setVisibility(GONE);
            } else {
                mTVCardBalance.setText(busCard.getBalance());
                mTVCardBalance.setVisibility(GONE);
                mViewRmbSymbol.setVisibility(GONE);
            }
            if (mIsHead) {
                // An empty card number leaves the number view's earlier text and visibility
                // unchanged.
                if (!TextUtils.isEmpty(busCard.getCardNumber())) {
                    mTVCardNumber.setText(busCard.getCardNumber());
                    mTVCardNumber.setVisibility(View.VISIBLE);
                }
                mTVCardName.setVisibility(View.INVISIBLE);
                mViewCardNoLogo.setVisibility(GONE);
            } else {
                mTVCardNumber.setVisibility(View.INVISIBLE);
                mTVCardName.setVisibility(View.VISIBLE);

                // Non-head bus cards show the no-logo image only when it has a non-zero id; an id
                // of 0 hides that view.
                int imgNoLogoResId = ((BusCard) mCard).getImgNoLogoResId();
                if (imgNoLogoResId != 0) {
                    mViewCardNoLogo.setForeground(getResources().getDrawable(imgNoLogoResId));
                    mViewCardNoLogo.setVisibility(View.VISIBLE);
                } else {
                    mViewCardNoLogo.setVisibility(View.GONE);
                }
            }
        }

        // Applies to every card type: the head shows in-use and hides the shadow; other cards hide
        // in-use and show the shadow unless at index 0.
        if (mIsHead) {
            mViewInUse.setVisibility(View.VISIBLE);
            mViewShadow.setVisibility(INVISIBLE);
        } else {
            mViewInUse.setVisibility(View.GONE);
            if (mIndex == 0) {
                mViewShadow.setVisibility(INVISIBLE);
            } else {
                mViewShadow.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean isIsHead() {
        return mIsHead;
    }

    public void setIsHead(boolean isHead) {
        mIsHead = isHead;

        updateView();
    }

    public boolean isIsOriginHead() {
        return mIsOriginHead;
    }

    public void setOriginHead(boolean originHead) {
        // Stored only; updateView never reads it.
        mIsOriginHead = originHead;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        // Only the shadow changes, not in-use, so a head card given index 2 shows a shadow until
        // the next updateView hides it.
        mIndex = index;
        if (mIndex == 0) {
            hideShadow();
        } else {
            showShadow();
        }
    }

    public int getOriginIndex() {
        return mOriginIndex;
    }

    public void setOriginIndex(int originIndex) {
        mOriginIndex = originIndex;
    }

    public TextView getCardNameView() {
        return mTVCardName;
    }

    public TextView getCardBalanceView() {
        return mTVCardBalance;
    }

    public View getInUseView() {
        return mViewInUse;
    }

    public View getViewCardNoLogo() {
        return mViewCardNoLogo;
    }

    public void showShadow() {
        mViewShadow.setVisibility(VISIBLE);
    }

    public void hideShadow() {
        mViewShadow.setVisibility(INVISIBLE);
    }
}
