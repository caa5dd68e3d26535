package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;

public class PU05 {

	public static String sourceTag;

	/**
	 * Builds the extended fields for one issued air-ticket message, or returns null when the scene
	 * is skipped or parseFields yields nothing.
	 */
	public static Map<String, Object> parseAirTicketIssue6(Map<String, String> parentMap, String smscontent,
			HashMap<String, String> sysParaMap) throws Exception {
		Map<String, Object> extendedFieldMap = null;
		String sceneId = "05001138";
		// If the parent map already holds this scene, the "~" flag is set to "true" in sysParaMap
		// and null is returned without parsing.
		if(sameSceneBreak(parentMap, sceneId)){
			sysParaMap.put("~", "true");
			return extendedFieldMap;
		}
		String handleId = "38091109";
		String prefix = "travel_issueairticket_";
		String corpCodeStr = null;
		String token = "";
		String handleName = "上海中旅机票出票";
		String[] channelNameArr = { "travel_issueairticket_channelname", "上海中旅" };
		// Each entry lines up by position with a value parseFields pulls out. Entries starting
		// with "*" repeat a key for another passenger or flight leg, so their order and count must
		// match what the parse produces.
		String[] toDupKey = {
				"travel_issueairticket_name_arr",
				"*travel_issueairticket_name_arr",
				"*travel_issueairticket_name_arr",
				"*travel_issueairticket_name_arr",
				"*travel_issueairticket_name_arr",
				"travel_issueairticket_departuredate_arr",
				"travel_issueairticket_flightnum_arr",
				"travel_issueairticket_from_place_arr_complex",
				"travel_issueairticket_departuretime_arr",
				"travel_issueairticket_to_place_arr_complex",
				"travel_issueairticket_arrivaltime_arr",
				"*travel_issueairticket_departuredate_arr",
				"*travel_issueairticket_flightnum_arr",
				"*travel_issueairticket_from_place_arr_complex",
				"*travel_issueairticket_departuretime_arr",
				"*travel_issueairticket_to_place_arr_complex",
				"*travel_issueairticket_arrivaltime_arr",
				"*travel_issueairticket_departuredate_arr",
				"*travel_issueairticket_flightnum_arr",
				"*travel_issueairticket_from_place_arr_complex",
				"*travel_issueairticket_departuretime_arr",
				"*travel_issueairticket_to_place_arr_complex",
				"*travel_issueairticket_arrivaltime_arr",
				"*travel_issueairticket_departuredate_arr",
				"*travel_issueairticket_flightnum_arr",
				"*travel_issueairticket_from_place_arr_complex",
				"*travel_issueairticket_departuretime_arr",
				"*travel_issueairticket_to_place_arr_complex",
				"*travel_issueairticket_arrivaltime_arr",
				"*travel_issueairticket_departuredate_arr",
				"*travel_issueairticket_flightnum_arr",
				"*travel_issueairticket_from_place_arr_complex",
				"*travel_issueairticket_departuretime_arr",
				"*travel_issueairticket_to_place_arr_complex",
				"*travel_issueairticket_arrivaltime_arr" };
		// The two place fields are paired with "airplane" for standard replacement.
		String[][] fieldToStandReplaceArr = new String[][] {
				{ "to_place_arr_complex", "airplane" },
				{ "from_place_arr_complex", "airplane" } };
		String[][] appendTable = null;
		String[][] replaceTable = null;
		extendedFieldMap = parseFields(smscontent, toDupKey, sceneId,
				handleId, sourceTag, sysParaMap, prefix, corpCodeStr,
				parentMap, token, handleName, fieldToStandReplaceArr,
				appendTable, replaceTable, channelNameArr);
		// When parsing gives nothing, only the corporate name is recorded in sysParaMap, and null
		// is still returned.
		if (extendedFieldMap == null) {
			sysParaMap.put("@CORP_NAME", "上海中旅");
		}
		return extendedFieldMap;
	}
}
