/*
 * Back face shared by several card types. It shows the original SMS body under an icon and
 * background chosen from the card's type, and forwards taps on the card to the owning layout.
 */
package com.ixlalor.card.view.viewpart;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.card.view.BaseRelativeLayout;
import com.ixlalor.card.R;
import com.ixlalor.card.domain.CardItem;

public class OPHYDBack extends BasePart {

    private ImageView       icon;
    private TextView        smsTv;
    private RelativeLayout  parent;
	CardItem mBase;
	public OPHYDBack(BaseRelativeLayout layout,View view){
		super(layout,view);
	}
	@Override
	public void initPartViews(View view) {
		smsTv = (TextView) view.findViewById(R.id.sms_content);
		icon = (ImageView) view.findViewById(R.id.icon);
        parent = (RelativeLayout) view.findViewById(R.id.parent);
        // Any tap on the back sends event code 3 to the owning layout, whatever the card type or
        // status.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseLayout.onEventListener((short) 3);
            }
        });
	}

	@Override
	public void partBindJavaBean(CardItem cardData) {
		// initPartViews must have run on this part first, since the views written here are looked
		// up there.
		mBase = cardData;
		boolean isExpired = mBase.isExpried();
		// The type picks the icon and, unless the card is expired, that type's background; expired
		// cards of every listed type share op_expried_card_bg. For example, type 2 with isExpried
		// false gets the train icon and op_card_train_bg. Any other type keeps whatever icon and
		// background the views already had.
		switch (cardData.getType()) {
        case 8:
            icon.setImageResource(R.drawable.op_svg_icon_hotel);
            parent.setBackgroundResource(isExpired ? R.drawable.op_expried_card_bg : R.drawable.op_card_hotel_bg);
            break;
        case 3:
            icon.setImageResource(R.drawable.op_svg_icon_movie);
            parent.setBackgroundResource(isExpired ? R.drawable.op_expried_card_bg : R.drawable.op_card_movie_bg);
            break;
        case 2:
            icon.setImageResource(R.drawable.op_svg_icon_train);
            parent.setBackgroundResource(isExpired ? R.drawable.op_expried_card_bg : R.drawable.op_card_train_bg);
            break;
        case 1:
            icon.setImageResource(R.drawable.op_svg_icon_plane);
            parent.setBackgroundResource(isExpired ? R.drawable.op_expried_card_bg : R.drawable.op_card_plane_bg);
            break;
        case 6:
            icon.setImageResource(R.drawable.op_svg_icon_group);
            parent.setBackgroundResource(isExpired ? R.drawable.op_expried_card_bg : R.drawable.op_card_groupbuy_bg);
            break;
        }

	    // The SMS body is set for every type, including unlisted ones.
	    PartViewUtil.setText(smsTv, cardData.getMsgBody());
	}

	@Override
	public void setViewStatu(int status) {
	}

}
