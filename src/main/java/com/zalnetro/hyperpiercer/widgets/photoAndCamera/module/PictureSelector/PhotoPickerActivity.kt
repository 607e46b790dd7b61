/*
 * Lets the user pick images from the device's MediaStore, optionally crop one, and returns the
 * chosen file paths through a static callback. start stores the callback in the companion object
 * and launches the activity with a Config extra. init reads that config, builds the crop helper
 * and asks for storage permission; only when permission is granted are the selection LiveData,
 * title bar, image grid, folder list and cursor loader set up. The loader fills imageList and
 * folderList, which the grid and folder adapters share, and picking a folder swaps imageList's
 * contents in place. The send button either returns the paths directly or starts a crop, whose
 * result arrives in onActivityResult.
 */
package com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.databinding.HpActivityPhotoPickerBinding
import com.zalnetro.hyperpiercer.databinding.HpPhotoPickerTitleBinding
import com.zalnetro.hyperpiercer.mvvm.HPBaseActivity
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2
import unnamed.AnimatorHelper
import com.zalnetro.hyperpiercer.utils.PermissionHelper
import com.zalnetro.hyperpiercer.utils.notifyPayloadChanged
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Config
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Folder
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Image
import unnamed.PreviewFragment
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.helper.CropHelper
import java.io.File
import unnamed.GalleryAdapter
import unnamed.StringListCallback

class PhotoPickerActivity : HPBaseActivity<HpActivityPhotoPickerBinding>() {
  companion object {
    /**
     * Set only inside start, before the intent is launched, so the activity must be opened through
     * start or any later use of the callback throws UninitializedPropertyAccessException.
     */
    lateinit var resultCallback: StringListCallback
    fun start(activity: Activity, config: Config, resultCallback: StringListCallback) {
      activity.startActivity(
        Intent(activity, PhotoPickerActivity::class.java).apply {
          putExtra("config", config)
          PhotoPickerActivity.resultCallback = resultCallback
        })
    }
  }
  lateinit var cropHelper: CropHelper
  private lateinit var config: Config
  /**
   * Loader ids: getPhoneGallery only ever starts loaderAll (0), so the non-GIF query for
   * loaderCategory (1) is built only if something else requests that id.
   */
  private var loaderAll = 0
  private val loaderCategory = 1
  private lateinit var titleBinding: HpPhotoPickerTitleBinding
  private lateinit var imageAdapter: GalleryAdapter
  private val imageList = arrayListOf<Image>()
  private val requestCamera = 5
  /**
   * Shared with GalleryAdapter, which changes the selection; the observer in initLiveData keeps
   * the send button in step with it.
   */
  val hasSelectedImageList = MutableLiveData<ArrayList<Image>>()
  private val folderList = arrayListOf<Folder>()
  /**
   * Becomes true after the first load that has rows, so folder grouping runs only once and later
   * loads just replace index 0.
   */
  private var hasFolderGened = false

  private val loaderCallback = object : LoaderManager.LoaderCallbacks<Cursor> {
    private val projection = arrayOf(
      MediaStore.Images.Media.DATA,
      MediaStore.Images.Media.DISPLAY_NAME,
      MediaStore.Images.Media._ID
    )

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
      return when {
        id == loaderAll -> CursorLoader(
          this@PhotoPickerActivity,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
          projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        // Drops every row whose file path contains ".gif" anywhere, using an SQL LIKE pattern on
        // the DATA column.
        id == loaderCategory -> CursorLoader(
          this@PhotoPickerActivity,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
          projection,
          projection[0] + " not like '%" + ".gif" + "%'",
          null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        else -> CursorLoader(
          this@PhotoPickerActivity,
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
          projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
      }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
      data?.let { cursor ->
        if (data.count > 0) {
          val list = arrayListOf<Image>()
          data.moveToFirst()
          do {
            val path = data.getString(data.getColumnIndexOrThrow(projection[0]))
            val imgName = data.getString(data.getColumnIndexOrThrow(projection[1]))
            val img = Image(path, imgName)
            list.add(img)
            // Folders are built only on the first load. A later load refreshes the image list and
            // the "all" folder at index 0, and leaves the other folders as they are.
            if (!hasFolderGened) {
              // A continue inside do-while jumps to moveToNext. Rows with no parent directory, a
              // missing file or fewer than 10 bytes are therefore skipped only for folder
              // grouping, and they stay in the "all" list because they were added above.
              val folderFile = File(path).parentFile ?: continue
              if (!File(path).exists()) {
                continue
              }
              //过滤掉特别小的图片
              if (File(path).length() < 10) {
                continue
              }
              var f: Folder? = null
              // The loop has no break, so the last folder with a matching path wins; that is
              // harmless because folders are created only for paths not already present.
              for (item in folderList) {
                if (TextUtils.equals(item.path, folderFile.absolutePath)) {
                  f = item
                }
              }
              if (f != null) {
                f.images.add(img)
              } else {
                f = Folder()
                f.name = folderFile.name
                f.path = folderFile.absolutePath
                f.cover = img
                val imgList = arrayListOf<Image>()
                imgList.add(img)
                f.images = imgList
                folderList.add(f)
              }
            }
          } while (data.moveToNext())
          // list[0] is always present here because this branch runs only when the cursor count is
          // above zero, and with DATE_ADDED DESC it is the newest image.
          val all = Folder().apply {
            name = getString(R.string.hp_all_photo)
            path = "allImage"
            cover = list[0]
            isSelected = true
            images = list
          }
          // The first load inserts "all" at index 0 ahead of the real folders; later loads
          // overwrite that slot, so the folder order stays fixed.
          if (hasFolderGened) folderList[0] = all else folderList.add(0, all)
          imageList.clear()
          // A blank Image() at position 0 is the camera slot, so grid positions sit one ahead of
          // list positions when needCamera is set.
          if (config.needCamera) {
            imageList.add(Image())
          }
          imageList.addAll(list)
          binding.photoRv.showEmpty()
          hasFolderGened = true
        }
      }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {}
  }

  override fun init(savedInstanceState: Bundle?) {
    config = intent.getSerializableExtra("config") as Config
    initHelper()
    checkPermissions()
  }

  override fun finish() {
    super.finish()
    // Replaces the default exit animation with the picker's slide-out, and it runs on every path
    // that calls finish.
    overridePendingTransition(0, R.anim.anim_from_0_100_y_300_translate)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request code 19193 is handled. A null intent returns before the check, and with
    // RESULT_OK the single cropped path from cropHelper is reported and the activity closes.
    data ?: return
    when (requestCode) {
      19193 -> {
        if (resultCode == RESULT_OK) {
          resultCallback.onResult(arrayListOf(cropHelper.getCroppedPath()))
          finish()
        }
      }
    }
  }

  override fun onBackPressed() {
    when {
      // With only one fragment in the manager, back closes the picker. Otherwise the fragment at
      // index 1 is expected to be a PreviewFragment: the grid scrolls to the image it showed, and
      // then it is removed.
      supportFragmentManager.fragments.size == 1 -> {
        finish()
      }
      else -> {
        val fragment = supportFragmentManager.fragments[1] as PreviewFragment
        binding.photoRv.contentRecycleview.scrollToPosition(fragment.position)
        supportFragmentManager.beginTransaction().remove(fragment).commit()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    setStatusBarColor(Color.parseColor("#424242"))
  }

  override fun getLayoutId() = R.layout.hp_activity_photo_picker

  private fun getPhoneGallery() {
    // initLoader reuses a loader that already has this id, so after a configuration change the
    // cached cursor is delivered again rather than queried anew.
    LoaderManager.getInstance(this@PhotoPickerActivity).initLoader(loaderAll, null, loaderCallback)
  }

  private fun initFolderRv() {
    // Choosing a folder rotates the pointer back from 180 to 360 degrees, hides the list and
    // refills imageList with only that folder's images, so the camera slot is not re-added.
    val folderAdapter = FolderAdapter(folderList) { _, item ->
      AnimatorHelper.customValueAnim(180f, 360f, {
        titleBinding.albumPointer.rotation = it
      }) {
        titleBinding.albumPointer.rotation = 0f
      }
      binding.albumRv.visibility = View.GONE
      titleBinding.galleryname.text = item.name
      imageList.clear()
      imageList.addAll(item.images)
      binding.photoRv.showEmpty()
    }
    binding.albumRv.initLinearAdapter(folderAdapter)
    binding.albumRv.showEmpty()
  }

  private fun initHelper() {
    cropHelper = CropHelper(this, config)
  }

  private fun initLiveData() {
    hasSelectedImageList.value = arrayListOf()
    hasSelectedImageList.observe(this, Observer<ArrayList<Image>> {
      // In multi-select mode the button is enabled when the count falls within minCount..maxCount.
      // For example, with min 1, max 9 and 3 selected it is enabled and shows the confirm text
      // followed by "(3/9)", while 0 selected disables it. Single-select mode only requires a
      // non-empty selection.
      if (config.multiSelect) {
        titleBinding.send.isEnabled = hasSelectedImageList.value
          ?.size in IntRange(config.minCount, config.maxCount)
        titleBinding.send.text = StringBuilder()
          .append(getString(R.string.hp_sure))
          .append('(')
          .append(hasSelectedImageList.value?.size)
          .append('/')
          .append(config.maxCount)
          .append(')')
          .toString()
      } else {
        titleBinding.send.isEnabled = hasSelectedImageList.value?.isNotEmpty() == true
      }
    })
  }

  private fun initRv() {
    // The adapter gets the same imageList, config and selection LiveData that this activity
    // changes, plus a scroll-to-position lambda and the result callback. The grid has 4 columns.
    imageAdapter = GalleryAdapter(imageList, config, hasSelectedImageList, { position ->
      binding.photoRv.contentRecycleview.scrollToPosition(position)
    }, resultCallback)
    binding.photoRv.initGridAdapter(4, imageAdapter)
  }

  private fun initTitle() {
    titleBinding = (binding.titleView.getContentViewBinding<HpPhotoPickerTitleBinding>()!! as HpPhotoPickerTitleBinding)
    titleBinding.albumSelector.setOnClickListener {
      if (binding.albumRv.visibility == View.VISIBLE) {
        AnimatorHelper.customValueAnim(180f, 360f, {
          titleBinding.albumPointer.rotation = it
        }) {
          titleBinding.albumPointer.rotation = 0f
        }
        binding.albumRv.visibility = View.GONE
      } else {
        AnimatorHelper.customValueAnim(0f, 180f, {
          titleBinding.albumPointer.rotation = it
        })
        binding.albumRv.visibility = View.VISIBLE
      }
    }
    titleBinding.back.setOnClickListener { finish() }
    // This mutates the shared config: multi-select turns cropping off, so only a single-select
    // flow can reach the crop step.
    if (config.multiSelect) {
      config.needCrop = false
    }
    titleBinding.send.text = when {
      config.needCrop -> getString(R.string.hp_next_step)
      else -> getString(R.string.hp_sure)
    }
    titleBinding.send.setOnClickListener {
      when {
        // Multi-select, or single-select without crop, returns every selected path and closes. The
        // crop branch uses the first selected image, and the single-select rule above enables the
        // button only when at least one image is selected.
        config.multiSelect || !config.needCrop -> {
          val uriList = arrayListOf<String>()
          hasSelectedImageList.value?.forEach {
            uriList.add(it.path)
          }
          resultCallback.onResult(uriList)
          finish()
        }
        config.needCrop -> cropHelper.crop(hasSelectedImageList.value!![0].path)
      }
    }
  }

  private fun checkPermissions() {
    // All view and loader setup waits for the storage permission grant; a denial just closes the
    // picker, so the lateinit views are never touched.
    PermissionHelper.instance.with(this)
      .request(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), {
        initLiveData()
        initTitle()
        initRv()
        initFolderRv()
        getPhoneGallery()
      }) { finish() }
  }

  /**
   * Sends a payload notify so the adapter can rebind only the selection state of its items instead
   * of whole rows.
   */
  fun updateSelectState() {
    imageAdapter.notifyPayloadChanged("UPDATE_SELECT_STATE")
  }
}
