/*
 * Runs a form that either registers a new merchant or edits an existing shopper profile. The mode
 * comes from the fragment arguments read in onBindingView. In edit mode the screen first fetches
 * the current profile and fills the fields and the chosen country and province from it. Click
 * handlers do three things: upload a picked logo image, open an industry screen whose result
 * returns through onFragmentResult, and show a country/province selector whose callbacks update
 * the selection state. On submit, confirmData checks the fields, builds an UpdateUserInfoBean and
 * calls register or updateInfo. A successful registration stores the login data and restarts into
 * MallActivity.
 */
package com.selreren.merchant.activity.ui.mine

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.zalnetro.hyperpiercer.mvvm.HPBaseApplication
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.zalnetro.hyperpiercer.ui.MatrixBar
import com.google.gson.Gson
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.login.LoginBean
import com.selreren.merchant.bean.supplier.Country
import com.selreren.merchant.bean.supplier.Province
import com.selreren.merchant.bean.user.ShopperInfoBean
import com.selreren.merchant.bean.user.UpdateUserInfoBean
import com.selreren.merchant.bean.user.UploadAavatarBean
import com.selreren.merchant.datasource.ChangeShopperDetailDataSource
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.ApiHelper
import unnamed.ChangeShopperDetailModel
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Config
import unnamed.CountrySelector
import unnamed.FragmentChangeCustomerInfoBinding
import unnamed.ImageLoader
import unnamed.PhotoPickerLauncher2
import unnamed.ResponseCallback
import unnamed.SpHelper
import unnamed.StatusBarStyle
import unnamed.StringListCallback
import unnamed.StringUtils

class ChangeCustomInfoFragment :
    HPBaseFragment<FragmentChangeCustomerInfoBinding, ChangeShopperDetailDataSource, ChangeShopperDetailModel>() {
    /**
     * Empty means no industry was picked on this screen. In that case confirmData leaves the
     * industry out of the request.
     */
    private var industryId = ""
    /**
     * Set by the selector dialog or by the fetched profile. confirmData needs it, and the province
     * picker will not open without it.
     */
    private var selectedCountry: Country? = null
    /**
     * The country callback clears this whenever a different country is chosen, so a province
     * picked here always belongs to selectedCountry.
     */
    private var selectedProvince: Province? = null
    /**
     * Taken from the arguments. When it is non-empty, the titles show registration and an uploaded
     * logo is held for the register request instead of being saved at once.
     */
    private var phoneNumber = ""
    /**
     * When this is non-empty, confirmData sends register rather than updateInfo.
     */
    private var password = ""
    private var verificationCode = ""
    /**
     * Set only by a logo upload in registration mode. In edit mode it stays empty, because the
     * logo is saved there by its own request.
     */
    private var logoUrl = ""
    override fun initViewModel(): ChangeShopperDetailModel {
        return ChangeShopperDetailModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_customer_info
    }

    /**
     * Request code 9 carries the industry pick. The code expects a bundle for that code. A missing
     * "id" becomes "", so the industry is not sent.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (requestCode == 9) {
            industryId = data!!.getString("id") ?: ""
            binding.changeHanye.text = data.getString("name")
        }
    }
    /**
     * Runs at the end of onBindingView, after the view exists, because every lookup goes through
     * requireView().
     */
    private fun initListener() {
        requireView().findViewById<TextView>(R.id.change_logo).setOnClickListener {
            PhotoPickerLauncher2()
                .pick(
                    requireContext(),
                    callback = object : StringListCallback {
                        override fun onResult(uris: ArrayList<String>) {
                            // Only the first returned path is uploaded.
                            uploadFile(uris[0])

                        }
                    },
                    config = Config()
                )

        }
        requireView().findViewById<TextView>(R.id.change_hanye).setOnClickListener {
            navigate(R.id.changeIndustryFragment)
        }
        requireView().findViewById<Button>(R.id.submit).setOnClickListener {
            confirmData()
        }
        requireView().findViewById<TextView>(R.id.sel_country).setOnClickListener {
            open("country", "")
        }
        // Provinces are listed per country, so the selector opens with the chosen country's id.
        // With no country picked, a toast asks for one instead.
        requireView().findViewById<TextView>(R.id.sel_rpovince).setOnClickListener {

            selectedCountry?.apply {
                open("province", this.id)
            } ?: kotlin.run {
                showToast(getString(R.string.input_country))
            }

        }

    }

    /**
     * Reads the fields in on-screen order and returns at the first empty one, showing that field's
     * toast, so no request goes out until every field is filled. For example, with the name filled
     * but the company empty, the plz_input_company toast appears and nothing is sent.
     */
    private fun confirmData() {
        var updateUserInfoBean = UpdateUserInfoBean()
        val shopperName = requireView().findViewById<EditText>(R.id.input_shopper_name)
        StringUtils.textLength(shopperName, "input_shopper_name").let {
            if (it > 0) {
                updateUserInfoBean.name = shopperName.text.toString()
            } else {
                showToast(getString(R.string.plz_input_shopper_name))
                return
            }
        }
        val companyName = requireView().findViewById<EditText>(R.id.input_company_name)
        StringUtils.textLength(companyName, "input_company_name").let {
            if (it > 0) {
                updateUserInfoBean.companyName = companyName.text.toString()
            } else {
                showToast(getString(R.string.plz_input_company))
                return
            }
        }
        val piva = requireView().findViewById<EditText>(R.id.input_piva)
        StringUtils.textLength(piva, "input_piva").let {
            if (it > 0) {
                updateUserInfoBean.vatNumber = piva.text.toString()
            } else {
                showToast(getString(R.string.plz_input_piva))
                return
            }
        }
        val codice = requireView().findViewById<EditText>(R.id.input_codice)
        StringUtils.textLength(codice, "input_codice").let {
            if (it > 0) {
                updateUserInfoBean.taxCode = codice.text.toString()
            } else {
                showToast(getString(R.string.plz_input_cf))
                return
            }
        }

        // Country and province come from the selection state, not from the text views. If either
        // is missing, the submit stops with a toast.
        selectedCountry?.apply {
            updateUserInfoBean.countryId = this.id
            updateUserInfoBean.country = this
        } ?: kotlin.run {
            showToast(getString(R.string.country))
            return
        }
        selectedProvince?.apply {
            updateUserInfoBean.provinceId = this.id
            updateUserInfoBean.province = this
        } ?: kotlin.run {
            showToast(getString(R.string.province))
            return
        }
        val city = requireView().findViewById<EditText>(R.id.input_city)
        StringUtils.textLength(city, "input_city").let {
            if (it > 0) {
                updateUserInfoBean.city = city.text.toString()
            } else {
                showToast(getString(R.string.plz_input_city))
                return
            }
        }
        val postCode = requireView().findViewById<EditText>(R.id.input_post_code)
        StringUtils.textLength(postCode, "input_post_code").let {
            if (it > 0) {
                updateUserInfoBean.zipcode = postCode.text.toString()
            } else {
                showToast(getString(R.string.plz_input_zipcode))
                return
            }
        }
        val address = requireView().findViewById<EditText>(R.id.input_address)
        StringUtils.textLength(address, "input_address").let {
            if (it > 0) {
                updateUserInfoBean.address = address.text.toString()
            } else {
                showToast(getString(R.string.plz_input_address))
                return
            }
        }
        val connectPeople = requireView().findViewById<EditText>(R.id.input_connect_people)
        StringUtils.textLength(connectPeople, "input_connect_people").let {
            if (it > 0) {
                updateUserInfoBean.contactName = connectPeople.text.toString()
            } else {
                showToast(getString(R.string.plz_input_connectpeople))
                return
            }
        }
        val connectPhone = requireView().findViewById<EditText>(R.id.input__connect_phone)
        StringUtils.textLength(connectPhone, "input__connect_phone").let {
            if (it > 0) {
                updateUserInfoBean.contactPhone = connectPhone.text.toString()
            } else {
                showToast(getString(R.string.plz_input_phone))
                return
            }
        }
        // Credentials from the arguments are always copied. In edit mode they are empty strings.
        updateUserInfoBean.password = password
        updateUserInfoBean.verificationCode = verificationCode
        updateUserInfoBean.mobile = phoneNumber
        // The logo goes only when one was uploaded in registration mode during this visit.
        if (logoUrl.length > 0) {
            updateUserInfoBean.logo = logoUrl
        }
        // The industry likewise goes only when one was picked on this screen.
        if (industryId.length > 0) {
            updateUserInfoBean.industryId = industryId
        }
        // Both the success and the error callback of each branch dismiss the loading indicator.
        loading()
        // An empty password means edit mode, and success pops back. Otherwise it is a
        // registration: success shows a toast and logs in with the returned LoginBean.
        if(password == ""){
            viewModel.updateInfo(updateUserInfoBean, {
                dismissLoading()
                popUp()
            },{
                    _, _ -> dismissLoading()
            })
        }else {
            viewModel.register(updateUserInfoBean, {
                dismissLoading()
                showToast(getString(R.string.register_success))
                loginSuccess(it)
            },{
                    _, _ -> dismissLoading()
            })
        }

    }

    /**
     * Called only in edit mode. A null profile leaves the fields as they are.
     */
    private fun getShoperDetail() {
        // errors are ignored here
        viewModel.fetchShopperInfo({
                               if(null != it) updateShopperInfo(it)
        }, { _, _ -> })
    }

    /**
     * Runs on every resume, so the host's nav bar stays hidden and the dark status bar style is
     * set again after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        try {
            (activity as MallActivity).hideNavBar()
        } catch (e: java.lang.Exception) {
            // the host may not be a MallActivity
        }
        setStatusBarStyle(StatusBarStyle.DARK)
    }

    override fun onBindingView() {
        // Missing arguments become "". An empty phone selects edit mode and an empty password
        // selects updateInfo.
        phoneNumber = arguments?.getString("phone") ?: ""
        password = arguments?.getString("password") ?: ""
        verificationCode = arguments?.getString("code") ?: ""
        // The title and button text follow phoneNumber, while the submit branch in confirmData
        // follows password.
        if (phoneNumber != "") {
            requireView().findViewById<MatrixBar>(R.id.matrixBar)
                .setTitle(getString(R.string.registered))
            requireView().findViewById<Button>(R.id.submit).setText(getString(R.string.registered))
        } else {
            requireView().findViewById<MatrixBar>(R.id.matrixBar)
                .setTitle(getString(R.string.chagne_customer_info))
            requireView().findViewById<Button>(R.id.submit).setText(getString(R.string.submit))
            getShoperDetail()
        }
        // Applies the same green and black theme to the bar in both modes.
        requireView().findViewById<MatrixBar>(R.id.matrixBar)
            .setThemeColor(
                Color.parseColor("#107C3F"),
                Color.parseColor("#000000"),
                Color.parseColor("#107C3F")
            )

        initListener()
    }


    /**
     * Fills each view from the profile and also sets selectedCountry and selectedProvince. That
     * way a user who changes only text fields still passes the country and province checks without
     * picking again.
     */
    private fun updateShopperInfo(it: ShopperInfoBean) {
        ImageLoader.load(it.logo, requireView().findViewById<ImageView>(R.id.avator))
        requireView().findViewById<EditText>(R.id.input_shopper_name).setText(it.name)
        requireView().findViewById<EditText>(R.id.input_company_name).setText(it.companyName)
        requireView().findViewById<EditText>(R.id.input_piva).setText(it.vatNumber)
        requireView().findViewById<EditText>(R.id.input_codice).setText(it.taxCode)
        requireView().findViewById<TextView>(R.id.sel_country).setText(it.country.name)
        requireView().findViewById<TextView>(R.id.sel_rpovince).setText(it.province.name)
        requireView().findViewById<EditText>(R.id.input_city).setText(it.city)
        requireView().findViewById<EditText>(R.id.input_post_code).setText(it.zipcode)
        requireView().findViewById<EditText>(R.id.input_address).setText(it.address)
        requireView().findViewById<EditText>(R.id.input_connect_people).setText(it.contactName)
        requireView().findViewById<EditText>(R.id.input__connect_phone).setText(it.contactPhone)
        selectedCountry = it.country
        selectedProvince = it.province
    }

    /**
     * Stores the account as JSON and the user id. The token is stored only when present, and the
     * API service is set up again with it. The code then starts MallActivity and finishes the
     * current activity, so Back does not return to this form.
     */
    private fun loginSuccess(it: LoginBean?) {
        Gson().toJson(it?.account)?.let { it1 -> SpHelper.put("account", it1) }
        it?.account?.id?.let { it1 -> SpHelper.put("userId", it1) }
        it?.token?.let {
            SpHelper.put("token", it)
            ApiHelper.initService(
                HPBaseApplication.context
            )
        }
        startActivity(Intent(requireContext(), MallActivity::class.java))
        requireActivity().finish()
    }
    /**
     * type is "country" or "province". For provinces, id is the chosen country's id; the country
     * picker passes "".
     */
    fun open(type: String, id: String?) {
        val selectCountryFragment = CountrySelector.newInstance(type, id, object : CountrySelector.Listener {
            override fun onCountrySelected(country: Country) {
                // Picking the same country again keeps the province. A different id clears the
                // province and its label, so a stale province cannot be submitted.
                if (selectedCountry?.id != country.id) {
                    selectedProvince = null
                    binding.selRpovince.text = ""
                }
                selectedCountry = country
                binding.selCountry.text = country.name
            }

            override fun onProvinceSelected(province: Province) {
                selectedProvince = province
                binding.selRpovince.text = province.name
            }
        })
        selectCountryFragment.show(parentFragmentManager, "SelectCountryFragment")
    }
    /**
     * Sends the file as a multipart part named "image" with type image/jpg. Loading ends through
     * loadSuccess on success, or through loadError on any failure or null body.
     */
    private fun uploadFile(path: String) {
        loading()
        val file = File(path)
        val body = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        val image = MultipartBody.Part.createFormData("image", file.name, body)
        ApiHelper.request(this, ApiHelper.api.uploadAvatar(image), object : ResponseCallback<UploadAavatarBean?> {
            override fun onSuccess(body: UploadAavatarBean?) {
                if (body != null) {
                    if (phoneNumber != ""){
                        // registration: keep the uploaded logo for the register request
                        loadSuccess(getString(R.string.update_successfully))
                        ImageLoader.load(
                            body.url, requireView().findViewById<ImageView>(R.id.avator)
                        )
                        logoUrl = body.url
                    } else {
                        // In edit mode a second request stores the new URL on the profile. The
                        // avatar is redrawn only after both requests succeed, and logoUrl stays
                        // empty, so confirmData does not send the logo again.
                        ApiHelper.request(this@ChangeCustomInfoFragment, ApiHelper.api.updateLogo(body.url), object : ResponseCallback<Any?> {
                            override fun onSuccess(body1: Any?) {
                                loadSuccess(getString(R.string.update_successfully))
                                ImageLoader.load(
                                    body.url, requireView().findViewById<ImageView>(R.id.avator)
                                )
                            }

                            override fun onError(message: String?) {
                                loadError()
                            }
                        })
                    }
                }else{
                    // A successful upload with a null body counts as a failure.
                    loadError()
                }
            }

            override fun onError(message: String?) {
                loadError()
            }
        })
    }
    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
