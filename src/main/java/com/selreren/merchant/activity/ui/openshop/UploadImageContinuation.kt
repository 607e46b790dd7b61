/*
 * Runs an image-upload network call for an OpenShopInfoFragment and shows the uploaded image.
 * uploadImageContinuation executes the call through the NetStick from NetGo, and the error
 * callback passed to execute records the failure, calls onLoadFailed and can show a snackbar.
 * After execute returns, a recorded failure ends the function. Otherwise the fragment gets
 * onLoadSuccess, and applyUploadedAvatar stores the bean's url on the shopper info and loads it
 * into the view chosen by imageType.
 */
package com.selreren.merchant.activity.ui.openshop

import android.graphics.Color
import com.zalnetro.hyperpiercer.network.NetGo
import com.zalnetro.hyperpiercer.ui.TransformerImageView
import com.selreren.merchant.bean.user.UploadAavatarBean
import retrofit2.Call
import unnamed.ImageLoader
import unnamed.LogUtils
import unnamed.Logger2
import unnamed.SnackBarHelper
import kotlin.reflect.KClass

/**
 * The body works only through the fragment parameter, not through the extension receiver.
 */
internal suspend fun OpenShopInfoFragment.uploadImageContinuation(
    go: NetGo,
    call: Call<*>,
    showErrorTip: Boolean,
    fragment: OpenShopInfoFragment,
    imageType: Int
) {
    LogUtils.logBuilder(LogUtils.newBuilder("线程测试 1444 "), "lifecycle  进入")
    val netStick = go.getNetStick()
    // Only the error callback sets this flag, and it is read once execute has returned, so a
    // reported error skips onLoadSuccess and the image update.
    var failed = false
    val result = netStick.execute(call) { code: Int, msg: String ->
        failed = true
        LogUtils.printLog(LogUtils.buildMessageLog(msg, "msg", "lifecycle  错误", "线程测试 91"))
        fragment.onLoadFailed()
        val builder = LogUtils.newBuilder("TopSnackBar netGo  rootView=")
        LogUtils.logRootView(go, builder)
        // The snackbar is shown only when showErrorTip is true and NetGo has a root view to attach
        // it to.
        if (showErrorTip && go.getRootView() != null) {
            val snackBar = SnackBarHelper.getInstance()
            val view = go.getRootView()
            snackBar.show(view!!, LogUtils.concat(msg, "(code=", code, ')'), Color.parseColor("#dc143c"), 0)
        }
    }
    LogUtils.printLog(LogUtils.buildLog("lifecycle  出来", "线程测试 5 "))
    if (failed) return
    // When no failure was reported, a null result from execute is treated as success: a fresh bean is built through its
    // public no-arg constructor, and onLoadSuccess runs before the image is applied.
    if (result == null) {
        try {
            Logger2.log("线程测试 8 " + Thread.currentThread())
            val bean = Class.forName(UploadAavatarBean::class.qualifiedName).getConstructor().newInstance() as UploadAavatarBean
            fragment.onLoadSuccess()
            applyUploadedAvatar(fragment, bean, imageType)
        } catch (e: Exception) {
            // Default value by result type when the bean can't be created reflectively
            val type: KClass<*> = UploadAavatarBean::class
            val bean = when (type) {
                Byte::class -> 0 as UploadAavatarBean
                Short::class -> 0 as UploadAavatarBean
                String::class -> "" as UploadAavatarBean
                Int::class -> 0 as UploadAavatarBean
                Long::class -> 0L as UploadAavatarBean
                Float::class -> 0f as UploadAavatarBean
                Double::class -> 0.0 as UploadAavatarBean
                Boolean::class -> false as UploadAavatarBean
                Char::class -> 'A' as UploadAavatarBean
                else -> "ok" as UploadAavatarBean
            }
            fragment.onLoadSuccess()
            applyUploadedAvatar(fragment, bean, imageType)
        }
    } else {
        // A non-null result is cast directly, so execute must return an UploadAavatarBean for this
        // call.
        val bean = result as UploadAavatarBean
        fragment.onLoadSuccess()
        applyUploadedAvatar(fragment, bean, imageType)
    }
}

private fun applyUploadedAvatar(fragment: OpenShopInfoFragment, bean: UploadAavatarBean, imageType: Int) {
    // imageType 1 targets the cover field and view, and any other value, such as 0 or 2, targets
    // the logo and the avator view. The url is stored before the !! check, so the shopper info is
    // updated even when url is null and the load then throws.
    if (imageType == 1) {
        fragment.getShopperInfoBean().setCover(bean.url)
        val url = bean.url!!
        val cover: TransformerImageView = fragment.getBinding().cover
        ImageLoader.load(url, cover)
    } else {
        fragment.getShopperInfoBean().setLogo(bean.url)
        val url = bean.url!!
        val view: TransformerImageView = fragment.getBinding().avator
        ImageLoader.load(url, view)
    }
}
