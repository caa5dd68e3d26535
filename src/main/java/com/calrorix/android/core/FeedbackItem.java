/*
 * Immutable snapshot of one SMS feedback report, made only through Builder. It holds the message
 * number, body, error description, contact info, a message type, four card and bubble flags, and
 * the parsed SmsEntity. FeedbackHelper reads the flags and entity to choose the error code and
 * copies the text fields into the report JSON.
 */
package com.calrorix.android.core;

import android.text.TextUtils;

import com.calrorix.android.data.SmsEntity;

public class FeedbackItem {
    private String messageNumber;
    private String messageBody;
    private String errorDesc;
    private String contactInfo;
    /**
     * The -1 initializer never survives: the constructor copies Builder.messageType, which is 0
     * when setMessageType is not called, so an unset type reaches FeedbackHelper as 0 and is sent
     * as 1.
     */
    private int messageType = -1;
    private boolean generateErrorCard;
    private boolean shouldGenerateCard;
    private boolean generateErrorBubble;
    private boolean shouldGenerateBubble;
    private SmsEntity smsEntity;

    public boolean isGenerateErrorCard() {
        return generateErrorCard;
    }

    public boolean isGenerateErrorBubble() {
        return generateErrorBubble;
    }

    public boolean isShouldGenerateCard() {
        return shouldGenerateCard;
    }

    public boolean isShouldGenerateBubble() {
        return shouldGenerateBubble;
    }

    public SmsEntity getSmsEntity() {
        return smsEntity;
    }

    private FeedbackItem(Builder builder) {
        // An explicit non-empty number wins; otherwise the entity's number is used, and if both
        // are empty or the entity is null the field stays null. Example: setMessageNumber("") with
        // an entity whose number is "12345" gives "12345".
        if (!TextUtils.isEmpty(builder.messageNumber)) {
            messageNumber = builder.messageNumber;
        } else if (builder.smsEntity != null && !TextUtils.isEmpty(builder.smsEntity.getNumber())) {
            messageNumber = builder.smsEntity.getNumber();
        }

        messageBody = builder.messageBody;
        errorDesc = builder.errorDesc;
        contactInfo = builder.contactInfo;
        messageType = builder.messageType;
        generateErrorCard = builder.generateErrorCard;
        shouldGenerateCard = builder.shouldGenerateCard;
        generateErrorBubble = builder.generateErrorBubble;
        shouldGenerateBubble = builder.shouldGenerateBubble;
        // The entity is kept by reference, so later changes to it show through getSmsEntity.
        smsEntity = builder.smsEntity;
    }

    /**
     * Each setter returns the builder for chaining; build can be called repeatedly, each time
     * producing a new item from the current values.
     */
    public static class Builder {
        private String messageNumber;
        private String messageBody;
        private String errorDesc;
        private String contactInfo;
        private int messageType;
        private boolean generateErrorCard;
        private boolean shouldGenerateCard;
        private boolean generateErrorBubble;
        private boolean shouldGenerateBubble;
        private SmsEntity smsEntity;

        public Builder setGenerateErrorCard(boolean generateErrorCard) {
            this.generateErrorCard = generateErrorCard;
            return this;
        }

        public Builder setGenerateErrorBubble(boolean generateErrorBubble) {
            this.generateErrorBubble = generateErrorBubble;
            return this;
        }

        public Builder setShouldGenerateBubble(boolean shouldGenerateBubble) {
            this.shouldGenerateBubble = shouldGenerateBubble;
            return this;
        }

        public Builder setShouldGenerateCard(boolean shouldGenerateCard) {
            this.shouldGenerateCard = shouldGenerateCard;
            return this;
        }

        public Builder setSmsEntity(SmsEntity smsEntity) {
            this.smsEntity = smsEntity;
            return this;
        }

        public Builder setMessageNumber(String messageNumber) {
            this.messageNumber = messageNumber;
            return this;
        }

        public Builder setMessageBody(String messageBody) {
            this.messageBody = messageBody;
            return this;
        }

        public Builder setErrorDesc(String errorDesc) {
            this.errorDesc = errorDesc;
            return this;
        }

        public Builder setMessageType(int messageType) {
            this.messageType = messageType;
            return this;
        }

        public Builder setContactInfo(String contactInfo) {
            this.contactInfo = contactInfo;
            return this;
        }

        public FeedbackItem build() {
            return new FeedbackItem(this);
        }
    }

    public String getMessageNumber() {
        return messageNumber;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public int getMessageType() {
        return messageType;
    }
}
