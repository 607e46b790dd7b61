/*
 * Shows a list dialog of countries, or of one country's provinces, filled by a server request that
 * starts when the dialog is built. The adapter's names and the bean list they came from grow
 * together, so a tapped row indexes the matching bean, which goes to the listener.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.selreren.merchant.R
import com.selreren.merchant.bean.supplier.Country
import com.selreren.merchant.bean.supplier.Province

/**
 * The country or province picker, a list dialog filled from the server. Type "country" lists the
 * countries, "province" the provinces of the country countryId; a tap reports the pick to the
 * listener and closes the dialog.
 */
class CountrySelector : DialogFragment() {
    interface Listener {
        fun onCountrySelected(country: Country)

        fun onProvinceSelected(province: Province)
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String, countryId: String?, listener: Listener): CountrySelector {
            return CountrySelector().apply {
                arguments = bundleOf("type" to type, "countryId" to countryId)
                this.listener = listener
            }
        }
    }

    private var listener: Listener? = null
    private val countries = ArrayList<Country>()
    private val provinces = ArrayList<Province>()
    /**
     * Set at the start of onCreateDialog, before any request callback can reach it.
     */
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Any type other than "province", including a missing one, gives the country list.
        val province = requireArguments().getString("type") == "province"
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ArrayList())
        if (province) {
            // A missing countryId is sent as an empty string.
            ApiHelper.request(this, ApiHelper.api.getProvinceList(requireArguments().getString("countryId") ?: ""),
                object : ResponseCallback<ArrayList<Province>> {
                    override fun onSuccess(bean: ArrayList<Province>?) {
                        // A null body returns before either list changes, which leaves the dialog
                        // empty, as onError does too.
                        provinces.addAll(bean ?: return)
                        adapter.addAll(bean.map { it.name })
                    }

                    override fun onError(errorMsg: String?) {}
                })
        } else {
            ApiHelper.request(this, ApiHelper.api.getCountryList(), object : ResponseCallback<ArrayList<Country>> {
                override fun onSuccess(bean: ArrayList<Country>?) {
                    countries.addAll(bean ?: return)
                    adapter.addAll(bean.map { it.name })
                }

                override fun onError(errorMsg: String?) {}
            })
        }
        // The list starts empty, and ArrayAdapter.addAll refreshes it, so names appear when the
        // request answers. which is the tapped row, the same index in provinces or countries.
        return AlertDialog.Builder(requireContext())
            .setTitle(if (province) R.string.province else R.string.country)
            .setAdapter(adapter) { _, which ->
                if (province) listener?.onProvinceSelected(provinces[which])
                else listener?.onCountrySelected(countries[which])
            }
            .create()
    }
}
