/*
 * Gives each bindable property name a fixed integer id from 0 to 12, with _all as 0; the mapper's
 * name lookup pairs the same numbers with these names, so both must change together.
 */
package cd.shuri.smaprtpay.client;

public class BR {
  public static final int _all = 0;

  public static final int clicklistener = 1;

  public static final int deleteClickListener = 2;

  public static final int editClickListener = 3;

  public static final int fieldOneText = 4;

  public static final int fieldTwoText = 5;

  public static final int name = 6;

  public static final int notification = 7;

  public static final int paymentMethod = 8;

  public static final int phoneNumber = 9;

  public static final int transaction = 10;

  public static final int transfert = 11;

  public static final int viewModel = 12;
}
