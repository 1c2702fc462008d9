// Stand-in for the maker's DI helper library (com.fenrozo.android.di), which no registry serves:
// thrown when no component holder up the chain has the component asked for.
package com.fenrozo.android.di

class MissingDependencyException(message: String) : IllegalStateException(message)
