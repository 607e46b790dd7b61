/*
 * Lets android.util.Size and SizeF be destructured, so val (w, h) = size yields width then height;
 * needs API 21.
 */
package unnamed

import android.util.Size
import android.util.SizeF
import androidx.annotation.RequiresApi

@RequiresApi(21)
inline operator fun Size.component1(): Int = width

@RequiresApi(21)
inline operator fun Size.component2(): Int = height

@RequiresApi(21)
inline operator fun SizeF.component1(): Float = width

@RequiresApi(21)
inline operator fun SizeF.component2(): Float = height
