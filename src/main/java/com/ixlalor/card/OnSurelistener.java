/*
 * Single-method callback that hands a JSONObject to onClick.
 */
package com.ixlalor.card;

import org.json.JSONObject;

public interface OnSurelistener {

	public void onClick(JSONObject json);
}
