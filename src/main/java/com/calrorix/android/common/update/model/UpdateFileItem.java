/*
 * Holds one downloadable update file's description (source URL, relative and absolute paths, MD5,
 * size, flags and expansion data) together with its job state and result, and converts it to and
 * from org.json objects. fromJSON builds an item field by field and skips absent or null keys.
 * toJSON writes back only the fields that carry a value. setPath also derives fileName. copy gives
 * each clone its own UpdateExpansion, while every other reference stays shared with the original.
 */
package com.calrorix.android.common.update.model;

import android.text.TextUtils;

import com.calrorix.JobResult;
import com.calrorix.JobState;
import com.calrorix.TextUtil;
import com.calrorix.UpdateExpansion;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateFileItem implements Cloneable {

	private String url;

	private String path;

	private String absolutePath;

	/**
	 * md5 and type start as empty strings rather than null, so getMd5 and getType return "" until
	 * set, and toJSON leaves them out.
	 */
	private String md5 = "";
	private String type = "";

	/**
	 * prompt and force have setters and pass through toJSON and fromJSON but have no getter in
	 * this class.
	 */
	private int prompt;
	private int force;
	private String desc;
	private String version;
	private String fileName;
	private String localExp;

	private long size;

	private UpdateExpansion exp;

	/**
	 * Each new item starts with its own JobState and a SUCCESS result. result is not written by
	 * toJSON, so an item rebuilt by fromJSON is SUCCESS again.
	 */
	private JobState jobState = new JobState();
	private JobResult result = JobResult.SUCCESS;

	public UpdateFileItem() {
	}

	/**
	 * Delegates to copy, so a clone also gets its own copy of the expansion object.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return copy();
	}

	public final String getUrl() {
		return url;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final String getPath() {
		return path;
	}

	/**
	 * fileName is reset on every call. It becomes the whole path when there is no File.separator,
	 * otherwise the text after the last one; with '/' as separator, "patch/v2/data.zip" gives
	 * "data.zip". path must not be null, since indexOf is called on it.
	 */
	public final void setPath(String path) {
		this.path = path;
		this.fileName = this.path;
		int index = path.indexOf(File.separator);
		if (index >= 0) {
			// 这里获取fileName
			index = path.lastIndexOf(File.separator);
			this.fileName = path.substring(index + 1);
		}
	}

	public final String getAbsolutePath() {
		return absolutePath;
	}

	public final void setAbsolutePath(String absolutePath) {
		this.absolutePath = absolutePath;
	}

	/**
	 * 返回文件的MD5
	 * 
	 * @return md5 string
	 */
	public final String getMd5() {
		return md5;
	}

	/**
	 * @param md5
	 *            md5 string
	 */
	public final void setMd5(String md5) {
		this.md5 = md5;
	}

	/**
	 * 是否是提示
	 * 
	 * @param prompt
	 */
	public final void setPrompt(int prompt) {
		this.prompt = prompt;
	}

	public final void setForce(int force) {
		this.force = force;
	}

	public final void setDesc(String desc) {
		this.desc = desc;
	}

	public final void setVersion(String version) {
		this.version = version;
	}

	public final long getSize() {
		return size;
	}

	public final void setSize(long size) {
		this.size = size;
	}

	public final String getFileName() {
		return fileName;
	}

	/**
	 * Overrides whatever setPath derived, and a later setPath call overwrites it again.
	 */
	public final void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public final String getLocalExp() {
		return localExp;
	}

	public final void setLocalExp(String localExp) {
		this.localExp = localExp;
	}

	public final String getType() {
		return type;
	}

	public final void setType(String type) {
		this.type = type;
	}

	public final UpdateExpansion getExp() {
		return exp;
	}

	public final void setExp(UpdateExpansion exp) {
		this.exp = exp;
	}

	public final JobState getJobState() {
		return jobState;
	}

	public final void setJobState(JobState jobState) {
		this.jobState = jobState;
	}

	/**
	 * True when localExp has text, as judged by TextUtil.isNotEmpty.
	 */
	public final boolean hasLocalExp() {
		return TextUtil.isNotEmpty(localExp);
	}

	public final JobResult getResult() {
		return result;
	}

	public final void setResult(JobResult result) {
		this.result = result;
	}

	/**
	 * super.clone copies every field by reference, so strings, jobState and result are shared with
	 * the original. Only exp is replaced by its own copy, and a null exp stays null.
	 */
	public UpdateFileItem copy() throws CloneNotSupportedException {
		UpdateFileItem item = (UpdateFileItem) super.clone();
		if (exp != null) {
			item.setExp(exp.copy());
		}
		return item;
	}

	/**
	 * Each key is put in its own try block, so a JSONException on one field skips just that field.
	 * Empty strings and a zero size are left out, while prompt and force are always written.
	 */
	public JSONObject toJSON() {
		JSONObject json = new JSONObject();
		if (!TextUtils.isEmpty(url)) {
			try {
				json.put("url", getUrl());
			} catch (JSONException e) {
			}
		}
		if (!TextUtils.isEmpty(path)) {
			try {
				json.put("path", path);
			} catch (JSONException e) {
			}
		}
		if (!TextUtils.isEmpty(absolutePath)) {
			try {
				json.put("absolutePath", absolutePath);
			} catch (JSONException e) {
			}
		}
		if (!TextUtils.isEmpty(fileName)) {
			try {
				json.put("fileName", fileName);
			} catch (JSONException e) {
			}
		}
		if (!TextUtils.isEmpty(md5)) {
			try {
				json.put("md5", getMd5());
			} catch (JSONException e) {
			}
		}

		try {
			json.put("prompt", prompt);
		} catch (JSONException e) {
		}

		try {
			json.put("force", force);
		} catch (JSONException e) {
		}

		if (!TextUtils.isEmpty(desc)) {
			try {
				json.put("desc", desc);
			} catch (JSONException e) {
			}
		}

		if (!TextUtils.isEmpty(version)) {
			try {
				json.put("version", version);
			} catch (JSONException e) {
			}
		}

		if (size != 0) {
			try {
				json.put("size", size);
			} catch (JSONException e) {
			}
		}

		if (!TextUtils.isEmpty(localExp)) {
			try {
				json.put("localExp", localExp);
			} catch (JSONException e) {
			}
		}

		if (!TextUtils.isEmpty(type)) {
			try {
				json.put("type", type);
			} catch (JSONException e) {
			}
		}

		// jobState is nested as its own JSON object, and a null jobState omits the key.
		if (jobState != null) {
			try {
				json.put("jobState", jobState.toJSON());
			} catch (JSONException e) {
			}
		}

		// The expansion is written only when it has a name, so a nameless exp is dropped from the
		// output.
		if (exp != null && !TextUtils.isEmpty(exp.getName())) {
			try {
				json.put("exp", exp.toJSON());
			} catch (JSONException e) {
			}
		}

		return json;
	}

	/**
	 * The type argument, when non-empty, sets type; a "type" key in json is not read. Missing or
	 * JSON-null keys are skipped, and those fields keep their defaults. A value of the wrong kind,
	 * such as a non-numeric "size", makes the getter throw JSONException, which is caught, so that
	 * field also keeps its default.
	 */
	public static UpdateFileItem fromJSON(JSONObject json, String type) {
		UpdateFileItem item = new UpdateFileItem();
		if (!TextUtils.isEmpty(type)) {
			item.setType(type);
		}
		if (!json.isNull("url")) {
			try {
				String url = json.getString("url");
				item.setUrl(url);
			} catch (JSONException e) {
			}
		}
		if (!json.isNull("path")) {
			try {
				String path = json.getString("path");
				// Goes through setPath, so fileName is derived from path; a "fileName" key in json
				// is not read.
				item.setPath(path);
			} catch (JSONException e) {
			}
		}
		if (!json.isNull("absolutePath")) {
			try {
				String path = json.getString("absolutePath");
				item.setAbsolutePath(path);
			} catch (JSONException e) {
			}
		}
		if (!json.isNull("md5")) {
			try {
				String md5 = json.getString("md5");
				item.setMd5(md5);
			} catch (JSONException e) {
			}
		}

		if (!json.isNull("prompt")) {
			try {
				int prompt = json.getInt("prompt");
				item.setPrompt(prompt);
			} catch (JSONException e) {
			}
		}

		if (!json.isNull("force")) {
			try {
				int force = json.getInt("force");
				item.setForce(force);
			} catch (JSONException e) {
			}
		}

		if (!json.isNull("desc")) {
			try {
				String desc = json.getString("desc");
				item.setDesc(desc);
			} catch (JSONException e) {
			}
		}

		if (!json.isNull("version")) {
			try {
				String version = json.getString("version");
				item.setVersion(version);
			} catch (JSONException e) {
			}
		}
		// Accepts either form. A JSON object is parsed by UpdateExpansion.fromJSON. A non-empty
		// string is passed to the constructor with a first argument of path + "_" + md5, e.g. path
		// "patch/data.zip" and md5 "abc" give "patch/data.zip_abc". That relies on path and md5
		// being read above, so those steps must stay first.
		if (!json.isNull("exp")) {
			try {
				if (json.get("exp") instanceof JSONObject) {
					JSONObject json_exp = json
							.getJSONObject("exp");
					item.setExp(UpdateExpansion.fromJSON(json_exp));
				} else if (json.get("exp") instanceof String) {
					String str_exp = json.getString("exp");
					if (!TextUtils.isEmpty(str_exp)) {
						item.setExp(new UpdateExpansion(item.getPath() + "_"
								+ item.getMd5(), str_exp));
					}
				}

			} catch (JSONException e) {

			}
		}
		// getJSONObject throws when jobState is not an object, and the fresh default JobState then
		// stays in place.
		if (!json.isNull("jobState")) {
			try {
				JobState js = JobState.fromJSON(json
						.getJSONObject("jobState"));
				item.setJobState(js);
			} catch (JSONException e) {
			}
		}
		if (!json.isNull("localExp")) {
			try {
				String localSql = json.getString("localExp");
				item.setLocalExp(localSql);
			} catch (JSONException e) {
			}
		}
		if (!json.isNull("size")) {
			try {
				long size = json.getLong("size");
				item.setSize(size);
			} catch (JSONException e) {
			}
		}
		return item;
	}
}
