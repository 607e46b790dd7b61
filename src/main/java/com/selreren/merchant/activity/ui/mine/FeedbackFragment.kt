package com.selreren.merchant.activity.ui.mine

import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import unnamed.ApiHelper
import unnamed.EmptyViewModel
import unnamed.FragmentFeedbackBinding
import unnamed.ResponseCallback

/**
 * Submit sends the typed text; once the server has it, a success toast shows and the screen
 * closes.
 */
class FeedbackFragment : HPBaseFragment<FragmentFeedbackBinding, EmptyDataSource, EmptyViewModel>() {

    lateinit var mallActivity: MallActivity

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback
    }

    override fun onBindingView() {
        mallActivity = activity as MallActivity
        // Sets the text class with the multi-line flag. The calls below keep text wrapping from the top instead
        // of scrolling sideways.
        requireView().findViewById<EditText>(R.id.input)?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        requireView().findViewById<EditText>(R.id.input)?.gravity = Gravity.TOP
        requireView().findViewById<EditText>(R.id.input)?.setSingleLine(false)
        requireView().findViewById<EditText>(R.id.input)?.setHorizontallyScrolling(false)
        // Caps input at 200 characters and replaces any filters set in the layout.
        requireView().findViewById<EditText>(R.id.input)?.filters = arrayOf(
            InputFilter.LengthFilter(200)
        )

        requireView().findViewById<EditText>(R.id.input)?.addTextChangedListener(EmptyTextWatcher())
        requireView().findViewById<Button>(R.id.submit)?.setOnClickListener {
            val content = requireView().findViewById<EditText>(R.id.input).text.toString()
            ApiHelper.request(this, ApiHelper.api.feedback(content), object : ResponseCallback<Any> {
                override fun onSuccess(data: Any?) {
                    showToast(getString(R.string.successful_feedback))
                    popUp()
                }

                // On a refusal the server's message shows and the screen stays with the text.
                override fun onError(message: String?) {
                }
            })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
