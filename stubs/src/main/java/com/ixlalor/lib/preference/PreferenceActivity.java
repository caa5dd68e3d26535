// Stands in for the device maker's com.ixlalor.lib.preference.PreferenceActivity (see Preference):
// a list screen filled from a preference XML whose root is the platform's PreferenceScreen, done
// with the platform's PreferenceManager as its own PreferenceActivity does. The content is the
// framework's list layout op_preference_list_content_material, which sits among the app's
// resources.
package com.ixlalor.lib.preference;

import android.app.ListActivity;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class PreferenceActivity extends ListActivity {

    /** First request code the preferences may use for activities they start. */
    private static final int FIRST_REQUEST_CODE = 100;

    private PreferenceManager mPreferenceManager;
    private PreferenceScreen mPreferenceScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("op_preference_list_content_material", "layout",
                getPackageName()));
        mPreferenceManager = new PreferenceManager(this, FIRST_REQUEST_CODE);
    }

    /** Adds the preferences of the XML to the screen and shows them in the list. */
    public void addPreferencesFromResource(int preferencesResId) {
        android.preference.PreferenceScreen root = mPreferenceManager.inflateFromResource(this,
                preferencesResId, mPreferenceScreen == null ? null : mPreferenceScreen.mScreen);
        mPreferenceScreen = new PreferenceScreen(root);
        root.bind(getListView());
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceScreen;
    }
}
