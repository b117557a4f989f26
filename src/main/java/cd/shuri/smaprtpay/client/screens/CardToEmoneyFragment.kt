/*
 * Screen that moves money from one of the customer's cards to one of their mobile money accounts.
 * The view model supplies the accounts, and an observer splits them into two dropdowns keyed by a
 * readable label. The fragment keeps the picks in the currency, card and mobile dropdowns as
 * codes. The validate button builds a TransferRequest from those codes plus the typed amount and
 * CVV. The view model validates the request and reports each field through LiveData flags that set
 * or clear the field errors. Its one-shot events drive the loader dialog, the network error toast
 * and the move to the transfers list.
 */
package cd.shuri.smaprtpay.client.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.databinding.FragmentCardToEmoneyBinding
import cd.shuri.smaprtpay.client.network.TransferRequest
import cd.shuri.smaprtpay.client.utilities.LoaderDialog
import timber.log.Timber

class CardToEmoneyFragment : Fragment() {
    lateinit var binding: FragmentCardToEmoneyBinding
    private val viewModel: CardToEMoneyViewModel by viewModels()
    /**
     * Each stays empty until the user picks; the request is still built with empty strings, and
     * validateForm receives them as they are.
     */
    private var selectedCurrency = ""
    private var selectedCard = ""
    private var selectedMobile = ""

    /**
     * Dropdown label to account code, for the card accounts and the mobile money ones.
     */
    private val cards = linkedMapOf<String, String>()
    private val mobiles = linkedMapOf<String, String>()

    /**
     * One dialog instance, reused for every show and dismiss.
     */
    val dialog = LoaderDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardToEmoneyBinding.inflate(inflater, container, false)

        val items = listOf("USD", "CDF")
        binding.currencyAuto.setAdapter(ArrayAdapter(requireContext(), R.layout.list_items, items))

        observers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.currencyAuto.setOnItemClickListener { adapterView, _, i, _ ->
            Timber.d("user select ${adapterView.getItemAtPosition(i)}")
            // Lowercase, as the payment screen sends it.
            selectedCurrency = if (adapterView.getItemAtPosition(i) == "USD") "usd" else "cdf"
        }

        // A label missing from cards gives an empty code, not a crash.
        binding.cardAuto.setOnItemClickListener { adapterView, _, i, _ ->
            selectedCard = cards[adapterView.getItemAtPosition(i).toString()] ?: ""
        }

        binding.mobileAuto.setOnItemClickListener { adapterView, _, i, _ ->
            selectedMobile = mobiles[adapterView.getItemAtPosition(i).toString()] ?: ""
        }

        binding.validateButton.setOnClickListener {
            sendMoney()
        }
    }

    private fun sendMoney() {
        val amount = binding.amountTet.text.toString()
        val request = TransferRequest(selectedCurrency, selectedCard, selectedMobile, amount, binding.cvvTet.text.toString())

        if (viewModel.validateForm(request)) {
            // The payment screen's amount rule: no decimals in CDF, no leading point.
            if ((selectedCurrency == "cdf" && amount.contains('.')) || amount.startsWith(".")) {
                // Example: "1500.5" in cdf, or ".5" in either currency, sets this error and sends
                // nothing.
                binding.amountTil.error = "Montant invalide"
            } else {
                binding.amountTil.error = null
                viewModel.sendMoneyToEMoney(request)
            }
        }
    }

    private fun observers() {
        viewModel.isCardSelected.observe(viewLifecycleOwner) {
            binding.cardTil.error = if (it) null else "Sélèctioner une carte"
        }
        viewModel.isMobileSelected.observe(viewLifecycleOwner) {
            binding.mobileTil.error = if (it) null else "Sélèctioner un compte Mobile Money"
        }
        viewModel.isCurrencySelected.observe(viewLifecycleOwner) {
            binding.currencyTil.error = if (it) null else "Sélèctioner une devise"
        }
        viewModel.isAmountValid.observe(viewLifecycleOwner) {
            binding.amountTil.error = if (it) null else "Montant invalide"
        }
        viewModel.isCvvValid.observe(viewLifecycleOwner) {
            binding.cvvTil.error = if (it) null else "CVV invalide"
        }

        // The maps are rebuilt from scratch on each update, so the dropdowns always show the
        // latest list; type 1 entries go to mobiles and every other type to cards.
        viewModel.paymentMethods.observe(viewLifecycleOwner) {
            cards.clear()
            mobiles.clear()
            for (e in it) {
                if (e.type == 1)
                    // Example: phone "243812345678" becomes the label "Mobile Money - 0812345678",
                    // its first three characters replaced by "0". Two accounts with the same label
                    // keep only the later code.
                    mobiles["Mobile Money - ${e.phone?.replaceRange(0, 3, "0")}"] = e.code!!
                else
                    cards["Carte - ${e.card}"] = e.code!!
            }
            binding.cardAuto.setAdapter(ArrayAdapter(requireContext(), R.layout.list_items, cards.keys.toList()))
            binding.mobileAuto.setAdapter(ArrayAdapter(requireContext(), R.layout.list_items, mobiles.keys.toList()))
        }

        // Any status other than "0" copies the latest response message into the view, and that
        // message may be null.
        viewModel.transferCardToEMoneyStatus.observe(viewLifecycleOwner) {
            // The server's message is shown when the transfer is refused.
            if (it != "0") binding.transferMessageTv.text = viewModel.transferResponse.value?.message
        }

        viewModel.navigateToTransfersFragment.observe(viewLifecycleOwner) {
            // The event is reset to false, not null.
            if (it == true) {
                findNavController().navigate(CardToEmoneyFragmentDirections.actionCardToEmoneyFragment2ToTransfertsFragment())
                // Resetting the event stops a later re-observe from navigating a second time.
                viewModel.navigateToTransfersFragmentDone()
            }
        }

        viewModel.showDialogLoader.observe(viewLifecycleOwner) {
            // Null values are skipped; showDialogLoaderDone is called after each show or dismiss,
            // so the event is marked as handled.
            it?.let {
                if (it)
                    dialog.show(requireActivity().supportFragmentManager, "LoaderDialog")
                else
                    dialog.dismiss()
                viewModel.showDialogLoaderDone()
            }
        }

        viewModel.showTToastForError.observe(viewLifecycleOwner) {
            it?.let {
                Toast.makeText(requireContext(), "Impossible de contacter le serveur, verifier votre connection ou essayer plus tard", Toast.LENGTH_SHORT).show()
                viewModel.showToastErrorDone2()
            }
        }
    }
}
