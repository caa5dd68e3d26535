/*
 * Builds the key for a push message event record with item type "4". It writes the version and
 * engine, the operation type, the message type in hex, the source and the message id, then the
 * number, button text and link hash. The nested Builder copies the shared fields with applyTo and
 * then the three message fields. The constructor is public, so an item created directly skips
 * applyTo and has no event time.
 */
package com.calrorix.sdk.libdotting;

public class PushMsgDotItem extends DotItem {

    /** 功能操作类型：接收消息  */
    public static final int FUNC_TYPE_RECEIVE = 1;

    /** 功能操作类型：展示 */
    public static final int FUNC_TYPE_SHOW = 2;

    /** 功能操作类型：点击 */
    public static final int FUNC_TYPE_CLICK = 3;

    public PushMsgDotItem() {
        super();
        itemType = "4";
    }

    private int msgType;
    private String source;
    private String msgId;

    @Override
    protected String buildKey() {

        StringBuilder sb = new StringBuilder(getVersion());
        // 引擎编号
        sb.append(getEngineType() + itemType);

        // The operation type is turned into a string and passed through TedDotting.alignString
        // with width 1.
        sb.append(TedDotting.alignString("" + getFunctionType(), 1));
        // The message type uses Integer.toHexString with no padding: 10 gives "a", 255 gives "ff",
        // and a negative value gives eight hex digits.
        sb.append(Integer.toHexString(msgType));
        // The source and message id are stored raw by the Builder and aligned only here, to widths
        // 5 and 24.
        sb.append(TedDotting.alignString(source, 5));
        sb.append(TedDotting.alignString(msgId, 24));

        sb.append(getNumber());
        sb.append(getButtonText());
        sb.append(getButtonLinkMd5());

        return sb.toString();
    }

    public boolean isClickAction() {
        return getFunctionType() == FUNC_TYPE_CLICK;
    }

    private static PushMsgDotItem newInstance() {
        return new PushMsgDotItem();
    }

    public static class Builder extends DotItem.Builder<PushMsgDotItem> {

        private int msgType;
        private String source;
        private String msgId;

        public Builder setMsgType(int msgType) {
            this.msgType = msgType;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setMsgId(String msgId) {
            this.msgId = msgId;
            return this;
        }

        @Override
        public PushMsgDotItem build() {
            PushMsgDotItem item = newInstance();
            applyTo(item);
            item.msgType = this.msgType;
            item.source = this.source;
            item.msgId = this.msgId;
            return item;
        }
    }
}
