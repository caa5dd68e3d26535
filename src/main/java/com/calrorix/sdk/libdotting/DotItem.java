/*
 * Shared base for the event records in this package. It holds the common fields, caches the key
 * string that a subclass builds, keeps a list of event timestamps, and can rebuild a minimal
 * record from a database cursor row. Each subclass supplies buildKey and isClickAction, and its
 * nested Builder extends DotItem.Builder. That Builder's applyTo copies the common settings onto a
 * new item and adds one EventTime stamped with the current time. A button link is kept only as its
 * lowercase MD5 hex digest.
 */
package com.calrorix.sdk.libdotting;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class DotItem {

    /**
     * Engine strings are concatenated into every key right after the version "03", each taking one
     * character.
     */
    public static final String ENGINE_TEDDY = "0";
    public static final String ENGINE_CMCC = "1";
    public static final String ENGINE_CTCC = "2";
    public static final String ENGINE_CUCC = "3";

    /**
     * The default business id: 24 zero characters.
     */
    public static final String ZERO_24 = "000000000000000000000000";

    /**
     * 每项之间的分隔符
     */
    public static final String SEPARATOR = "|";

    /**
     * A builder-made item starts with one entry, and from(Cursor) adds at most one.
     */
    protected List<EventTime> eventTimes = new ArrayList<>(3);

    /**
     * Holds the cached buildKey result, or the key read from column 0 of a cursor row.
     */
    private String generatedKey;
    private String engineType = ENGINE_TEDDY;
    protected String itemType;
    private int function;
    private int subFunction;
    private int functionType;
    private int position;
    private String businessId = ZERO_24;
    /**
     * These defaults match the builder defaults; they only show through on items that skip
     * applyTo, such as those from from(Cursor) or a directly constructed PushMsgDotItem.
     */
    private String number = TedDotting.alignString(null, 20);
    private int count;
    private String buttonText = TedDotting.alignString(null, 15);
    private String buttonLinkMd5 = TedDotting.alignString(null, 32);
    private String[] extension;
    private boolean immediate;

    protected DotItem() {
    }

    public String getVersion() {
        return "03";
    }

    public String getEngineType() {
        return engineType;
    }

    public int getFunction() {
        return function;
    }

    public int getSubFunction() {
        return subFunction;
    }

    public int getFunctionType() {
        return functionType;
    }

    public int getPosition() {
        return position;
    }

    public String getBusinessId() {
        return businessId;
    }

    public int getCount() {
        return count;
    }

    public String getNumber() {
        return number;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonLinkMd5() {
        return buttonLinkMd5;
    }

    public List<EventTime> getEventTimeList() {
        return eventTimes;
    }

    /**
     * Builds the key on the first call and reuses it afterwards. A null or empty result is not
     * cached, so buildKey runs again next time. For a from(Cursor) item with no stored key, this
     * returns the anonymous buildKey's null on every call.
     */
    public String getGeneratedKey() {
        if (TextUtils.isEmpty(generatedKey)) {
            generatedKey = buildKey();
        }

        return generatedKey;
    }

    public boolean isImmediate() {
        // A record is immediate when the builder flag was set or the subclass reports a click
        // action.
        return immediate ? true : isClickAction();
    }


    protected abstract String buildKey();

    public abstract boolean isClickAction();

    /**
     * Rebuilds a record from a cursor whose columns are, in order, key, count, event time string
     * and event type. The result is an anonymous subclass whose buildKey returns null and whose
     * isClickAction returns false, so it depends on the stored key. A null cursor gives an item
     * with default fields and no event times.
     */
    public static DotItem from(Cursor cursor) {
        DotItem dotItem = new DotItem() {
            @Override
            protected String buildKey() {
                return null;
            }

            @Override
            public boolean isClickAction() {
                return false;
            }
        };
        if (cursor != null) {
            // 0       1       2   3
            // [key  , count , at  , et]
            if (!cursor.isNull(0) && !TextUtils.isEmpty(cursor.getString(0))) {
                dotItem.generatedKey = cursor.getString(0);
            }

            if (!cursor.isNull(1)) {
                dotItem.count = cursor.getInt(1);
            }

            String at = null;
            int et = 0;
            if (!cursor.isNull(2) && !TextUtils.isEmpty(cursor.getString(2))) {
                at = cursor.getString(2);
            }

            if (!cursor.isNull(3)) {
                et = cursor.getInt(3);
            }

            // A time is kept only when the time string is non-empty and the type is non-zero, so a
            // row with type 0 loses its time.
            if (!TextUtils.isEmpty(at) && et != 0) {
                EventTime eventTime = new EventTime(at, et);
                dotItem.eventTimes.add(eventTime);
            }
        }

        return dotItem;
    }

    /**
     * Appends the extension strings in order, with no separator. Null elements before the last are
     * skipped, and the last element, or a sole one, is appended only when non-empty. For example,
     * {"a", null, "b"} appends "ab".
     */
    protected final void appendExtension(StringBuilder sb) {
        if (extension == null)
            return;
        final int len = extension.length;
        if (len == 0)
            return;
        if (len == 1) {
            if (!TextUtils.isEmpty(extension[0])) {
                sb.append(extension[0]);
            }
            return;
        }

        for (int i = 0; i < len - 1; i++) {
            if (extension[i] == null)
                continue;
            sb.append(extension[i]);
        }

        if (!TextUtils.isEmpty(extension[len - 1])) {
            sb.append(extension[len - 1]);
        }
    }

    public static class EventTime {

        private final String time;
        private int type;

        /**
         * Formats the current time as yyyyMMddHHmmss in the default time zone, then passes it
         * through TedDotting.alignString with width 14.
         */
        public EventTime(int type) {
            this.type = type;
            this.time = TedDotting.alignString(new SimpleDateFormat("yyyyMMddHHmmss")
                    .format(System.currentTimeMillis()), 14);
        }

        /**
         * Used by from(Cursor); the stored time string is kept exactly as read.
         */
        public EventTime(String time, int type) {
            this.type = type;
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public String getTime() {
            return time;
        }
    }

    public abstract static class Builder<T extends DotItem> {

        private String engineType = ENGINE_TEDDY;
        private int function;
        private int subFunction;
        private int functionType;
        private int position;
        private String businessId = ZERO_24;
        /**
         * The event type given to the EventTime that applyTo adds; it is 1 when never set.
         */
        private int eventTimeType = 1;
        private String number = TedDotting.alignString(null, 20);
        private String buttonText = TedDotting.alignString(null, 15);
        private String buttonLinkMd5 = TedDotting.alignString(null, 32);
        private String[] extension;
        private boolean immediate;


        public Builder<T> setEngineType(String engineType) {
            this.engineType = engineType;
            return this;
        }

        public Builder<T> setFunction(int function) {
            this.function = function;
            return this;
        }

        public Builder<T> setSubFunction(int subFunction) {
            this.subFunction = subFunction;
            return this;
        }

        public Builder<T> setFunctionType(int functionType) {
            this.functionType = functionType;
            return this;
        }

        public Builder<T> setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * applyTo ignores a null or empty id, so the item keeps ZERO_24.
         */
        public Builder<T> setBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public Builder<T> setEventTimeType(int eventTimeType) {
            this.eventTimeType = eventTimeType;
            return this;
        }

        public Builder<T> setNumber(String number) {
            this.number = TedDotting.alignString(number, 20);
            return this;
        }

        public Builder<T> setButtonText(String buttonText) {
            this.buttonText = TedDotting.alignString(buttonText, 15);
            return this;
        }

        /**
         * Only the digest is stored, as 32 lowercase hex characters; a null or empty link leaves
         * the aligned-null default in place.
         */
        public Builder<T> setButtonLink(String buttonLink) {
            if (!TextUtils.isEmpty(buttonLink)) {
                this.buttonLinkMd5 = TedDotting.alignString(DotItem.md5Hex(buttonLink), 32);
            }

            return this;
        }

        /**
         * The varargs array is stored by reference and later handed to the item the same way.
         */
        public Builder<T> setExtension(String... extension) {
            this.extension = extension;
            return this;
        }

        public Builder<T> setIsImmediate(boolean isImmediate) {
            this.immediate = isImmediate;
            return this;
        }

        /**
         * Subclass builders call this from build. Each call adds a fresh EventTime, so calling it
         * twice on one item leaves two timestamps. businessId and extension are copied only when
         * non-empty or non-null.
         */
        protected void applyTo(DotItem item) {
            item.engineType = engineType;
            item.function = function;
            item.subFunction = subFunction;
            item.functionType = functionType;
            item.position = position;
            if (!TextUtils.isEmpty(businessId)) {
                item.businessId = businessId;
            }
            item.eventTimes.add(new EventTime(eventTimeType));
            item.number = number;
            item.buttonText = buttonText;
            item.buttonLinkMd5 = buttonLinkMd5;
            if (extension != null) {
                item.extension = extension;
            }
            item.immediate = immediate;
        }

        public abstract T build();
    }

    /**
     * Writes each byte as two lowercase hex digits, high nibble first. Masking with 0xf removes
     * sign extension, so byte -1 becomes "ff" and byte 10 becomes "0a". A null array gives "".
     */
    private static String toHex(byte[] digest) {
        if (digest == null) return "";

        StringBuilder b = new StringBuilder(digest.length * 2);
        for (byte c : digest) {
            b.append(HEX_DIGITS[(c >> 4) & 0xf]).append(HEX_DIGITS[c & 0xf]);
        }

        return b.toString();
    }

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Hashes the UTF-8 bytes with MD5 and hex-encodes the 16-byte digest into 32 characters; the
     * checked exceptions are rethrown as RuntimeException.
     */
    private static String md5Hex(String value) {
        byte[] digest;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digest = digester.digest(value.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException nsae) {
            throw new RuntimeException(nsae);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException(uee);
        }

        return toHex(digest);
    }

    public interface ShowType {
        int FIRST_SCREEN = 1;
        int HISTORY = 2;
    }
}
