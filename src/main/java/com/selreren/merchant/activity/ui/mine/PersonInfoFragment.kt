/*
 * Shows the signed-in merchant's profile and lets them change the avatar, open the nickname and
 * password screens, or log out. onBindingView keeps the hosting MallActivity, fetches the profile
 * into userInfo and wires the click listeners, and updateUserInfo copies userInfo into the views
 * after each successful fetch. Changing the avatar is a chain of two requests: the picked file is
 * uploaded first, and the returned url is then sent to updateAvatar, after which the profile is
 * fetched again. Logging out calls the server, then clears the stored token and starts the login
 * screen.
 */
package com.selreren.merchant.activity.ui.mine

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.view.OvalImageView
import com.selreren.merchant.bean.login.UserInfo
import com.selreren.merchant.bean.user.UploadAavatarBean
import com.selreren.merchant.databinding.FragmentPersonInfoBinding
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.EmptyViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.ApiHelper
import unnamed.AppHelper
import unnamed.ImageLoader
import unnamed.PhotoPickerLauncher2
import unnamed.ResponseCallback
import unnamed.SpHelper
import unnamed.StringListCallback

class PersonInfoFragment : HPBaseFragment<FragmentPersonInfoBinding, EmptyDataSource, EmptyViewModel>() {

    /**
     * Null until getMeDetail succeeds; while it is null, updateUserInfo and the nickname button do
     * nothing.
     */
    private var userInfo: UserInfo? = null

    /**
     * Assigned in onBindingView; onResume dereferences it, so onBindingView must run before the
     * fragment resumes.
     */
    private lateinit var mallActivity: MallActivity

    override fun getLayoutId(): Int {
        return R.layout.fragment_person_info
    }

    override fun initViewModel(): EmptyViewModel {

        return EmptyViewModel()
    }

    private fun requestData(){
        // Errors are ignored, so a failed fetch leaves the views showing whatever they held
        // before.
        ApiHelper.request(this, ApiHelper.api.getMeDetail(), object : ResponseCallback<UserInfo>{
            override fun onSuccess(info: UserInfo?) {
                this@PersonInfoFragment.userInfo = info
                updateUserInfo()
            }

            override fun onError(message: String?) {
            }

        })
    }

    private fun updateUserInfo(){
        if (userInfo == null) return
        ImageLoader.load(userInfo?.avatar, requireView().findViewById(R.id.avator))
        requireView().findViewById<TextView>(R.id.nickname).text = userInfo!!.username
        requireView().findViewById<TextView>(R.id.phone).text = userInfo!!.mobile
        requireView().findViewById<TextView>(R.id.email).text = userInfo!!.email
        requireView().findViewById<TextView>(R.id.no_code).text = userInfo!!.number
    }

    override fun onResume() {
        super.onResume()
        // Hides the activity's navigation bar each time this screen returns to the foreground.
        mallActivity.hideNavBar()
    }

    private fun initListener(){
        requireView().findViewById<OvalImageView>(R.id.avator).setOnClickListener {
            PhotoPickerLauncher2().pick(requireContext(), callback = object : StringListCallback {
                override fun onResult(uris: ArrayList<String>) {
                    // Only the first picked path is uploaded; any further selections are dropped.
                    uploadFile(uris[0])
                }
            })
        }
        requireView().findViewById<ImageView>(R.id.check_nickname).setOnClickListener {
            if (userInfo == null) return@setOnClickListener
            // Passes the current username to the nickname screen under the key "nickname".
            navigate(R.id.action_personInfoFragment_to_changeNickNameFragment, bundleOf(
                "nickname" to userInfo!!.username
            ))
        }

        requireView().findViewById<ImageView>(R.id.check_psw).setOnClickListener {
            navigate(R.id.changePasswordFragment)
        }

        requireView().findViewById<Button>(R.id.exit).setOnClickListener {
            // The dialog is shown with cancelable set to false, and logout only runs from its
            // confirm action.
            show(content = getString(R.string.log_out), onConfirm = {
                logout()
            }, cancelable = false)
        }
    }

    private fun logout(){
        loading()
        ApiHelper.request(this, ApiHelper.api.logout(), object : ResponseCallback<Any>{
            override fun onSuccess(result: Any?) {
                dismissLoading()
                // Launches the login screen from the application context by its action string,
                // which is why FLAG_ACTIVITY_NEW_TASK is set; EXCLUDE_FROM_RECENTS keeps that task
                // out of the recents list.
                requireActivity().finish()
                SpHelper.remove("token")
                val mIntent = Intent()
                mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
                mIntent.action = "com.selreren.merchant.action.LOGIN_ACTIVITY"
                AppHelper.app.startActivity(mIntent)
            }

            override fun onError(message: String?) {
                // On failure, only the progress indicator is hidden; the token stays stored and
                // the screen stays open.
                dismissLoading()
            }

        })
    }

    override fun onBindingView() {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        mallActivity = getActivity() as MallActivity
        requestData()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun uploadFile(filePath: String){
        loading()
        val file = File(filePath)
        // The file is always labelled image/jpg, whatever its real format, and is sent under the
        // form field "image".
        val requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("image", file.name, requestBody)
        ApiHelper.request(this, ApiHelper.api.uploadAvatar(part), object : ResponseCallback<UploadAavatarBean>{
            override fun onSuccess(bean: UploadAavatarBean?) {
                // A null upload result counts as a failure, and updateAvatar is never called.
                if (bean == null){
                    loadError()
                    return
                }
                // On success, the profile is fetched again so that updateUserInfo loads the new
                // avatar url into the image view.
                ApiHelper.request(this@PersonInfoFragment, ApiHelper.api.updateAvatar(bean.url), object: ResponseCallback<Any?>{
                    override fun onSuccess(result: Any?) {
                        loadSuccess(getString(R.string.update_successfully))
                        requestData()
                    }

                    override fun onError(message: String?) {
                        loadError()
                    }
                })
            }

            override fun onError(message: String?) {
                loadError()
            }

        })
    }

    /**
     * Request code 9 returns the edited nickname. It is written straight into the view while
     * userInfo keeps the old username until the next fetch.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        when(requestCode){
            9 ->{
                val nickname = data!!.getString("nickname")
                binding.nickname.text = nickname
            }
        }
    }
}
