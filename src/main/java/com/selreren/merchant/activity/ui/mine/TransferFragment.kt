/*
 * Shows the transfer layout. Its confirm button only pops back to the previous navigation
 * destination, so nothing on this screen is read or submitted.
 */
package com.selreren.merchant.activity.ui.mine

import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.selreren.merchant.R
import com.selreren.merchant.databinding.FragmentTransferBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment

class TransferFragment : HPBaseFragment<FragmentTransferBinding, EmptyDataSource, EmptyViewModel>() {
    override fun getLayoutId(): Int {
       return R.layout.fragment_transfer
    }

    override fun initViewModel(): EmptyViewModel {
       return EmptyViewModel()
    }

    override fun onBindingView() {
        // navigateUp returns to whichever destination opened this screen.
        requireView().findViewById<Button>(R.id.confirm).setOnClickListener {
           findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
