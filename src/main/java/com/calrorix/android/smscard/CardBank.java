/*
 * Holds the field labels found in bank card text messages and exposes one getter per field, each
 * passing its label or label array to the inherited find to fetch a DataEntry. Array constants
 * list several wordings for the same field, while single-string constants cover fields with one
 * wording. toString builds a debug summary from the parent's text plus a fixed subset of these
 * fields, leaving out any field whose getter returns null. The class adds no instance state; every
 * getter only reads through find.
 */
package com.calrorix.android.smscard;

public class CardBank extends CardBase {

	/**
	 * Account number wordings, including a loan account label; getAccout passes the whole array to
	 * find rather than a single label.
	 */
	public static final String[] KEY_ACCOUNT = {
			"账号", "贷款账号"
	};
	/**
	 * Single label, so getBankCardType calls find with a String rather than a String[].
	 */
	public static final String KEY_CARD_TYPE = "卡类型";//卡类型
	public static final String[] KEY_BILL_TIME = {
			"账单日期", "账单时间", "账单日"//账单日
	};
	public static final String[] KEY_BILL_MONTH = {
			"账单月份", "月份", "欠款月份"
	};
	public static final String[] KEY_LATE_TIME = {
			"逾期天数", "逾期时间"
	};
	/**
	 * Wordings for the amount due on the current bill, kept apart from KEY_ARREARS_MONEY,
	 * KEY_REMAIN_REPAY and KEY_MIN_REPAY so each getter reads only its own set.
	 */
	public static final String[] KEY_BILL_MONEY = {
			"应还款额", "应还金额", "未还金额", "本期应还金额", "本期应还",
			"本期账单金额", "本期账单", "本期金额", "本期需还", "账单金额", "本期欠款金额"
	};
	public static final String[] KEY_ARREARS_MONEY = {
			"当前欠款", "总欠款金额", "总欠款", "拖欠金额", "欠款金额", "欠款余额", "欠款","欠款总额"
	};
	/**
	 * Due-date wordings; KEY_DEADLINE below holds the final-payment and first-instalment date
	 * labels, so the two dates are read by separate getters.
	 */
	public static final String[] KEY_DUE_DAY = {
			"到期还款日", "欠款到期日", "还款到期日", "还款时间", "本期还款日", "本期到期还款日"
	};
	public static final String[] KEY_DEADLINE = {
			"最后还款日", "扣款截止时间", "缴款截止日", "缴纳截止日", "还款截止时间", "首期还款日"
	};
	public static final String[] KEY_STAGE_AMOUNT = {
			"分期总金额", "分期金额"
	};
	public static final String[] KEY_MIN_REPAY = {
			"最低应还金额", "最低应还额", "最低还款额", "最低还款", "最小还款额", "外币最低还款额", "最低还款额"
	};
	public static final String[] KEY_STAGE_COUNTER_FEE = {
			"分期手续费", "每月手续费", "每期手续费"
	};
	public static final String[] KEY_TOTAL_COUNTER_FEE = {
			"总手续费", "总计手续费", "手续费"
	};
	public static final String[] KEY_STAGE_NUM = {
			"分期期数", "期数"
	};
	public static final String[] KEY_RATE = {
			"分期费率", "每期手续费率", "每期手续费费率", "每期费率"
	};
	public static final String[] KEY_EACH_REPAY = {
			"每月应还金额", "每月还款金额", "每月还款额", "每期应还金额", "每期应还", "每期总还款金额",
			"每期还款金额", "每期还款额", "每期还款", "每月总还款金额"
	};
	public static final String[] KEY_EACH_PRINCIPAL = {
			"每期应还本金", "每期本金"
	};
	public static final String[] KEY_FIRST_STAGE_REPAY = {
			"首期应还金额", "首期还款额"
	};
	/**
	 * Wordings for the amount still to be repaid; several of them embed shorter labels from other
	 * arrays, so edits here should keep the sets distinct.
	 */
	public static final String[] KEY_REMAIN_REPAY = {
			"仍需还款金额", "仍需还款额", "仍需还款 ", "余应还金额",  "剩余应还额",
			"剩余应还","剩余欠款", "剩余账单金额", "剩余还款金额","剩余还款额","剩余还款",
			"本期仍需还款", "还需还款", "账单仍需还款","本期剩余应还"
	};
	public static final String[] KEY_LOAN_MONEY = {
			"贷款金额"
	};
	/**
	 * Remaining-minimum wordings; they contain KEY_MIN_REPAY labels as substrings, so both sets
	 * share text.
	 */
	public static final String[] KEY_REMAIN_MIN_REPAY = {
			"剩余最低应还金额","剩余最低还款额", "剩余最低还款", "最低剩余应还额"
	};
	//本期账单透支
	public static final String KEY_CURRENT_BILL_OVERDRAFT = "本期账单透支";
	//逾期金额
	public static final String KEY_OVERDUE_AMOUNT = "逾期金额";
	//需存补额
	public static final String KEY_NEED_SAVE_UP = "需存补额";
	//未出账单
	public static final String KEY_NO_BILL = "未出账单";
	//已还金额
	public static final String KEY_REPAYMENT_MONEY = "已还金额";
	//可分期期数
	public static final String KEY_CAN_STAGE_NUM = "可分期期数";
	//可分期金额
	public static final String KEY_AVAILABLE_INSTALMENT_AMOUNT = "可分期金额";
	//分期时间
	public static final String KEY_STAGE_TIME = "分期时间";
	//当前期数
	public static final String KEY_CURRENT_NUM = "当前期数";
	//应还利息
	public static final String KEY_INTEREST_MONEY = "应还利息";
	//首期手续费
	public static final String KEY_FIRST_COUNTER_FEE = "首期手续费";
	//首期本金
	public static final String KEY_FIRST_PRINCIPAL = "首期本金";
	//总手续费率
	public static final String KEY_TOTAL_COUNTER_RATE = "总手续费率";
	//交易类型
	public static final String KEY_DEAL_TYPE = "交易类型";
	//交易时间
	public static final String KEY_DEAL_TIME = "交易时间";
	//交易金额
	public static final String KEY_DEAL_MONEY = "交易金额";
	//账户余额
	public static final String KEY_ACCOUNT_BALANCE = "账户余额";

	/**
	 * Single-label lookup, while getBillMoney below passes a whole synonym array; find is called
	 * with both a String and a String[] in this class.
	 */
	public DataEntry getRepaymentMoney(){
		return find(KEY_REPAYMENT_MONEY);
	}
	public DataEntry getBillMoney() {
		return find(KEY_BILL_MONEY);
	}
	//本期账单透支
	public DataEntry getCurrentBillOverdraft(){
		return find(KEY_CURRENT_BILL_OVERDRAFT);
	}
	//逾期金额
	public DataEntry getOverdueAmount(){
		return find(KEY_OVERDUE_AMOUNT);
	}
	//需存补额
	public DataEntry getNeedSaveUp(){
		return find(KEY_NEED_SAVE_UP);
	}
	//未出账单
	public DataEntry getNoBill(){
		return find(KEY_NO_BILL);
	}
	
	/**
	 * Reads the account from any KEY_ACCOUNT wording; callers must use the method name exactly as
	 * spelled.
	 */
	public DataEntry getAccout() {
		return find(KEY_ACCOUNT);
	}

	public DataEntry getBankCardType() {
		return find(KEY_CARD_TYPE);
	}

	public DataEntry getBillTime() {
		return find(KEY_BILL_TIME);
	}

	public DataEntry getMonth() {
		return find(KEY_BILL_MONTH);
	}

	public DataEntry getLateTime() {
		return find(KEY_LATE_TIME);
	}

	public DataEntry getArrearsMoney() {
		return find(KEY_ARREARS_MONEY);
	}

	public DataEntry getLoanMoney() {
		return find(KEY_LOAN_MONEY);
	}

	public DataEntry getRemainRepay() {
		return find(KEY_REMAIN_REPAY);
	}

	public DataEntry getMinRepay() {
		return find(KEY_MIN_REPAY);
	}

	/**
	 * Reads KEY_REMAIN_MIN_REPAY, not KEY_MIN_REPAY; the method name must be used as spelled.
	 */
	public DataEntry getReminMinRepay() {
		return find(KEY_REMAIN_MIN_REPAY);
	}

	public DataEntry getDueDay() {
		return find(KEY_DUE_DAY);
	}

	public DataEntry getDeadLine() {
		return find(KEY_DEADLINE);
	}

	public DataEntry getCanStageNum() {
		return find(KEY_CAN_STAGE_NUM);
	}

	public DataEntry getAvailableStageAmount() {
		return find(KEY_AVAILABLE_INSTALMENT_AMOUNT);
	}

	public DataEntry getStageAmount() {
		return find(KEY_STAGE_AMOUNT);
	}

	public DataEntry getStageCounterFee() {
		return find(KEY_STAGE_COUNTER_FEE);
	}

	public DataEntry getTotalCounterFee() {
		return find(KEY_TOTAL_COUNTER_FEE);
	}

	public DataEntry getStageTime() {
		return find(KEY_STAGE_TIME);
	}
	
	public DataEntry getCurrentNum() {
		return find(KEY_CURRENT_NUM);
	}
	
	public DataEntry getStageNum() {
		return find(KEY_STAGE_NUM);
	}

	public DataEntry getRate() {
		return find(KEY_RATE);
	}
	
	public DataEntry getInterestMoney() {
		return find(KEY_INTEREST_MONEY);
	}
	
	public DataEntry getTotalCounterRate() {
		return find(KEY_TOTAL_COUNTER_RATE);
	}

	public DataEntry getEachRepay() {
		return find(KEY_EACH_REPAY);
	}
	
	/**
	 * Reads KEY_EACH_PRINCIPAL; the method name must be used as spelled.
	 */
	public DataEntry getEachPrinpical() {
		return find(KEY_EACH_PRINCIPAL);
	}

	public DataEntry getFirstStageRepay() {
		return find(KEY_FIRST_STAGE_REPAY);
	}
	
	/**
	 * Reads KEY_FIRST_COUNTER_FEE; the method name must be used as spelled.
	 */
	public DataEntry getFirstCurrenterFee() {
		return find(KEY_FIRST_COUNTER_FEE);
	}
	
	public DataEntry getFirstPrinpical() {
		return find(KEY_FIRST_PRINCIPAL);
	}
	//交易类型
	public DataEntry getDealType(){
		return find(KEY_DEAL_TYPE);
	}
	//交易时间
	public DataEntry getDealTime(){
		return find(KEY_DEAL_TIME);
	}
	//交易金额
	public DataEntry getDealMoney(){
		return find(KEY_DEAL_MONEY);
	}
	//账户余额
	public DataEntry getAccountBalence(){
		return find(KEY_ACCOUNT_BALANCE);
	}
	
	@Override
	public String toString(){
		
        // Output is the parent text, the class name, a newline, then "  |  key:value" pairs for
        // card type, account, bill amount, remaining repayment, due day, deal type and deal time,
        // in that order, ending with a newline.
        StringBuffer buffer = new StringBuffer();
        buffer.append(super.toString());
		buffer.append(CardBank.class.getSimpleName());
        buffer.append("\n");//分隔符
        buffer.append("DataEntry:");
        buffer.append("\t");
		// Each getter here runs up to three times, for the null check, the key and the value, so
		// one field's key and value come from separate find calls on the same labels.
		if(getBankCardType() != null) {
			buffer.append("  |  ");
			buffer.append(getBankCardType().getKey());
			buffer.append(":");
			buffer.append(getBankCardType().getValue());
		}
		if(getAccout() != null) {
			buffer.append("  |  ");
			buffer.append(getAccout().getKey());
			buffer.append(":");
			buffer.append(getAccout().getValue());
		}
		if(getBillMoney() != null) {
			buffer.append("  |  ");
			buffer.append(getBillMoney().getKey());
			buffer.append(":");
			buffer.append(getBillMoney().getValue());
		}
		if(getRemainRepay() != null) {
			buffer.append("  |  ");
			buffer.append(getRemainRepay().getKey());
			buffer.append(":");
			buffer.append(getRemainRepay().getValue());
		}
		if(getDueDay() != null) {
			buffer.append("  |  ");
			buffer.append(getDueDay().getKey());
			buffer.append(":");
			buffer.append(getDueDay().getValue());
		}
		// Only these seven fields appear; the other getters, such as the minimum repayment or
		// instalment fields, are left out of the debug text.
		if(getDealType() != null) {
			buffer.append("  |  ");
			buffer.append(getDealType().getKey());
			buffer.append(":");
			buffer.append(getDealType().getValue());
		}
		if(getDealTime() != null) {
			buffer.append("  |  ");
			buffer.append(getDealTime().getKey());
			buffer.append(":");
			buffer.append(getDealTime().getValue());
		}
        buffer.append("\n");//分隔符
		return buffer.toString();
	}
}
