package unnamed

import android.widget.EditText

/**
 * The length of the text typed into this field; tag names the field (StringUtils.textLength).
 */
fun EditText.textLength(tag: String): Int = StringUtils.textLength(this, tag)
