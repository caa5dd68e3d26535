/*
 * Builds the settings screen from an XML preference resource, shows the stored travel-reminder and
 * card-sort values, and writes changes back through SharedPreferenceHelper. onCreate prunes
 * entries according to CommonUtils.isH2OS and two Utils checks, so which entries appear depends on
 * the device. setContentView swaps the stock preference list for a SpringListView2, and
 * getListView returns that replacement. onPreferenceChange is the one listener for both editable
 * preferences. When the sort order changes it also refreshes card data, the widget and tracking.
 */
package com.ixlalor.card.activity;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixlalor.card.R;
import com.ixlalor.card.database.vip.DbConsts;
import com.ixlalor.card.utils.AppTrackerUtil;
import com.ixlalor.card.utils.CommonUtils;
import com.ixlalor.card.utils.LogUtils;
import com.ixlalor.card.utils.SharedPreferenceHelper;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.view.SpringListView2;
import com.ixlalor.card.view.preference.MPreference;
import com.ixlalor.card.view.preference.PreferenceDivider;
import com.ixlalor.card.widget.VipCardWidgetProvider;
import com.ixlalor.lib.preference.ListPreference;
import com.ixlalor.lib.preference.Preference;
import com.ixlalor.lib.preference.PreferenceActivity;
import com.ixlalor.lib.preference.PreferenceCategory;
import com.ixlalor.lib.preference.PreferenceScreen;
import com.ixlalor.lib.preference.SwitchPreference;

public class SettingsActivity extends PreferenceActivity implements Preference.OnPreferenceChangeListener {

    private static final String TAG = "SettingsActivity";

    private SwitchPreference pref_travel_remind;// 乘车提醒开关

    private ListPreference pref_vipcard_sort;// “会员卡排序”设置

    private PreferenceCategory key_travel_set;// “乘车”设置

    private PreferenceCategory key_card_set;// “会员卡”设置

    private PreferenceCategory key_help;// “帮助”设置
    private PreferenceCategory key_settings_card_about;

    private MPreference key_card_about;
    private MPreference key_nfc_app_settings;

    private PreferenceDivider key_divider1 ;

    private Context mContext;

    /**
     * Layout id recorded by setContentView; enableSpringEdgeEffect uses it to pick the matching
     * spring list layout.
     */
    private int mLayoutResId;

    /**
     * Null until enableSpringEdgeEffect installs the replacement list; while null, getListView
     * falls back to the base class list.
     */
    private SpringListView2 mSpringList;

    @SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = this;

		// getActionBar can return null when the theme has no action bar, so the up button is
		// enabled only when there is one.
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

        // load settings from xml
        addPreferencesFromResource(R.xml.pref_settings);

        // 获取Preference
        PreferenceScreen screen = getPreferenceScreen();
        key_travel_set = (PreferenceCategory) screen.findPreference("key_travel_set");
        key_divider1 = (PreferenceDivider) screen.findPreference("key_divider1");
        key_card_set = (PreferenceCategory) screen.findPreference("key_card_set");
        key_help = (PreferenceCategory) screen.findPreference("key_help");
        key_settings_card_about = (PreferenceCategory) screen.findPreference("key_Settings_card_about");

         key_nfc_app_settings = (MPreference) screen.findPreference("key_nfc_app_settings");
         key_card_about = (MPreference) screen.findPreference("key_card_about");

        // When both Utils checks pass, the NFC app settings entry is removed from the card
        // category.
        if(Utils.getIsExist(this)){

            if(Utils.isThirdPartySystemApp(this)){
                LogUtils.d(TAG, "getIsExist:  true");
                key_card_set.removePreference(key_nfc_app_settings);
            }
        }

        pref_travel_remind = (SwitchPreference) screen.findPreference("key_travel_remind");
        pref_vipcard_sort = (ListPreference) screen.findPreference("key_vipcard_sort");


        //从sharedpreferences中获取配置
        boolean travel_remind_check =SharedPreferenceHelper.getInstance(this).
				getBoolean("key_travel_remind", true);
        int vipcard_sort_value = SharedPreferenceHelper.getInstance(this).
                getInt("key_vipcard_sort", 0);



        // 设置切换状态
        pref_travel_remind.setChecked(travel_remind_check);
		pref_travel_remind.setOnPreferenceChangeListener(this);

        // ListPreference holds string values, so the stored int is converted here, for example 2
        // becomes "2".
        pref_vipcard_sort.setValue(String.valueOf(vipcard_sort_value));
		pref_vipcard_sort.setOnPreferenceChangeListener(this);


        // 非H2 OS：乘车、关于及NFC应用设置不显示
        if(!CommonUtils.isH2OS()){
            screen.removePreference(key_travel_set);
            screen.removePreference(key_divider1);
            screen.removePreference(key_settings_card_about);
            key_card_set.removePreference(key_nfc_app_settings);
            key_settings_card_about.removePreference(key_card_about);
        } else {
            // H2 OS：乘车和帮助不显示
            screen.removePreference(key_travel_set);
            screen.removePreference(key_divider1);
            screen.removePreference(key_help);

        }




	}

	@Override
	public void setContentView(int layoutResID) {
		// The id is stored before the super call so that enableSpringEdgeEffect, called below, can
		// compare it with the known list layouts.
		mLayoutResId = layoutResID;
		super.setContentView(layoutResID);
		final ListView list = (ListView) findViewById(android.R.id.list);
        Log.d("ferro", "list height "+list.getHeight());
		enableSpringEdgeEffect(list);
	}


    /**
     * Replaces the preference list with a SpringListView2 inflated from the layout that matches
     * mLayoutResId, falling back to spring_preference_list. Returns without change if the list or
     * its parent is missing.
     */
    void enableSpringEdgeEffect(ListView list){
        if(list == null){
            return;
        }
        ViewParent parent = list.getParent();
        if(parent == null){
            return;
        }

        LayoutInflater inflater = getLayoutInflater();
        if(R.layout.op_preference_list_content_single == mLayoutResId){
            mSpringList = (SpringListView2)inflater.inflate(R.layout.spring_preference_list_single, null, false);
        }else if(R.layout.op_preference_list_content_material == mLayoutResId){
            mSpringList = (SpringListView2)inflater.inflate(R.layout.spring_preference_list_material, null, false);
        } else {
            mSpringList = (SpringListView2)inflater.inflate(R.layout.spring_preference_list, null, false);
        }

        // Gives the replacement the standard list id, so findViewById(android.R.id.list) now
        // returns it.
        mSpringList.setId(android.R.id.list);

        ViewGroup group = (ViewGroup)parent;
        group.removeView(list);
        // In a vertical LinearLayout, height 0 with weight 1 makes the list fill the space left
        // over. Index 0 places it first among the parent's children.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                0, 1.0f);

        group.addView(mSpringList, 0, lp);

    }

    @Override
    public ListView getListView(){
        if(mSpringList == null){
            return super.getListView();
        }
        return mSpringList;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar up button simply closes the screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {


        if (preference == pref_travel_remind) {
            boolean remind = (Boolean) newValue;
            pref_travel_remind.setChecked(remind);
            SharedPreferenceHelper.getInstance(this).putBoolean(
                    "key_travel_remind", remind);

            // The tracker receives 0 when the reminder is switched on and 1 when it is switched
            // off.
            AppTrackerUtil.sendAppTracker("remind", remind ? 0 : 1);
            return true;
        }

        else if (preference == pref_vipcard_sort) {

            String newWay = (String)newValue;
            pref_vipcard_sort.setValue(newWay);
            SharedPreferenceHelper.getInstance(this).putInt(
                    "key_vipcard_sort", Integer.parseInt(newWay));

            //更新数据库数据显示
            mContext.getContentResolver().notifyChange(DbConsts.URI_USER_CARD, null);
            //通知widget更新显示
            VipCardWidgetProvider.showData(mContext);
            //跟踪记录
            AppTrackerUtil.sendAppTracker("sorting", newWay);

            LogUtils.d(TAG, "vipcard sort way has been changed , newValue:" + newWay);
            return true;
        }

		return false;
	}

}
