/*
 * Shows the stored card items as a list, with an optional header row on top. onCreateView inflates
 * the layout once, keeps the view for reuse, and seeds the "header_flag" preference on first run.
 * Every onResume starts FetchDataTaskHyd, which reads all items from CardItemDao off the main
 * thread and groups them. Its onPostExecute then rebuilds the static beanList from the header flag
 * and the grouped items and hands it to the adapter. beanList and allRecorders are static, so all
 * instances share them, and onDestroyView clears both. The static setters pass an outside context,
 * runnable and scroll listener on to MyApplication.
 */
package com.ixlalor.card.activity.fragment;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.com.xy.sms.sdk.log.LogManager;

import com.ixlalor.card.utils.Log;
import com.ixlalor.card.R;
import com.ixlalor.card.entity.activity.MainAdapter;
import com.ixlalor.card.MyApplication;
import com.ixlalor.card.domain.CardHeader;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.provider.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("NewApi")
public class CardPackageFragment extends Fragment {
    public static final String TAG = CardPackageFragment.class.getSimpleName();
    private ListView mCardListView;
    private MainAdapter adapter;
    /**
     * One header object is reused across loads, and its expired state is overwritten on each load
     * from the flag.
     */
    CardHeader mHeader = new CardHeader();
    private View no_card_layout;
    /**
     * Holds the size of beanList, header row included, after the last non-empty load; it is reset
     * to 0 in onDestroyView but left alone when a load comes back empty.
     */
    public static int allRecorders = 0;
    /**
     * The static list handed to the adapter: the header, when the flag adds one, sits at index 0,
     * followed by all the cards.
     */
    public static ArrayList<CardItem> beanList = new ArrayList<>();
    /**
     * Once set, this view stays for the fragment's life; mCardListView, no_card_layout and adapter
     * are set only when it is first inflated.
     */
    private View view;

    public static CardPackageFragment newInstance() {
        return new CardPackageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void setExternalContext(Context context){
        MyApplication.setExternalContext(context);
    }
    
    public static void setExternalRunnable(Runnable runnable){
        MyApplication.setExternalRunnable(runnable);
    }
    
    public static void setExternalOnScrollListener(AbsListView.OnScrollListener listener){
        MyApplication.setExternalOnScrollListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // 避免getFragmentManager().popBackStack()时onCreateView对象重复创建
        if (view != null) {
            // A kept view may still be attached to its old container, and a view can have only one
            // parent, so it must be detached before being returned or adding it again fails.
            ViewGroup parent2 = (ViewGroup) view.getParent();
            if (parent2 != null) {
                parent2.removeView(view);
            }
        } else {
            LayoutInflater mInflater = inflater;
            // When hosted from outside, inflate with the application context so the layout's
            // resources come from this package.
            if(MyApplication.isCallExternal()){
                mInflater = LayoutInflater.from(MyApplication.getContext());
            }
            view = mInflater.inflate(R.layout.card_listview, container, false);
            // Sets LogManager's static debug flag each time a new view is inflated.
            LogManager.debug = true;
            mCardListView = (ListView) view.findViewById(R.id.card_list);
            no_card_layout = view.findViewById(R.id.no_card_layout);
            SharedPreferences perf = MyApplication.getContext()
                    .getSharedPreferences("header_xml",
                            Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = perf.edit();
            String defString = "";
            String headerFlag = perf.getString("header_flag", defString);
            // An empty flag means first run; it is seeded as "unexpired" so onPostExecute adds an
            // unexpired header row.
            if ("".equals(headerFlag)) {
                editor.putString("header_flag",
                        "unexpired");
                // commit writes synchronously, so the seeded flag is in place before any
                // FetchDataTaskHyd reads it.
                editor.commit();
            }
            adapter = new MainAdapter(this, mCardListView);
            mCardListView.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume, and each load replaces the adapter's contents rather
        // than appending.
        showAllData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    
    public void showAllData(){
        FetchDataTaskHyd task = new FetchDataTaskHyd();
        // Each call starts a new task, so two quick resumes can run two loads, and each
        // onPostExecute clears and refills the shared list.
        task.execute();
    }

    /**
     * Deletes the card row whose _id equals id and returns the number of rows removed, not an id.
     */
    public int delete(int id) {
        ContentResolver cr = getActivity().getContentResolver();
        // The id goes in as a selection argument string matched against _id; for example,
        // delete(7) returns 0 when no row has _id 7.
        int delId = cr.delete(Provider.CardColumns.CONTENT_URI, "_id = ?", new String[] {
            id + ""
        });
        return delId;
    }

    /**
     * Loads cards off the main thread and orders them: timed unexpired cards (reversed), then
     * untimed unexpired, then expired.
     */
    public class FetchDataTaskHyd extends AsyncTask<Void, Integer, List<CardItem>>{
        @Override
        protected List<CardItem> doInBackground(Void... arg0) {
            CardItemDao mCardItemDao = CardItemDao.getInstance();
            List<CardItem> list = mCardItemDao.getAllCardItem();
            if (list != null && list.size() > 0) {
                // Example: DAO order A (timed), B (untimed), C (expired), D (timed) ends as D, A,
                // B, C.
                List<CardItem> unExpriedList = new ArrayList<CardItem>();
                List<CardItem> unExpriedHasTimeList = new ArrayList<CardItem>();
                List<CardItem> unExpriedHasNoTimeList = new ArrayList<CardItem>();
                List<CardItem> expriedList = new ArrayList<CardItem>();

                for (CardItem item : list) {
                    // Expiry is checked first, so an expired card goes to the expired group
                    // whether or not it has an explicit time.
                    if (item.isExpried()) {
                        expriedList.add(item);
                    } else {
                        if (item.isHasExplicitTime()) {
                            unExpriedHasTimeList.add(item);
                        } else {
                            unExpriedHasNoTimeList.add(item);
                        }
                    }
                }

                // Only the timed unexpired group is reversed; the other groups keep the DAO's
                // order.
                Collections.reverse(unExpriedHasTimeList);
                // The DAO list is reused as the output, so it is cleared only after every item has
                // been sorted into a group.
                list.clear();
                unExpriedList.addAll(unExpriedHasTimeList);
                unExpriedList.addAll(unExpriedHasNoTimeList);

                list.addAll(unExpriedList);
                list.addAll(expriedList);
                Log.d(
                        "total = " + list.size() + ", unExpriedList = "
                                + unExpriedList.size() + ", expriedList = "
                                + expriedList.size());
            }
            // A null or empty list from the DAO is returned unchanged.
            return list;
        }

        @Override
        protected void onPostExecute(List<CardItem> result) {
            super.onPostExecute(result);
            if (null != beanList) {
                // beanList is static and shared by all instances, so it is emptied before each
                // rebuild.
                beanList.clear();
            }
            // The flag is read again here rather than kept from onCreateView, so a change made in
            // between applies on the next load.
            SharedPreferences perf = MyApplication.getContext().getSharedPreferences("header_xml",Context.MODE_PRIVATE);
            String headerFlag = perf.getString("header_flag", "");
            // "unexpired" and "expired" add the header with that state; "none" or any other value
            // adds no header.
            if (headerFlag.equals("unexpired")) {
                mHeader.setExpried(false);
                beanList.add(mHeader);
            } else if (headerFlag.equals("expired")) {
                mHeader.setExpried(true);
                beanList.add(mHeader);
            } else if (headerFlag.equals("none")) {
            }
            
            if (result != null) {
                beanList.addAll(result);
            }
            // With a header present the list is never empty, so the empty view shows only when the
            // flag adds no header and there are no cards.
            if (null != beanList && beanList.size() != 0) {
                allRecorders = beanList.size();
                mCardListView.setVisibility(View.VISIBLE);
                no_card_layout.setVisibility(View.GONE);
                // The adapter is given the static list object itself, so later clears of beanList
                // act on the same object it received.
                adapter.addCardList(beanList);
            } else {
                // addCardList is not called on this path, so the adapter is never given the empty
                // list.
                showEmptyView();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so the next addCardList starts with no expired card recorded; the flag is never
        // cleared inside addCardList itself.
        adapter.mIsHasExpriedCard = false;
        if (beanList != null) {
            beanList.clear();
            allRecorders = 0;
        }
    }

    public void showEmptyView() {
        mCardListView.setVisibility(View.GONE);
        no_card_layout.setVisibility(View.VISIBLE);

    }
}
