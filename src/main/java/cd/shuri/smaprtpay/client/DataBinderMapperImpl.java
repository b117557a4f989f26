/*
 * Turns an inflated view into the binding class for its layout. getDataBinder first maps an app
 * layout resource id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * view's tag string to pick the concrete binding, including one of three variants for
 * fragment_home. getLayoutId goes the other way, from a tag string back to a layout resource id,
 * and convertBrIdToString turns a property id into the name used by the BR constants. The lookup
 * tables are static, filled once when their class is first initialized, and only read afterwards.
 */
package cd.shuri.smaprtpay.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cd.shuri.smaprtpay.client.databinding.FragmentAccountBindingImpl;
import cd.shuri.smaprtpay.client.databinding.FragmentHomeBindingImpl;
import cd.shuri.smaprtpay.client.databinding.FragmentHomeBindingLandImpl;
import cd.shuri.smaprtpay.client.databinding.FragmentHomeBindingSw600dpImpl;
import cd.shuri.smaprtpay.client.databinding.FragmentPaymentMethodBindingImpl;
import cd.shuri.smaprtpay.client.databinding.FragmentPaymentStoryBindingImpl;
import cd.shuri.smaprtpay.client.databinding.FragmentProfileBindingImpl;
import cd.shuri.smaprtpay.client.databinding.FragmentRenewPasswordBindingImpl;
import cd.shuri.smaprtpay.client.databinding.FragmentTransfertsBindingImpl;
import cd.shuri.smaprtpay.client.databinding.FragmentValidationBindingImpl;
import cd.shuri.smaprtpay.client.databinding.NotificationFragmentBindingImpl;
import cd.shuri.smaprtpay.client.databinding.NotificationItemsBindingImpl;
import cd.shuri.smaprtpay.client.databinding.PaymentMethodItemsBindingImpl;
import cd.shuri.smaprtpay.client.databinding.TransactionItemsBindingImpl;
import cd.shuri.smaprtpay.client.databinding.TransfertItemsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of these layouts"; each code must stay unique and have a matching case in
   * getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 3;

  private static final int LAYOUT_FRAGMENTPAYMENTSTORY = 4;

  private static final int LAYOUT_FRAGMENTPROFILE = 5;

  private static final int LAYOUT_FRAGMENTRENEWPASSWORD = 6;

  private static final int LAYOUT_FRAGMENTTRANSFERTS = 7;

  private static final int LAYOUT_FRAGMENTVALIDATION = 8;

  private static final int LAYOUT_NOTIFICATIONFRAGMENT = 9;

  private static final int LAYOUT_NOTIFICATIONITEMS = 10;

  private static final int LAYOUT_PAYMENTMETHODITEMS = 11;

  private static final int LAYOUT_TRANSACTIONITEMS = 12;

  private static final int LAYOUT_TRANSFERTITEMS = 13;

  /**
   * Keyed by R.layout resource id and valued by the local codes above. It holds 13 entries, one
   * per layout, while the tag table below holds 15 because fragment_home has three tag variants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.fragment_payment_story, LAYOUT_FRAGMENTPAYMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.fragment_renew_password, LAYOUT_FRAGMENTRENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.fragment_transferts, LAYOUT_FRAGMENTTRANSFERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.fragment_validation, LAYOUT_FRAGMENTVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.notification_fragment, LAYOUT_NOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.notification_items, LAYOUT_NOTIFICATIONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.payment_method_items, LAYOUT_PAYMENTMETHODITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.transaction_items, LAYOUT_TRANSACTIONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cd.shuri.smaprtpay.client.R.layout.transfert_items, LAYOUT_TRANSFERTITEMS);
  }

  /**
   * Returns null when layoutId is not in the lookup. Throws RuntimeException when the view has no
   * tag, and IllegalArgumentException when the tag matches none of the variants listed for that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the fragment_home resource id maps to 2 (LAYOUT_FRAGMENTHOME), while an id not
    // registered above yields 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the resource folder and the layout, and it is the only thing
      // here that tells the layout variants apart.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNT: {
          // Tags are compared with equals against the exact string, so a tag that is not a String
          // or is spelled differently is rejected.
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // fragment_home is checked against the landscape, sw600dp and default tags in turn. A
          // view tagged "layout-sw600dp/fragment_home_0" fails the first test and gets
          // FragmentHomeBindingSw600dpImpl, while any other tag string throws below.
          if ("layout-land/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingLandImpl(component, view);
          }
          if ("layout-sw600dp/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
          if ("layout/fragment_payment_method_0".equals(tag)) {
            return new FragmentPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSTORY: {
          if ("layout/fragment_payment_story_0".equals(tag)) {
            return new FragmentPaymentStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_story is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENEWPASSWORD: {
          if ("layout/fragment_renew_password_0".equals(tag)) {
            return new FragmentRenewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_renew_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERTS: {
          if ("layout/fragment_transferts_0".equals(tag)) {
            return new FragmentTransfertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transferts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATION: {
          if ("layout/fragment_validation_0".equals(tag)) {
            return new FragmentValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONFRAGMENT: {
          if ("layout/notification_fragment_0".equals(tag)) {
            return new NotificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEMS: {
          if ("layout/notification_items_0".equals(tag)) {
            return new NotificationItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_items is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTMETHODITEMS: {
          if ("layout/payment_method_items_0".equals(tag)) {
            return new PaymentMethodItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_method_items is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONITEMS: {
          if ("layout/transaction_items_0".equals(tag)) {
            return new TransactionItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transaction_items is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSFERTITEMS: {
          if ("layout/transfert_items_0".equals(tag)) {
            return new TransfertItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfert_items is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown; the switch needs no default because every local code
    // from 1 to 13 has its own case.
    return null;
  }

  /**
   * Handles layouts whose root is made of several views. Null or empty input gives null, and for a
   * known layout the first view must carry a tag. The method returns null in every case, since no
   * layout here is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. A null or unknown tag gives 0, and the three
   * fragment_home tags all give the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialized on first access, so its table is built only when this
    // method is first used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for an id from 0 to 12, matching the BR constants; an unknown id
   * gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list is built on each call, holding one mapper from the data binding base adapters
    // library as this mapper's only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The name table sits in its own nested class so it is built lazily, on the first call to
   * convertBrIdToString; its entries must stay in step with the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clicklistener");
      sKeys.put(2, "deleteClickListener");
      sKeys.put(3, "editClickListener");
      sKeys.put(4, "fieldOneText");
      sKeys.put(5, "fieldTwoText");
      sKeys.put(6, "name");
      sKeys.put(7, "notification");
      sKeys.put(8, "paymentMethod");
      sKeys.put(9, "phoneNumber");
      sKeys.put(10, "transaction");
      sKeys.put(11, "transfert");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Built lazily like the table above. Keys are full tag strings that include the resource folder,
   * so both the folder qualifier and the trailing _0 must match exactly.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/fragment_account_0", cd.shuri.smaprtpay.client.R.layout.fragment_account);
      // Three keys share the fragment_home id, one per folder variant, which is why this table has
      // two more entries than the layout lookup.
      sKeys.put("layout-land/fragment_home_0", cd.shuri.smaprtpay.client.R.layout.fragment_home);
      sKeys.put("layout-sw600dp/fragment_home_0", cd.shuri.smaprtpay.client.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", cd.shuri.smaprtpay.client.R.layout.fragment_home);
      sKeys.put("layout/fragment_payment_method_0", cd.shuri.smaprtpay.client.R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_payment_story_0", cd.shuri.smaprtpay.client.R.layout.fragment_payment_story);
      sKeys.put("layout/fragment_profile_0", cd.shuri.smaprtpay.client.R.layout.fragment_profile);
      sKeys.put("layout/fragment_renew_password_0", cd.shuri.smaprtpay.client.R.layout.fragment_renew_password);
      sKeys.put("layout/fragment_transferts_0", cd.shuri.smaprtpay.client.R.layout.fragment_transferts);
      sKeys.put("layout/fragment_validation_0", cd.shuri.smaprtpay.client.R.layout.fragment_validation);
      sKeys.put("layout/notification_fragment_0", cd.shuri.smaprtpay.client.R.layout.notification_fragment);
      sKeys.put("layout/notification_items_0", cd.shuri.smaprtpay.client.R.layout.notification_items);
      sKeys.put("layout/payment_method_items_0", cd.shuri.smaprtpay.client.R.layout.payment_method_items);
      sKeys.put("layout/transaction_items_0", cd.shuri.smaprtpay.client.R.layout.transaction_items);
      sKeys.put("layout/transfert_items_0", cd.shuri.smaprtpay.client.R.layout.transfert_items);
    }
  }
}
