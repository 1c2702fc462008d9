package ru.dalvenix.initialize

import android.app.Application
import app.init.factory.InitTask
import app.logger.AppLogger
import javax.inject.Inject

class InitTimberTask
@Inject constructor() : InitTask {

    override fun invoke(application: Application) {
        // Registers a debug tree with the logger
        val root = AppLogger.root
        // A new tree is created on every call, so running this twice plants two trees.
        val tree: AppLogger.Tree = AppLogger.DebugTree()
        require(tree !== root) { "Cannot plant Timber into itself." }
        val trees = AppLogger.trees
        // The list and its array snapshot are updated under one lock, so readers of treeArray see
        // a consistent set.
        synchronized(trees) {
            trees.add(tree)
            AppLogger.treeArray = trees.toTypedArray()
        }
    }
}
