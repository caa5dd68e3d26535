/*
 * Makes a phone-call action whose number is the parent bubble's matched text.
 */
package com.calrorix.android.data.bubbleAction;

import com.calrorix.android.data.BubbleEntity;

import org.json.JSONException;

public class PhoneNumberAction extends CommonAction {

    public PhoneNumberAction(BubbleEntity bei) {
        super(bei);
        showType = 2;
        action = 22;
        buttonText = "拨打电话";
    }

    public PhoneNumberAction(BubbleEntity bei, String jsondesc) throws JSONException {
        super(bei, jsondesc);
        // Only showType is forced here; the action code and button text come from the base
        // constructor.
        showType = 2;
    }

    public static CommonAction fromJSON(BubbleEntity bei, String jsobdesc) throws JSONException {
        return new PhoneNumberAction(bei, jsobdesc);
    }

    public String getNumber() {
        // With no parent there is no number, and null is returned.
        if (parent != null) {
            return parent.getMatchedWords();
        }

        return null;
    }
}
