/*
 * Shows the user's messages in a paged list and marks them read when the view is bound.
 * onBindingView takes the host MallActivity, sets up the list and its two actions, fetches page 0
 * and calls readMessage, whose response is ignored. requestData replaces or appends to
 * messageList, the same list the adapter was built on. It then marks the list complete or empty
 * from isHasNext.
 */
package com.selreren.merchant.activity.ui.home

import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.bean.user.MessageBean
import com.selreren.merchant.bean.user.MessageParentBean
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import kotlinx.android.synthetic.main.fragment_message.*
import unnamed.ActionCallback
import unnamed.ApiHelper
import unnamed.EmptyViewModel
import unnamed.FragmentMessageBinding
import unnamed.MessageAdapter
import unnamed.ResponseCallback
import unnamed.StatusBarStyle

class MessageFragment: HPBaseFragment<FragmentMessageBinding, EmptyDataSource, EmptyViewModel>(){
    private var messageList      : ArrayList<MessageBean> = ArrayList()
    private lateinit var adapter        : MessageAdapter
    private                 var page               : Int=0
    /**
     * The cast in onBindingView fails unless the host is a MallActivity.
     */
    private lateinit var mallActivity   : MallActivity


    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_message
    }

    override fun onResume() {
        super.onResume()
        // Hides the host's nav bar each time this page resumes.
        mallActivity.hideNavBar()
        setStatusBarStyle(StatusBarStyle.DARK)
    }

    override fun onBindingView() {
        mallActivity        =       activity as MallActivity

        initRecycleView()
        requestData()
        readMessage()
    }


    private fun initRecycleView(){
        adapter = MessageAdapter(messageList)
        message_rv.initLinearAdapter(adapter)
        message_rv.setHeadAppearance(true).setFooterAppearance(true)
        // The first action loads the next page and appends; the second resets to page 0 and
        // replaces the list.
        message_rv.setActionListener(object : ActionCallback {
            override fun onFirstAction() {
                page=page+1
                requestData(false)
            }

            override fun onSecondAction(){
                page=0
                requestData()
            }
        })

    }

    private fun readMessage(){
        ApiHelper.request(this,ApiHelper.api.readMessage(),EmptyCallback())
    }
    /**
     * Both outcomes are ignored, so marking messages read never changes the screen.
     */
    class EmptyCallback : ResponseCallback<Any> {
        override fun onSuccess(bean: Any?) {

        }
        override fun onError(errorMsg: String?) {

        }

    }

    private fun requestData(isRefresh: Boolean = true){
        val map : HashMap<String,String> = HashMap()
        // Rows are fixed at 200 per page.
        map["page"] = page.toString()
        map["rows"] = "200"

        ApiHelper.request(this,ApiHelper.api.getMessageList(map),object : ResponseCallback<MessageParentBean> {
            override fun onSuccess(bean: MessageParentBean?) {
                // A null body shows the empty state and leaves messageList untouched.
                if (null!=bean){
                    if (isRefresh){
                        messageList.clear()
                        messageList.addAll(bean.list)
                    }else messageList.addAll(bean.list)
                    //是否为最后一页
                    if (bean.isHasNext) message_rv.completeLoad()
                    else message_rv.showEmpty()
                }else{
                    message_rv.showEmpty()
                }
            }

            override fun onError(errorMsg: String?) {
                // A failed append steps page back, so the next load-more asks for the same page
                // again.
                if (!isRefresh) page=page-1
                message_rv.showError()
            }
        })

    }



}
