package work

/**
 * The key of the click-stream upload worker in the short-task service's worker map.
 */
class BackgroundWorker
