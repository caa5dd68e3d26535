/*
 * Describes an express-delivery card read from an SMS: label constants, many of them arrays of
 * alternative wordings, name its fields. Each getter passes one constant to the inherited find and
 * returns the DataEntry it yields. The class holds no state of its own. toString appends four of
 * these fields to the base description and leaves out any whose lookup returns null.
 */
package com.calrorix.android.smscard;

public class CardExpress extends CardBase {
	
	
	public static final String KEY_PACKAGE_ID = "包裹编号";
	/**
	 * Arrays hold alternative wordings of one field, so a single getter can match whichever label
	 * the message used; String[] constants go to the array overload of find and plain String
	 * constants go to the single-label overload.
	 */
	public static final String[]  KEY_RECIPIENT = new String[]{"收件人","签收人"};;
    public static final String[] KEY_EXPRESS_SEND = new String[]{"发件人","投递员","揽投员","派件员","派送员","配送员"};;
	public static final String []KEY_EXPRESS_NUMBER = new String []{"快递单号","物流单号","订单号","运单号"};;
	public static final String[] KEY_PHONE_NUMBER = new String[]{"联系电话","快递员电话","联系快递"};
	public static final String[] KEY_TIPS = new String[]{"提示","取件提示"};
	public static final String[] KEY_EXPRESS_STATUS = new String[]{"快递状态","寄件状态","签收状态","订单状态"};
	public static final String KEY_COURIERS_EXPRESS_TIME = "派件时间";
    public static final String[] KEY_SIGN_FOR_EXPRESS_DATE  = new String[]{"签收日期","签收时间"};
	public static final String KEY_TAKE_EXPRESS_PART = "取件员";
	public static final String KEY_EXPRESS_MONEY = "寄件金额";
	public static final String KEY_COLLECT_MONEY = "代收金额";
	/**
	 * The longest alias list mixes specific pickup-code labels with short generic ones, and it
	 * shares entries with KEY_DELIVERY_CODE, KEY_EXTRACTION_CODE and KEY_TAKE_NO, so
	 * getTakeExpressCode returns whichever of them find matches.
	 */
	public static final String[] KEY_TAKE_EXPRESS_CODE = new String[]{"取件凭证","取件号","取件密码","取件码","取件编号","取货号","取货密码","取货码","取货编号","密码","序号","开箱码","快递编号","快递编码","提取码","提货号", "提货码", "暗号","编号","领取编号","提货密码"};;
	public static final String[] KEY_TAKE_EXPRESS_ADDRESS = new String[]{"取件地址","取货地址","提货地址","提货地点"};	
	public static final String[] KEY_TAKE_EXPRESS_TIME = new String[]{"取件时间","提货时间"};
	public static final String[] KEY_EXPRESS_NAME = new String[]{"快递公司","快递名称","快递类型","配送公司"};
	public static final String KEY_ORDER = "单号";
    public static final String KEY_STATUS = "快递状态";
	public static final String KEY_TIME = "时间";
	public static final String KEY_REMIND = "提醒";
	public static final String KEY_SERVICE_NUMBER = "客服电话";
	public static final String KEY_DATE = "日期";
	public static final String KEY_SOURCE = "来源";
	public static final String KEY_CUSTOMER_SERVICE = "客服";
	public static final String KEY_DIAL = "联系电话";
	public static final String KEY_ORDER_STATUS = "订单状态";
	public static final String KEY_DELIVERY_CODE = "提货码";
	public static final String KEY_RECOMMEND = "推荐";
	public static final String[] KEY_PAYMENT_MONEY = new String[]{"到付金额","到付款","取件费"};
	public static final String KEY_PAYMENT = "支付方式";
	public static final String[] KEY_PAYMENT_SEND_MONEY = new String[]{"到付运费","运费"};
	public static final String KEY_RECEIPT_TIME = "签收时间";
	public static final String KEY_RECEIPT_DATE = "签收日期";
	public static final String KEY_RECEIVER = "签收人";
	public static final String KEY_EXTRACTION_CODE = "提取码";
	public static final String KEY_TAKE_NO = "取件号";
	
	
	/**
	 * KEY_PACKAGE_ID is a single label, so this uses the String overload of find rather than the
	 * array one.
	 */
	public DataEntry  getPackageId(){
        return find(KEY_PACKAGE_ID);
     }
	
	public DataEntry getExpressName(){
		return find(KEY_EXPRESS_NAME);
	}

	 /**
	  * Matches either the recipient label or the signer label in KEY_RECIPIENT, so both wordings
	  * come back through this one getter.
	  */
	 public DataEntry getPecipient(){
	    	return find(KEY_RECIPIENT);
	    }

    public DataEntry getExpressSend(){
        return find(KEY_EXPRESS_SEND);
    }
	 
	 public DataEntry getExpressNumber() {
		return find(KEY_EXPRESS_NUMBER);
	}


	public DataEntry getPhoneNUmber(){
    	return find(KEY_PHONE_NUMBER);
    }
	
	public DataEntry getTips(){
    	return find(KEY_TIPS);
    }

	 public DataEntry getExpressStatus(){
	    	return find(KEY_EXPRESS_STATUS);
	    }
	 
	 /**
	  * KEY_SIGN_FOR_EXPRESS_DATE covers both the date and the time wording of the sign-for field,
	  * so either one is returned here.
	  */
	 public DataEntry getSignForExpressDate(){
		 return find(KEY_SIGN_FOR_EXPRESS_DATE);
	 }
	 
	 public DataEntry getCouriersExpressTime(){
		 return find(KEY_COURIERS_EXPRESS_TIME);
	 }
	 
	 public DataEntry getTakeExpressCode(){
	    	return find(KEY_TAKE_EXPRESS_CODE);
	    }
	 
	 public DataEntry getTakeExpressAddress() {
		return find(KEY_TAKE_EXPRESS_ADDRESS);
	}

	public DataEntry getTakeExpressTime(){
		 return find(KEY_TAKE_EXPRESS_TIME);
	}
	 
	 public DataEntry getTakeExpressPart(){
		 return find(KEY_TAKE_EXPRESS_PART);
	 }
	 
	 public DataEntry getExperssMoney(){
		 return find(KEY_EXPRESS_MONEY);
	 }
	 
	 public DataEntry getCollectMoney(){
		 return find(KEY_COLLECT_MONEY);
	 }
	 /**
	  * Pay-on-delivery amount labels; freight-only labels are kept apart in KEY_PAYMENT_SEND_MONEY
	  * and read by getPaymentSendMoney.
	  */
	 public DataEntry getPaymentMoney(){
		 return find(KEY_PAYMENT_MONEY);
	 }
	 
	 public DataEntry getPaymentSendMoney(){
		 return find(KEY_PAYMENT_SEND_MONEY);
	 }
	 
	 @Override
		public String toString() {
			// Each getter below runs up to three times, once for the null check and once each for
			// key and value, so each field repeats its lookup. Output is the base text, the class
			// name and a newline, then "DataEntry:" and a tab, then one "  |  key:value" segment
			// per field found, ending with a newline.
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append(super.toString());
			stringBuffer.append("CardExpress");
			stringBuffer.append("\n");
			stringBuffer.append("DataEntry:");
			stringBuffer.append("\t");
			if (null != getPecipient()) {
				stringBuffer.append("  |  ");
				stringBuffer.append(getPecipient().getKey());
				stringBuffer.append(":");
				stringBuffer.append(getPecipient().getValue());
			}
			if (null != getExpressNumber()) {
				stringBuffer.append("  |  ");
				stringBuffer.append(getExpressNumber().getKey());
				stringBuffer.append(":");
				stringBuffer.append(getExpressNumber().getValue());
			}
			if (null != getPhoneNUmber()) {
				stringBuffer.append("  |  ");
				stringBuffer.append(getPhoneNUmber().getKey());
				stringBuffer.append(":");
				stringBuffer.append(getPhoneNUmber().getValue());
			}
			
			if (null != getTakeExpressCode()) {
				stringBuffer.append("  |  ");
				stringBuffer.append(getTakeExpressCode().getKey());
				stringBuffer.append(":");
				stringBuffer.append(getTakeExpressCode().getValue());
			}
			stringBuffer.append("\n");
			return stringBuffer.toString();
		}

}
