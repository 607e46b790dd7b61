package unnamed

import androidx.lifecycle.MutableLiveData
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Image

/**
 * Adds a photo to or removes it from the picker's selection; the live data is set again so its
 * observers (send button, selected strip) see the change.
 */
object ImageSelectionHelper {
    fun add(selection: MutableLiveData<ArrayList<Image>>, image: Image) {
        val list = selection.value ?: arrayListOf()
        if (!list.contains(image)) list.add(image)
        selection.value = list
    }

    fun remove(selection: MutableLiveData<ArrayList<Image>>, image: Image) {
        val list = selection.value ?: arrayListOf()
        list.remove(image)
        selection.value = list
    }
}
