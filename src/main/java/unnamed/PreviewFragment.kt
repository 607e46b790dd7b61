/*
 * Shows a full-screen, swipeable preview of imageList inside PhotoPickerActivity, where the user
 * can page through images, tick them as selected and confirm the choice. onBindingView wires the
 * screen in a fixed order: the observer on the activity's hasSelectedImageList, then the bars, the
 * click listeners, the strip of selected images and finally the pager. hasSelectedImageList is the
 * shared selection state. The select checkbox adds to it and removes from it through
 * ImageSelectionHelper, and the observer refreshes the send button and the local copy that backs
 * the strip. The current page index lives in position, which the back button reports through
 * positionCall and single-select sending reads.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalnetro.hyperpiercer.R
import com.selreren.merchant.datasource.EmptyDataSource
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment
import com.zalnetro.hyperpiercer.utils.notifyPayloadChanged
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Config
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Image
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.PhotoPickerActivity

/**
 * position starts as the index opened first and is overwritten on every page change;
 * resultCallback receives the chosen paths right before the activity finishes.
 */
class PreviewFragment(
    val imageList: ArrayList<Image>,
    var position: Int,
    val config: Config,
    val positionCall: (Int) -> Unit,
    private val resultCallback: StringListCallback
) : HPBaseFragment<PhotoPreviewBinding, EmptyDataSource, EmptyViewModel>() {
    /**
     * Assigned in initViewPager, the last step of onBindingView.
     */
    private lateinit var viewAdapter: ViewPagerAdapter
    private var previewSelectedImageAdapter: SelectedImageAdapter? = null
    /**
     * The list the SelectedImageAdapter is built on; it is cleared and refilled in place on each
     * selection change, so the adapter keeps the same instance.
     */
    private var selectedImages = arrayListOf<Image>()
    override fun getLayoutId(): Int = R.layout.hp_photo_picker_fragment_preview

    /**
     * 根据进入或退出返回不同的动画
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // transit and nextAnim are ignored, so this pair of animations plays for every add and
        // remove of this fragment.
        return if (enter) {
            AnimationUtils.loadAnimation(requireContext(), R.anim.translate_100_0_anim)
        } else {
            AnimationUtils.loadAnimation(requireContext(), R.anim.translate_0_100_anim)
        }
    }

    /**
     * 退出时恢复系统导航栏和状态栏，并通知 Activity 更新选中状态
     */
    override fun onDestroyView() {
        // Runs on every view teardown, including removal by the back button, so the activity
        // redraws its selection state from the shared list this preview may have changed.
        requireActivity().window.showNavigationBarAndFullScreen()
        (requireActivity() as PhotoPickerActivity).updateSelectState()
        super.onDestroyView()
    }

    /**
     * 初始化所有视图和逻辑
     *
     * 包括 ViewPager、监听器、选中图片展示等
     */
    override fun onBindingView() {
        // initViewPager goes last because its manual sync of page 0 notifies
        // previewSelectedImageAdapter, which initHasSelectedImageRv creates.
        initLiveData()
        initTitle()
        initListener()
        initHasSelectedImageRv()
        initViewPager()
    }

    override fun initViewModel(): EmptyViewModel {
        return EmptyViewModel()
    }

    /**
     * Outside any navigation host: Back closes the preview as its back button does.
     */
    override fun onBackPressed(): Boolean = binding.backButton.performClick()

    /**
     * Tapping a strip item jumps the pager to the first image in imageList equal to it; if none
     * matches, nothing happens.
     */
    private fun initHasSelectedImageRv() {
        // The observer only touches the strip in multi-select mode, so in single-select mode it
        // stays hidden.
        if (!config.multiSelect) binding.hasSelectedImageRv.visibility = View.GONE
        (requireActivity() as PhotoPickerActivity).hasSelectedImageList.value?.forEach {
            selectedImages.add(it)
        }
        previewSelectedImageAdapter = SelectedImageAdapter(selectedImages) {
            imageList.forEachIndexed { index, image ->
                if (image == it) {
                    binding.imageVp.currentItem = index
                    return@SelectedImageAdapter
                }
            }
        }
        binding.hasSelectedImageRv.initLinearAdapter(previewSelectedImageAdapter!!, RecyclerView.HORIZONTAL)
        binding.hasSelectedImageRv.showEmpty()
        if (previewSelectedImageAdapter!!.data.isNullOrEmpty()) {
            binding.hasSelectedImageRv.visibility = View.GONE
        }
    }

    private fun initListener() {
        // Reports the current page and then removes this fragment with a plain commit; the
        // transaction is not added to the back stack.
        binding.backButton.setOnClickListener {
            positionCall.invoke(position)
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
        binding.send.setOnClickListener {
            // Multi-select sends every path in the shared selection, in list order, whatever page
            // is showing; single-select uses only the image on screen.
            if (config.multiSelect) {
                //多选
                val pathList = arrayListOf<String>()
                (requireActivity() as PhotoPickerActivity).hasSelectedImageList.value?.forEach {
                    pathList.add(it.path)
                }
                resultCallback.onResult(pathList)
                requireActivity().finish()
            } else {
                //单选
                if (config.needCrop) {
                    //直接跳转裁剪页面
                    (requireActivity() as PhotoPickerActivity).cropHelper.crop(imageList[position].path)
                } else {
                    resultCallback.onResult(arrayListOf(imageList[position].path))
                    requireActivity().finish()
                }
            }
        }
        binding.select.setOnClickListener {
            // The checkbox's state after the tap decides whether this tap selects or unselects the
            // current image.
            val select = binding.select.isChecked
            if (select) {
                //是要进行选择
                if ((requireActivity() as PhotoPickerActivity).hasSelectedImageList.value != null) {
                    // When the limit is already reached, for example 9 of maxCount 9, the tick is
                    // undone and nothing is added; a null list skips this check.
                    if ((requireActivity() as PhotoPickerActivity).hasSelectedImageList.value!!.size >= config.maxCount) {
                        //不能再选了
                        binding.select.isChecked = false
                        return@setOnClickListener
                    }
                }
                // The selected flag is set before adding and cleared only after removing.
                imageList[position].selected = select
                ImageSelectionHelper.add(
                    (requireActivity() as PhotoPickerActivity).hasSelectedImageList, imageList[position]
                )
            } else {
                ImageSelectionHelper.remove(
                    (requireActivity() as PhotoPickerActivity).hasSelectedImageList, imageList[position]
                )
                imageList[position].selected = select
            }
            // Label followed by the count, for example "(3/9)"; the observer writes the same text
            // when the list changes.
            binding.send.text = "${getString(R.string.hp_sure)}(${(requireActivity() as PhotoPickerActivity).hasSelectedImageList.value?.size}/${config.maxCount})"
        }
    }

    private fun initLiveData() {
        (requireActivity() as PhotoPickerActivity).hasSelectedImageList.observe(this) { list ->
            if (config.multiSelect) {
                // Enabled only while the count is within minCount..maxCount; with 1 and 9, an
                // empty selection disables sending and 1 to 9 images enable it.
                binding.send.isEnabled = config.minCount <= list.size && config.maxCount >= list.size
                binding.send.text = "${getString(R.string.hp_sure)}(${list.size}/${config.maxCount})"
                selectedImages.clear()
                if ((requireActivity() as PhotoPickerActivity).hasSelectedImageList.value == null) {
                    binding.hasSelectedImageRv.showEmpty()
                    binding.hasSelectedImageRv.visibility = View.GONE
                    return@observe
                }
                selectedImages.addAll((requireActivity() as PhotoPickerActivity).hasSelectedImageList.value!!)
                binding.hasSelectedImageRv.showEmpty()
                // Visibility follows the adapter's data, which is selectedImages refilled just
                // above.
                if (previewSelectedImageAdapter?.data.isNullOrEmpty()) {
                    binding.hasSelectedImageRv.visibility = View.GONE
                } else {
                    binding.hasSelectedImageRv.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 初始化顶部标题栏和底部操作栏的可见性和内容
     */
    private fun initTitle() {
        // The top padding equals the status bar height, so the title sits below the status bar.
        binding.titleLayout.setPadding(
            0, StatusBarHelper.from(requireActivity()).statusBarHeight, 0, 0
        )
        // The label is 1-based: position 0 of 12 images shows "1/12".
        binding.page.text = "${position + 1}/${imageList.size}"
        if (config.multiSelect) {
            binding.editLayout.visibility = View.VISIBLE
        } else {
            binding.editLayout.visibility = View.GONE
            // Single-select sending is always enabled; in multi-select mode the observer sets this
            // from the count.
            binding.send.isEnabled = true
        }
        if (config.needCrop) {
            binding.send.text = getString(R.string.hp_next_step)
        } else {
            binding.send.text = getString(R.string.hp_sure)
        }
    }

    /**
     * 初始化 ViewPager 并监听页面滑动事件
     */
    private fun initViewPager() {
        viewAdapter = ViewPagerAdapter()
        binding.imageVp.adapter = viewAdapter
        binding.imageVp.offscreenPageLimit = 1
        val pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Keeps position, the page label, the checkbox and the strip's focus in step with the
            // visible image.
            override fun onPageSelected(position: Int) {
                this@PreviewFragment.position = position
                binding.page.text = "${position + 1}/${imageList.size}"
                binding.select.isChecked = imageList[position].selected
                val currentImage = imageList[position]
                selectedImages.forEach {
                    // Only a strip item equal to the current image gets focus; if the page is not
                    // selected, none is focused.
                    it.focused = it == currentImage
                }
                previewSelectedImageAdapter?.notifyPayloadChanged("UPDATE_SELECT_STATE")
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        // The listener is added before currentItem is set, so a jump to a non-zero start page is
        // reported through onPageSelected.
        binding.imageVp.addOnPageChangeListener(pageChangeListener)
        binding.imageVp.offscreenPageLimit = 5
        binding.imageVp.currentItem = position
        // Page 0 is already current, so the pager does not report it; it is synced here instead.
        if (position == 0 && imageList.isNotEmpty()) pageChangeListener.onPageSelected(position)
    }

    /**
     * 切换状态栏和底部操作栏的显示与隐藏
     */
    private fun toggleBarVisibility() {
        // Title visibility drives the toggle; editLayout comes back only in multi-select mode, so
        // single-select keeps it hidden.
        if (binding.titleLayout.visibility == View.VISIBLE) {
            binding.titleLayout.visibility = View.GONE
            binding.editLayout.visibility = View.GONE
        } else {
            binding.titleLayout.visibility = View.VISIBLE
            if (config.multiSelect) {
                binding.editLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * ViewPager 适配器，用于展示每一张图片
     */
    inner class ViewPagerAdapter : PagerAdapter() {
        /**
         * 获取图片总数
         */
        override fun getCount(): Int = imageList.size

        /**
         * 判断是否是页面对象
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        /**
         * 创建并加载一页图片
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each page reuses the pager's own layout params, and a tap on the image toggles the
            // bars.
            val imageView = ImageView(requireContext()).apply {
                layoutParams = binding.imageVp.layoutParams
                setOnClickListener { toggleBarVisibility() }
            }
            container.addView(imageView)
            // The load runs later on the UI thread, after instantiateItem has returned and the
            // view has been added to the container.
            imageView.post {
                ImageLoader2.forContext(requireContext())
                    .loadImage(imageList[position].path, imageView, R.drawable.hp_photo_picker_glide_placehodler, scaleType = ImageView.ScaleType.FIT_CENTER)
            }
            // The view itself is the page key, which is why isViewFromObject compares with ==.
            return imageView
        }

        /**
         * 销毁图片页
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The cast holds because instantiateItem returns the ImageView as the page object.
            container.removeView(obj as View)
        }
    }
}
