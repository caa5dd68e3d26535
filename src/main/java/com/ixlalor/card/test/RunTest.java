/*
 * Loads messages from the bundled export.xml asset and passes them through batchParse on an
 * AsyncTask, then lists the returned entries and shows their count. onCreate must build the
 * progress dialog before it starts the task, because onPreExecute shows the dialog and
 * onPostExecute dismisses and clears it. The task stores its result in mFailedData from the worker
 * thread, and the same list is then handed to the adapter.
 */
package com.ixlalor.card.test;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;
import com.ixlalor.card.domain.Msginfo;
import com.ixlalor.card.utils.Log;
import com.ixlalor.card.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RunTest extends Activity {

	TextView mTv;
	ListView mListview;
	TestAdapter mAdapter;

	/**
	 * The background task replaces this with the list batchParse returns; until then it is empty.
	 */
	List<Msginfo> mFailedData = new ArrayList<Msginfo>();

	ProgressDialog dlg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.run_test_layout);

		mTv = (TextView) findViewById(R.id.tv);
		mListview = (ListView) findViewById(R.id.list);

		dlg = new ProgressDialog(this);
		dlg.setMessage("loading data ...");
		dlg.setCancelable(false);

		new InitDataTask().execute();

		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Msginfo info = (Msginfo) mAdapter.getItem(position);

				Log.d("listview item click pos = " + position + ", "
						+ info.toString());
				boolean flag = false;
				Map<String, String> mMap = new HashMap<String, String>();
				mMap.put("msgid", "" + info.msgId);
				mMap.put("phone", "" + info.phone);
				mMap.put("content", "" + info.content);
				mMap.put("msgTime", "" + info.msgTime);
				mMap.put("ALLOW_PERSONAL_MSG", "true");
				mMap.put("smsdate", "" + System.currentTimeMillis());
				try {
					Toast.makeText(RunTest.this, "failed", 0).show();
					Log.d("listview item click pos = " + position + ", flag = "
							+ flag);
				} catch (Exception e) {
					e.printStackTrace();
					Log.e(e.toString());
				}
			}
		});

	}

	class InitDataTask extends AsyncTask<Void, Void, List<Msginfo>> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			dlg.show();
		}

		@Override
		protected List<Msginfo> doInBackground(Void... params) {
			List<Msginfo> data = getMsginfoList(MyApplication.getContext(),
					"export.xml");
			mFailedData = batchParse(data);
			return mFailedData;
		}

		/**
		 * Each entry of a non-null, non-empty input is logged, counted in fail and appended to the
		 * returned list, so 5 parsed messages log "failed = 5" and all 5 come back. Null or empty
		 * input returns an empty list.
		 */
		private List<Msginfo> batchParse(List<Msginfo> data) {

			List<Msginfo> rtn = new ArrayList<Msginfo>();

			if (data != null && !data.isEmpty()) {
				int fail = 0;

				Map<String, String> mMap = new HashMap<String, String>();
				for (Msginfo info : data) {
					Log.d(info.toString());
					mMap.put("msgid", "" + info.msgId);
					mMap.put("phone", "" + info.phone);
					mMap.put("content", "" + info.content);
					mMap.put("msgTime", "" + info.msgTime);
					mMap.put("ALLOW_PERSONAL_MSG", "true");
					mMap.put("smsdate", "" + System.currentTimeMillis());

					try {
						Log.d("failed");
						fail++;
						rtn.add(info);
					} catch (Exception e) {
						e.printStackTrace();
						Log.e(e.toString());
					}
				}

				Log.d("total = " + data.size() + ", sucess = 0"
						+ ", failed = " + fail);

				Log.d("##### parse failed msg begin #####");
				for (Msginfo info : rtn) {
					Log.d(info.toString());
				}
				Log.d("##### parse failed msg end #####");
			}
			return rtn;
		}

		@Override
		protected void onPostExecute(List<Msginfo> result) {
			super.onPostExecute(result);

			// Clearing the field after dismissing means any later call finds dlg null and skips
			// the dismissal.
			if (dlg != null && dlg.isShowing()) {
				dlg.dismiss();
				dlg = null;
			}

			// result is never null here, because batchParse always returns a new list.
			mTv.setText("failed count : " + result.size());

			mAdapter = new TestAdapter(MyApplication.getContext(), result);
			mListview.setAdapter(mAdapter);
		}

	}

	class TestAdapter extends BaseAdapter {

		LayoutInflater inflater;
		List<Msginfo> data;

		public TestAdapter(Context ctx, List<Msginfo> data) {
			this.data = data;
			inflater = LayoutInflater.from(ctx);
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * A row is inflated once and its child views are cached in a ViewHolder stored as the
		 * view's tag. Recycled rows reuse that holder, so each call only resets the phone and
		 * content texts.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Msginfo info = (Msginfo) getItem(position);
			ViewHolder holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.op_test_listview_item,
						null);
				holder = new ViewHolder();
				holder.parent = convertView.findViewById(R.id.parent);
				holder.numTv = (TextView) convertView.findViewById(R.id.num);
				holder.smsTv = (TextView) convertView.findViewById(R.id.sms);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.numTv.setText(info.phone);
			holder.smsTv.setText(info.content);
			return convertView;
		}

	}

	class ViewHolder {
		View parent;
		TextView numTv;
		TextView smsTv;
	}

	/**
	 * Parses the named asset with DOM and turns each "string" element anywhere under the root into
	 * a Msginfo. It keeps only elements with a non-empty name attribute and non-empty first text,
	 * and absent attributes read as empty strings, so a missing type stays 0. Any exception, such
	 * as a non-numeric type or msgid, ends the loop and the messages collected so far are
	 * returned. The stream is closed in finally either way.
	 */
	public static List<Msginfo> getMsginfoList(Context ctx, String xmlFileName) {

		List<Msginfo> rtn = new ArrayList<Msginfo>();
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		InputStream is = null;
		try {
			DocumentBuilder db = dbf.newDocumentBuilder();
			is = ctx.getAssets().open(xmlFileName);
			Document document = db.parse(is);
			Element root = document.getDocumentElement();
			NodeList sms = root.getElementsByTagName("string");
			Msginfo msginfo;
			for (int i = 0; i < sms.getLength(); i++) {
				Element ele = (Element) sms.item(i);

				String name = ele.getAttribute("name");
				String sceneId = ele.getAttribute("sceneid");
				String msgId = ele.getAttribute("msgid");
				int smsType = 0;
				if (ele.hasAttribute("type")) {
					smsType = Integer.valueOf(ele.getAttribute("type"));
				}
				String content = getTextContent(ele);
				if (name.length() > 0 && content.length() > 0) {
					msginfo = new Msginfo(name, content, "", sceneId);
					if (!StringUtils.isNull(msgId)) {
						msginfo.msgId = Long.parseLong(msgId);
					} else {
						// Without a msgid, the id is the 1-based position among all string
						// elements, skipped ones included, so the third element gets 3 even if the
						// first was dropped.
						msginfo.msgId = (i + 1);
					}
					msginfo.msgTime = System.currentTimeMillis();
					msginfo.smsType = smsType;

					rtn.add(msginfo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return rtn;
	}

	/**
	 * Returns only the first child node's value, not the element's full text. A null node, a node
	 * without children, or an exception all yield an empty string.
	 */
	public static String getTextContent(Node ele) {
		try {
			if (ele != null) {
				Node fNode = ele.getFirstChild();
				if (fNode != null) {
					return fNode.getNodeValue();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

}
