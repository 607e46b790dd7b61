/*
 * Lets the user change their nickname. The field is filled from the "nickname" argument and the
 * keyboard opens. The confirm button checks the length before sending the name to the server. On
 * success a toast shows and the screen pops with 9, 9 and the saved name under "nickname".
 * onResume reads mallActivity, which only onBindingView assigns.
 */
package com.selreren.merchant.activity.ui.mine

import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.ApiHelper
import unnamed.ChangeNicknameViewBinding
import unnamed.EmptyViewModel
import unnamed.ResponseCallback

class ChangeNickNameFragment :
    HPBaseFragment<ChangeNicknameViewBinding, EmptyDataSource, EmptyViewModel>() {

    private lateinit var mallActivity: MallActivity

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.change_nickname_view
    }

    override fun onBindingView() {
        mallActivity = activity as MallActivity
        // A missing argument or a null value leaves the field empty.
        val nickname = arguments?.getString("nickname") ?: ""
        requireView().findViewById<EditText>(R.id.nickname).setText(nickname)
        showSoftInput(requireView().findViewById<EditText>(R.id.nickname))
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<Button>(R.id.sure).setOnClickListener {
            // Only lengths 2 to 25 inclusive pass. For example, "a" (1 char) and a 26-char name
            // both get the same toast and nothing is sent.
            if (requireView().findViewById<EditText>(R.id.nickname).text.toString().length > 25
                || requireView().findViewById<EditText>(R.id.nickname).text.toString().length < 2
            ) {
                showToast(getString(R.string.most_25_chars))
                return@setOnClickListener
            }
            saveNickname()
        }
    }

    private fun saveNickname() {
        ApiHelper.request(this, ApiHelper.api
            .changeNickNme(requireView().findViewById<EditText>(R.id.nickname).text.toString()),
            object : ResponseCallback<Any> {
                override fun onSuccess(data: Any?) {
                    showToast(getString(R.string.successfully_modified))
                    // The name is read from the field again when the reply arrives, and it goes
                    // back to the previous screen in the bundle.
                    popUp(9, 9, bundleOf(Pair("nickname", requireView().findViewById<EditText>(R.id.nickname).text.toString())))
                }

                // A failed request shows nothing here and leaves the screen open with the typed
                // name.
                override fun onError(message: String?) {
                }
            })
    }

    override fun onResume() {
        super.onResume()
        mallActivity.hideNavBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideSoftInput(requireView().findViewById<EditText>(R.id.nickname))
    }

}
