package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU08 {
    /**
     * A static field shared by all callers. It is read at each call and passed to every
     * parseFields attempt, so assign it before matching. An unassigned static String is null.
     */
    public static String appId;

    // Group-buying detail matcher: tries each known message layout in turn and returns the first parsed result.
    public static Map<String, Object> matchGroupBuyingDetail(Map<String, String> resultMap,
                                                             String message, HashMap<String, String> extendedFields) throws Exception {
        // Every attempt below assigns applyMap, and the next attempt runs only when it is still
        // null. The first non-null result wins, so the order of attempts sets the priority. Moving
        // a looser layout above a stricter one changes which result is returned.
        Map<String, Object> applyMap;
        // When matchesScene holds for scene "08000002", no layout is tried. The "~" flag goes into
        // extendedFields and the method returns null. Callers must read extendedFields to tell
        // this case apart from a message that matched no layout.
        if (matchesScene(resultMap, "08000002")) {
            extendedFields.put("~", "true");
            applyMap = null;
        } else {
            // Shared by every attempt. Only its contents are passed along; this method never
            // changes it.
            String[] groupNameField = {"groupbuying_details_groupbuyingname", "百度糯米"};
            // Entries prefixed with "*" are passed to parseFields exactly as written. The same
            // base name can appear both with and without the prefix in one list, and that
            // distinction must be kept when editing.
            String[] fieldNames = {"groupbuying_details_quantity", "groupbuying_details_commodityname", "groupbuying_details_expdateend", "groupbuying_details_warning", "*groupbuying_details_ad_content_arr"};
            // All three tables stay null and are passed unchanged to every attempt. Only the field
            // list, the id string and the optional label map differ between attempts.
            String[][] firstTable = null, secondTable = null, thirdTable = null;
            // First attempt. It uses the one field list that ends with a "*"-prefixed ad-content
            // entry.
            applyMap = parseFields(message, fieldNames, "08000002", "12151633", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
            if (applyMap == null) {
                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr"};
                applyMap = parseFields(message, fieldNames, "08000002", "04080939", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                if (applyMap == null) {
                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend"};
                    applyMap = parseFields(message, fieldNames, "08000002", "04080946", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                    if (applyMap == null) {
                        // The phonenum entries here carry no "*" prefix, unlike the otherwise
                        // similar list at line 23.
                        fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr", "groupbuying_details_phonenum_arr", "groupbuying_details_phonenum_arr", "groupbuying_details_phonenum_arr", "groupbuying_details_phonenum_arr"};
                        // A fresh label map is built for this attempt only. Every other attempt
                        // passes null in this position, except the two that use "券号" below.
                        Map<String, String> passwordLabel = new HashMap<>();
                        // The label value holds two alternatives joined by "|". It is stored under
                        // the order field key, the same key the other label maps use.
                        passwordLabel.put("groupbuying_details_order_arr", "密码|券");
                        applyMap = parseFields(message, fieldNames, "08000002", "11241002", appId, extendedFields, "groupbuying_details_", passwordLabel, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                        if (applyMap == null) {
                            fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr"};
                            applyMap = parseFields(message, fieldNames, "08000002", "11251210", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                            if (applyMap == null) {
                                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr"};
                                applyMap = parseFields(message, fieldNames, "08000002", "12151625", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                if (applyMap == null) {
                                    // The order and verifycode fields alternate in pairs. The
                                    // first pair has no prefix and the following four pairs are
                                    // "*"-prefixed.
                                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_ad_content_arr"};
                                    applyMap = parseFields(message, fieldNames, "08000002", "12151629", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                    if (applyMap == null) {
                                        fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr"};
                                        // Same field list as the attempt at line 43's predecessor
                                        // near line 34, but with a "券号" label. Because it runs
                                        // later, an unlabelled layout tried earlier takes priority
                                        // over it.
                                        Map<String, String> voucherLabel = new HashMap<>();
                                        voucherLabel.put("groupbuying_details_order_arr", "券号");
                                        applyMap = parseFields(message, fieldNames, "08000002", "12151643", appId, extendedFields, "groupbuying_details_", voucherLabel, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                        if (applyMap == null) {
                                            fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                            applyMap = parseFields(message, fieldNames, "08000002", "12151645", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                            if (applyMap == null) {
                                                // This list and the one at line 66 both include an
                                                // expdatestart field before expdateend. Most other
                                                // lists have only expdateend.
                                                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdatestart", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                applyMap = parseFields(message, fieldNames, "08000002", "12151648", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                if (applyMap == null) {
                                                    // The channel, order and verifycode fields repeat as
                                                    // triples. The first triple has no prefix and the
                                                    // next four are "*"-prefixed. The repeats must stay
                                                    // aligned in groups of three.
                                                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_channel", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_channel", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_channel", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_channel", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_channel", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                    applyMap = parseFields(message, fieldNames, "08000002", "12151706", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                    if (applyMap == null) {
                                                        fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "groupbuying_details_channel", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                        applyMap = parseFields(message, fieldNames, "08000002", "12151728", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                        if (applyMap == null) {
                                                            // The same four-field list is tried again at line 95
                                                            // under a different id string. Only the id separates
                                                            // the two attempts.
                                                            fieldNames = new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname", "groupbuying_details_expdateend", "groupbuying_details_warning"};
                                                            applyMap = parseFields(message, fieldNames, "08000002", "12151745", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                            if (applyMap == null) {
                                                                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "groupbuying_details_channel", "groupbuying_details_expdateend", "groupbuying_details_phonenum_arr"};
                                                                applyMap = parseFields(message, fieldNames, "08000002", "12151811", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                if (applyMap == null) {
                                                                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdatestart", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_ad_content_arr"};
                                                                    applyMap = parseFields(message, fieldNames, "08000002", "01131452", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                    if (applyMap == null) {
                                                                        fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_phonenum_arr"};
                                                                        applyMap = parseFields(message, fieldNames, "08000002", "01131603", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                        if (applyMap == null) {
                                                                            fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "groupbuying_details_ad_content_arr"};
                                                                            applyMap = parseFields(message, fieldNames, "08000002", "01131640", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                            if (applyMap == null) {
                                                                                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_channel", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr"};
                                                                                applyMap = parseFields(message, fieldNames, "08000002", "01131718", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                if (applyMap == null) {
                                                                                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_ad_content_arr"};
                                                                                    applyMap = parseFields(message, fieldNames, "08000002", "01131742", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                    if (applyMap == null) {
                                                                                        // The order and affiliatednum fields alternate in
                                                                                        // pairs. The first pair has no prefix and the next
                                                                                        // four are "*"-prefixed.
                                                                                        fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_affiliatednum", "*groupbuying_details_order_arr", "*groupbuying_details_affiliatednum", "*groupbuying_details_order_arr", "*groupbuying_details_affiliatednum", "*groupbuying_details_order_arr", "*groupbuying_details_affiliatednum", "*groupbuying_details_order_arr", "*groupbuying_details_affiliatednum", "groupbuying_details_expdateend", "groupbuying_details_ad_content_arr"};
                                                                                        applyMap = parseFields(message, fieldNames, "08000002", "21141233", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                        if (applyMap == null) {
                                                                                            fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "groupbuying_details_affiliatednum", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                                                            applyMap = parseFields(message, fieldNames, "08000002", "22191123", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                            if (applyMap == null) {
                                                                                                fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_channel", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr"};
                                                                                                applyMap = parseFields(message, fieldNames, "08000002", "24031348", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                if (applyMap == null) {
                                                                                                    fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_channel", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_phonenum_arr"};
                                                                                                    // Same field list as the attempt just before it,
                                                                                                    // which is rerun here with a "券号" label on the order
                                                                                                    // field.
                                                                                                    Map<String, String> channelVoucherLabel = new HashMap<>();
                                                                                                    channelVoucherLabel.put("groupbuying_details_order_arr", "券号");
                                                                                                    applyMap = parseFields(message, fieldNames, "08000002", "25041650", appId, extendedFields, "groupbuying_details_", channelVoucherLabel, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                    if (applyMap == null) {
                                                                                                        fieldNames = new String[]{"groupbuying_details_quantity", "groupbuying_details_commodityname", "groupbuying_details_expdateend", "groupbuying_details_warning"};
                                                                                                        applyMap = parseFields(message, fieldNames, "08000002", "25201219", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                        if (applyMap == null) {
                                                                                                            fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_price", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr"};
                                                                                                            applyMap = parseFields(message, fieldNames, "08000002", "04101559", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                            if (applyMap == null) {
                                                                                                                fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_unitprice", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "*groupbuying_details_order_arr", "*groupbuying_details_verifycode_arr", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                                                                                applyMap = parseFields(message, fieldNames, "08000002", "04101335", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                if (applyMap == null) {
                                                                                                                    // The order field is repeated five times here, all
                                                                                                                    // without the "*" prefix. Nearby lists mark the
                                                                                                                    // repeats with "*" instead.
                                                                                                                    fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_price", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "groupbuying_details_order_arr", "groupbuying_details_order_arr", "groupbuying_details_order_arr", "groupbuying_details_order_arr"};
                                                                                                                    applyMap = parseFields(message, fieldNames, "08000002", "04101835", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                    if (applyMap == null) {
                                                                                                                        fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_price", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                                                                                        applyMap = parseFields(message, fieldNames, "08000002", "11261623", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                        if (applyMap == null) {
                                                                                                                            fieldNames = new String[]{"groupbuying_details_commodityname", "groupbuying_details_quantity", "groupbuying_details_expdateend", "groupbuying_details_warning", "groupbuying_details_ad_content_arr"};
                                                                                                                            applyMap = parseFields(message, fieldNames, "08000002", "11281206", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                            if (applyMap == null) {
                                                                                                                                fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_price", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_warning", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                                                                                                applyMap = parseFields(message, fieldNames, "08000002", "11281212", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                                if (applyMap == null) {
                                                                                                                                    // The longest order run appears here: one unprefixed
                                                                                                                                    // order entry followed by seven "*"-prefixed ones.
                                                                                                                                    fieldNames = new String[]{"groupbuying_details_channel", "groupbuying_details_commodityname", "groupbuying_details_unitprice", "groupbuying_details_unit", "groupbuying_details_quantity", "groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "*groupbuying_details_order_arr", "groupbuying_details_expdateend", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "*groupbuying_details_phonenum_arr", "groupbuying_details_ad_content_arr"};
                                                                                                                                    applyMap = parseFields(message, fieldNames, "08000002", "15261346", appId, extendedFields, "groupbuying_details_", null, resultMap, "", "百度糯米详单", firstTable, secondTable, thirdTable, groupNameField);
                                                                                                                                    if (applyMap == null) {
                                                                                                                                        // Reached only when every layout above returned
                                                                                                                                        // null. The company name is written into
                                                                                                                                        // extendedFields even though the method still
                                                                                                                                        // returns null, so callers can see that fallthrough
                                                                                                                                        // through extendedFields.
                                                                                                                                        extendedFields.put("@CORP_NAME", "百度糯米");
                                                                                                                                        applyMap = null;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The result is null in three cases: the scene check at the top held, no layout matched,
        // or the last attempt fell through. Otherwise it is the map returned by the first
        // successful parseFields attempt.
        return applyMap;
    }

}
