/*
 * Combines a SmartRefreshLayout and a RecyclerView, inflated by data binding, into one vertical
 * view with pull-down refresh, pull-up load-more, an empty or error state and an optional maximum
 * height. Construction loads the prompt strings, writes them into the static ClassicsHeader and
 * ClassicsFooter defaults and inflates the layout. initLinearAdapter or initGridAdapter must run
 * next, because they capture the header, footer and adapter that the state, text and appearance
 * methods use. setActionListener sends a refresh to onSecondAction and a load-more to
 * onFirstAction. completeLoad, showEmpty or showError then end the gesture and pick what
 * EmptyStateManager shows, and a state listener re-applies the theme colours each time the layout
 * returns to RefreshState.None.
 */
package com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnetro.hyperpiercer.R
import unnamed.HpSmoothSlideViewLayoutBinding
import com.zalnetro.hyperpiercer.ui.utils.RecyclerViewNoBugGridLayoutManager
import com.zalnetro.hyperpiercer.ui.utils.RecyclerViewNoBugLinearLayoutManager
import unnamed.ActionCallback
import unnamed.EmptyStateManager
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.helper.EmptyType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.footer.*
import com.scwang.smart.refresh.header.*
import unnamed.ColorDefaults
import com.scwang.smart.refresh.layout.api.RefreshFooter
import unnamed.Logger2
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.dp2px
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SmoothSlideView2 : LinearLayout {
    private lateinit var binding: HpSmoothSlideViewLayoutBinding
    private lateinit var emptyHelper: EmptyStateManager
    lateinit var header: ClassicsHeader
    private lateinit var footer: ClassicsFooter
    private lateinit var adapter: BaseQuickAdapter<*, out BaseViewHolder>
    private var actionListener: ActionCallback? = null  // 刷新和加载回调
    /**
     * Both stay unset until initLinearAdapter or initGridAdapter runs; contentRecycleview is then
     * the same RecyclerView as binding.hpRecyclerView, and layoutManager is whichever manager that
     * call created.
     */
    var layoutManager: LinearLayoutManager?= null
    lateinit var contentRecycleview: RecyclerView


    /**
     * Stored enable flags for refresh and load-more, kept so setupAdapter can apply them again;
     * while setHeadAppearance and setFooterAppearance are never called they stay false, so both
     * gestures are off once an adapter is set.
     */
    private var refreshFunction: Boolean = false
    private var loadFunction: Boolean = false
    private var nobackground: Boolean = false

    /**
     * Maximum height in dp; -1 means no limit, and onMeasure then passes the parent's height spec
     * through unchanged.
     */
    private var maxHeight: Int = -1
    /**
     * These initial colours hold only until setHeadAppearance or setFooterAppearance runs, and
     * those methods default their colour parameter to a different value.
     */
    private var headthemeColor = Color.parseColor("#dc143c")
    private var footerthemeColor = Color.parseColor("#dc143c")
    /**
     * Can be reassigned after construction; updateHeadAndFooterText copies them into the header
     * and footer instance fields.
     */
    lateinit var headPreRefreshText: String
    lateinit var headReleaseRefreshText: String
    lateinit var headSuccessText: String
    lateinit var headFailText: String

    lateinit var footerPreLoadText: String
    lateinit var footerReleaseLoadText: String
    lateinit var footerLoadingText: String
    lateinit var footerLoadSuccessText: String
    lateinit var footerLoadFailText: String
    lateinit var footNothingText: String


    /**
     * Only onRefresh() is forwarded, to onSecondAction. onLoadMore() is deliberately a no-op here because
     * LoadMoreRefreshListener handles it.
     */
    private class RefreshLoadMoreListener(private val actionListener: ActionCallback?) : OnRefreshLoadMoreListener {
        /**
         * Runs when a pull-down refresh starts; completeLoad and showError end it through
         * finishRefresh, because the state is then not Loading.
         */
        override fun onRefresh(refreshLayout: RefreshLayout) {
            //第二个action是refresh方法
            actionListener?.onSecondAction()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            //第一个action是loadMore方法
        }
    }

    /**
     * Mirror of RefreshLoadMoreListener: only onLoadMore() is forwarded, to onFirstAction.
     */
    private class LoadMoreRefreshListener(private val actionListener: ActionCallback?) : OnRefreshLoadMoreListener {
        /**
         * Runs when the footer starts loading, whether it was pulled up or, with
         * setEnableAutoLoadMore(true) from setFooterAppearance, triggered by scrolling to the end
         * of the list.
         */
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            //第一个action是loadMore方法
            actionListener?.onFirstAction()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            //第二个action是refresh方法
        }
    }


    // ------------------------ 构造函数 ------------------------
    constructor(context: Context) : super(context) {
        // The strings must be assigned before initViews, because initLoadingTexts reads these
        // lateinit fields and an unassigned one would throw UninitializedPropertyAccessException.
        headPreRefreshText =context.getString( R.string.hp_continue_to_refresh)
        headReleaseRefreshText = context.getString( R.string.hp_to_refresh)
        headSuccessText = context.getString( R.string.hp_load_success)
        headFailText = context.getString( R.string.hp_load_fail)
        footerPreLoadText = context.getString( R.string.hp_continue_to_load_more)
        footerReleaseLoadText = context.getString( R.string.hp_to_load_more)
        footerLoadingText = context.getString( R.string.hp_loading)
        footerLoadSuccessText = context.getString( R.string.hp_load_success)
        footerLoadFailText = context.getString( R.string.hp_load_fail)
        footNothingText= context.getString( R.string.hp_no_data)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Same string setup as the one-argument constructor; attrs and defStyleAttr are only
        // passed on to LinearLayout.
        headPreRefreshText =context.getString( R.string.hp_continue_to_refresh)
        headReleaseRefreshText = context.getString( R.string.hp_to_refresh)
        headSuccessText = context.getString( R.string.hp_load_success)
        headFailText = context.getString( R.string.hp_load_fail)
        footerPreLoadText = context.getString( R.string.hp_continue_to_load_more)
        footerReleaseLoadText = context.getString( R.string.hp_to_load_more)
        footerLoadingText = context.getString( R.string.hp_loading)
        footerLoadSuccessText = context.getString( R.string.hp_load_success)
        footerLoadFailText = context.getString( R.string.hp_load_fail)
        footNothingText= context.getString( R.string.hp_no_data)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        headPreRefreshText =context.getString( R.string.hp_continue_to_refresh)
        headReleaseRefreshText = context.getString( R.string.hp_to_refresh)
        headSuccessText = context.getString( R.string.hp_load_success)
        headFailText = context.getString( R.string.hp_load_fail)
        footerPreLoadText = context.getString( R.string.hp_continue_to_load_more)
        footerReleaseLoadText = context.getString( R.string.hp_to_load_more)
        footerLoadingText = context.getString( R.string.hp_loading)
        footerLoadSuccessText = context.getString( R.string.hp_load_success)
        footerLoadFailText = context.getString( R.string.hp_load_fail)
        footNothingText= context.getString( R.string.hp_no_data)
        initViews()
    }

    //  ------------------------ 初始化视图 ------------------------
    private fun initBinding(){
        orientation = VERTICAL
        //在转场动画中作为一个整体处理
        setTransitionGroup(true)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set to true, the inflated layout becomes this view's child at once, so
        // the binding's views are usable straight away.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.hp_smooth_slide_view_layout, this, true)

        // The helper is tied to the RecyclerView now but gets the adapter only through
        // setEmptyType, so it can show no state until an adapter is set.
        emptyHelper = EmptyStateManager(binding.hpRecyclerView)
        binding.hpSmartRefreshLayout.setEnableOverScrollDrag(true)

    }

    private fun initViews() {
        // initLoadingTexts runs before initBinding so the static prompt defaults are already in
        // place when the layout is inflated.
        initLoadingTexts()
        initBinding()
    }

    /** 应用 Footer 的颜色和样式 */
    private fun applyFooterAppearance() {

        footer.setAccentColor(ColorDefaults.colors[1])

        footer.setArrowResource(R.drawable.ic_hp_ssv_array_down)
        footer.setTextSizeTitle(12f)






        // 获取内部 View 引用
        val title = footer.findViewById<View>(ClassicsAbstract.ID_TEXT_TITLE) as TextView

        val arrow = footer.findViewById<View>(ClassicsAbstract.ID_IMAGE_ARROW) as ImageView
        val progress = footer.findViewById<View>(ClassicsAbstract.ID_IMAGE_PROGRESS) as ImageView

        // 应用主题色

        title.setTextAppearance(context, R.style.hp_12sp_black_text_style)
        // setTextAppearance runs first so that, if the style sets a colour, the explicit colour
        // set after it still wins; the title, accent, arrow tint and progress tint all take
        // footerthemeColor.
        title.setTextColor(footerthemeColor)
        footer.setAccentColor(footerthemeColor)

        arrow.setImageTintList(ColorStateList.valueOf(footerthemeColor))
        progress.setImageTintList(ColorStateList.valueOf(footerthemeColor))

}

/** 应用 Header 的颜色和样式 */
private fun applyHeaderAppearance() {
    header.setAccentColor(ColorDefaults.colors[1])
    // Hides the last-update time under the header title, which leaves the title as the header's
    // only text.
    header.setEnableLastTime(false)
    header.setArrowResource(R.drawable.ic_hp_ssv_array_down)
    header.setTextSizeTitle(12f)

    // 获取内部 View 引用
    val title = header.findViewById<View>(ClassicsAbstract.ID_TEXT_TITLE) as TextView
    val arrow = header.findViewById<View>(ClassicsAbstract.ID_IMAGE_ARROW) as ImageView
    val progress = header.findViewById<View>(ClassicsAbstract.ID_IMAGE_PROGRESS) as ImageView

    // 应用主题色

    title.setTextAppearance(context, R.style.hp_12sp_black_text_style)
    // Same order as in applyFooterAppearance, so the theme colour wins over any colour in the text
    // style.
    title.setTextColor(headthemeColor)
    header.setAccentColor(headthemeColor)

    arrow.setImageTintList(ColorStateList.valueOf(headthemeColor))
    progress.setImageTintList(ColorStateList.valueOf(headthemeColor))
}


    /**
     * 初始化 Header 和 Footer 的文本提示
     */
    private fun initLoadingTexts() {

        // These are static fields on the library classes, so the prompts apply to every
        // ClassicsHeader and ClassicsFooter in the process, not only this view's, and the most
        // recently constructed view sets them.
        ClassicsHeader.REFRESH_HEADER_PULLING = headPreRefreshText
        ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(R.string.hp_loading)

        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载..."

        ClassicsHeader.REFRESH_HEADER_RELEASE = headReleaseRefreshText
        ClassicsHeader.REFRESH_HEADER_FINISH = headSuccessText
        ClassicsHeader.REFRESH_HEADER_FAILED = headFailText
        ClassicsFooter.REFRESH_FOOTER_PULLING = footerPreLoadText
        ClassicsFooter.REFRESH_FOOTER_RELEASE = footerReleaseLoadText
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(R.string.hp_loading)
        ClassicsFooter.REFRESH_FOOTER_LOADING = footerLoadingText
        ClassicsFooter.REFRESH_FOOTER_FINISH = footerLoadSuccessText
        ClassicsFooter.REFRESH_FOOTER_FAILED = footerLoadFailText
        ClassicsFooter.REFRESH_FOOTER_NOTHING = footNothingText

    }

    // ------------------------ 外部控制方法 ------------------------
    /**
     * 显示错误状态
     *
     * 同时设置 footer / header 颜色为红色
     */
    fun showError() {
        setEmptyType(EmptyType.ERROR)
        binding.hpSmartRefreshLayout.state
        Logger2.d("状态 ==${binding.hpSmartRefreshLayout.state}")

        // The state decides which gesture failed: Loading means a load-more was running, and any
        // other state, including one with nothing in progress, is finished as a refresh with
        // finishRefresh(false).
        if (binding.hpSmartRefreshLayout.state == RefreshState.Loading) {
            // finishLoadMore(false) makes the footer show its failed text; the red accent set next
            // lasts only until the state returns to None, when the listener from setupAdapter
            // re-applies footerthemeColor.
            binding.hpSmartRefreshLayout.finishLoadMore(false)

            // 把 footer 的颜色设置为红色表示加载失败
            footer.setAccentColor(ContextCompat.getColor(context, R.color.hp_beautiful_red))

        } else {
            binding.hpSmartRefreshLayout.finishRefresh(false)
            // 把 header 的颜色设置为红色表示刷新失败

            header.setAccentColor(ContextCompat.getColor(context, R.color.hp_beautiful_red))

        }
    }


    // 重置为还有更多数据的状态
    fun switchToNotEndState() {
        binding.hpSmartRefreshLayout.setNoMoreData(false)
    }


    /**
     * 更新 Header 和 Footer 的文字提示
     */
    fun updateHeadAndFooterText() {

        // The header gets four texts and the footer six; the header's refreshing text is not
        // changed here.
        header.mTextPulling = headPreRefreshText
        header.mTextRelease = headReleaseRefreshText
        header.mTextFinish = headSuccessText
        header.mTextFailed = headFailText

        footer.mTextPulling = footerPreLoadText
        footer.mTextRelease = footerReleaseLoadText
        footer.mTextFinish = footerLoadSuccessText
        footer.mTextFailed = footerLoadFailText
        footer.mTextLoading = footerLoadingText
        footer.mTextNothing = footNothingText  // 没有更多数据

    }


    /**
     * 设置刷新和加载的回调事件监听器
     * @param actionListener 实现 ActionListener 的回调，实例对象
     */
    fun setActionListener(actionListener: ActionCallback) {
        // Each call builds new listener objects holding this callback and registers them in place
        // of the earlier ones, so only the latest callback is notified.
        this.actionListener = actionListener

        // The casts pick which setter registers each listener. Both are registered, so
        // each callback reaches the ActionListener exactly once.
        binding.hpSmartRefreshLayout.setOnRefreshListener(RefreshLoadMoreListener(actionListener) as OnRefreshListener)
        binding.hpSmartRefreshLayout.setOnLoadMoreListener(LoadMoreRefreshListener(actionListener) as OnLoadMoreListener)
    }




    fun setDefaultDevide(orientation: Int = VERTICAL) {
        // Each call adds another decoration, so calling it twice draws two dividers; the default
        // LinearLayout.VERTICAL equals DividerItemDecoration.VERTICAL.
        binding.hpRecyclerView.addItemDecoration(DividerItemDecoration(context, orientation))
    }


    /**
     * 设置控件的最大高度（单位为 dp）
     *
     * dp 会自动转换为屏幕像素
     *
     * @param dp 最大高度
     */
    fun setMaxHeight(dp: Int) {
        // The value is kept in dp and converted only in onMeasure; there is no requestLayout here,
        // so it applies at the next measure pass.
        maxHeight = dp
    }


    /**
     * Unlike showEmpty, this neither finishes a running load nor changes the empty state; true
     * stops further load-more until completeLoad or switchToNotEndState clears it.
     */
    fun setNoMoreData(noMoreData: Boolean) {
        binding.hpSmartRefreshLayout.setNoMoreData(noMoreData)
    }

    /**
     * 刷新/加载完成后调用
     * - 设置为空状态
     * - 停止刷新或加载状态
     * - 通知 Adapter 数据变化
     */
    fun completeLoad() {

        // Clears any no-more-data flag left by showEmpty() or setNoMoreData(true) before finishing, so
        // the footer can load again.
        this.switchToNotEndState()

        // The state picks which operation to finish: after a pull-up it is Loading and
        // finishLoadMore runs, after a pull-down it is refreshing and the else branch calls
        // finishRefresh. Both branches set EMPTY and notify the adapter so the list redraws from
        // its current data.
        if (binding.hpSmartRefreshLayout.state == RefreshState.Loading) {
            setEmptyType(EmptyType.EMPTY)
            binding.hpSmartRefreshLayout.finishLoadMore()
            adapter.notifyDataSetChanged()

        } else {
            setEmptyType(EmptyType.EMPTY)
            binding.hpSmartRefreshLayout.finishRefresh()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 显示空提示
     */
    fun showEmpty() {
        // finishLoadMoreWithNoMoreData ends the load and marks the end, so the footer shows
        // footNothingText and, since setupAdapter enabled footer-follow, stays below the last
        // item.
        setEmptyType(EmptyType.EMPTY)
        binding.hpSmartRefreshLayout.finishLoadMoreWithNoMoreData()
        adapter.notifyDataSetChanged()
    }


    /**
     * When this is never called, headthemeColor keeps the field's initial value rather than this
     * default.
     */
    fun setHeadAppearance(enable: Boolean, color: Int = Color.parseColor("#2c2c2c")): SmoothSlideView2 {
        headthemeColor = color
        refreshFunction = enable

        if (!enable) {
            // Undoes the setEnableOverScrollDrag(true) set in initBinding. Disabling either refresh or load clears it,
            // and nothing in this class sets it back.
            binding.hpSmartRefreshLayout.setEnableOverScrollDrag(false)
        }

        binding.hpSmartRefreshLayout.setEnableRefresh(refreshFunction)

        applyHeaderAppearance()
        return this // 支持链式调用
    }


    fun setFooterAppearance(
        enable: Boolean,
        color: Int = Color.parseColor("#2c2c2c"),
        autoLoadMore: Boolean = true
    ): SmoothSlideView2 {
        footerthemeColor = color
        loadFunction = enable

        if (!enable) binding.hpSmartRefreshLayout.setEnableOverScrollDrag(false)

        // Applies the flag at once, and the value stored in loadFunction is applied again by a
        // later setupAdapter.
        binding.hpSmartRefreshLayout.setEnableLoadMore(loadFunction)

        // Independent of enable: the auto load-more flag is not stored, so a later
        // initLinearAdapter or initGridAdapter leaves it as it is.
        binding.hpSmartRefreshLayout.setEnableAutoLoadMore(autoLoadMore)

        applyFooterAppearance()

        return this
    }


    fun initLinearAdapter(
        adapter: BaseQuickAdapter<*, out BaseViewHolder>,
        orientation: Int = VERTICAL
    ): SmoothSlideView2 {

        layoutManager = RecyclerViewNoBugLinearLayoutManager(context)
        // The default LinearLayout.VERTICAL has the same value as RecyclerView.VERTICAL, so it
        // passes straight through to the manager.
        layoutManager?.orientation =orientation

        binding.hpRecyclerView.layoutManager = layoutManager
        this@SmoothSlideView2.contentRecycleview = binding.hpRecyclerView
        setupAdapter(adapter)
        // Load is the state shown until completeLoad, showEmpty or showError replaces it.
        setEmptyType(EmptyType.Load)
        return this
    }

    fun initGridAdapter(
        spanCount: Int,
        adapter: BaseQuickAdapter<*, out BaseViewHolder>,
        orientation: Int = VERTICAL
    ): SmoothSlideView2 {

        // The grid manager is stored in the LinearLayoutManager-typed field, so it must be a
        // subclass of it; spanCount goes straight to its constructor.
        layoutManager = RecyclerViewNoBugGridLayoutManager(context, spanCount)
        // Here the manager is attached before its orientation is set, the reverse of the order in
        // initLinearAdapter.
        binding.hpRecyclerView.layoutManager = layoutManager
        layoutManager?.orientation = orientation
        this@SmoothSlideView2.contentRecycleview = binding.hpRecyclerView
        setupAdapter(adapter)
        setEmptyType(EmptyType.Load)
        return this
    }

    private fun setupAdapter(adapter: BaseQuickAdapter<*, out BaseViewHolder>) {

        binding.hpRecyclerView.itemAnimator = DefaultItemAnimator()
        // header, footer and adapter are only assigned here. showError, completeLoad, showEmpty,
        // updateHeadAndFooterText, setHeadAppearance and setFooterAppearance all need initLinearAdapter or
        // initGridAdapter to have run first.
        header =
                    binding.hpSmartRefreshLayout.refreshHeader as ClassicsHeader

                footer =
                    binding.hpSmartRefreshLayout.refreshFooter as ClassicsFooter

        this@SmoothSlideView2.adapter = adapter
        // A second init call replaces the adapter and reads the header and footer from the refresh
        // layout again; the casts above throw ClassCastException if they are not the Classics
        // types.
        binding.hpRecyclerView.adapter = this@SmoothSlideView2.adapter


        // Re-applies the enable flags stored by setHeadAppearance and setFooterAppearance, so they survive
        // a later initLinearAdapter or initGridAdapter call.
        binding.hpSmartRefreshLayout.setEnableRefresh(refreshFunction)
        binding.hpSmartRefreshLayout.setEnableLoadMore(loadFunction)
        // With no more data, the footer stays after the last item instead of hiding.
        binding.hpSmartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true)

        applyHeaderAppearance()
        applyFooterAppearance()
        // Replaces any multi-listener set earlier; only onStateChanged does any work, and the
        // empty callbacks are there because the interface requires them.
        binding.hpSmartRefreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {

            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headHeight: Int,
                extendHeight: Int
            ) {

            }

            override fun onHeaderReleased(header: RefreshHeader?, height: Int, extendHeight: Int) {

            }

            override fun onHeaderStartAnimator(header: RefreshHeader?, height: Int, extendHeight: Int) {

            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {

                // 状态回到 None 时重新应用样式
                if (newState == RefreshState.None) {
                    applyHeaderAppearance()
                    applyFooterAppearance()
                }


            }

            // Empty here, because loading is started by the listeners registered in
            // setActionListener, not by this one.
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                extendHeight: Int
            ) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter?, height: Int, extendHeight: Int) {
            }

            override fun onFooterReleased(
                footer: RefreshFooter?,
                height: Int,
                extendHeight: Int
            ) {

            }

            override fun onFooterFinish(footer: RefreshFooter?, ok: Boolean) {
            }


        });


    }


    // ------------------------ 用 Helper 管理空状态 ------------------------
    private fun setEmptyType(type: EmptyType) {

        // Needs both emptyHelper and adapter. Calling this before initLinearAdapter or initGridAdapter
        // throws UninitializedPropertyAccessException.
        emptyHelper.showState(type, adapter)

    }


    /**
     * 自定义空数据提示布局
     *
     * @param layoutId 自定义空布局资源ID，例如 R.layout.my_empty_layout
     * @return 可选返回 ViewDataBinding，用于绑定数据
     */
    fun setCustomEmptyView(layoutId: Int): ViewDataBinding {

        // Works right after construction, since emptyHelper is created in initBinding and this
        // call does not touch the adapter.
        return emptyHelper.inflateBinding<ViewDataBinding>(layoutId)
    }

    fun setRecycleViewBackgroundColor(color: Int): SmoothSlideView2 {

        return this
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // -1 is the no-limit value, and setMaxHeight(-1) brings it back.
        if (maxHeight == -1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // The parent's height spec is replaced outright: for example, setMaxHeight(200)
            // measures the children against an AT_MOST limit of dp2px(200) pixels, so the view can
            // be shorter but never taller, whatever the parent allows.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(dp2px(maxHeight), MeasureSpec.AT_MOST)
            )
        }
    }
}
