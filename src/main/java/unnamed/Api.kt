/*
 * Declares HTTP endpoints as a Retrofit service interface. Retrofit builds the implementation at
 * runtime, so each method only maps its arguments onto a path, query string, form body,
 * converter-written body or multipart part. Each method returns a Call that has not run yet:
 * nothing is sent until the caller runs execute or enqueue. A Call can run only once and must be
 * cloned to retry. Responses are decoded by the configured converter into RootData of the named
 * type. Relative paths resolve against the base URL given when the service is built, while the two
 * device registration methods carry absolute URLs that replace it.
 */
package unnamed

import androidx.collection.ArrayMap
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.RootList
import com.selreren.merchant.bean.UpdateBean
import com.selreren.merchant.bean.address.SelectedAddress
import com.selreren.merchant.bean.address.UpdateAddress
import com.selreren.merchant.bean.cart.CartProduct
import com.selreren.merchant.bean.cart.GoodsBean
import com.selreren.merchant.bean.cart.ItemsBean
import com.selreren.merchant.bean.login.LoginBean
import com.selreren.merchant.bean.login.UserInfo
import com.selreren.merchant.bean.mall.SuggestBean
import com.selreren.merchant.bean.mall.SupplierActivityBean
import com.selreren.merchant.bean.order.CreateOrderBean
import com.selreren.merchant.bean.order.DiscountBean
import com.selreren.merchant.bean.order.OrderItem
import com.selreren.merchant.bean.order.OrderItemWrapBean
import com.selreren.merchant.bean.order.PayDay
import com.selreren.merchant.bean.product.AddItemToCart
import com.selreren.merchant.bean.product.IncreaseItemToCart
import com.selreren.merchant.bean.shop.AddOrderPromotionBean
import com.selreren.merchant.bean.shop.AddProductClassifyBean
import com.selreren.merchant.bean.shop.AddPromotionBean
import com.selreren.merchant.bean.shop.ChangeProductClassifyBean
import com.selreren.merchant.bean.shop.CheckWebsiteBean
import com.selreren.merchant.bean.shop.GetOrderPromotionBean
import com.selreren.merchant.bean.shop.PinParentBean
import com.selreren.merchant.bean.shop.ProductClassifyBean
import com.selreren.merchant.bean.shop.ShopOrderItem
import com.selreren.merchant.bean.shop.ShopProductClassifyBean
import com.selreren.merchant.bean.shop.ShopToken
import com.selreren.merchant.bean.shop.UpdateAddedProductProfit
import com.selreren.merchant.bean.shop.UpdateClassifyBean
import com.selreren.merchant.bean.supplier.Country
import com.selreren.merchant.bean.supplier.Province
import com.selreren.merchant.bean.supplier.Supplier
import com.selreren.merchant.bean.supplier.SupplierFirst
import com.selreren.merchant.bean.supplier.SupplierParent
import com.selreren.merchant.bean.user.CbeckPhoneBean
import com.selreren.merchant.bean.user.IndustryBean
import com.selreren.merchant.bean.user.MessageParentBean
import com.selreren.merchant.bean.user.ShopperInfoBean
import com.selreren.merchant.bean.user.UpDateUserInfo
import com.selreren.merchant.bean.user.UpdateUserInfoBean
import com.selreren.merchant.bean.user.UploadAavatarBean
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Api service
 */
interface Api {

    /**
     * FormUrlEncoded sends each Field as a form pair in the POST body, not in the URL. Retrofit
     * rejects a form-encoded method that declares no Field when the service method is first
     * parsed.
     */
    @FormUrlEncoded
    @POST("api/v1/member/token/delete")
    fun deletePin(
            @Field("id") id: String
    ): Call<RootData<Any>>

    /**
     * The whole list becomes the request body through the converter on the Retrofit instance, so
     * an empty list still sends a request.
     */
    @POST("api/v1/b2c/goods/distribution/raise_price/update")
    fun updateAddedProductProfit(@Body request: ArrayList<UpdateAddedProductProfit>): Call<RootData<Any>>

    @FormUrlEncoded
    @POST("api/v1/feedback/create")
    fun feedback(
            @Field("content") content: String
    ): Call<RootData<Any>>

    /**
     * QueryMap turns each map entry into one query parameter. Retrofit throws
     * IllegalArgumentException for a null key or value, so callers must leave an unused filter out
     * rather than put null.
     */
    @GET("api/v1/order/list")
    fun getOrderList(@QueryMap map: Map<String, String>): Call<RootData<OrderItemWrapBean>>

    /**
     * Any Map implementation works for QueryMap, so an ArrayMap here only fixes the type callers
     * must build.
     */
    @GET("api/v1/b2c/goods/supply/list")
    fun getSupplyGoodsList(@QueryMap map: ArrayMap<String, String>): Call<RootData<RootList<GoodsBean>>>

    /**
     * The goodsId argument goes out under the query key id, so the name of the Kotlin parameter
     * does not reach the server.
     */
    @GET("api/v1/b2c/activity/full_discount/detail")
    fun getOrderActivityDetail(@Query("id") goodsId: String): Call<RootData<GetOrderPromotionBean>>

    @POST("api/v1/b2c/activity/full_discount/update")
    fun updateOrderPromotion(@Body request: AddOrderPromotionBean): Call<RootData<Any>>

    @GET("api/v1/b2c/activity/promotion/list")
    fun getShopPromotionList(@QueryMap map: ArrayMap<String, String>): Call<RootData<RootList<AddPromotionBean>>>

    /**
     * The start, end and delete promotion calls below take the same single id field and differ
     * only in path.
     */
    @FormUrlEncoded
    @POST("api/v1/b2c/activity/promotion/start")
    fun startShopPromotion(@Field("id") id: String): Call<RootData<Any>>

    @FormUrlEncoded
    @POST("api/v1/b2c/activity/promotion/end")
    fun endShopPromotion(@Field("id") id: String): Call<RootData<Any>>

    @FormUrlEncoded
    @POST("api/v1/b2c/activity/promotion/delete")
    fun deleteShopPromotion(@Field("id") id: String): Call<RootData<Any>>

    /**
     * With Any values, each value is turned into a string, by default with toString, so an Int
     * page of 2 is sent as page=2.
     */
    @GET("api/v1/b2b/activity/full_discount/goods/list")
    fun getOrderActivityGoodsList(@QueryMap map: ArrayMap<String, Any>): Call<RootData<RootList<GoodsBean>>>

    /**
     * Deletes a full-discount activity by id, matching the start and end calls further down that
     * share its path prefix.
     */
    @FormUrlEncoded
    @POST("api/v1/b2c/activity/full_discount/delete")
    fun deleteOrderActivity(@Field("id") id: String): Call<RootData<Any>>

    /**
     * Requests the same path as searchGoods below; the two differ only in the declared map type.
     */
    @GET("api/v1/goods/search")
    fun searchGoods2(@QueryMap map: Map<String, String>): Call<RootData<RootList<GoodsBean>>>

    /**
     * getGoodsList
     */
    @GET("api/v1/goods/list")
    fun getGoodsList(@QueryMap params: ArrayMap<String, String>): Call<RootData<ArrayList<GoodsBean>>>

    /**
     * search goods
     */
    @GET("api/v1/b2b/goods/search/suggest")
    fun getSearchSuggest(@QueryMap params: ArrayMap<String, Any>): Call<RootData<ArrayList<SuggestBean>>>

    /**
     * Callers may pass any mutable map. Retrofit reads it once while building the request, so
     * later changes to the map do not alter a Call that is already built.
     */
    @GET("api/v1/goods/history")
    fun getGoodsHistory(@QueryMap params: MutableMap<String, String>): Call<RootData<RootList<GoodsBean>>>

    @GET("api/v1/goods/search")
    fun searchGoods(@QueryMap params: MutableMap<String, String>): Call<RootData<RootList<GoodsBean>>>

    /**
     * The distribution list and search calls take the same map shape and return the same paged
     * wrapper, so one adapter can consume both.
     */
    @GET("api/v1/b2c/goods/distribution/list")
    fun getDistributionGoodsList(@QueryMap map: ArrayMap<String, Any>): Call<RootData<RootList<GoodsBean>>>

    @GET("api/v1/b2c/goods/distribution/search")
    fun searchDistributionGoods(@QueryMap map: ArrayMap<String, Any>): Call<RootData<RootList<GoodsBean>>>

    /**
     * Only the order id is sent; which items get repeated is decided on the server side.
     */
    @FormUrlEncoded
    @POST("api/v1/order/repeat")
    fun orderAgain(@Field("id") id: String): Call<RootData<Any>>

    /**
     * Create and update take the same UpdateClassifyBean body, but only create decodes a
     * ShopProductClassifyBean from the response.
     */
    @POST("api/v1/b2c/classify/create")
    fun createClassify(@Body info: UpdateClassifyBean): Call<RootData<ShopProductClassifyBean>>

    @POST("api/v1/b2c/classify/update")
    fun updateClassify(@Body info: UpdateClassifyBean): Call<RootData<Any>>

    /**
     * Removes a shop category by its id, sent as a form field.
     */
    @FormUrlEncoded
    @POST("api/v1/b2c/classify/delete")
    fun deleteShopClassify(@Field("id") id: String): Call<RootData<Any>>

    /**
     * The array of ids itself is the request body, written by the converter, rather than a
     * repeated form field.
     */
    @POST("api/v1/b2c/goods/distribution/delete")
    fun deleteAddedProduct(@Body ids: Array<String>): Call<RootData<Any>>

    /**
     * Takes no parameters, so every call asks for the same tree.
     */
    @GET("api/v1/b2c/category/tree")
    fun getProductClassifyTree(): Call<RootData<ArrayList<ProductClassifyBean>>>

    /**
     * The Headers annotation sets the request Content-Type explicitly for this body.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/v1/b2c/goods/distribution/add")
    fun addProductClassify(@Body info: ArrayList<AddProductClassifyBean>): Call<RootData<Any>>

    /**
     * Sends a single id field, whereas cleanAllCart below sends a supplierId.
     */
    @FormUrlEncoded
    @POST("api/v1/cart/clear")
    fun cleanCart(
                  @Field("id") id: String
    ): Call<RootData<Any>>

    /**
     * 商品详情
     */
    @GET("api/v1/goods/detail")
    fun getProductDetails(@Query("id") id: String): Call<RootData<GoodsBean>>

    /**
     * Retrofit omits a null Query value, so passing null requests the cart list with no supplierId
     * parameter at all.
     */
    @GET("api/v1/cart/list")
    fun getCartList(@Query("supplierId") merchantId: String?): Call<RootData<ArrayList<CartProduct>>>

    @GET("api/v1/message/unread/count")
    fun getUnReadCount(): Call<RootData<Int>>

    /**
     * countryId is sent as a query value; see getCountryList for the country list itself.
     */
    @GET("api/v1/region/province/list")
    fun getProvinceList(@Query("countryId") countryId: String): Call<RootData<ArrayList<Province>>>

    /**
     * The cartId argument is sent under the form key id.
     */
    @FormUrlEncoded
    @POST("api/v1/cart/item/delete")
    fun deleteCartItem(@Field("id") cartId: String): Call<RootData<Any>>

    @FormUrlEncoded
    @POST("api/v1/cart/delete")
    fun cleanAllCart(@Field("supplierId") id: String) : Call<RootData<Any>>

    @POST("api/v1/b2c/goods/distribution/classify/update")
    fun changeProductClassify(@Body info: ChangeProductClassifyBean): Call<RootData<Any>>

    /**
     * The Boolean field is turned into a string, by default true or false, before form encoding.
     */
    @FormUrlEncoded
    @POST("api/v1/member/token/create")
    fun createPin(@Field("neverExpires") never: Boolean): Call<RootData<ShopToken>>

    /**
     * Has no parameters, so the POST carries no body fields.
     */
    @POST("api/v1/logout")
    fun logout(): Call<RootData<Any>>

    /**
     * Both arguments are required. The Int type goes out as its decimal string, for example
     * type=1.
     */
    @GET("api/v1/cart/count")
    fun getCartCount(@Query("supplierId") supplierId: String, @Query("type") type: Int): Call<RootData<Int>>

    /**
     * A MultipartBody.Part is passed through as built, so the caller must set the form name, file
     * name and content type. Retrofit requires the Part annotation to carry no name for this type.
     */
    @Multipart
    @POST("api/v1/image/upload")
    fun uploadImage(@Part file: MultipartBody.Part): Call<RootData<UploadAavatarBean>>

    @Multipart
    @POST("api/v1/me/avatar/upload")
    fun uploadAvatar(@Part file: MultipartBody.Part): Call<RootData<UploadAavatarBean>>

    /**
     * Takes an avatar URL string rather than a file. The file upload itself is the separate
     * multipart uploadAvatar call.
     */
    @FormUrlEncoded
    @POST("api/v1/me/avatar/update")
    fun updateAvatar(@Field("avatar") url: String): Call<RootData<Any>>

    /**
     * Both id and remark are required form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/cart/remark")
    fun addRemark(@Field("id") id: String, @Field("remark") remark: String): Call<RootData<Any>>

    @GET("api/v1/me/detail")
    fun getMeDetail(): Call<RootData<UserInfo>>

    /**
     * The whole UpDateUserInfo object is written as the body by the converter.
     */
    @POST("api/v1/me/update")
    fun updateMeUpdate(@Body map: UpDateUserInfo): Call<RootData<Any>>

    @GET("api/v1/upgrade/check")
    fun checkUpdate(): Call<RootData<UpdateBean>>

    /**
     * Returns the full address list in one response, with no paging parameters.
     */
    @GET("api/v1/delivery_address/list")
    fun getDeliveryAddressList(): Call<RootData<ArrayList<SelectedAddress>>>

    /**
     * Create and update share the UpdateAddress body type and differ only in path.
     */
    @POST("api/v1/delivery_address/create")
    fun createDeliveryAddress(@Body address: UpdateAddress): Call<RootData<Any>>

    @POST("api/v1/delivery_address/update")
    fun updateAddress(@Body address: UpdateAddress): Call<RootData<Any>>

    @FormUrlEncoded
    @POST("api/v1/delivery_address/delete")
    fun deleteAddress(@Field("id") id: String): Call<RootData<Any>>

    /**
     * The created order comes back decoded as an OrderItem.
     */
    @POST("api/v1/order/create")
    fun submitOrder(@Body request: CreateOrderBean): Call<RootData<OrderItem>>


    @GET("api/v1/b2b/cart/item/home")
    fun getHomeCartList(): Call<RootData<ArrayList<ItemsBean>>>

    /**
     * Adding returns the resulting CartProduct, while the increment and decrement calls below
     * return other types.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/v1/cart/add")
    fun addCart(@Body product: AddItemToCart): Call<RootData<CartProduct>>

    /**
     * The decrement decodes an Int from the response and, unlike addNumber, sets no explicit
     * Content-Type header.
     */
    @POST("api/v1/cart/decrement")
    fun subNumber(@Body product: IncreaseItemToCart): Call<RootData<Int>>

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("api/v1/cart/increment")
    fun addNumber(@Body product: IncreaseItemToCart): Call<RootData<Any>>

    @POST("api/v1/merchant/update")
    fun updateMerchantInfoNew(@Body map: UpdateUserInfoBean): Call<RootData<Any>>

    /**
     * The account and password travel as form fields in the POST body, so they do not appear in
     * the URL.
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    fun login(@Field("account") loginName: String,
              @Field("password") password: String
    ): Call<RootData<LoginBean>>

    /**
     * Registration decodes the same LoginBean type as login.
     */
    @POST("api/v1/register")
    fun register(@Body info: UpdateUserInfoBean): Call<RootData<LoginBean>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL,
     * dropping any path segment the base URL carries. Kotlin callers that omit type send the
     * default shown.
     */
    @GET("/api/v1/verification_code/check")
    fun checkVerification(
            @Query("account") mobile: String,
            @Query("verificationCode") code: String,
            @Query("type") type: String = "101"
    ): Call<RootData<Any>>

    /**
     * Requests the category tree for one supplier, passed as a query value.
     */
    @GET("api/v1/classify/tree")
    fun getSupplierClass(@Query("supplierId") supplierId: String
    ): Call<RootData<ArrayList<SupplierFirst>>>

    @GET("api/v1/merchant/detail")
    fun getMerchantDetail(): Call<RootData<ShopperInfoBean>>

    @GET("api/v1/category/tree")
    fun getIndustry(): Call<RootData<ArrayList<IndustryBean>>>

    @Multipart
    @POST("api/v1/merchant/logo/upload")
    fun uploadLogo(@Part file: MultipartBody.Part): Call<RootData<UploadAavatarBean>>

    /**
     * Like updateAvatar, this takes the logo string returned after uploadLogo rather than the
     * file.
     */
    @FormUrlEncoded
    @POST("api/v1/merchant/logo/update")
    fun updateLogo(@Field("logo") logo: String): Call<RootData<Any>>

    /**
     * Sends the account as a query value, so it appears in the request URL.
     */
    @GET("api/v1/account/check")
    fun checkPhone(@Query("account") mobile: String): Call<RootData<CbeckPhoneBean>>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("api/v1/verification_code/send")
    fun sendVerificationCode(
                             @Field("account") phone: String,
                             @Field("type") type: String = "101"
    ): Call<RootData<Any>>

    /**
     * Account, new password and verification code are all sent together as form fields in one
     * request.
     */
    @FormUrlEncoded
    @POST("api/v1/me/password/reset")
    fun resetPassword(@Field("account") phone: String,
                      @Field("password") password: String,
                      @Field("verificationCode") code: String
    ): Call<RootData<Any>>

    /**
     * Takes the old and the new password as two form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/me/password/update")
    fun updatePassword(@Field("oldPassword") oldPassword: String,
                       @Field("newPassword") newPassword: String
    ): Call<RootData<Any>>

    @FormUrlEncoded
    @POST("api/v1/me/username/update")
    fun changeNickNme(@Field("username") nickName: String): Call<RootData<Any>>

    /**
     * Paging and filters are passed as map entries; no keys are fixed by this interface.
     */
    @GET("api/v1/message/list")
    fun getMessageList(@QueryMap params: MutableMap<String, String>): Call<RootData<MessageParentBean>>

    /**
     * Has no parameters, so it carries nothing identifying which messages to mark.
     */
    @POST("api/v1/message/read")
    fun readMessage(): Call<RootData<Any>>

    /**
     * Returns a PinParentBean page; createPin and deletePin above manage single entries.
     */
    @GET("api/v1/member/token/list")
    fun getPinList(@QueryMap params: MutableMap<String, String>): Call<RootData<PinParentBean>>

    @GET("api/v1/b2b/activity/agg")
    fun getSupplierActivity(@Query("supplierId") supplierId: String): Call<RootData<SupplierActivityBean>>

    @GET("api/v1/region/country/list")
    fun getCountryList(): Call<RootData<ArrayList<Country>>>

    /**
     * Filters come only from the map, so an empty map sends no query parameters.
     */
    @GET("api/v1/supplier/list")
    fun getSupplierList(@QueryMap params: MutableMap<String, String>): Call<RootData<SupplierParent>>

    /**
     * The prebound GET sends the token in the query string, while bindSupplier below sends the
     * same kind of token as a form field.
     */
    @GET("api/v1/supplier/prebound")
    fun preBindSupplier(@Query("token") token: String): Call<RootData<Supplier>>

    @FormUrlEncoded
    @POST("api/v1/supplier/bound")
    fun bindSupplier(@Field("token") token: String): Call<RootData<Any>>

    /**
     * Requests the same path and query as getCustomerDiscount below and decodes the same type.
     */
    @GET("api/v1/supplier/discount")
    fun getSupplierDiscount(@Query("supplierId") supplierId: String): Call<RootData<DiscountBean>>

    @FormUrlEncoded
    @POST("api/v1/supplier/dis_bind")
    fun disBindSupplier(@Field("supplierId") supplierId: String): Call<RootData<Any>>

    @FormUrlEncoded
    @POST("api/v1/supplier/direct_bind")
    fun bindSupplierWithId(@Field("supplierId") supplierId: String): Call<RootData<Any>>

    @GET("api/v1/supplier/discount")
    fun getCustomerDiscount(@Query("supplierId") supplierId: String): Call<RootData<DiscountBean>>

    /**
     * The promotion classify-tree and goods-list calls both take an ArrayMap of Any values, turned
     * into query strings.
     */
    @GET("api/v1/b2b/activity/promotion/classify/tree")
    fun getPromotionClassifyTree(@QueryMap map: ArrayMap<String, Any>): Call<RootData<ArrayList<ShopProductClassifyBean>>>

    @GET("api/v1/b2b/activity/promotion/goods/list")
    fun getPromotionGoodsList(@QueryMap map: ArrayMap<String, Any>): Call<RootData<RootList<GoodsBean>>>

    @POST("api/v1/b2c/activity/promotion/update")
    fun updateShopPromotion(@Body request: AddPromotionBean): Call<RootData<Any>>

    @POST("api/v1/b2c/activity/full_discount/create")
    fun createOrderPromotion(@Body request: AddOrderPromotionBean): Call<RootData<Any>>

    /**
     * The orderId argument is sent under the query key id.
     */
    @GET("api/v1/order/detail")
    fun getOrderDetail(@Query("id") orderId: String): Call<RootData<OrderItem>>

    @FormUrlEncoded
    @POST("api/v1/order/receive")
    fun receive(@Field("id") orderId: String): Call<RootData<Any>>

    /**
     * Requests pay days for one supplier, decoded into a single PayDay.
     */
    @GET("api/v1/paydays/list")
    fun getPaydays(@Query("supplierId") supplierId: String): Call<RootData<PayDay>>


    /**
     * Create and update send the same AddPromotionBean body, and the detail call decodes that same
     * type.
     */
    @POST("api/v1/b2c/activity/promotion/create")
    fun createShopPromotion(@Body request: AddPromotionBean): Call<RootData<Any>>

    @GET("api/v1/b2c/activity/promotion/detail")
    fun getShopPromotionDetail(@Query("id") id: String): Call<RootData<AddPromotionBean>>

    /**
     * Returns a paged RootList of ShopOrderItem, while getShopOrderDetail returns a single item.
     */
    @GET("api/v1/b2c/order/list")
    fun getShopOrderList(@QueryMap map: ArrayMap<String, String>): Call<RootData<RootList<ShopOrderItem>>>

    @GET("api/v1/b2c/order/detail")
    fun getShopOrderDetail(@Query("id") id: String): Call<RootData<ShopOrderItem>>

    /**
     * The tree is filtered only by what the map carries.
     */
    @GET("api/v1/b2b/activity/full_discount/classify/tree")
    fun getShopActivityClassifyTree(@QueryMap params: ArrayMap<String, Any>): Call<RootData<ArrayList<ShopProductClassifyBean>>>

    @GET("api/v1/b2c/activity/full_discount/list")
    fun getOrderActivityList(@QueryMap map: ArrayMap<String, String>): Call<RootData<RootList<AddPromotionBean>>>

    /**
     * The start and end calls send only the activity id as a form field.
     */
    @FormUrlEncoded
    @POST("api/v1/b2c/activity/full_discount/start")
    fun startOrderActivity(@Field("id") id: String): Call<RootData<Any>>

    @FormUrlEncoded
    @POST("api/v1/b2c/activity/full_discount/end")
    fun endOrderActivity(@Field("id") id: String): Call<RootData<Any>>

    /**
     * Create returns the stored ShopperInfoBean, while update decodes no typed result.
     */
    @POST("api/v1/online_shop/create")
    fun createShop(@Body info: ShopperInfoBean): Call<RootData<ShopperInfoBean>>

    @GET("api/v1/online_shop/detail")
    fun getShopDetail(): Call<RootData<ShopperInfoBean>>
    /**
     * The whole ShopperInfoBean is resent as the body.
     */
    @POST("api/v1/online_shop/update")
    fun updateShopDetail(@Body info: ShopperInfoBean): Call<RootData<Any>>

    @FormUrlEncoded
    @POST("api/v1/online_shop/website/update")
    fun setShopWebsite(@Field("website") website: String): Call<RootData<Any>>

    /**
     * The website to check goes in the map; the response is decoded into a CheckWebsiteBean.
     */
    @GET("api/v1/online_shop/website/check")
    fun checkWebsite(@QueryMap map: ArrayMap<String, Any>): Call<RootData<CheckWebsiteBean>>

    /**
     * Takes no parameters and returns the whole shop category tree.
     */
    @GET("api/v1/b2c/classify/tree")
    fun getShopProductClassifyTree(): Call<RootData<ArrayList<ShopProductClassifyBean>>>

    /**
     * An absolute URL in the POST annotation replaces the base URL for this call. A null token is
     * skipped by Retrofit, leaving a form body without pushToken.
     */
    @FormUrlEncoded
    @POST("http://api.courier.merchant.example/api/v1/device/register")
    fun registerDeviceDebug(@Field("pushToken") token: String?): Call<RootData<Any>>

    /**
     * Same shape as registerDeviceDebug; only the absolute URL differs.
     */
    @FormUrlEncoded
    @POST("http://api.courier.dev.example/api/v1/device/register")
    fun registerDeviceRelease(@Field("pushToken") token: String?): Call<RootData<Any>>

}
