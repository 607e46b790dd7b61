/*
 * Holds a replaceable, app-wide default load-more view, which starts as a LoadMoreViewFactory.
 */
package unnamed

import kotlin.jvm.JvmStatic
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView

/**
 * 类描述：全局默认的加载更多视图
 */
object ProviderHolder {

    @JvmStatic
    var provider: BaseLoadMoreView = LoadMoreViewFactory()

}
