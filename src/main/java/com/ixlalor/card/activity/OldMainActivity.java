/*
 * Hosts the card list and lets the user add a card by scanning a barcode or typing it in. onCreate
 * applies the theme, offers to remove a mismatched colour overlay, builds one ViewPager page with
 * CardPackageFragment, and wires the floating action buttons. The add buttons check the CAMERA
 * permission and then start CaptureActivity for a result. onActivityResult passes the scanned
 * code, card name and logo id on to CardEditActivity. The isFirstPermissions flag is shared by the
 * permission checks in onCreate and onRestart, the grant callback and the add-button handler, and
 * it blocks scans until the camera has been granted. Every dialog the class opens is kept in a
 * field so that onDestroy can dismiss it.
 */
package com.ixlalor.card.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.activity.fragment.CardPackageFragment;
import com.ixlalor.card.provider.Provider;
import com.ixlalor.card.utils.BusCardHelper;
import com.ixlalor.card.utils.CommonUtils;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.utils.LogUtils;
import com.ixlalor.card.utils.SharedPreferenceHelper;
import com.ixlalor.card.utils.TabUtils;
import com.ixlalor.card.utils.ThreadUtils;
import com.ixlalor.card.utils.Utils;
import com.ixlalor.card.view.floatbutton.FloatingActionButton;
import com.ixlalor.card.view.floatbutton.FloatingActionsMenu;
import com.ixlalor.lib.app.OPAlertDialog;
import com.ixlalor.lib.widget.OPTabLayout;
import com.ixlalor.lib.widget.actionbar.Toolbar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class OldMainActivity extends FragmentActivity {

    public static final String TAG = OldMainActivity.class.getSimpleName();
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult never compares against
     * it, so every permission result is handled the same way.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 100;
    /**
     * Request code for CaptureActivity. onActivityResult only acts on results that carry this
     * code.
     */
    public static final int SCANNING_CODE = 1;
    /**
     * Scanner result code that means "edit without scanned content". RESULT_OK is -1, so a value
     * of 10 cannot collide with it.
     */
    public static final int MANUALINPUT_CODE = 10;
    private Context mContext;

    private FloatingActionsMenu multiple_actions;
    private FloatingActionButton action_add_vipcard;
    private FloatingActionButton action_credit_card;
    private FloatingActionButton action_directions_bus;
    private FloatingActionButton action_door_control;
    private ViewPager viewPager;
    private OPTabLayout tabLayout;
    /**
     * Time of the last accepted add-button tap, in milliseconds. Starting at 0 means the first tap
     * always passes the 1000 ms debounce.
     */
    private long mLastTime = 0;
    /**
     * Read from the intent in onCreate, then forced back to 0 by initViewPager.
     */
    private int mDefaultTab = 0;

    private RxPermissions rxPermissions;
    /**
     * Set by the field initializer, so it holds this activity from construction on. It is used by
     * the settings dialog's anonymous listeners.
     */
    private Activity mActivity = this;
    private OPAlertDialog mSettingsDialog;

    private View view_mask_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        rxPermissions = new RxPermissions(this);
        // The theme is set after super.onCreate but before setContentView, so the layout is
        // inflated with MainTheme.
        setTheme(R.style.MainTheme);
        setContentView(R.layout.old_card_content);
        // Runs before the views are built. It may show a dialog straight away, depending on dark
        // mode and the installed overlay packages.
        showThemeFixDialog(this);
        mDefaultTab = getIntent().getIntExtra("defaultTab", 0);
        initView();
        // Only the value 2 has any effect: it launches the scanner right away. Any other non-zero
        // value is ignored, like 0.
        int fromWidgetType = getIntent().getIntExtra("other", 0);
        if (fromWidgetType != 0) {
            if (fromWidgetType == 2) {
                scanningMethod();
            }
        }
        // Sets isFirstPermissions from the current CAMERA grant. This must run before the add-vip
        // button is tapped, because the button checks that flag.
        checkCameraPermission();
    }

    @Override
    public void onBackPressed() {
        // Pressing back while the action menu is open only collapses the menu; the activity stays
        // open.
        if (multiple_actions.isExpanded()) {
            multiple_actions.collapse();
        } else {
            super.onBackPressed();
        }
    }

    private void initView() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        // The navigation bar colour is only changed on API levels above P (28), so on 29 and
        // later.
        if (sdk > Build.VERSION_CODES.P) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.op_cardlist_bg_color));
        }
        // tabLayout must be looked up before initViewPager runs, because that method hides it.
        tabLayout = (OPTabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.pager);
        initViewPager(viewPager);
        // The callback labels each tab by position through setupTab.
        TabUtils.setupWithViewPager(tabLayout, viewPager, (position, tab) -> {
            setupTab(position, tab);
        });

        setActionBar((Toolbar) findViewById(R.id.toolbar));

        if (!CommonUtils.isH2OS()) {
            setTitle(R.string.tab_title_card);
        }
        view_mask_bg = findViewById(R.id.view_mask_bg);

        action_add_vipcard = (FloatingActionButton) findViewById(R.id.action_add_vipcard);
        multiple_actions = (FloatingActionsMenu) findViewById(R.id.multiple_actions);

        action_credit_card = (FloatingActionButton) findViewById(R.id.action_credit_card);
        action_directions_bus = (FloatingActionButton) findViewById(R.id.action_directions_bus);
        action_door_control = (FloatingActionButton) findViewById(R.id.action_door_card);

        // The door-card button is hidden unless BusCardHelper reports that the door-card action
        // exists.
        if (!BusCardHelper.isAddDoorCardActionExist()) {
            action_door_control.setVisibility(View.GONE);
        }
        // Expanding the menu shows the dimming mask and darkens the status bar. Collapsing undoes
        // both, so the two callbacks must stay paired.
        multiple_actions.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                view_mask_bg.setVisibility(View.VISIBLE);
                getWindow().setStatusBarColor(getColor(R.color.half_black));
            }

            @Override
            public void onMenuCollapsed() {
                view_mask_bg.setVisibility(View.GONE);
                getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
            }
        });

        // Touching the mask collapses an open menu. Returning false lets the touch carry on to
        // other handlers.
        view_mask_bg.setOnTouchListener((View v, MotionEvent event) -> {
            if (multiple_actions.isExpanded()) {
                multiple_actions.collapse();
            }
            return false;
        });

        String language = getResources().getConfiguration().locale.getLanguage();
        // When the language code ends in "zh" or "tw", the credit-card button takes the vip-card
        // title string.
        if (language.endsWith("zh") || language.endsWith("tw")) {
            action_credit_card.setTitle(getResources().getString(R.string.title_vipcard));
        }

        // Without the camera grant, the click only asks for it, and onRequestPermissionsResult
        // starts the scan once it is granted. With the grant, the menu collapses without animation
        // before the scanner opens.
        action_credit_card.setOnClickListener(v -> {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
            } else {
                multiple_actions.collapseImmediately();
                scanningMethod();
            }
        });
        // Clicks do nothing while isFirstPermissions is true. Otherwise they are debounced to one
        // per second. For example, taps at 5000 ms and 5600 ms give a difference of 600, which is
        // not over 1000, so the second tap is ignored. A tap at 6200 ms gives 1200 and opens the
        // scanner.
        action_add_vipcard.setOnClickListener(v -> {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSIONS);
            } else {
                if (!isFirstPermissions) {
                    long timestamp = System.currentTimeMillis();
                    if (timestamp - mLastTime > 1000) {
                        mLastTime = timestamp;
                        scanningMethod();
                        multiple_actions.collapse();
                        Log.e(TAG, "perform click!!!");
                    }
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * True until the CAMERA permission is known to be granted. After a fresh grant it is cleared
     * with a 1000 ms delay, so add-vip taps in that second cannot start a second scan.
     */
    private boolean isFirstPermissions = true;

    /**
     * Runs on every resume. It hides the expandable menu and shows the single add button.
     */
    private void refreshFloatBtnState() {
        multiple_actions.setVisibility(View.GONE);
        action_add_vipcard.setVisibility(View.VISIBLE);
    }

    /**
     * Position 0 gets the upper-cased travel title and position 1 the card title. Other positions
     * keep no text.
     */
    private void setupTab(int position, OPTabLayout.Tab tab) {
        switch (position) {
            case 0:
                tab.setText(getString(R.string.tab_title_travel).toUpperCase());
                break;
            case 1:
                tab.setText(getString(R.string.tab_title_card).toUpperCase());
                break;
            default:
                break;
        }
    }

    /**
     * Only one page is added, so position 0 is always the card package fragment. The offscreen
     * limit of 2 leaves that page loaded.
     */
    private void initViewPager(ViewPager viewPager) {
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());

        // Show the card list directly and hide the tab layout
        mDefaultTab = 0;
        tabLayout.setVisibility(View.GONE);

        adapter.addFragment(CardPackageFragment.newInstance());

        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(mDefaultTab);
    }

    /**
     * Deletes the card row whose _id equals id through the app's content provider. It returns the
     * resolver's count of removed rows, which is 0 when no row matches.
     */
    public int delete(int id) {
        int result = 0;
        ContentResolver resolver = MyApplication.getContext().getContentResolver();
        result = resolver.delete(Provider.CardColumns.CONTENT_URI, "_id = ?",
                new String[]{"" + id});

        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.cardlist_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.menu_settings) {
            startActivity(new Intent(mContext, SettingsActivity.class));
        }

        // Every menu item is reported as handled, including items other than settings.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshFloatBtnState();
        // 2 means select the card list
        if (getIntent().getIntExtra("defaultTab", 0) == 2) {
            selectCardListFragment();
            getIntent().putExtra("defaultTab", 0);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("2020/3/12", "onRestart");
        // The user may have granted or revoked the camera in system settings while away, so the
        // flag is refreshed on return.
        checkCameraPermission();
    }

    private void checkCameraPermission() {
        if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            isFirstPermissions = true;
        } else {
            isFirstPermissions = false;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each dialog still on screen is dismissed and cleared, so no dialog window outlives the
        // destroyed activity.
        if (mThemeFixDlg != null && mThemeFixDlg.isShowing()) {
            mThemeFixDlg.dismiss();
            mThemeFixDlg = null;
        }
        if (mSmsRecognitionDlg != null && mSmsRecognitionDlg.isShowing()) {
            mSmsRecognitionDlg.dismiss();
            mSmsRecognitionDlg = null;
        }
        if (mSettingsDialog != null && mSettingsDialog.isShowing()) {
            mSettingsDialog.dismiss();
            mSettingsDialog = null;
        }
        if (mRemoveBusCardDlg != null && mRemoveBusCardDlg.isShowing()) {
            mRemoveBusCardDlg.dismiss();
            mRemoveBusCardDlg = null;
        }
        if (mNoBusCardDlg != null && mNoBusCardDlg.isShowing()) {
            mNoBusCardDlg.dismiss();
            mNoBusCardDlg = null;
        }
    }

    private void scanningMethod() {
        // The result comes back in onActivityResult under SCANNING_CODE.
        CaptureActivity.startActivityForResult(this,
                null, null, SCANNING_CODE);
    }

    /**
     * Shown when CAMERA is refused and no rationale may be shown. The positive button opens
     * CardEditActivity with no name, code or logo, so the card can be entered by hand. The
     * negative button hands this activity to CommonUtils.startPermission.
     */
    private void neverAskAgain() {
        OPAlertDialog.Builder builder = new OPAlertDialog.Builder(mContext);

        builder.setMessage(R.string.camera_msg_permissions_refuse);

        builder.setPositiveButton(R.string.msg_permissions_refuse_button1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CardEditActivity.startActivity(mContext, null, null, null);
            }
        });

        if (Utils.isDarkMode(this)) {
            builder.setOnlyDarkTheme(true);
        }

        builder.setNegativeButton(R.string.msg_permissions_refuse_button2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonUtils.startPermission(OldMainActivity.this);
            }
        });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case SCANNING_CODE:
                // On a successful scan with data, the code, card name and logo id from the result
                // extras are passed on to CardEditActivity.
                if (resultCode == RESULT_OK && intent != null) {
                    String codedContent = intent.getStringExtra("codedContent");
                    String vipCardName = intent.getStringExtra("vip_card_name");
                    String default_logo_id = intent.getStringExtra("vip_card_default_logo");
                    CardEditActivity.startActivity(mContext, vipCardName, codedContent, default_logo_id);
                } else if (resultCode == MANUALINPUT_CODE) {
                    String vipCardName = intent.getStringExtra("vip_card_name");
                    String default_logo_id = intent.getStringExtra("vip_card_default_logo");
                    CardEditActivity.startActivity(mContext, vipCardName, null, default_logo_id);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Dialog handles kept so onDestroy can dismiss any that are still showing.
     */
    private OPAlertDialog mThemeFixDlg;
    private OPAlertDialog mSmsRecognitionDlg;
    private OPAlertDialog mRemoveBusCardDlg;
    private OPAlertDialog mNoBusCardDlg;

    private void showThemeFixDialog(Context context) {
        String basiccolorblack = "com.ixlalor.card.basiccolorblack.overlay";
        String basiccolorwhite = "com.ixlalor.card.basiccolorwhite.overlay";
        // In dark mode with the black overlay installed, the dialog offers to uninstall that
        // package through ACTION_DELETE with a package: URI. The light-mode branch does the same
        // for the white overlay. If isDarkMode gives the same answer both times, at most one
        // dialog opens.
        if (Utils.isDarkMode(context) && Utils.checkAppInstalled(this, basiccolorblack)) {
            OPAlertDialog.Builder builder = new OPAlertDialog.Builder(context);
            builder.setMessage(R.string.theme_fix_messages);
            builder.setPositiveButton(R.string.theme_fix_button, (dialog, which) -> {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + basiccolorblack));
                startActivity(intent);
            });
            builder.setOnlyDarkTheme(true);
            mThemeFixDlg = builder.create();
            mThemeFixDlg.show();
        }
        if (!Utils.isDarkMode(context) && Utils.checkAppInstalled(this, basiccolorwhite)) {
            OPAlertDialog.Builder builder = new OPAlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setMessage(R.string.theme_fix_messages);
            builder.setPositiveButton(R.string.theme_fix_button, (dialog, which) -> {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + basiccolorwhite));
                startActivity(intent);
            });
            mThemeFixDlg = builder.create();
            mThemeFixDlg.show();
        }
    }

    private void showRemoveBusCardDialog(Context context) {
        // The preference flag makes this dialog show only once. It is written as soon as the
        // dialog is shown, whatever button is later pressed.
        boolean isShow = SharedPreferenceHelper.getInstance(context).
                getBoolean("key_show_remove_bus_card_show", false);
        if (!isShow) {
            OPAlertDialog.Builder builder = new OPAlertDialog.Builder(context, R.style.AlertDialogTheme);
            builder.setTitle(R.string.bus_card_remove_dialog);
            if (Utils.isDarkMode(context)) {
                builder.setOnlyDarkTheme(true);
            }
            builder.setMessage(R.string.bus_card_remove_message);
            // The positive button either shows a follow-up notice, kept in mNoBusCardDlg so
            // onDestroy can close it, or starts an intent.
            builder.setPositiveButton(R.string.go_to_wallet, (dialog, which) -> {
                if (!Utils.getIsExist(context) || TextUtils.isEmpty("")) {
                    OPAlertDialog.Builder builder5 = new OPAlertDialog.Builder(context, R.style.AlertDialogTheme);
                    builder5.setMessage(R.string.no_wallet_message);
                    builder5.setPositiveButton(R.string.button_ok, (dialog5, which5) -> {
                    });
                    mNoBusCardDlg = builder5.create();
                    mNoBusCardDlg.show();
                } else {
                    Intent intent = new Intent();
                    intent.setAction("");
                    startActivity(intent);
                }
            });
            builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> {

            });
            mRemoveBusCardDlg = builder.create();
            mRemoveBusCardDlg.show();
            SharedPreferenceHelper.getInstance(context).putBoolean("key_show_remove_bus_card_show", true);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // shouldShowRequestPermissionRationale returns false both after a grant and after a denial
        // with "don't ask again". So only those cases are handled here, and a plain denial is left
        // for the next tap to request again.
        for (int i = 0; i < permissions.length; i++) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                if (permissions[i].contains("CAMERA")) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        neverAskAgain();
                    } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // The scan starts at once after a grant. isFirstPermissions is cleared a
                        // second later on the UI thread.
                        scanningMethod();
                        ThreadUtils.getUiThreadHandler().postDelayed(() -> {
                            isFirstPermissions = false;
                        }, 1000);
                    }
                }
            }
        }
    }

    /**
     * Feeds the pager from a list filled by addFragment. Fragments must be added before the
     * adapter is set on the pager.
     */
    static class TabsAdapter extends FragmentPagerAdapter {

        private final List<Fragment> mFragments = new ArrayList<Fragment>();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = mFragments.get(position);

            Bundle bundle = new Bundle();
            // Each fragment gets a "type" argument one higher than its position, so the page at
            // position 0 receives type 1.
            bundle.putInt("type", position + 1);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    private void checkSmsRecognitionSwitch() {
        // The dialog is shown only when the "identify_message" system setting is not 1 and the
        // user has not opted out. If the setting does not exist, recognition counts as on and
        // nothing is shown.
        boolean dontShowSmsRecognitionDlg = SharedPreferenceHelper.getInstance(this).getBoolean("sms_recognition_dont_show", false);
        boolean isSmsRecognitionOn = true;
        try {
            if (Settings.System.getInt(getContentResolver(), "identify_message") != 1) {
                isSmsRecognitionOn = false;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "dontShowSmsRecognitionDlg:" + dontShowSmsRecognitionDlg + " isSmsRecognitionOn:" + isSmsRecognitionOn);
        if (!isSmsRecognitionOn && !dontShowSmsRecognitionDlg) {
            showSMSRecognitionDialog(this);
        }
    }

    private void showSMSRecognitionDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sms_recognition, null);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.dialog_checkBox);

        OPAlertDialog.Builder builder = new OPAlertDialog.Builder(context);
        builder.setTitle(R.string.dialog_title_sms_recognition);
        builder.setView(view);
        // Not cancelable, so the dialog closes only through one of its buttons.
        builder.setCancelable(false);
        if (Utils.isDarkMode(context)) {
            builder.setOnlyDarkTheme(true);
        }
        builder.setPositiveButton(R.string.enable, (dlg, which) -> {
            enterSmsSettingsActivity();
        });

        // Checking the box stores the opt-out at once. Unchecking it later does not clear the
        // stored value.
        checkBox.setOnCheckedChangeListener((v, isChecked) -> {
            if (checkBox.isChecked()) {
                SharedPreferenceHelper.getInstance(this).putBoolean("sms_recognition_dont_show", true);
            }
        });

        builder.setNegativeButton(R.string.cta_warn_dlg_cancel, (dlg, which) -> {
            mSmsRecognitionDlg.dismiss();
        });
        mSmsRecognitionDlg = builder.create();
        mSmsRecognitionDlg.show();
    }

    private void enterSmsSettingsActivity() {
        Intent preIntent = new Intent();
        preIntent.setAction(Intent.ACTION_MAIN);
        preIntent.addCategory(Intent.CATEGORY_DEFAULT);
        preIntent.addCategory("android.intent.category.ONEPLUS_OPMMS_SETTING_PREFERENCES");
        preIntent.addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES);
        // Matching activities are queried first, so startActivity is only called when something
        // can handle the intent. Otherwise startActivity would throw ActivityNotFoundException.
        List<ResolveInfo> apps = getPackageManager().queryIntentActivities(preIntent, 0);
        if (apps != null && apps.size() > 0) {
            startActivity(preIntent);
        }else {
            Log.e(TAG,"enterSmsSettingsActivity not fond sms settings activity");
        }
    }

    public void selectCardListFragment() {
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Collects the package names of all installed packages the PackageManager returns and reports
     * whether packageName is among them. A null list gives false.
     */
    public static boolean isAvilible(Context context, String packageName){
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    private void startDialog() {
        String settings_dialog = mActivity.getString(R.string.messages);
        // The dialog is reused. If it is already showing nothing happens, and a hidden one is
        // shown again instead of being rebuilt.
        if (mSettingsDialog != null && mSettingsDialog.isShowing()) {
            return;
        }
        if (mSettingsDialog != null && !mSettingsDialog.isShowing()) {
            mSettingsDialog.show();
            return;
        }
        OPAlertDialog.Builder builder = new OPAlertDialog.Builder(mActivity)
                .setTitle(mActivity.getString
                        (R.string.color_runtime_warning_dialog_title,
                                Utils.getSettingsDialog(mActivity)))
                .setMessage(settings_dialog)
                .setPositiveButton(R.string.color_runtime_warning_dialog_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The positive button first tries the security app's permission
                                // screen for this package. If starting it throws, it falls back to
                                // the app details settings page with request code 1002. If that
                                // also throws, the activity finishes.
                                Intent intent = new Intent(
                                        "com.ixlalor.security.action.OPPERMISSION_APP");
                                intent.putExtra("packageName", mActivity.getApplicationContext().
                                        getPackageName());
                                try {
                                    mActivity.startActivity(intent);
                                    return;
                                } catch (Exception e) {
                                    LogUtils.w(TAG, "Launch OPSafe page failed, launch app info page.");
                                }

                                try {
                                    intent = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:" + mActivity.
                                            getApplicationContext().getPackageName()));
                                    mActivity.startActivityForResult(intent,
                                            1002);
                                    return;
                                } catch (Exception el) {
                                    LogUtils.w(TAG, "launch app info page failed, exit.");
                                }
                                mActivity.finish();
                            }
                        })
                .setNegativeButton(R.string.color_runtime_warning_dialog_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling finishes the activity. Together with
                                // setCancelable(false) and the back-key listener, every way out of
                                // the dialog other than the positive button closes the activity.
                                mActivity.finish();
                            }
                        }).setCancelable(false).
                        setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode,
                                                 KeyEvent event) {
                                // Only the key-down of back is consumed and finishes the activity.
                                // Other keys pass through.
                                if (keyCode == KeyEvent.KEYCODE_BACK &&
                                        event.getAction() == KeyEvent.ACTION_DOWN) {
                                    mActivity.finish();
                                    return true;
                                }
                                return false;
                            }
                        });
        if (Utils.isDarkMode(mContext)) {
            builder.setOnlyDarkTheme(true);
        }
        mSettingsDialog = builder.create();
        // The dialog is shown only while the activity is not finishing, so it never opens on a
        // closing window.
        if (!isFinishing() && mSettingsDialog != null && !mSettingsDialog.isShowing()) {
            mSettingsDialog.show();
        }
    } 


    public void startPermission() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts builds the package:<this package> URI, so the system opens the details
        // page for this app.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }


}
