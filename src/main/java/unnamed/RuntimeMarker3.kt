package unnamed

/**
 * Маркерная аннотация, сохраняемая до рантайма
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker3
