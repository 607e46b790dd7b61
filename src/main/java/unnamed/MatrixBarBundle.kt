package unnamed

/**
 * 项目名称：hyper_piercer
 * 类描述：带通用标题栏的页面
 */
interface MatrixBarBundle : BundleInterface {

    /**
     * 标题栏左按钮点击回调
     */
    fun onTitleBarLeftAction() {}

    /**
     * 标题栏右按钮点击回调
     */
    fun onTitleBarRightAction() {}
}
