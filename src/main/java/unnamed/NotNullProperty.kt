package unnamed

internal class NotNullProperty<T: Any>: ju2<Any?, T> {
    private var value: T? = null

    public override fun a(thisRef: Any?, property: gw2<*>): T {
        // Reading before the first set throws, because null is never a set value.
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    public override fun a(thisRef: Any?, property: gw2<*>, value: T) {
        this.value = value
    }
}
