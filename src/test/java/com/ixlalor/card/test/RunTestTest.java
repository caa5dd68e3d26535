package com.ixlalor.card.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlalor.card.MyApplication;
import com.ixlalor.card.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RunTestTest {

    /** The screen reads assets/export.xml and lists each message (sender, text). */
    @Test
    public void listsTheMessagesOfExportXml() {
        // Runs the AsyncTask's background work on the calling thread; idling the main looper then
        // delivers its result to the screen.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        RunTest activity = Robolectric.setupActivity(RunTest.class);
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.list);
        // Four messages: the counter text and the adapter both report them.
        assertEquals("failed count : 4", ((TextView) activity.findViewById(R.id.tv)).getText().toString());
        assertEquals(4, list.getAdapter().getCount());
        // Row 1 is the second message; a null convertView makes the adapter build a fresh row.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("95539", ((TextView) row.findViewById(R.id.num)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.sms)).getText().toString().contains("9C8888"));
    }
}
