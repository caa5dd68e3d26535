/*
 * Content provider through which two allowed caller packages pass parsed message data to be turned
 * into cards. insert and update first check the caller's package and signing signature, and insert
 * also needs READ_SMS. The values carry body (parser JSON), id and an optional sms_content; when
 * sms_content is missing it is read from the SMS inbox. insertCardItem parses the data with
 * TediDataParser, may split off a second card under a shifted id, and insertItem sends each card
 * by status to refund, cancel, change or a plain insert. Messages that cannot be read yet wait in
 * mTediSMSList until a permission callback processes them.
 */
package com.ixlalor.card.provider;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.entity.activity.CTAPermissonActivity;
import com.ixlalor.card.activity.RequestPermissonActivity;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.rxbus.RxBus;
import com.ixlalor.card.utils.CardItemParse;
import com.ixlalor.card.utils.CommonUtils;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.utils.LogUtils;
import com.ixlalor.card.utils.MatcherCard;
import com.ixlalor.card.utils.PrefUtil;
import com.ixlalor.card.utils.TediDataParser;
import com.ixlalor.card.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class SmsProvider extends ContentProvider
        implements CTAPermissonActivity.IRequestCTAPermission, RequestPermissonActivity.IRequestPermission {
    private static final String TAG = "SmsProvider";
    private static final String AUTHORITY = "com.ixlalor.card.sms";
    private static final String SCHEME = "content://";
    private static final String SUFFIX = "/sms";

    private static final String COLUMN_BODY = "body";
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_SMS_CONTENT = "sms_content";

    /**
     * Public URI built from the scheme, authority and "/sms" suffix, for callers to address this
     * provider.
     */
    public static final Uri SMS_CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + SUFFIX);
    private static Logger logger = Logger.getLogger(SmsProvider.class.getName());
    /**
     * Queue of messages still waiting for their SMS text. It is created lazily in insert and
     * emptied by getSMSContentAndInsertCardItem, so insert and the permission callbacks share it.
     */
    private List<TediSMSEntity> mTediSMSList;
    /**
     * Prevents a second permission activity from starting while one request is open;
     * permissionRequestResult clears it.
     */
    private boolean mRequestedPermission = false;
    private boolean mIsReadSmsGranted;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String callingPackage = getCallingPackage();
        // Without READ_SMS the call returns before the caller check or any write.
        if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Log.e(TAG, "callingPackage: " + callingPackage);
        // Sets the application context from the provider when none is set yet, since later helpers
        // read MyApplication.getContext().
        if (MyApplication.getContext() == null) {
            MyApplication.setExternalContext(getContext());
        }
        //检测调用者包名和签名
        if (!isCallerAllowed(callingPackage)) {
            return null;
        }

        if (values != null) {
            String body = values.getAsString(COLUMN_BODY);
            int smsId = values.getAsInteger(COLUMN_ID);
            String smsContent = values.getAsString(COLUMN_SMS_CONTENT);

            android.util.Log.d(TAG, "insert: smsId" + smsId);
            boolean handle = true;
            // Clears the caller identity so the database lookup runs as this app, and restores it
            // in finally even if the lookup throws.
            long sProviderToken = Binder.clearCallingIdentity();
            try {
                CardItem cardItemTemp = CardItemDao.getInstance().selectMsgId(smsId);
                // A card already stored under this id stops the insert, so the same message is
                // never turned into cards twice.
                if (cardItemTemp != null) {
                    handle = false;
                    Log.e(TAG, "insert Already insert this msg:" + smsId);
                }
            } finally {
                Binder.restoreCallingIdentity(sProviderToken);
            }
            if (!handle){
                return null;
            }
            String body1 = "";
            String body2 = "";
            // The split is used only for logging. For example, a 30-character body logs characters
            // 0–14 and 15–29; a body of 20 characters or fewer goes into body1 whole.
            if (body.length() > 20) {
                body1 = body.substring(0, body.length()/2);
                body2 = body.substring(body.length()/2, body.length());
            } else {
                body1 = body;
            }
            logger.info("insert body1:" + body1);
            logger.info("insert body2:" + body2);
            logger.info("insert smsContent: " + smsContent);
            // Empty content is read from the inbox when READ_SMS is granted; otherwise the message
            // is queued with null content for later.
            if (TextUtils.isEmpty(smsContent)) {
                mIsReadSmsGranted = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED;
                Log.d(TAG, "attemptGetSMSContent mIsReadSmsGranted = " + mIsReadSmsGranted);
                if (mIsReadSmsGranted) {
                    smsContent = getSMSContent(smsId);
                    sProviderToken = Binder.clearCallingIdentity();
                    try {
                        insertCardItem(smsId, smsContent, body);
                    } finally {
                        Binder.restoreCallingIdentity(sProviderToken);
                    }
                } else {
                    if (mTediSMSList == null) {
                        mTediSMSList = new ArrayList<>();
                    }
                    TediSMSEntity tediSMSEntity = new TediSMSEntity(smsId, smsContent, body);
                    mTediSMSList.add(tediSMSEntity);
                }
            } else {
                sProviderToken = Binder.clearCallingIdentity();
                try {
                    insertCardItem(smsId, smsContent, body);
                } finally {
                    Binder.restoreCallingIdentity(sProviderToken);
                }
            }
        }
        return null;
    }

    /**
     * Accepts only two package names, each paired with a fixed signature string compared against
     * Utils.getSign; any other package, including null, is refused.
     */
    private boolean isCallerAllowed(String callingPackage) {
        if ("com.ixlalor.mms".equals(callingPackage)
                && "aaf7bdd7a87e625fb8901905b73e4678".equals(Utils.getSign(MyApplication.getMyApplication(), callingPackage))) {
            return true;
        }
        return "com.ixlalor.retailmode".equals(callingPackage)
                && "0d2bb493d4c258eb105fa6e0d59ac47b".equals(Utils.getSign(MyApplication.getMyApplication(), callingPackage));
    }

    /**
     * Returns false when CommonUtils.isH2OS() is false or parsing yields nothing. A non-null
     * data10 means the parsed card also holds a second part. Fields data9–data13 are copied into a
     * new type-1 card as data3, data1, data2, data4 and data5, its event time is taken from data3,
     * and those fields are then blanked on the original. The second card is stored under msgId +
     * 1000, so id 42 gives 1042.
     */
    private boolean insertCardItem(int msgId, String smsContent, String body) {
        Log.d(TAG, "insertCardItem msg id:" + msgId);
        CardItem cardItem = null;
        if (CommonUtils.isH2OS()) {
            cardItem = TediDataParser.parseTediJsonData(body, smsContent);
        }
        if (cardItem == null) {
            Log.e(TAG, "insertCardItem failed, cardItem is null");
            return false;
        }
        CardItem cardItem1 = new CardItem();
        if (cardItem.getData10() != null) {
            cardItem1.setType(1);
            cardItem1.setData5(cardItem.getData13());
            cardItem1.setData4(cardItem.getData12());
            cardItem1.setData3(cardItem.getData9());
            cardItem1.setData1(cardItem.getData10());
            cardItem1.setData2(cardItem.getData11());

            String data3 = cardItem1.getData3();
            LogUtils.d(TAG, "data3:  " + data3);
            long eventTime = CardItemParse.getMillsTime(data3);
            TediDataParser.addEventTime(eventTime, cardItem1, 7);
            cardItem1.setMsgBody(cardItem.getMsgBody());
            cardItem1.setJson(cardItem.getJson());
            cardItem1.setTedTemplate(true);
            cardItem.setData9("");
            cardItem.setData10("");
            cardItem.setData11("");
            cardItem.setData12("");
            cardItem.setData13("");
            insertItem(cardItem1, msgId + 1000);
        }
        insertItem(cardItem, msgId);
        // Posts an empty Object on RxBus after both inserts to tell subscribers that the cards
        // changed.
        RxBus.getDefault().post(new Object());
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (MyApplication.getContext() == null) {
            MyApplication.setExternalContext(getContext());
        }
        //检测调用者包名和签名
        if (!isCallerAllowed(getCallingPackage())) {
            return 0;
        }
        if (values != null) {
            String body = values.getAsString(COLUMN_BODY);
            int smsId = values.getAsInteger(COLUMN_ID);
            String smsContent = values.getAsString(COLUMN_SMS_CONTENT);
            if (TextUtils.isEmpty(smsContent)) {
                smsContent = getSMSContent(smsId);
            }
            CardItem cardItem = null;
            if (CommonUtils.isH2OS()) {
                cardItem = TediDataParser.parseTediJsonData(body, smsContent);
            }
            if (cardItem == null) {
                Log.e(TAG, "update failed, cardItem is null");
                return 0;
            }
            cardItem.setMsgId(smsId);
            logger.info("update msg id:" + smsId);
            long sProviderToken = Binder.clearCallingIdentity();
            try {
                CardItemDao.getInstance().updateCardItemFromTedi(cardItem);
            } finally {
                Binder.restoreCallingIdentity(sProviderToken);
            }
        }
        return 0;
    }

    /**
     * A queued message: smsContent starts null and is filled from the inbox once READ_SMS is
     * granted.
     */
    class TediSMSEntity {
        int msgId;
        String smsContent;
        String tediBody;

        public TediSMSEntity(int msgId, String smsContent, String tediBody) {
            this.msgId = msgId;
            this.smsContent = smsContent;
            this.tediBody = tediBody;
        }
    }

    @Override
    public void ctaPermissionGranted(boolean granted) {
        Log.d(TAG, "ctaPermissionGranted isGranted:" + granted);
        if (granted) {
            attemptGetSMSContent();
        }
    }

    @Override
    public void permissionRequestResult(int requestCode, String permission, boolean isGranted) {
        // Code 3 matches the "permission" extra sent in attemptGetSMSContent. mRequestedPermission
        // is cleared whatever the code or result is.
        if (requestCode == 3) {
            Log.d(TAG, "PERMISSION_SMS");
            if (isGranted && Manifest.permission.READ_SMS.equals(permission)) {
                //if granted, do more;else, do-nothing.
                getSMSContentAndInsertCardItem();
            }
        }
        mRequestedPermission = false;
    }

    private void attemptGetSMSContent() {
        Log.d(TAG, "attemptGetSMSContent");
        // The CTA warning screen comes first when the preference asks for it; its result returns
        // through ctaPermissionGranted.
        if (PrefUtil.isShowCtaWarnDialog(getContext())) {
            CTAPermissonActivity.addListener(this);
            Intent intent = new Intent(getContext(), CTAPermissonActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } else {
            mIsReadSmsGranted = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED;
            Log.d(TAG, "attemptGetSMSContent mIsReadSmsGranted = " + mIsReadSmsGranted);
            if (mIsReadSmsGranted) {
                getSMSContentAndInsertCardItem();
            } else if (!mIsReadSmsGranted && !mRequestedPermission) {
                // addListener returns a code that travels with the intent so the activity's result
                // reaches this provider.
                int uniqueCode = RequestPermissonActivity.addListener(this);
                Intent intent = new Intent(getContext(), RequestPermissonActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("permission", 3);
                intent.putExtra("unique_code", uniqueCode);
                getContext().startActivity(intent);
                mRequestedPermission = true;
            }
        }
    }

    /**
     * Works in two passes: it first fills every queued entry's text from the inbox, then inserts
     * each one and removes it through the iterator. This empties the list while it is being looped
     * over.
     */
    private void getSMSContentAndInsertCardItem() {
        for (TediSMSEntity entity : mTediSMSList) {
            entity.smsContent = getSMSContent(entity.msgId);
        }
        Iterator<TediSMSEntity> iter = mTediSMSList.iterator();
        while (iter.hasNext()) {
            TediSMSEntity entity = iter.next();
            insertCardItem(entity.msgId, entity.smsContent, entity.tediBody);
            iter.remove();
        }
    }

    /**
     * Looks only at unread inbox rows with this _id. The "limit 0,1" added to the sort order
     * returns at most one row. A message already marked read, a missing row or a null cursor all
     * give null.
     */
    private String getSMSContent(int id) {
        Log.d(TAG, "getSMSContent msgId:" + id);
        Cursor cur = getContext().getContentResolver().query(Uri.parse("content://sms/inbox"),
                new String[] { "_id", "read", "body", "date" },
                "read=? and _id=?",
                new String[] { "0" ,"" + id},
                "date desc limit 0,1");

        if (null == cur) {
            Log.e(TAG, "getSMSContent, can not get the Cursor of query sms!");
            return null;
        }
        String ret = null;
        while (cur.moveToNext()) {
            int index = cur.getColumnIndex(COLUMN_BODY);
            if (index != -1) {
                ret = cur.getString(index);
            }
            Log.d(TAG, "getSMSContent content:" + ret);
        }
        if (cur != null) {
            cur.close();
        }
        return ret;
    }

    /**
     * The id is set before sending the card on, so the matcher methods see it. Status 3 means
     * refund, 5 means cancel and 1 means change; any other status is inserted as a new card.
     */
    private void insertItem(CardItem itemRecognized, int msgId) {
        itemRecognized.setMsgId(msgId);
        android.util.Log.d(TAG,"msgIdmsgIdmsgIdmsgId :    "+msgId);
        int status = itemRecognized.getStatus();
        LogUtils.d(TAG,"cadrd status :   "+itemRecognized.getStatus());
        //如果是退款类型则执行退款动作
        if (status == 3) {
            MatcherCard.doRefundWork(itemRecognized);
            //如果是取消状态则执行取消动作
        } else if (status == 5) {
            MatcherCard.doCancellWork(itemRecognized);
            //如果是改签类型
        } else if (status == 1) {
            MatcherCard.doChangeWork(itemRecognized);
        } else {
            //新增
            CardItemDao.getInstance().insertCardItem(itemRecognized);
        }
    }

}
