/*
 * Reads movie-ticket and payment fields from SMS text whose labels are English. Each getter calls
 * the inherited find lookup with one fixed label, or, for the order id, with two alternative
 * labels, and returns the entry it yields. toString builds a one-line summary of four of these
 * fields after the parent's text.
 */
package com.calrorix.android.smscard;

public class CardMovie_India extends CardMovie {

	  public CardMovie_India() {
	  }
	  
	  /**
	   * Labels for the kiosk, payment status and ticket count fields; each one is read by a single
	   * getter below.
	   */
	  public static final String KEY_QR_CODE_LINK = "QR Code Link";
	  public static final String KEY_PAYMENT_STATUS = "Payment Status";
	  public static final String KEY_KIOSK_ID = "Kiosk ID";
	  public static final String KEY_NUMBER_TICKET = "No. of Ticket";
	  
	  
	  public static final String KEY_MOVIE_NAME = "Movie Name";
	  public static final String KEY_VENUE = "Venue";
	  /**
	   * getTime searches only this label, and its value holds both the date and the time.
	   */
	  public static final String KEY_HOUR = "Movie Date and Time";
	  public static final String KEY_CLASS = "Class";
	  public static final String KEY_SEAT_NO = "Seat No.";
	  /**
	   * getCount reads this seat count, which is a separate field from KEY_NUMBER_TICKET, the
	   * label getTicketNumber reads.
	   */
	  public static final String KEY_NUMBER = "No. of Seats";
	  public static final String KEY_HALL = "Screen No.";
	  public static final String KEY_CINEMA_ADDRESS = "Cinema Hall Location";
	  public static final String KEY_COUPON_NUMBER = "Pick Up Code";
	  /**
	   * getOrderId passes both labels to the inherited array lookup, so a message can carry the id
	   * under either one.
	   */
	  public static final String[] KEY_ORDER_ID = {"Booking ID", "Order ID"};
	  public static final String KEY_STATUS = "Status";
	  public static final String KEY_CUSTOMER_NAME = "Customer";
	  public static final String KEY_AMOUNT = "Amount";
	  /**
	   * Transaction and refund labels, each mapped one-to-one to a getter.
	   */
	  public static final String KEY_TRANSACTS_TIME = "Transacts Time";
	  public static final String KEY_TRANSACTS_ID = "Transacts ID";
	  public static final String KEY_REFUND_AMOUNT = "Refund Amount";
	  public static final String KEY_REFUNDED_AMOUNT_TIME = "Refunded Amount Time";
	  public static final String KEY_TRANSACTS_DATE_AND_TIME = "Transacts Date and Time";
	  public static final String KEY_EXTRA_INFO = "Extra Info";
	  public static final String KEY_PAYMENT_CONFIRMED = "Payment Confirmed";
	  
	  /**
	   * Every getter here does a fresh lookup on each call; nothing is cached in this class.
	   */
	  @Override public DataEntry getKioskID() {
	    return find(KEY_KIOSK_ID);
	  }
	  
	  @Override public DataEntry getTicketNumber() {
	    return find(KEY_NUMBER_TICKET);
	  }
	  
	  @Override public DataEntry getPaymentStatus() {
	    return find(KEY_PAYMENT_STATUS);
	  }
	  
	  /**
	   * Overrides the parent's time label, which makes the parent's timestamp logic read this
	   * entry if it uses getTime.
	   */
	  @Override public DataEntry getTime() {
	    return find(KEY_HOUR);
	  }
	  
	  @Override public DataEntry getVenue() {
	    return find(KEY_VENUE);
	  }
	  
	  @Override public DataEntry getExtralInfo() {
	    return find(KEY_EXTRA_INFO);
	  }
	  
	  @Override public DataEntry getPaymentConfirmed() {
	    return find(KEY_PAYMENT_CONFIRMED);
	  }
	  
	  @Override public DataEntry getTransactsTime() {
	    return find(KEY_TRANSACTS_TIME);
	  }
	  
	  @Override public DataEntry getMovieClass() {
	    return find(KEY_CLASS);
	  }
	  
	  @Override public DataEntry getStatus() {
	    return find(KEY_STATUS);
	  }
	  
	  @Override public DataEntry getQRCodeLink() {
	    return find(KEY_QR_CODE_LINK);
	  }
	  
	  @Override public DataEntry getCustomerName() {
	    return find(KEY_CUSTOMER_NAME);
	  }
	  
	  @Override public DataEntry getTransactsId() {
	    return find(KEY_TRANSACTS_ID);
	  }
	  
	  @Override public DataEntry getRefundAmount() {
	    return find(KEY_REFUND_AMOUNT);
	  }
	  
	  @Override public DataEntry getRefundAmountTime() {
	    return find(KEY_REFUNDED_AMOUNT_TIME);
	  }
	  
	  @Override public DataEntry getAmout() {
	    return find(KEY_AMOUNT);
	  }
	  
	  @Override public DataEntry getTransactsDateAndTime() {
	    return find(KEY_TRANSACTS_DATE_AND_TIME);
	  }
	  
	  /**
	   * This is the only getter here that uses a label array and not a single label.
	   */
	  @Override public DataEntry getOrderId() {
	    return find(KEY_ORDER_ID);
	  }
	  
	  @Override public DataEntry getSeatNumber() {
	    return find(KEY_SEAT_NO);
	  }
	  
	  /**
	   * The coupon number is the value under "Pick Up Code".
	   */
	  @Override public DataEntry getCouponNumber() {
	    return find(KEY_COUPON_NUMBER);
	  }
	  
	  @Override public DataEntry getMovieName() {
	    return find(KEY_MOVIE_NAME);
	  }
	  
	  /**
	   * The hall is the value under "Screen No.".
	   */
	  @Override public DataEntry getHall() {
	    return find(KEY_HALL);
	  }
	  
	  /**
	   * Returns the "No. of Seats" entry, not the ticket count.
	   */
	  @Override public DataEntry getCount() {
	    return find(KEY_NUMBER);
	  }
	  
	  @Override public DataEntry getCinemaAddrss() {
	    return find(KEY_CINEMA_ADDRESS);
	  }
	  
	  /**
	   * Appends the parent's text, then the movie name, time, coupon number and cinema address,
	   * each only when its lookup is non-null, as "  |  key:value", and ends with a newline. Each
	   * field's lookup runs up to three times.
	   */
	  public String toString() {
	    StringBuffer buffer = new StringBuffer();
	    buffer.append(super.toString());
	    buffer.append("CardMovie");
	    buffer.append("\n");
	    buffer.append("DataEntry:");
	    buffer.append("\t");
	    if (this.getMovieName() != null) {
	      buffer.append("  |  ");
	      buffer.append(this.getMovieName().getKey());
	      buffer.append(":");
	      buffer.append(this.getMovieName().getValue());
	      buffer.append("");
	    }
	
	    if (this.getTime() != null) {
	      buffer.append("  |  ");
	      buffer.append(this.getTime().getKey());
	      buffer.append(":");
	      buffer.append(this.getTime().getValue());
	    }
	    if (this.getCouponNumber() != null) {
	      buffer.append("  |  ");
	      buffer.append(this.getCouponNumber().getKey());
	      buffer.append(":");
	      buffer.append(this.getCouponNumber().getValue());
	    }
	    if (this.getCinemaAddrss() != null) {
	      buffer.append("  |  ");
	      buffer.append(this.getCinemaAddrss().getKey());
	      buffer.append(":");
	      buffer.append(this.getCinemaAddrss().getValue());
	    }
	    buffer.append("\n");
	    return buffer.toString();
	  }
	}
