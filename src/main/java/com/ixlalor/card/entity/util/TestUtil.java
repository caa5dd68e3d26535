/*
 * Test helpers that load sample messages from XML and push them through card parsing. Both
 * getMsginfoList overloads parse a document and turn every <string> element that has a non-empty
 * name attribute and non-empty text into a Msginfo. One overload reads a stream from the caller,
 * and the other opens a named asset. createBatchCard loads the export.xml asset this way and
 * passes each message, with an extend map, to ParseOnePlusCardManager.parseMsgForCard. The rest
 * are small JSON and shared-preferences helpers, and the JSON getters return "" or 0 when a lookup
 * fails.
 */
package com.ixlalor.card.entity.util;

import android.app.Activity;
import android.content.Context;

import com.ixlalor.card.utils.StringUtils;
import cn.com.xy.sms.util.ParseOnePlusCardManager;

import com.ixlalor.card.domain.Msginfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TestUtil {

    /**
     * Marks only the first object in the list, setting view_show_statu to 2. A null or empty list
     * is left unchanged.
     */
    public static void setFirstOpen(List<JSONObject> listMessage) {
        try {
            if (listMessage != null && !listMessage.isEmpty()) {
                listMessage.get(0).put("view_show_statu", 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file cannot be opened, so callers must check the result before using
     * it.
     */
    public static InputStream getInputStreamFromFile(String filePath) {
        InputStream fin = null;
        try {
            File myFile = new File(filePath);
            fin = new FileInputStream(myFile);
        } catch (Exception e) {
        }
        return fin;
    }


    /**
     * The stream is closed in the finally block whatever the outcome, so the caller must not reuse
     * it. If anything throws partway through, the messages collected up to that point are
     * returned. A non-numeric type attribute is one such case.
     */
    public static List<Msginfo> getMsginfoList(Context context, InputStream fin) {
        List<Msginfo> msglist = new ArrayList<Msginfo>();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Reject DOCTYPE declarations where the parser supports it
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
        }
        // Entity references are left as nodes rather than expanded. Unlike the DOCTYPE feature,
        // this setting applies on every parser.
        factory.setExpandEntityReferences(false);
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document dom = builder.parse(fin);
            Element root = dom.getDocumentElement();
            NodeList items = root.getElementsByTagName("string");
            for (int i = 0; i < items.getLength(); i++) {
                Element skinNode = (Element) items.item(i);
                String key = skinNode.getAttribute("name");
                String sceneid = skinNode.getAttribute("sceneid");
                String msgid = skinNode.getAttribute("msgid");
                // Elements without a type attribute get smsType 0.
                int type = 0;
                if (skinNode.hasAttribute("type")) {
                    type = Integer.valueOf(skinNode.getAttribute("type"));
                }
                // Elements with no child node give "" and are skipped by the length check below.
                String value = getTextContent(skinNode);
                if (key.length() > 0 && value.length() > 0) {
                    Msginfo msgInfo = new Msginfo(key, value, "", sceneid);

                    if (!StringUtils.isNull(msgid))
                        msgInfo.msgId = Long.parseLong(msgid);
                    else
                        msgInfo.msgId = i + 1;
                    msgInfo.msgTime = System.currentTimeMillis();
                    msgInfo.smsType = type;
                    msglist.add(msgInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return msglist;
    }

    /**
     * Reuses one extend map for every message. Each iteration rewrites all six keys, so no value
     * carries over from the previous message.
     */
    public static void createBatchCard(Activity activty) {
        int sucess = 0;
        int failed = 0;
        List<Msginfo> msglist = getMsginfoList(activty, "export.xml");
        if (msglist != null && !msglist.isEmpty()) {
            Map<String, String> extendMap = new HashMap<>();
            for (Msginfo msginfo : msglist) {
                extendMap.put("msgid", "" + msginfo.msgId);
                extendMap.put("phone", "" + msginfo.phone);
                extendMap.put("content", "" + msginfo.content);
                extendMap.put("msgTime", "" + msginfo.msgTime);
                extendMap.put("ALLOW_PERSONAL_MSG", "true");
                extendMap.put("smsdate", "" + System.currentTimeMillis());
                try {
                    boolean showWin = false;
                    Map<String, Object> map = ParseOnePlusCardManager.parseMsgForCard(activty.getApplicationContext(),
                            msginfo.phone, "",
                            msginfo.content, extendMap);
                    // A null map or a map without "Result" leaves showWin false, so the message
                    // counts as failed.
                    if (map != null && map.containsKey("Result")) {
                        showWin = (Boolean) map.get("Result");
                    }
                    if (showWin) {
                        sucess++;
                        continue;
                    }

                    failed++;
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Follows the same element rules as the stream overload, but opens dataFileName from the app's
     * assets and closes it itself.
     */
    public static List<Msginfo> getMsginfoList(Context context, String dataFileName) {
        InputStream fin = null;
        List<Msginfo> msglist = new ArrayList<Msginfo>();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Reject DOCTYPE declarations where the parser supports it
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
        }
        factory.setExpandEntityReferences(false);
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            fin = context.getAssets().open(dataFileName);
            Document dom = builder.parse(fin);
            Element root = dom.getDocumentElement();
            NodeList items = root.getElementsByTagName("string");
            for (int i = 0; i < items.getLength(); i++) {
                Element skinNode = (Element) items.item(i);
                String key = skinNode.getAttribute("name");
                String sceneid = skinNode.getAttribute("sceneid");
                String msgid = skinNode.getAttribute("msgid");
                int type = 0;
                if (skinNode.hasAttribute("type")) {
                    type = Integer.valueOf(skinNode.getAttribute("type"));
                }
                String value = getTextContent(skinNode);
                if (key.length() > 0 && value.length() > 0) {
                    Msginfo msgInfo = new Msginfo(key, value, "", sceneid);

                    if (!StringUtils.isNull(msgid))
                        msgInfo.msgId = Long.parseLong(msgid);
                    else
                        msgInfo.msgId = i + 1;
                    msgInfo.msgTime = System.currentTimeMillis();
                    msgInfo.smsType = type;
                    msglist.add(msgInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return msglist;
    }

    /**
     * Reads only the first child node's value, not the full text of the element. An element with
     * no children gives "".
     */
    public static String getTextContent(Node node) {
        String value = "";
        try {
            if (node == null) {
                return value;
            }
            Node child = node.getFirstChild();
            if (child != null) {
                value = child.getNodeValue();
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Returns "" when the object is null or the field is missing.
     */
    public static String getString(JSONObject script, String field) {
        String str = "";

        try {
            str = script.getString(field);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Parses the field's string form, so a missing field or non-numeric text gives 0.
     */
    public static int getInt(JSONObject script, String field) {
        int num = 0;
        try {
            num = Integer.parseInt(script.getString(field));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Reads richFileName from the private richXml preferences, or "" if it was never stored.
     */
    public static String getFile(Context context) {
        return context.getSharedPreferences("richXml", Context.MODE_PRIVATE)
                .getString("richFileName", "");
    }

    /**
     * Copies every key of field into cJson and overwrites any key that already exists. A null
     * cJson does nothing, and a null field is caught by the empty handler.
     */
    public static void JSONCombine(JSONObject cJson, JSONObject field) {
        if (cJson != null) {
            try {
                Iterator<String> keyIt = field.keys();
                while (keyIt.hasNext()) {
                    String str = keyIt.next();
                    cJson.put(str, field.get(str));
                }
            } catch (Exception e) {
            }
        }
    }
}
