/*
 * Lets the user create a new delivery address or edit an existing one. onBindingView reads the
 * "addressId" argument: an empty id means create mode, where listeners are wired at once;
 * otherwise the fragment fetches the address list, fills the form from the matching entry and only
 * then wires listeners. Country and province are chosen through a CountrySelector dialog whose
 * callbacks write into currentAddress, while the text fields are read only when confirm runs.
 * confirm checks the fields in a fixed order, builds an UpdateAddress and sends it to either the
 * update or the create endpoint.
 */
package com.selreren.merchant.activity.ui.mine

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.zalnetro.hyperpiercer.ui.MatrixBar
import com.selreren.merchant.R
import com.selreren.merchant.bean.address.SelectedAddress
import com.selreren.merchant.bean.address.UpdateAddress
import com.selreren.merchant.bean.supplier.Country
import com.selreren.merchant.bean.supplier.Province
import com.selreren.merchant.datasource.ConfirmDataSource
import kotlinx.android.synthetic.main.fragment_address_edit.*
import unnamed.AddressEditBinding
import unnamed.ApiHelper
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.ConfirmViewModel
import unnamed.CountrySelector
import unnamed.ResponseCallback
import unnamed.textLength

class AddressEditFragment :
    HPBaseFragment<AddressEditBinding, ConfirmDataSource, ConfirmViewModel>() {
    /**
     * Chooses between the update and create requests in confirm; it is set only in onBindingView.
     */
    private var isEdit = false
    var editText: EditText? = null
    /**
     * An empty string here means create mode; the value comes from the "addressId" fragment
     * argument.
     */
    private var addressId = ""
    /**
     * Holds the chosen country and province and, in edit mode, the loaded record. confirm takes
     * country, province and id from this object but takes city, post code, address, contact and
     * phone from the views.
     */
    var currentAddress = SelectedAddress()

    /**
     * Each check runs only when the previous one passed: country, province, city, post code,
     * address, contact name, phone. The first failing step shows its own message and nothing is
     * sent, so a form that is complete except for the city shows plz_input_city. The request
     * starts only after all seven checks pass.
     */
    private fun confirm() {
        var saveAddress = UpdateAddress()

        if (currentAddress.country != null) {
            saveAddress.countryId = currentAddress.country!!.id
            if (currentAddress.province != null) {
                saveAddress.provinceId = currentAddress.province!!.id
                if (requireView().findViewById<EditText>(R.id.input_city)
                        .textLength("input_city") > 0
                ) {
                    saveAddress.city = input_city.text.toString()
                    if (requireView().findViewById<EditText>(R.id.input_post_code)
                            .textLength("input_post_code") > 0
                    ) {
                        saveAddress.zipcode = input_post_code.text.toString()

                        if (requireView().findViewById<EditText>(R.id.input_address)
                                .textLength("input_address") > 0
                        ) {
                            saveAddress.address = input_address.text.toString()

                            if (requireView().findViewById<EditText>(R.id.input_connect_people)
                                    .textLength("input_connect_people") > 0
                            ) {
                                saveAddress.contactName = input_connect_people.text.toString()
                                if (requireView().findViewById<EditText>(R.id.input__connect_phone)
                                        .textLength("input__connect_phone") > 0
                                ) {
                                    saveAddress.contactPhone = input__connect_phone.text.toString()
                                    // The default flag is copied from the checkbox as is and needs
                                    // no check.
                                    saveAddress.defaulted = set_default.isChecked

                                    // In create mode the id is left unset, because only an edit
                                    // targets an existing record.
                                    if (isEdit) {
                                        saveAddress.id = currentAddress.id
                                    }
                                    // Loading is shown once here, and each callback below
                                    // dismisses it on both success and error.
                                    loading()
                                    if (isEdit) {
                                        ApiHelper.request(
                                            this, ApiHelper.api.updateAddress(
                                                saveAddress
                                            ),
                                            object : ResponseCallback<Any> {
                                                override fun onSuccess(response: Any?) {
                                                    dismissLoading()
                                                    showMessage(getString(R.string.update_successfully))
                                                    popUp(9, 9, bundleOf())
                                                }

                                                override fun onError(msg: String?) {
                                                    dismissLoading()
                                                }
                                            })
                                    } else {
                                        ApiHelper.request(
                                            this, ApiHelper.api.createDeliveryAddress(
                                                saveAddress
                                            ),
                                            object : ResponseCallback<Any> {
                                                override fun onSuccess(response: Any?) {
                                                    dismissLoading()
                                                    showMessage(getString(R.string.add_successfully))
                                                    popUp(9, 9, bundleOf())
                                                }

                                                override fun onError(msg: String?) {
                                                    dismissLoading()
                                                }
                                            })
                                    }
                                } else {
                                    showMessage(getString(R.string.plz_input_phone))
                                }
                            } else {
                                showMessage(getString(R.string.plz_input_connectpeople))
                            }
                        } else {
                            showMessage(getString(R.string.plz_input_address))
                        }
                    } else {
                        showMessage(getString(R.string.plz_input_zipcode))
                    }
                } else {
                    showMessage(getString(R.string.plz_input_city))
                }
            } else {
                showMessage(getString(R.string.province))
            }
        } else {
            showMessage(getString(R.string.country))
        }
    }

    /**
     * There is no fetch for a single address: the whole list is loaded and searched for the entry
     * whose id equals addressId. On a match it replaces currentAddress, fills the form and wires
     * the listeners. If the list is null or has no match, the form stays empty and no click
     * listeners are attached.
     */
    private fun getAddress() {
        loading()
        viewModel.getAddressList({
            dismissLoading()

            it?.let { list ->
                for (address in list) {
                    dismissLoading()
                    // The break stops at the first match, so if ids repeat, the earliest entry is
                    // used.
                    if (address.id == addressId) {
                        currentAddress = address
                        initView()
                        initListener()
                        break
                    }
                }

            }

        }, { i: Int, s: String ->
            dismissLoading()

        })
    }

    /**
     * A province can only be picked after a country is picked, because the province picker is
     * opened with the chosen country's id.
     */
    private fun initListener() {
        requireView().findViewById<Button>(R.id.confirm).setOnClickListener { confirm() }
        requireView().findViewById<TextView>(R.id.sel_country).setOnClickListener {
            open("country", "")
        }
        requireView().findViewById<TextView>(R.id.sel_rpovince)
            .setOnClickListener {
                // When no country is chosen yet, this shows input_country and opens no picker.
                currentAddress.country?.let {
                    open("province", it.id)
                } ?: showMessage(getString(R.string.input_country))
            }

    }

    /**
     * Copies currentAddress into the views. A null country or province leaves that label's text
     * null.
     */
    private fun initView() {
        requireView().findViewById<TextView>(R.id.sel_country).text = currentAddress.country?.name
        requireView().findViewById<TextView>(R.id.sel_rpovince).text =
            currentAddress.province?.name
        requireView().findViewById<EditText>(R.id.input_city).setText(currentAddress.city)
        requireView().findViewById<EditText>(R.id.input_post_code).setText(currentAddress.zipcode)
        requireView().findViewById<EditText>(R.id.input_address).setText(currentAddress.address)
        requireView().findViewById<EditText>(R.id.input_connect_people)
            .setText(currentAddress.contactName)
        requireView().findViewById<EditText>(R.id.input__connect_phone)
            .setText(currentAddress.contactPhone)
        requireView().findViewById<CheckBox>(R.id.set_default).isChecked =
            currentAddress.isDefaulted
    }

    override fun onBindingView() {

        // A missing arguments bundle or a missing key both fall back to "", which selects create
        // mode.
        addressId = arguments?.getString("addressId") ?: ""
        if (addressId == "") {
            isEdit = false
            requireView().findViewById<MatrixBar>(R.id.matrixBar).setTitle(getString(R.string.add_address))
            initListener()
        } else {
            isEdit = true
            requireView().findViewById<MatrixBar>(R.id.matrixBar).setTitle(getString(R.string.edit_address))
            getAddress()
        }

    }

    override fun initViewModel(): ConfirmViewModel {
        return ConfirmViewModel()
    }


    /**
     * str is the picker mode, "country" or "province" as initListener passes it; countryId is
     * empty for the country picker. Both callbacks update currentAddress and the matching label
     * together, so the two stay in step.
     */
    fun open(str: String, countryId: String) {
        CountrySelector.newInstance(str, countryId, object : CountrySelector.Listener {
            override fun onCountrySelected(cc: Country) {
                // Choosing a different country drops the province and clears its label, so a
                // province from the earlier country cannot be sent with the new one. For example,
                // with country A and province P set, choosing A again keeps P, while choosing B
                // sets province to null and confirm then stops at the province message.
                if (currentAddress.country?.id != cc.id) {
                    currentAddress.province = null
                    binding.selRpovince.text = ""
                }
                currentAddress.country = cc
                binding.selCountry.text = cc.name
            }

            override fun onProvinceSelected(cp: Province) {
                currentAddress.province = cp
                binding.selRpovince.text = cp.name
            }
        }).show(parentFragmentManager, "SelectCountryFragment")
    }

    fun setCountry(cc: Country) {
    }

    fun setProvince(cp: Province) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_address_edit
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
