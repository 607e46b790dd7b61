/*
 * Hosts a bottom-navigation screen whose NavHostFragment drives the tabs and the order detail
 * destination, and around it wires up push events, the shop state and the app update check.
 * setupNavigation resolves navController first, because both the push receiver and the delayed
 * launch navigation call navigateToOrderDetail through it. Local broadcasts with the action
 * push_action_event become a popup plus either an immediate refresh or a deferred refresh or
 * navigation. Each onResume fetches the shop detail into ShopStateHolder and asks the server
 * whether an upgrade is needed. Startup also sends the Firebase instance token to the server.
 */
package com.selreren.merchant.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.zalnetro.hyperpiercer.mvvm.HPBaseActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.management.ManagementDetailFragment
import com.selreren.merchant.bean.UpdateBean
import com.selreren.merchant.bean.shop.ShopProductClassifyBean
import com.selreren.merchant.bean.user.ShopperInfoBean
import com.selreren.merchant.databinding.ActivityMallBinding
import com.selreren.merchant.service.OrderStatusReceiver
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActionSheetDialog
import unnamed.ActivityManager
import unnamed.ApiHelper
import unnamed.ClassifyNameProvider
import unnamed.Logger2
import unnamed.ResponseCallback
import unnamed.ShopState
import unnamed.ShopStateHolder

class MallActivity : HPBaseActivity<ActivityMallBinding>() {

    /**
     * Assigned in setupNavigation before the receiver is registered or the push navigation is
     * launched, so both can read it safely.
     */
    private lateinit var navController: NavController
    private lateinit var orderStatusReceiver: OrderStatusReceiver
    /**
     * Taken from the launching intent; a non-null value makes handlePushData open that order's
     * detail after startup.
     */
    private var orderId: String? = null
    /**
     * Kept so that onDestroy unregisters through the same manager the receiver was registered
     * with; it stays null until initService runs.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_mall
    }

    /**
     * The order matters: navController must exist before initService registers a receiver that
     * navigates, and before handlePushData schedules navigation.
     */
    override fun setupNavigation(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("orderId")
        // The !! throws if the layout has no fragment with this id.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!
        navController = (navHostFragment as NavHostFragment).navController
        val navView: BottomNavigationView =
            findViewById(R.id.nav_view)
        navView.setupWithNavController(navController)
        navView.setOnNavigationItemReselectedListener(NavReselectListener)

        initFirebase()
        initService()
        handlePushData()

    }

    private fun initService() {
        // Each of orderId, title and subtitle must be present in the broadcast extras, since every
        // branch unwraps them with !! and a missing one throws.
        orderStatusReceiver = object : OrderStatusReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                ActivityManager.instance.popCurrent(this@MallActivity)
                val orderIdLocal = intent.extras?.getString("orderId")
                val title = intent.extras?.getString("title")
                val subtitle = intent.extras?.getString("subtitle")
                //如果在详情页面
                val destination = navController.currentDestination
                if (destination?.id == R.id.managementDetailFragment) {
                    // The child manager's primary navigation fragment is the fragment currently
                    // shown by the NavHostFragment.
                    val fragment = supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!.childFragmentManager.primaryNavigationFragment
                    if (fragment is ManagementDetailFragment) {
                        // When the detail screen already shows the pushed order, it refreshes at
                        // once alongside the popup. Otherwise refreshOrder with the pushed id is
                        // only handed to the popup as its callback.
                        if(fragment.isCurrentOrder(orderIdLocal!!)){
                            showNotificationPop(
                                title!!, subtitle!!
                            )
                            fragment.refreshOrder(orderIdLocal!!)
                        }else{
                            showNotificationPop(
                                title!!, subtitle!!
                            ) {
                                fragment.refreshOrder(orderIdLocal!!)
                            }
                        }
                    } else {
                        // On the detail destination but without a ManagementDetailFragment as
                        // primary, the popup's callback navigates instead.
                        showNotificationPop(
                            title!!, subtitle!!
                        ) {
                            navigateToOrderDetail(orderIdLocal!!)
                        }
                    }
                } else {
                    showNotificationPop(
                        title!!, subtitle!!
                    ) {
                        navigateToOrderDetail(orderIdLocal!!)
                    }
                }
            }
        }
        // Registered only with LocalBroadcastManager, so only in-process broadcasts carrying this
        // exact action reach the receiver.
        val filter = IntentFilter()
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        filter.addAction("push_action_event")
        localBroadcastManager?.registerReceiver(orderStatusReceiver, filter)
    }

    /**
     * The instance id is fetched asynchronously. A failed task is logged and stops there. A
     * successful one sends the token to the server, and both the success and error callbacks
     * ignore the outcome.
     */
    private fun initFirebase() {
        val firebaseOnCompleteListener: OnCompleteListener<InstanceIdResult?> =
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Logger2.log("Firebase getInstanceId failed=" + task.exception)
                    return@OnCompleteListener
                }
                // The token is null when the task succeeded with a null result, and it is passed
                // on unchanged.
                val token = task.result?.token
                val call = ApiHelper.api.registerDeviceRelease(token)
                ApiHelper.request<Any>(this, call, object : ResponseCallback<Any> {
                    override fun onSuccess(bean: Any?) {

                    }

                    override fun onError(errorMsg: String?) {
                    }
                })
                Logger2.log("Firebase getInstanceId token=$token")
            }
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(
            firebaseOnCompleteListener
        )
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so any color set while the activity was paused is
        // overwritten.
        setStatusBarColor(android.graphics.Color.parseColor("#ffffff"))
        // Both calls run on each return to the foreground, so the update dialog can appear again
        // after every resume while an upgrade is pending.
        setShopState()
        checkUpdate()
    }

    override fun onDestroy() {
        // Unregisters the same receiver instance that initService registered, before the
        // superclass tears down.
        localBroadcastManager?.unregisterReceiver(orderStatusReceiver)
        super.onDestroy()
    }

    /**
     * The destination receives type 2 together with the order id as its arguments bundle.
     */
    private fun navigateToOrderDetail(orderId: String) {
        navController.navigate(
            R.id.managementDetailFragment,
            bundleOf("type" to 2, "orderId" to orderId)
        )
    }

    /**
     * The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed within
     * the 1000 ms delay. Otherwise loading() is shown and the stored order detail is opened once.
     */
    private fun handlePushData() {
        if (orderId != null) {
            lifecycleScope.launch {
                delay(1000)
                loading()
                navigateToOrderDetail(orderId!!)
            }

        }
    }

    /**
     * 重复选中当前导航项时不做处理
     */
    private object NavReselectListener : BottomNavigationView.OnNavigationItemReselectedListener {
        override fun onNavigationItemReselected(item: MenuItem) {}
    }

    /**
     * GONE rather than INVISIBLE means the bar takes no layout space until showNavBar restores it.
     */
    fun hideNavBar() {
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        navView.visibility = View.GONE
    }

    fun showNavBar() {
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        navView.visibility = View.VISIBLE
    }

    /**
     * The server state code is mapped as follows: 101 to CHECKING, 103 to REJECT, 0 to NONE, 102
     * to NORMAL, and any other value to FORBIDEN. For example, 104 gives FORBIDEN. A failed
     * request also sets NONE.
     */
    fun setShopState() {
        val call = ApiHelper.api.getShopDetail()
        getNetGo().requestNet<ShopperInfoBean>(call, { _, _ ->
            ShopStateHolder.updateState(ShopState.NONE)
        }){
            if(it.state==101){
                ShopStateHolder.updateState(ShopState.CHECKING)
            }else if(it.state==103){
                ShopStateHolder.updateState(ShopState.REJECT)
            }else if(it.state==0){
                ShopStateHolder.updateState(ShopState.NONE)
            }else if(it.state==102){
                ShopStateHolder.updateState(ShopState.NORMAL)
            }else{
                ShopStateHolder.updateState(ShopState.FORBIDEN)
            }
        }
    }

    /**
     * On error the handler does nothing, so ClassifyNameProvider keeps whatever list it held
     * before.
     */
    fun refreshClassifyList() {
        val call = ApiHelper.api.getShopProductClassifyTree()
        getNetGo().requestNet<ArrayList<ShopProductClassifyBean>>(call, { _, _ ->
        }){
            ClassifyNameProvider.setClassifyList(it)
        }
    }
    /**
     * A null bean, or one with isNeedsUpgrade false, shows nothing. A forced upgrade gets a
     * one-button dialog that is neither cancelable nor closed by outside touches. An optional
     * upgrade adds a wait button and only blocks outside-touch dismissal.
     */
    private fun checkUpdate() {
        val call  = ApiHelper.api.checkUpdate()
        val response = object : ResponseCallback<UpdateBean> {
            override fun onSuccess(bean: UpdateBean?) {
                if (bean == null) return
                if (bean != null && bean.isNeedsUpgrade) {
                    if (bean.isForced) {
                            ActionSheetDialog.show(
                                this@MallActivity,
                                getString(R.string.update_1),
                                getString(R.string.check_new_version),
                                getString(R.string.update_1),
                                click = {
                                    try {
                                        // Tries the store app first by pinning the package. If no
                                        // activity resolves, it falls back to the web listing; if
                                        // that does not resolve either, the click does nothing.
                                        // The toast only covers a start that fails after
                                        // resolution.
                                        val i = Intent(Intent.ACTION_VIEW)
                                        i.data =
                                            Uri.parse("market://details?id=$packageName")
                                        i.setPackage("com.android.vending")
                                        if (i.resolveActivity(packageManager) != null) {
                                            startActivity(i)
                                        } else {
                                            val ii = Intent(Intent.ACTION_VIEW)
                                            ii.data = Uri.parse(
                                                "https://play.google.com/store/apps/details?id=$packageName"
                                            )
                                            if (ii.resolveActivity(packageManager) != null) {
                                                startActivity(ii)
                                            }
                                        }
                                    } catch (activityNotFoundException: ActivityNotFoundException) {
                                       showToast("GoogleMarket Intent not found")
                                    }
                                },
                                cancelable = false,
                                canceledOnTouchOutside = false
                            )

                    } else {
                            // Same store-opening logic as the forced branch, but with a second
                            // button built from R.string.wait.
                            ActionSheetDialog.show(
                                this@MallActivity,
                                getString(R.string.update_1),
                                getString(R.string.check_new_version),
                                getString(R.string.update_1),
                                getString(R.string.wait),
                                click = {
                                    try {
                                        val i = Intent(Intent.ACTION_VIEW)
                                        i.data =
                                            Uri.parse("market://details?id=$packageName")
                                        i.setPackage("com.android.vending")
                                        if (i.resolveActivity(packageManager) != null) {
                                            startActivity(i)
                                        } else {
                                            val ii = Intent(Intent.ACTION_VIEW)
                                            ii.data = Uri.parse(
                                                "https://play.google.com/store/apps/details?id=$packageName"
                                            )
                                            if (ii.resolveActivity(packageManager) != null) {
                                                startActivity(ii)
                                            }
                                        }
                                    } catch (activityNotFoundException: ActivityNotFoundException) {
                                        showToast("GoogleMarket Intent not found")
                                    }
                                },
                                canceledOnTouchOutside = false
                            )
                    }
                }

            }

            // Only the loading indicator is dismissed; no dialog or message is shown on failure.
            override fun onError(s: String?) {
                dismissLoading()
            }
        }

        ApiHelper.request<UpdateBean>(this, call, response)


    }
}
