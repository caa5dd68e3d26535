/*
 * Contract that maps a parser result map to a card-field map.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.util.Map;

/**
 * The card plug-in (ParseUtilCard): turns a parser result into card fields.
 */
public interface ParseCardInterface {

    Map<String, Object> handerValueMap(Map<String, Object> value);
}
