/*
 * Shows the user's transfers. The view model is asked to fetch them when the view is created and
 * again from the refresh menu item, and the layout is bound to it with a TransfertListAdapter on
 * the recycler. Two LiveData events, the loader dialog and the error toast, are handled here and
 * then reset through the view model so they are not replayed.
 */
package cd.shuri.smaprtpay.client.screens.transferts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import cd.shuri.smaprtpay.client.R
import cd.shuri.smaprtpay.client.databinding.FragmentTransfertsBinding
import cd.shuri.smaprtpay.client.utilities.LoaderDialog

class TransfertsFragment: Fragment() {

    private val viewModel: TransfertsViewModel by viewModels()

    private lateinit var binding: FragmentTransfertsBinding

    /**
     * One dialog instance is kept for the fragment, so dismiss acts on the same dialog that show
     * displayed.
     */
    val dialog = LoaderDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the refresh item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentTransfertsBinding.inflate(layoutInflater)

        // Needed so LiveData expressions in the layout observe and refresh the views.
        binding.lifecycleOwner = this

        //load the transfers
        viewModel.fetchTransfers()

        binding.viewModel = viewModel

        binding.transferRecyclerView.adapter = TransfertListAdapter()

        /**
         * execute function in fragment for setting observers
         */
        observers()



        return binding.root
    }

    /**
     * function to prepare all observers
     */
    private fun observers() {

        /**
         * observer for show loaderDialog in screen
         */
        viewModel.showDialogLoader.observe(viewLifecycleOwner, Observer {

            // A null value means the event was already consumed, so nothing happens.
            it?.let {
                if (it){
                    dialog.show(requireActivity().supportFragmentManager, "LoaderDialog")
                }else{
                    dialog.dismiss()
                }
                // Consumed, so a recreated view does not dismiss its own, never shown, loader.
                viewModel.showDialogLoaderDone()
            }

        })

        /**
         * observer show error if error
         */
        viewModel.showTToastForError.observe(viewLifecycleOwner, Observer {

            it?.let {

                Toast.makeText(requireContext(), "Impossible de contacter le serveur, verifier votre connection ou essayer plus tard", Toast.LENGTH_SHORT).show()
                // Resetting to null stops the toast from showing again when the observer
                // re-attaches, for example after rotation.
                viewModel.showToastErrorDone2()

            }

        })
    }

    /**
     * set menu
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.transfer_menu,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.refresh ->{
                viewModel.fetchTransfers()
                // Returning true marks the click as handled so it is not passed further.
                return true
            }
            else ->super.onOptionsItemSelected(item)
        }
    }
}
