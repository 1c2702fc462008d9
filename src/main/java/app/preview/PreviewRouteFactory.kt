package app.preview

/**
 * Builds the route of the preview screen (see app.nav.preview.PreviewNavigator).
 */
interface PreviewRouteFactory {
    fun serialize(args: PreviewRouteArgs): String

    fun create(args: PreviewRouteArgs): String = serialize(args)
}
