/*
 * A plain holder that SmsService.readNewSms fills field by field; action is not set there, so it
 * stays 0 for those messages.
 */
package com.ixlalor.card.sms;

/**
 * One message of the SMS inbox, as read from content://sms, handed to SmsHandler. All columns are
 * kept as text; date is the receive time in epoch milliseconds.
 */
public class SmsInfo {
    public String _id;
    public String thread_id;
    public String smsAddress;
    public String smsBody;
    public String read;
    public String date;
    public int action;
}
