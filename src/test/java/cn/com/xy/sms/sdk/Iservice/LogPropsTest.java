package cn.com.xy.sms.sdk.Iservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogPropsTest {

    @Test
    public void rulesOfOneKeyAreAppendedInOrderAndShortLinesSkipped() throws Exception {
        // In each line the fourth field becomes arg_loc, the fifth type and the sixth prop_str.
        // Lines sharing a key collect into one array in input order.
        LogProps.initProps(Arrays.asList(
                "Test-call-In-2|In|user|3|Refuse|ctx",
                "Test-call-In-2|In|user|4|String|phone",
                "Test-short-In-1|In|user|3|Refuse"));
        JSONArray rules = LogProps.proMap.get("Test-call-In-2");
        assertEquals(2, rules.length());
        assertEquals("ctx", rules.getJSONObject(0).getString("prop_str"));
        assertEquals("4", rules.getJSONObject(1).getString("arg_loc"));
        assertEquals("String", rules.getJSONObject(1).getString("type"));
        // A five-field line adds no key at all, not an empty array.
        assertNull(LogProps.proMap.get("Test-short-In-1"));
    }
}
