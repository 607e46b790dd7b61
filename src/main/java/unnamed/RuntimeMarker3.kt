package unnamed

/**
 * Маркерная аннотация, сохраняемая до рантайма
 */
@AnnotationMarker
annotation class RuntimeMarker
