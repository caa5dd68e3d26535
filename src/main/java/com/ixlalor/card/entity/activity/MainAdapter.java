/*
 * Adapts a list of card items to a ListView: it picks one of nine row layouts by each item's type
 * code and binds the item into a new or reused card view. Every card view gets the same two
 * listeners. The card listener flips a card between its default and back faces with fade, slide
 * and height animations. The swipe listener marks an unexpired card as manually expired, or
 * deletes an expired one. Both listeners rebuild the inherited visible list, divider and expired
 * count through mHandler, and initListener must run in the constructor before getView hands those
 * listeners out.
 */
package com.ixlalor.card.entity.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.PathInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.card.view.BaseRelativeLayout;
import com.ixlalor.card.view.ICardView;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.view.OPCardBusView;
import com.ixlalor.card.activity.fragment.CardPackageFragment;
import com.ixlalor.card.view.OPCardGroupBuyView;
import com.ixlalor.card.view.CardHeaderView;
import com.ixlalor.card.view.OPCardHotelView;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.TrainStationItem.Divider;
import com.ixlalor.card.view.ICardView.ICardListener;
import com.ixlalor.card.view.OPCardMovieView;
import com.ixlalor.card.view.OPCardPlaneTransferView;
import com.ixlalor.card.view.OPCardPlaneView;
import com.ixlalor.card.swipe.SimpleSwipeListener;
import com.ixlalor.card.swipe.SwipeLayout;
import com.ixlalor.card.view.OPCardTrainView;
import com.ixlalor.card.widget.CardWidgetProvider;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Lint's NewApi check is suppressed for the whole class, which covers PathInterpolator in the flip
 * animation.
 */
@SuppressLint("NewApi")
public class MainAdapter extends BaseFootviewAdapter<JSONObject> {
	/**
	 * Shared data access object; the swipe handlers use it to save manual expiry, delete cards and
	 * count what remains.
	 */
	CardItemDao mDao;

	/**
	 * Owning fragment; the delete path asks it to show its empty view, and every bound card view
	 * receives it.
	 */
	CardPackageFragment mCardFragment;
	
    /**
     * Casts the given fragment to CardPackageFragment, so any other fragment type throws
     * ClassCastException here. The context comes from the fragment's activity, which must already
     * be attached.
     */
    public MainAdapter(Fragment Fragment, ListView listView) {
    	super(listView);
    	mCardFragment = (CardPackageFragment)Fragment;
        mCtx = mCardFragment.getActivity();

        this.listView = listView;
        mDao = CardItemDao.getInstance();
        initListener();
    }
    
    /**
     * Calls the view's own declared onMeasure through reflection, with the parent's measured width
     * as an AT_MOST bound and unbounded height, then reads the measured height. getDeclaredMethod
     * only finds onMeasure when the view's exact class declares it; any exception, including a
     * non-View parent, is swallowed and the last measured height is returned, 0 for a view never
     * measured.
     */
    protected int getTargetViewHeight(View v)
	{
	    try {
	        Method m = v.getClass().getDeclaredMethod("onMeasure", int.class, int.class);
	        m.setAccessible(true); 
	        m.invoke(v, View.MeasureSpec.makeMeasureSpec(((View)v.getParent()).getMeasuredWidth(), View.MeasureSpec.AT_MOST),View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
	    } catch (Exception e) {}
	    
	    int h = v.getMeasuredHeight();
	    return h;
	}
    
    /**
     * Index in mCardListDataBeans of the card last flipped; the height animation's end listener
     * scrolls to it, and indexOf gives -1 for a card not in that list.
     */
    int position;
    ListView listView = null;
    ICardListener cardListener = null;
    SimpleSwipeListener mSwipeListener = null;
    
    /**
     * Builds the two listener objects shared by every row, so state kept inside them, such as the
     * text view lists, is shared across all cards.
     */
    private void initListener() {
    	cardListener = new ICardListener() {
    		// Scratch lists, cleared before each flip and filled by the recursive collectors below
    		// with the text views to animate out and in.
    		List<TextView> fromTextViews = new ArrayList<TextView>();
        	List<TextView> toTextViews = new ArrayList<TextView>();
    		@Override
    		public void onEventListener(short whichEvent, Object data, final View view) {
    			switch (whichEvent) {
    	    	case 2: // flip to the back side
    	    		final ICardView iView = (ICardView)view;
    	    		// The rotating flag stops a second tap from starting another flip while one
    	    		// runs; the height animation's end or cancel listener clears it.
    	    		if(!iView.isRotating()){
    	    			iView.setRotating(true);
    	    			((CardItem)data).setViewStatus(3);
    	    			position = mCardListDataBeans.indexOf((CardItem)data);
						cardViewSwitch(iView, (CardItem)data, true);
    	    		}
    	    		break;
    			case 3: // flip back to the default side
    				final ICardView iView1 = (ICardView)view;
    				if(!iView1.isRotating()){
    	    			iView1.setRotating(true);
    	    			((CardItem)data).setViewStatus(1);
    	    			
    	    			position = mCardListDataBeans.indexOf((CardItem)data); 
    	    			cardViewSwitch(iView1, (CardItem)data, false);
	    			}
    				break;
    			default:    	
    				break;
    			}
    		}
    		
    		// Swaps the two faces of one card. The outgoing face's text views fade out and slide
    		// 200 pixels over 250 ms. The incoming face fades in over 416 ms while its text views
    		// slide in from the opposite side. Meanwhile the outgoing face's height moves from its
    		// current height to the incoming face's measured height over 500 ms.
    		private void cardViewSwitch(final ICardView card, final CardItem data,boolean isSwitchToBack) {
    			View from;
    			View to;
    			if (isSwitchToBack) {
    				from = card.getCardDefaultView();
    				to = card.getCardBackView();
				} else {
					from = card.getCardBackView();
					to = card.getCardDefaultView();
				}
    			
    			final View fromView = from;
				final View toView = to;
				// Original layout params of the outgoing face, put back when the height animation
				// ends so the face is not left at the last animated height.
				RelativeLayout.LayoutParams lpFrom = (RelativeLayout.LayoutParams) from.getLayoutParams();
				int heightFrom = from.getHeight();
				// The incoming face may be GONE and have no laid-out height, so it is measured at
				// an exact width of 950 with unbounded height to get the target height.
				int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(1000,View.MeasureSpec.UNSPECIFIED);
				int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(950,View.MeasureSpec.EXACTLY);
				to.measure(widthMeasureSpec, heightMeasureSpec);
				int heightTo=to.getMeasuredHeight();
				// Slide direction follows the size change: going from 300 to 450 pixels, old text
				// slides to +200 and new text comes in from -200 to 0; going from 450 to 300, both
				// move the other way.
				boolean isSwitchToBigSize = false;
				if (heightTo > heightFrom) {
					isSwitchToBigSize = true;
				} 

				// One ease-in-out curve with control points (0.7, 0) and (0.3, 1), set on every
				// animation of the flip.
				PathInterpolator interpolator = new PathInterpolator(0.7f, 0f, 0.3f,1f);
				AlphaAnimation animAlphaFrom = new AlphaAnimation(1.0f,0.f);
				animAlphaFrom.setDuration(250);
				animAlphaFrom.setInterpolator(interpolator);
				
				TranslateAnimation animTransFrom = new TranslateAnimation(0, 0,0, isSwitchToBigSize?200:-200);
				animTransFrom.setDuration(250);
				animTransFrom.setInterpolator(interpolator);
				
				TranslateAnimation animTransTo = new TranslateAnimation(0, 0, isSwitchToBigSize?-200:200, 0);
				animTransTo.setDuration(416);
				animTransTo.setInterpolator(interpolator);
				
				AlphaAnimation animAlphaTo = new AlphaAnimation(0, 1.f);
				animAlphaTo.setDuration(416);
				animAlphaTo.setInterpolator(interpolator);

				// Start handler for the fade-out: shows the outgoing face and hides the incoming
				// one.
				animAlphaFrom.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						fromView.setVisibility(View.VISIBLE);
						toView.setVisibility(View.GONE);
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {	
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {

					}
				});
				
				animAlphaTo.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
					}
				});

				// Each frame replaces the outgoing face's layout params with a new
				// RelativeLayout.LayoutParams of the same width and the current height, which
				// drops its rules and margins until the end listener restores lpFrom.
				ValueAnimator bgHeightChangeAnim = ValueAnimator.ofInt(heightFrom, heightTo);
				bgHeightChangeAnim.setDuration(500);
				bgHeightChangeAnim.setInterpolator(interpolator);
				bgHeightChangeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						float currentValue = (Integer) animation.getAnimatedValue();
						RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)fromView.getLayoutParams();
						fromView.setLayoutParams(new RelativeLayout.LayoutParams(lp.width, (int) currentValue));
					}
				});
				// End and cancel both clear the rotating flag so the card can be flipped again;
				// only a normal end restores the params and scrolls to the flipped card.
				bgHeightChangeAnim.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationCancel(Animator animation) {
						card.setRotating(false);
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						card.setRotating(false);
						fromView.setLayoutParams(lpFrom);
						listView.smoothScrollToPosition(position);
					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}
					@Override
					public void onAnimationStart(Animator animation) {

					}
				});
				bgHeightChangeAnim.start();
				
				// Collects the outgoing face's text views and starts one shared fade-and-slide set
				// on each; the set's end listener then shows the incoming face and hides the
				// outgoing one.
				fromTextViews.clear();
				getAllFromTextView((ViewGroup) from, data);
				
				AnimationSet set = new AnimationSet(true);
				set.addAnimation(animAlphaFrom);
				set.addAnimation(animTransFrom);
				for (TextView tv : fromTextViews) {
					tv.startAnimation(set);
				}
				set.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
						
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						toView.setVisibility(View.VISIBLE);
						fromView.setVisibility(View.GONE);
					}
					
				});
				
				// The incoming face fades in as a whole while its collected text views slide in on
				// their own.
				to.startAnimation(animAlphaTo);
				toTextViews.clear();
				to = (ViewGroup)to;
				getAllToTextView((ViewGroup)to, data);
				for (TextView tv : toTextViews) {
					tv.startAnimation(animTransTo);
				}
			}

    		// Train cards (type 2) with data2 set keep their destination text views out of the animation
    		void getAllFromTextView(ViewGroup parent, CardItem data) {
    			// Depth-first walk of the face; a TextView is taken as a leaf and not descended
    			// into, and every other ViewGroup is searched recursively.
    			for (int i = 0; i < parent.getChildCount(); i++) {
    				View view = parent.getChildAt(i);
    				if (view instanceof TextView) {
    					if (data.getType() == 2
    							&& !TextUtils.isEmpty(data.getData2())
    							&& (view.getId() == R.id.choose_destination_tv 
    								|| view.getId() == R.id.destination_time_tv)) {
    						continue;
    					}
    					fromTextViews.add((TextView) view);
    				} else if (view instanceof ViewGroup) {
    					getAllFromTextView((ViewGroup)view, data);
					}
    			}
    		}
    		
    		// Same walk and same train-card exclusions as getAllFromTextView, filling toTextViews
    		// for the incoming face.
    		void getAllToTextView(ViewGroup parent, CardItem data) {
    			for (int i = 0; i < parent.getChildCount(); i++) {
    				View view = parent.getChildAt(i);
    				if (view instanceof TextView) {
    					if (data.getType() == 2
    							&& !TextUtils.isEmpty(data.getData2())
    							&& (view.getId() == R.id.choose_destination_tv 
    								|| view.getId() == R.id.destination_time_tv)) {
    						continue;
    					}
    					toTextViews.add((TextView) view);
    				} else if (view instanceof ViewGroup) {
    					getAllToTextView((ViewGroup)view, data);
					}
    			}
    		}
		};
		// onOpen is treated as a finished swipe; the widget refresh at its end runs before the
		// posted list update does.
		mSwipeListener = new SimpleSwipeListener() {
			@Override
			public void onOpen(SwipeLayout layout, CardItem bean) {
				Log.e("devlog", "onOpen delete data, refresh ui");

				if(bean.isExpried()) {
					// 对于过期的卡片，侧滑左右方向，都是删除卡片
					if (bean.getType() == 0){
						// For the header card, type code 0, header_flag moves one step: expired
						// becomes none here, unexpired becomes expired in the other branch, and
						// any other stored value stays as it is.
						SharedPreferences sp = MyApplication.getContext().getSharedPreferences("header_xml", Context.MODE_PRIVATE);
						String headerFlag = sp.getString("header_flag","");
						if(headerFlag.equals("expired")){
							SharedPreferences.Editor editor = sp.edit();
							editor.putString("header_flag","none");
							editor.commit();
						}

					}
					doDelete(bean);
				} else {
					// 对于未过期的卡片，侧滑左右方向，都是人工设置卡片为过期状态
					if (bean.getType() == 0){
						SharedPreferences sp = MyApplication.getContext().getSharedPreferences("header_xml", Context.MODE_PRIVATE);
						String headerFlag = sp.getString("header_flag","");
						if(headerFlag.equals("unexpired")){
							SharedPreferences.Editor editor = sp.edit();
							editor.putString("header_flag","expired");
							editor.commit();
						}
					}
					doManualExpried(bean);
				}
				
				CardWidgetProvider.showData();
			}

			// Runs later through mHandler. The card goes to the front of the expired list and is
			// saved and flagged as manually expired. The first expired card also appends the
			// divider to the unexpired list. The visible list is then rebuilt as unexpired cards
			// plus divider, followed by expired cards only when shrink is false, and the divider
			// count goes up by one.
			private void doManualExpried(final CardItem bean) {
				Log.d("doManualExpried", "doManualExpried");
				mHandler.post(new Runnable() {
					
					@Override
					public void run() {
						mCardListExpires.add(0, bean);
						mCardListUnExpires.remove(bean);
						mCardListDataBeans.clear();
						mDao.manualExpriedCard(bean);
						bean.setManualExpriedStatus(1);
						bean.setExpried(true);
							
						if (!mIsHasExpriedCard) {
							mCardListUnExpires.add(mDivider);
							mIsHasExpriedCard = true;
						}

						mCardListDataBeans.addAll(mCardListUnExpires);
						
						if (!shrink) {
							mCardListDataBeans.addAll(mCardListExpires);
						}
				
						mExpireCount++;
						mDivider.setCnt(mExpireCount);
						
						Log.d("mExpireCount", "after doManualExpried mExpireCount = " + mExpireCount);
						
						notifyDataSetChanged();
						listView.invalidate();					
					}
				});
			}

			// Runs later through mHandler. A remaining count of 0 shows the fragment's empty view
			// and leaves the in-memory lists untouched. Otherwise the card leaves the fragment's
			// beanList and the three adapter lists, and the divider is dropped once no expired
			// card remains. onOpen only sends expired cards here, so the expired count drops by
			// one.
			private void doDelete(final CardItem bean) {
				Log.d("doDelete", "doDelete");
				mHandler.post(new Runnable() {
					
					@Override
					public void run() {
						mDao.deleteCardItem(bean);
						int count = mDao.getCount();
						//如果header卡片没有被去掉，则此处加1.
						SharedPreferences sp = MyApplication.getContext().getSharedPreferences("header_xml", Context.MODE_PRIVATE);String headerFlag = sp.getString("header_flag","");
						if(!headerFlag.equals("none")){
							count++;
						}
						if (count == 0) {
							mCardFragment.showEmptyView();
						} else {
							CardPackageFragment.beanList.remove(bean);
							mCardListDataBeans.remove(bean);
							mCardListExpires.remove(bean);
							mCardListUnExpires.remove(bean);
							
							if (mCardListExpires.size() == 0) {
								mIsHasExpriedCard = false;
								mCardListDataBeans.remove(mDivider);
								mCardListUnExpires.remove(mDivider);
							}					
							
							mExpireCount--;
							
							mDivider.setCnt(mExpireCount);
							
							Log.d("mExpireCount", "after doDelete mExpireCount = " + mExpireCount);
							
							notifyDataSetChanged();
							listView.invalidate();
						}
					}
				});
			}
			
			// Called while dragging; shows the delete icon and background for expired cards and
			// the manual-expiry ones otherwise, matching what onOpen will do.
			@Override
			public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset, CardItem bean) {
				ImageView icon = (ImageView) layout.findViewById(R.id.trash);
				ImageView bg = (ImageView) layout.findViewById(R.id.bg);
				if (bean.isExpried()) {
					icon.setImageResource(R.drawable.op_svg_delete);
					bg.setImageResource(R.drawable.op_svg_delete_bg);
				} else {
					icon.setImageResource(R.drawable.op_svg_manual_expried);
					bg.setImageResource(R.drawable.op_svg_manual_expried_bg);
				}
			}
		};
    }
    
    /**
     * Row view types; ListView uses them to index its pools of recycled views, so they must stay
     * within 0 to getViewTypeCount() - 1, here 0 to 8.
     */
    static final int VIEW_PLANE = 0;
	static final int VIEW_TRAIN = 1;
	static final int VIEW_MOVIE = 2;
	static final int VIEW_HOTEL = 3;
	static final int VIEW_GROUP = 4;
	static final int VIEW_DIVIDER = 5;
	static final int VIEW_HEADER = 6;
	static final int VIEW_PLANE_TRANSFER = 7;
	static final int VIEW_BUS = 8;
    
    /**
     * For example, code 2 gives VIEW_TRAIN, code 100 the divider and code 0 the header; unlisted
     * codes such as 5 or 7 fall back to VIEW_PLANE, like code 1.
     */
    @Override
	public int getItemViewType(int position) {
    	CardItem item = getItem(position);
    	
		// maps the card type code to its view type
		int type = item.getType();
		int viewType = VIEW_PLANE;
		switch (type) {
		case 1:
			viewType = VIEW_PLANE;
			break;

		case 2:
			viewType = VIEW_TRAIN;
			break;

		case 3:
			viewType = VIEW_MOVIE;
			break;

		case 8:
			viewType = VIEW_HOTEL;
			break; 
			
		case 4:
			viewType = VIEW_BUS;
			break; 

		case 6:
			viewType = VIEW_GROUP;
			break;

		case 100:
			viewType = VIEW_DIVIDER;
			break;
			
		case 0:
			viewType = VIEW_HEADER;
			break;
			
		case 9:
			viewType = VIEW_PLANE_TRANSFER;
			break;
			
		default:
			break;
		}
		
		return viewType;
	}
    
    /**
     * Must match the nine view type constants, or getItemViewType could return a type outside the
     * range ListView allows.
     */
    @Override
	public int getViewTypeCount() {
		return 9;
	}
    
    /**
     * Activity context taken from the fragment in the constructor and used to build card views.
     */
    Context mCtx;

	/**
	 * ListView passes back only a convert view of the same view type, so its tag holds the
	 * matching holder kind. Card rows get the item, both shared listeners and the fragment, and
	 * are returned at once. The divider row instead shows the expired count and forwards clicks to
	 * changeShow.
	 */
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		CardItem bean = getItem(pos);
		
		int viewType = getItemViewType(pos);
		
		CardViewHolder mCardViewHolder = null;
		if (convertView == null) {
			mCardViewHolder = new CardViewHolder();
			if (viewType == VIEW_MOVIE) {
				convertView = new OPCardMovieView(mCtx);
				mCardViewHolder.mCard = (BaseRelativeLayout)convertView;
				convertView.setTag(mCardViewHolder);
			} else if (viewType == VIEW_PLANE) {
				convertView = new OPCardPlaneView(mCtx);
				mCardViewHolder.mCard = (BaseRelativeLayout)convertView;;
				convertView.setTag(mCardViewHolder);
			} else if (viewType == VIEW_TRAIN) {
				convertView = new OPCardTrainView(mCtx);
				mCardViewHolder.mCard = (BaseRelativeLayout)convertView;;
				convertView.setTag(mCardViewHolder);
			} else if (viewType == VIEW_HOTEL) {
				convertView = new OPCardHotelView(mCtx);
				mCardViewHolder.mCard = (BaseRelativeLayout)convertView;;
				convertView.setTag(mCardViewHolder);
			} else if (viewType == VIEW_GROUP) {
				convertView = new OPCardGroupBuyView(mCtx);
				mCardViewHolder.mCard = (BaseRelativeLayout)convertView;;
				convertView.setTag(mCardViewHolder);
			} else if (viewType == VIEW_DIVIDER) {
				DividerViewHolder holder = new DividerViewHolder();
				View layout = inflater.inflate(R.layout.lv_footer_button, parent, false);
				holder.expire_num = (TextView)layout.findViewById(R.id.expire_num);
				holder.right_icon = (ImageView)layout.findViewById(R.id.right_icon);
				holder.btn_loadmore = (TextView)layout.findViewById(R.id.btn_loadmore);
				holder.devide_layout = layout.findViewById(R.id.devide_layout);
				holder.expire_layout = layout.findViewById(R.id.expire_layout);
				convertView = layout;
				convertView.setTag(holder);
			} else if (viewType == VIEW_HEADER) {
				convertView = new CardHeaderView(mCtx);
				mCardViewHolder.mCard = (BaseRelativeLayout)convertView;;
				convertView.setTag(mCardViewHolder);
			} else if (viewType == VIEW_PLANE_TRANSFER) {
				convertView = new OPCardPlaneTransferView(mCtx);
				mCardViewHolder.mCard = (BaseRelativeLayout)convertView;;
				convertView.setTag(mCardViewHolder);
			} else if (viewType == VIEW_BUS) {
				convertView = new OPCardBusView(mCtx);
				mCardViewHolder.mCard = (BaseRelativeLayout)convertView;;
				convertView.setTag(mCardViewHolder);
			}
		} else {
			if (viewType == VIEW_MOVIE) {
				mCardViewHolder = (CardViewHolder)convertView.getTag();
			} else  if (viewType == VIEW_PLANE) {
				mCardViewHolder = (CardViewHolder)convertView.getTag();;
			} else if (viewType == VIEW_TRAIN) {
				mCardViewHolder = (CardViewHolder)convertView.getTag();
			} else if (viewType == VIEW_HOTEL) {
				mCardViewHolder = (CardViewHolder)convertView.getTag();
			} else if (viewType == VIEW_GROUP) {
				mCardViewHolder = (CardViewHolder)convertView.getTag();
			} else if (viewType == VIEW_DIVIDER) {
				// the divider holder is read from the tag below
			} else if (viewType == VIEW_HEADER) {
				mCardViewHolder = (CardViewHolder)convertView.getTag();
			} else if (viewType == VIEW_PLANE_TRANSFER) {
				mCardViewHolder = (CardViewHolder)convertView.getTag();
			} else if (viewType == VIEW_BUS) {
				mCardViewHolder = (CardViewHolder)convertView.getTag();
			}
		}
		
		
		// Divider rows leave mCardViewHolder null, so binding is skipped for them.
		if (mCardViewHolder != null && mCardViewHolder.mCard != null ) {
			BaseRelativeLayout cardView = mCardViewHolder.mCard;
			cardView.cardBindJavaBean(bean);
			cardView.setCardEventListener(cardListener);
			cardView.setSwipeEventListener(bean, mSwipeListener);
			
			cardView.setFragment(mCardFragment);
		}

		if (convertView.getTag() instanceof DividerViewHolder) {
			
		} else {
			return convertView;
		}
		
		// Only divider rows reach here, so bean is the Divider item that getItemViewType picked by
		// type code 100.
		DividerViewHolder dholder = (DividerViewHolder)convertView.getTag();
		
		final int position = pos;
		Divider divider = (Divider)bean;
		setDiverContent(divider.getCnt(), dholder.expire_layout, dholder.expire_num, dholder.btn_loadmore);
		
		dholder.right_icon.setBackgroundResource(expire_res_id);
		dholder.devide_layout.setBackgroundColor(mainColor);
		
		// A new listener is set on every bind so a recycled divider forwards its current position,
		// not the one it was built for.
		dholder.expire_layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changeShow(position);
			}
		});

		return convertView;
	}
	
	private void setDiverContent(int size, View rtLayout, TextView showNum, TextView showText){
		// A count of 0 hides the expired section header; a recycled divider row is shown again once
		// its count goes back above 0.
		if(size == 0){
			rtLayout.setVisibility(View.GONE);
		} else {
			rtLayout.setVisibility(View.VISIBLE);
			showNum.setText(size + "");
			// A count of 3 in English shows the mult string; a count of 1, or any count in another
			// language, shows the plain one.
			String language = Locale.getDefault().getLanguage();
			if (language != null && language.equals("en") && size > 1) {
				showText.setText(R.string.duoqu_expire_remindr_mult);
			} else {
				showText.setText(R.string.duoqu_expire_remindr);
			}
		}
	}
	
	/**
	 * Tag for card rows; mCard is the row view itself as a BaseRelativeLayout, which getView
	 * binds.
	 */
	public static class CardViewHolder {
		public BaseRelativeLayout mCard;
	}
	
	/**
	 * Tag for the divider row, caching its child views so a recycled divider skips the
	 * findViewById lookups.
	 */
	public static class DividerViewHolder {
		public TextView expire_num;
		public ImageView right_icon;
		public TextView btn_loadmore;
		public View devide_layout;
		public View expire_layout;
	}
	
}
