package com.selreren.merchant.activity.ui.mine

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.view.PrivacyView
import com.selreren.merchant.bean.login.LoginBean
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.ApiHelper
import unnamed.EmptyViewModel
import unnamed.LoginRegister2Binding
import unnamed.LoginType
import unnamed.SpHelper
import unnamed.XRayBottomSheet

/**
 * The login screen, start of the login graph. One form in three modes: log in with account and
 * password, register (account, SMS code and password, then the company data on the next screen),
 * and set a new password with an SMS code. switchText toggles register, forgotText the password
 * reset.
 */
class LoginAndRegisterFragment :
    HPBaseFragment<LoginRegister2Binding, EmptyDataSource, EmptyViewModel>() {
    var type = LoginType.login

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_register2
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun onBindingView() {
        binding.switchText.setOnClickListener {
            switchType(if (type == LoginType.login) LoginType.Register else LoginType.login)
        }
        binding.forgotText.setOnClickListener { switchType(LoginType.ForgetPsw) }
        binding.sendCodeText.setOnClickListener {
            // The account is checked first (registered or not, as the mode needs); proceed(tel)
            // then sends the code.
            val tel = binding.phoneInput.text.toString()
            loading()
            launch { getCodeCoroutine(netGo, ApiHelper.api.checkPhone(tel), true, tel) }
        }
        binding.loginButton.setOnClickListener { submit() }
        binding.agreementText.setOnClickListener { showPrivacy() }
        binding.protocolText.setOnClickListener { showPrivacy() }
        switchType(LoginType.login)
    }

    /**
     * The privacy policy, in the sheet that Mine's Privacy entry opens; its confirm closes it.
     */
    private fun showPrivacy() {
        XRayBottomSheet.create(requireContext()).offsetY(-6).offset(-8)
            .title(getString(R.string.private_deal))
            .cancelable(false)
            .setContentView(PrivacyView(requireContext()))
            .setButtons(left = false).setListener(MaterialPopListener()).show()
    }

    private fun switchType(newType: LoginType) {
        type = newType
        binding.passwordInput.setText("")
        binding.codeInput.setText("")
        val login = type == LoginType.login
        binding.codeContainer.visibility = if (login) View.GONE else View.VISIBLE
        binding.forgotText.visibility = if (login) View.VISIBLE else View.GONE
        binding.switchText.text = getString(if (login) R.string.register_account else R.string.back_to_login)
        when (type) {
            LoginType.login -> {
                binding.loginTitleText.text = getString(R.string.login)
                binding.registerTitleText.text = getString(R.string.login_subtitle)
                binding.passwordInput.hint = getString(R.string.password)
                binding.loginButton.text = getString(R.string.login)
            }
            LoginType.Register -> {
                binding.loginTitleText.text = getString(R.string.register_account)
                binding.registerTitleText.text = getString(R.string.register_subtitle)
                binding.passwordInput.hint = getString(R.string.set_password)
                binding.loginButton.text = getString(R.string.next_step)
            }
            LoginType.ForgetPsw -> {
                binding.loginTitleText.text = getString(R.string.reset_password)
                binding.registerTitleText.text = getString(R.string.reset_password_subtitle)
                binding.passwordInput.hint = getString(R.string.new_password)
                binding.loginButton.text = getString(R.string.submit)
            }
        }
    }

    private fun submit() {
        val phone = binding.phoneInput.text.toString()
        val password = binding.passwordInput.text.toString()
        val code = binding.codeInput.text.toString()
        loading()
        when (type) {
            LoginType.login -> launch {
                loginCoroutine(netGo, ApiHelper.api.login(phone, password), true)
            }
            // The code is checked here; the account is created on the next screen with the
            // company data.
            LoginType.Register -> launch {
                registerRequest(netGo, ApiHelper.api.checkVerification(phone, code), true,
                    this@LoginAndRegisterFragment, phone, password, code)
            }
            LoginType.ForgetPsw -> launch {
                passwordSetRequest(netGo, ApiHelper.api.resetPassword(phone, password, code), true,
                    this@LoginAndRegisterFragment)
            }
        }
    }

    /**
     * The account check allowed it: sends the SMS code to tel.
     */
    fun proceed(tel: String) {
        launch {
            SendCodeCoroutine(netGo, ApiHelper.api.sendVerificationCode(tel), true, this@LoginAndRegisterFragment).sendCode()
        }
    }

    /**
     * Logged in: keeps the account, its id and the token, then opens the mall in place of the
     * login screen. A bean without a token (a success reply without data) leaves the form as it
     * is.
     */
    fun proceed(bean: LoginBean) {
        val token = bean.token ?: return
        SpHelper.put("account", Gson().toJson(bean.account))
        bean.account?.id?.let { SpHelper.put("userId", it) }
        SpHelper.put("token", token)
        startActivity(Intent(requireContext(), MallActivity::class.java))
        requireActivity().finish()
    }

    fun onRequestFinished() {
        dismissLoading()
    }

    /**
     * The new password is set: back to logging in, the account still filled in.
     */
    fun onPasswordSetFinished() {
        switchType(LoginType.login)
    }
}
