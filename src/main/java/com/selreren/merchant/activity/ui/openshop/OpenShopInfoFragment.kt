/*
 * Runs a merchant shop form that either opens a new shop or edits an existing one, depending on
 * the "type" argument. On start it loads either the merchant's details or the shop's details and
 * copies them into the form fields and into the fields shopperInfoBean, country and province.
 * Image picks, industry results and country or province picks update these fields as the user
 * goes. On submit, the form is checked field by field and written into shopperInfoBean, which is
 * sent to createShop or updateShopDetail. Every load result also updates the global shop state
 * held by ShopStateHolder.
 */
package com.selreren.merchant.activity.ui.openshop

import android.os.Bundle
import android.widget.EditText
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.openshop.view.ChangePriceView
import com.selreren.merchant.bean.supplier.Country
import com.selreren.merchant.bean.supplier.Province
import com.selreren.merchant.bean.user.ShopperInfoBean
import com.selreren.merchant.databinding.FragmentOpenShopBinding
import com.selreren.merchant.datasource.EmptyDataSource
import unnamed.EmptyViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.ApiHelper
import unnamed.CountrySelector
import unnamed.ImageLoader
import unnamed.PhotoPickerLauncher2
import unnamed.ShopState
import unnamed.ShopStateHolder
import unnamed.StatusBarStyle
import unnamed.StringListCallback
import unnamed.XRayBottomSheet

/**
 * The fragment has no view model logic of its own. All network calls go through netGo.requestNet,
 * and their callbacks check the result for null before using it.
 */
class OpenShopInfoFragment : HPBaseFragment<FragmentOpenShopBinding, EmptyDataSource, EmptyViewModel>() {

    /**
     * The industry child id from the industry result. It stays empty until a pick arrives, and
     * while empty, submit keeps the industryId that was loaded.
     */
    private var industryChildId = ""
    /**
     * Set by fillForm from loaded data or by the selector. Its id decides whether a province may
     * be picked and whether submit passes the country check.
     */
    private var country = Country()
    private var province =  Province()
    /**
     * The bean that is sent on submit. Loaded data replaces it, and image uploads, the price popup
     * and the form checks each write into it.
     */
    private var shopperInfoBean =  ShopperInfoBean()

    /**
     * 1 means open a new shop; any other value means edit an existing shop. It is read from
     * arguments in onBindingView.
     */
    private var type = 1

    /**
     * 获取店铺信息
     */
    private fun getShoperDetail() {
        // The response may be null. A null response still reaches setShopState in neither branch
        // here, because the whole block is guarded by run.
        netGo.requestNet(ApiHelper.api.getShopDetail()) {
                it?.run {
                    setShopState(it)
                    // fillForm runs before the bean is replaced, so the form and the country and
                    // province fields match the loaded bean.
                    fillForm(it)
                    shopperInfoBean = it
                }
        }
    }

    private fun initListener() {
        // The second argument 2 marks the upload as a logo; 1 would mark it as a cover.
        binding.changeLogo.setOnClickListener {
            PhotoPickerLauncher2().pick(this.requireContext(), callback = object : StringListCallback {
                override fun onResult(uris: ArrayList<String>) {
                    uploadImage(uris,2)
                }
            })
        }
        binding.changeHanye.setOnClickListener {
            navigate(R.id.changeIndustryFragment)
        }

        // Each path ends in updateShopperInfo. In create mode a choice about products comes first,
        // and choosing yes adds a price popup step.
        binding.submit.setOnClickListener {

                if (type == 1) {
                    // Yes sets autoDistributed to true and opens the price popup, which submits
                    // once a rate is set. No sets it to false and submits right away. The dialog
                    // cannot be dismissed any other way.
                    show(content = getString(R.string.all_product_to_shop), confirmText = getString(R.string.yes), cancelText = getString(R.string.no), onConfirm = {
                        shopperInfoBean.autoDistributed = true
                        showChangePricePopup()
                    }, onCancel = {
                        shopperInfoBean.autoDistributed = false
                        updateShopperInfo()
                    }, cancelable = false)
                }else{
                    updateShopperInfo()
                }
        }
        binding.selCountry.setOnClickListener {

            // An empty country id opens the country list, which needs no parent.
            open("country","")
        }

        binding.selRpovince.setOnClickListener {
           // A province can only be chosen within a country, so this requires a country id, either
           // loaded or picked.
           if (country.id.isNullOrEmpty()){
               showToast(getString(R.string.input_country))
               return@setOnClickListener

           }
            // The "province" mode gets the current country id so it can list that country's
            // provinces.
            open("province",country?.id)
        }

        binding.changeCover.setOnClickListener {
            PhotoPickerLauncher2().pick(this.requireContext(), callback = object : StringListCallback{
                override fun onResult(uris: ArrayList<String>) {
                    uploadImage(uris,1)
                }
            })
        }

    }

    private fun showChangePricePopup() {
        // The ChangePriceView gets two zero prices and mode 2. Only its rate callback is used
        // here.
        XRayBottomSheet.create(requireContext())
            .title(getString(R.string.change_price))
            .setButtons()
             .offset(-8)
            .offsetY(-6)
            .setContentView(ChangePriceView(0.0,0.0,getContext(),2,object : ChangePriceView.PriceChangeListener{
                // The chosen percent is stored in raisePercent and the form is submitted with it.
                override fun onRateSet(percent: Double) {
                    shopperInfoBean.raisePercent = percent
                    updateShopperInfo()
                }

            }))
            .show()
    }

    /**
     * Checks the form fields in a fixed order: shop name, company, VAT number, tax code, country,
     * province, city, zip code, address, contact name and contact phone. It stops at the first one
     * that is empty and shows that field's toast.
     */
    private fun updateShopperInfo() {
        // Fields that passed the check are already copied into shopperInfoBean before a later
        // check fails. For example, with a name and company filled in but no VAT number, the bean
        // keeps the new name and company but nothing is sent.
        if ( requireView().findViewById<EditText>(R.id.input_shopper_name).text.length>0){
            shopperInfoBean.name = requireView().findViewById<EditText>(R.id.input_shopper_name).text.toString()
            if ( requireView().findViewById<EditText>(R.id.input_company_name).text.length>0){
                shopperInfoBean.companyName = requireView().findViewById<EditText>(R.id.input_company_name).text.toString()
                if (requireView().findViewById<EditText>(R.id.input_piva).text.length>0){
                    shopperInfoBean.vatNumber = requireView().findViewById<EditText>(R.id.input_piva).text.toString()
                    if ( requireView().findViewById<EditText>(R.id.input_codice).text.length>0){
                        shopperInfoBean.taxCode = requireView().findViewById<EditText>(R.id.input_codice).text.toString()
                        // Country is checked by id, but province is checked by name below. Both
                        // values come from fillForm or from the selector callbacks.
                        if (!country.id.isNullOrEmpty()){
                            shopperInfoBean.countryId = country.id
                            shopperInfoBean.country = country
                            if (!province.name.isNullOrEmpty()){
                                shopperInfoBean.provinceId = province.id
                                shopperInfoBean.province = province
                                if ( requireView().findViewById<EditText>(R.id.input_city).text.length>0){
                                    shopperInfoBean.city = requireView().findViewById<EditText>(R.id.input_city).text.toString()
                                    if ( requireView().findViewById<EditText>(R.id.input_post_code).text.length>0){
                                        shopperInfoBean.zipcode = requireView().findViewById<EditText>(R.id.input_post_code).text.toString()
                                        if (requireView().findViewById<EditText>(R.id.input_address).text.length>0){
                                            shopperInfoBean.address = requireView().findViewById<EditText>(R.id.input_address).text.toString()
                                            if (requireView().findViewById<EditText>(R.id.input_connect_people).text.length>0){
                                                shopperInfoBean.contactName  = requireView().findViewById<EditText>(R.id.input_connect_people).text.toString()
                                                if ( requireView().findViewById<EditText>(R.id.input__connect_phone).text.length>0){
                                                    shopperInfoBean.contactPhone  = requireView().findViewById<EditText>(R.id.input__connect_phone).text.toString()
                                                    // Before the request, the bean's type is set to 101
                                                    // on every submit.
                                                    shopperInfoBean.type = 101
                                                    // A picked industry goes with the form; else the loaded one stays.
                                                    if (industryChildId.length > 0) shopperInfoBean.industryId = industryChildId
                                                    // Shows a loading state before the create or update
                                                    // request starts.
                                                    loading()
                                                    if (type == 1){

                                                        // Create mode posts the bean as a new shop. The
                                                        // response, even when null, updates the shop state
                                                        // first, and only a non-null response closes the
                                                        // screen.
                                                        netGo.requestNet(ApiHelper.api.createShop(shopperInfoBean)) {
                                                                setShopState(it)
                                                                it?.run {
                                                                    parentFragmentManager.popBackStack()
                                                                }
                                                        }

                                                    }else{
                                                        // Edit mode sends the bean as an update and closes
                                                        // the screen only on a non-null response. It does
                                                        // not change the shop state.
                                                        netGo.requestNet(ApiHelper.api.updateShopDetail(shopperInfoBean)) {
                                                                it?.run {
                                                                    parentFragmentManager.popBackStack()
                                                                }
                                                        }
                                                    }

                                                }else{
                                                    showToast(getString(R.string.plz_input_phone))
                                                    return
                                                }
                                            } else{
                                                showToast(getString(R.string.plz_input_connectpeople))
                                                return
                                            }
                                        }else{
                                            showToast(getString(R.string.plz_input_address))
                                            return
                                        }
                                    } else{
                                        showToast(getString(R.string.plz_input_zipcode))
                                        return
                                    }
                                } else{
                                    showToast(getString(R.string.plz_input_city))
                                    return
                                }
                            }else{
                                showToast(getString(R.string.province))
                                return
                            }
                        }else{
                            showToast(getString(R.string.country))
                            return
                        }
                    } else{
                        showToast(getString(R.string.plz_input_cf))
                        return
                    }
                } else{
                    showToast(getString(R.string.plz_input_piva))
                    return
                }
            } else{
                showToast(getString(R.string.plz_input_company))
                return
            }

        } else{
            showToast(getString(R.string.plz_input_shopper_name))
            return
        }


    }


    /**
     * 获取商户信息
     */
    private fun getMerchantInfo() {
        // Unlike getShoperDetail, a null merchant response still reaches setShopState, which then
        // sets the state to NONE.
        netGo.requestNet(ApiHelper.api.getMerchantDetail()) {
                setShopState(it)
                it?.run {
                    fillForm(it)
                    shopperInfoBean = it
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the host is not a MallActivity; the empty catch lets the fragment
        // carry on without hiding the nav bar.
        try {
            (activity as MallActivity).hideNavBar()
        }catch (e : java.lang.Exception){

        }

        // Runs on every resume, so the dark status bar is applied again after returning from
        // another screen.
        setStatusBarStyle(StatusBarStyle.DARK)
    }

    override fun onBindingView() {
        arguments?.run {
            // Bundle.getInt returns 0 when the key is missing, so a fragment opened without "type"
            // runs in edit mode.
            type = this.getInt("type")
        }
        // The mode chooses both the title and the data source: the merchant details when creating,
        // the shop details when editing.
        if (type == 1){
            binding.matrixBar.title = getString(R.string.open_shop)
            getMerchantInfo()
        }else{
            binding.matrixBar.title = getString(R.string.chagne_customer_info)
            getShoperDetail()
        }
        binding.submit.text = getString(R.string.submit)
        // The listeners are attached after the load request has been made.
        initListener()
    }

    override fun initViewModel(): EmptyViewModel {
       return EmptyViewModel()
    }

    /**
     * Copies the loaded values into the image views, text fields and country and province labels.
     */
    private fun fillForm(it: ShopperInfoBean) {
        ImageLoader.load(it.logo,binding.avator)
        ImageLoader.load(it.cover,binding.cover)
        binding.inputShopperName.setText(it.name)
        binding.inputCompanyName.setText(it.companyName)
        binding.inputPiva.setText(it.vatNumber)
        binding.inputCodice.setText(it.taxCode)
        binding.selCountry.text = it.country.name
        binding.selRpovince.text = it.province.name
        binding.inputCity.setText(it.city)
        binding.inputPostCode.setText(it.zipcode)
        binding.inputAddress.setText(it.address)
        binding.inputConnectPeople.setText(it.contactName)
        binding.inputConnectPhone.setText(it.contactPhone)
        // Keeps the loaded country and province, so submit passes their checks unless the user
        // picks new ones.
        country = it.country
        province = it.province
    }


    /**
     * 选择行业回调
     */
   override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Request code 9 carries the industry pick. It has an "id" and a "name"; a missing id
        // becomes empty, which keeps the loaded industry.
        if (requestCode == 9){
            data!!.run {
                industryChildId = this.getString("id")?:""
                binding.changeHanye.text = this.getString("name")
            }
        }
    }

    //上传图片
    private fun uploadImage(it: List<String>,imageType : Int){
        // Only the first picked path is uploaded, and it goes into the multipart field "image".
        loading()
         val file = File(it[0])
        // Every file is sent with the media type image/jpg, whatever its real format.
        val requestBody: RequestBody = file.asRequestBody("image/jpg".toMediaType())
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", file.name, requestBody)
        netGo.requestNet(ApiHelper.api.uploadAvatar(part)) {
                it?.run {
                    // Type 1 fills the cover and any other value fills the logo. Both update the
                    // preview straight away, but the server copy of the shop only changes on the
                    // next submit.
                    if (imageType == 1){
                        // The upload response carries the stored URL in url for both cover and
                        // logo. It goes into the bean and is only saved on the next submit.
                        shopperInfoBean.cover = it.url
                        ImageLoader.load(it.url,binding.cover)
                    }else{
                        shopperInfoBean.logo = it.url
                        ImageLoader.load(it.url,binding.avator)
                    }
                }
        }
    }

    /**
     * 设置店铺的状态
     */
    private fun setShopState(shopperInfoBean: ShopperInfoBean?){
        // Maps the loaded bean to a global shop state. A null bean gives NONE, state 101 gives
        // CHECKING and 103 gives REJECT. Any other state, for example 102, gives NORMAL.
        if (shopperInfoBean== null){
            ShopStateHolder.updateState(ShopState.NONE)
        }else if (shopperInfoBean.state == 101){
            ShopStateHolder.updateState(ShopState.CHECKING)
        }else if (shopperInfoBean.state == 103){
            ShopStateHolder.updateState(ShopState.REJECT)
        }else {
            ShopStateHolder.updateState(ShopState.NORMAL)
        }
    }
    /**
     * Opens the selector dialog in the given mode, "country" or "province". Its callbacks update
     * the fields checked on submit and the matching labels.
     */
    fun open(str:String,countryId : String?){

        CountrySelector.newInstance(str,countryId,
            object : CountrySelector.Listener {
                // Picking the same country again keeps the current province. For example, choosing
                // the country that is already loaded leaves its province and label as they are.
                override fun onCountrySelected(newCountry: Country) {
                    // Picking a different country clears the earlier province selection.
                    if (newCountry.id != country.id) {
                        province = Province()
                        binding.selRpovince.text = ""
                    }
                    country = newCountry
                    binding.selCountry.text = newCountry.name
                }

                // Only the province and its label change; the country stays as it was.
                override fun onProvinceSelected(newProvince: Province) {
                    province = newProvince
                    binding.selRpovince.text = newProvince.name
                }
            }).show(
            this.parentFragmentManager, "SelectCountryFragment")
    }

    /**
     * The layout behind FragmentOpenShopBinding, which supplies the view ids read in
     * updateShopperInfo.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_open_shop
    }
}
