package cd.shuri.smaprtpay.client;

/**
 * Empty marker class generated for Data Binding.
 */
public class DataBindingTriggerClass {
}
