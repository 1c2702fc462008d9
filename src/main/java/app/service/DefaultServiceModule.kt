package app.service

import app.provider.ServiceModule
import app.shape.ShapeSet
import app.tokens.ThemeTokens

public object DefaultServiceModule : ServiceModule {

    /**
     * Reading this object forces both lazy lookups, fixing the values afterwards.
     */
    override val coreService: ThemeTokens = ServiceProviders.coreProvider.value

    override val extraService: ShapeSet = ServiceProviders.extraProvider.value
}
