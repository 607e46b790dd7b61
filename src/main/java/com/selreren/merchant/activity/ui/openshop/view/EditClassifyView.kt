/*
 * Shows a bottom-sheet form for creating or editing a product classify with a name and a photo.
 * Tapping the photo opens a picker and uploads the first chosen file as multipart data; on success
 * the returned URL is stored and loaded into the photo. Confirming checks the name, closes the
 * sheet and hands a bean to the ChangeListener. When editing, the existing item changes in place,
 * including its image as soon as an upload ends; when creating, the URL waits in imageUrl until
 * confirm builds the new bean.
 */
package com.selreren.merchant.activity.ui.openshop.view

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.coroutineScope
import com.zalnetro.hyperpiercer.widgets.xRayBottomSheet.CustomViewBase
import com.selreren.merchant.R
import com.selreren.merchant.bean.RootData
import com.selreren.merchant.bean.shop.ShopProductClassifyBean
import com.selreren.merchant.bean.user.UploadAavatarBean
import com.selreren.merchant.databinding.EditClassifyViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import retrofit2.Call
import unnamed.ApiHelper
import unnamed.ImageLoader
import unnamed.Logger2
import unnamed.OperationZoneListener
import unnamed.PhotoPickerLauncher2
import unnamed.SnackBarHelper
import unnamed.StringListCallback
import unnamed.ToastUtils
import unnamed.XRayBottomSheet

/**
 * A null item means create mode; a non-null item is the bean that gets edited and handed back.
 */
class EditClassifyView(context: Context?, var item:ShopProductClassifyBean? = null, var listenr: ChangeListener? = null) : CustomViewBase<EditClassifyViewBinding>(context) {
    /**
     * Only written when item is null; it stays empty if no upload finished before confirm, so the
     * new bean then gets an empty image.
     */
    private var imageUrl : String =""
    override fun getLayoutId(): Int {
       return R.layout.edit_classify_view
    }

    override fun init() {
       binding.name.setText(item?.name)
       // The photo keeps its layout default unless the item has a non-empty image URL.
       if(item != null && !item?.image.isNullOrEmpty()) {
           item?.image?.let { ImageLoader.load(it, binding.photo) }
       }

       binding.photo.setOnClickListener {
           PhotoPickerLauncher2().pick(context,false,false,object : StringListCallback{
               override fun onResult(t: ArrayList<String>) {
                    uploadImage(t)
               }
           })
       }

            setOperationZone(object:OperationZoneListener{
                override fun onConfirm(new: XRayBottomSheet) {
                    // A null or empty name shows a toast and keeps the sheet open; otherwise the
                    // sheet is dismissed before the listener runs.
                    if (binding.name.getText()==null||binding.name.getText().isEmpty()){
                        ToastUtils.show(context.getString(R.string.input_classify_name))
                        return
                    }
                    item?.name = "${binding.name.getText()}"
                    new.dismiss()
                    if (item == null){
                        // This local bean is never stored in the item property, so the view stays
                        // in create mode and a second confirm would build another bean.
                        val item = ShopProductClassifyBean().apply {
                            name = "${binding.name.getText()}"
                            image = imageUrl
                        }
                        listenr?.onChanged(item)
                    }else{
                        item?.name = "${binding.name.getText()}"
                        // The listener gets the same instance passed into the view, already
                        // holding the new name and any uploaded image.
                        listenr?.onChanged(item!!)
                    }

                }

                override fun onCancel() {

                }
            })
    }

    private fun uploadImage(imgs: List<String>) {
        // The loading state is ended by loadSuccess or loadError inside the coroutine below.
        parentFragment?.loading()
        // Only the first picked path is uploaded, sent under the form field "image" with its own
        // file name.
        val file = File(imgs[0])
        val body = file.asRequestBody("image/jpg".toMediaType())
        val part = MultipartBody.Part.createFormData("image", file.name, body)
        val netGo = netGo
        val call: Call<RootData<UploadAavatarBean>> = ApiHelper.api.uploadImage(part)
        val showError = true
        // The launch runs on the main dispatcher together with netGo's job, so the view updates in
        // onUploaded happen on the main thread.
        val dispatcher = Dispatchers.Main + netGo.job
        netGo.lifecycle?.coroutineScope?.launch(dispatcher) {
            fun onUploaded(bean: UploadAavatarBean) {
                parentFragment?.loadSuccess()
                if (item != null){
                    item?.image = bean.url
                }else{
                    imageUrl = bean.url!!
                }

                ImageLoader.load(bean.url!!, binding.photo)
            }

            Logger2.d("线程测试 1444 " + Thread.currentThread())
            Logger2.d("lifecycle  进入")
            // Set by the error callback so the code after the request can tell a failure apart
            // from a null result.
            var failed = false
            val result = netGo.netStick.request(call) { code: Int, msg: String ->
                failed = true
                Logger2.d("lifecycle  错误")
                Logger2.d("线程测试 91" + Thread.currentThread())
                parentFragment?.loadError()
                Logger2.d("TopSnackBar netGo  rootView=" + netGo.rootView)
                if (showError && netGo.rootView != null) {
                    // The message carries the code, e.g. msg "timeout" with code 500 shows
                    // "timeout(code=500)".
                    SnackBarHelper.getInstance().show(netGo.rootView!!, msg + "(code=" + code + ')', Color.parseColor("#dc143c"), 0)
                }
            }
            Logger2.d("lifecycle  出来")
            Logger2.d("线程测试 5 " + Thread.currentThread())
            // A failed upload stops here: the error callback has already reported it.
            if (failed) return@launch
            if (result == null) {
                // No data returned: fall back to a reflectively created instance, then to a default value
                try {
                    Logger2.d("线程测试 8 " + Thread.currentThread())
                    val bean = Class.forName(UploadAavatarBean::class.qualifiedName).getConstructor().newInstance() as UploadAavatarBean
                    onUploaded(bean)
                } catch (e: Exception) {
                    val bean = when (UploadAavatarBean::class) {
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
                    onUploaded(bean)
                }
            } else {
                // A non-null result goes straight to onUploaded, which stores and displays
                // bean.url.
                onUploaded(result as UploadAavatarBean)
            }
        }
    }


    interface ChangeListener{
        fun onChanged(item : ShopProductClassifyBean)
    }
}
