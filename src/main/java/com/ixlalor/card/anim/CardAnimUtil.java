/*
 * Flips a card between its default and back views in two chained phases. The public method rotates
 * the outgoing face from curRotateY to targetRotateY over 200 ms with acceleration. When that ends
 * it swaps visibility and starts the private phase, which turns the incoming face over 500 ms with
 * deceleration, then clears the card's rotating flag. Status 3 flips from back to default; any
 * other status flips from default to back.
 */
package com.ixlalor.card.anim;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.ixlalor.card.view.ICardView;

public class CardAnimUtil {
	public static void applyItemRotation(final ICardView view, final float curRotateY,
			final float targetRotateY, final float centerX, final float centerY,
			final short animCardStatus) {
		final View defaultView;
		final View backView;
		if(animCardStatus == 3) {
			defaultView = view.getCardBackView();
			backView = view.getCardDefaultView();
		} else {
			defaultView = view.getCardDefaultView();
			backView = view.getCardBackView();
		}
		// Sets both faces explicitly so the phase starts from a known state.
		defaultView.setVisibility(View.VISIBLE);
		backView.setVisibility(View.GONE);
		Rotate3dAnimation rotation = new Rotate3dAnimation(curRotateY, targetRotateY,
				centerX, centerY, 310.0f, true);
		rotation.setDuration(200);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation arg0) {}
			
			@Override
			public void onAnimationRepeat(Animation arg0) {}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				defaultView.clearAnimation();
				defaultView.setVisibility(View.GONE);
				backView.setVisibility(View.VISIBLE);
				// Phase two starts only once phase one ends, so the two faces never animate
				// together.
				applyItemRotation(view,centerX, centerY, animCardStatus);
			}
		});

		 defaultView.startAnimation(rotation);
	}

	private static void applyItemRotation(final ICardView view, final float centerX,
			float centerY, final short animCardStatus) {
		final Rotate3dAnimation rotation;
		final View backView;
		final View defaultView;
		// Here defaultView is the incoming face: for status 3 the default view turns from 270 to
		// 360 degrees, otherwise the back view turns from 90 to 0.
		if (animCardStatus == 3) {
			rotation = new Rotate3dAnimation(270, 360, centerX, centerY, 310.0f,
					false);
			backView = view.getCardBackView();
			defaultView = view.getCardDefaultView();
		} else {
			rotation = new Rotate3dAnimation(90, 0, centerX, centerY, 310.0f,
					false);
			backView = view.getCardDefaultView();
			defaultView = view.getCardBackView();
		}

		backView.setVisibility(View.GONE);
		defaultView.setVisibility(View.VISIBLE);
		rotation.setDuration(500);
		rotation.setInterpolator(new DecelerateInterpolator());
		rotation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation arg0) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				view.setRotating(false);
				defaultView.clearAnimation();
			}
		});
		defaultView.startAnimation(rotation);
	}

}
