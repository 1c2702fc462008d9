/*
 * One provider class with two constructors, each fixing kind to choose what get builds. Kind 0
 * builds a RequestCodeStore from a supplied ProfileBootstrap, a StandaloneComponent and fresh
 * reducer and effects objects. Kind 1 builds a TrackingComponent from a tracker set and a
 * feature-flag value. Every call creates new objects.
 */
package app.standalone;

import java.util.Set;

import app.auth.RequestCodeState;
import features.FeatureFlags;
import app.features.FeatureToggles;
import app.inject.ProvidingFactory;
import app.inject.SetProvider;
import app.inject.Supplier;
import app.scope.ComponentScope;
import app.tracking.TrackingComponent;

public final class StandaloneComponentProvider implements ProvidingFactory {

    /**
     * Set only by the constructors; any value other than 0 takes the tracking branch.
     */
    public final int kind;

    public final ProvidingFactory factory;

    public final Supplier supplier;

    public StandaloneComponentProvider(Supplier supplier, StandaloneProcessorProvider standaloneProcessorProvider) {
        this.kind = 0;
        this.supplier = supplier;
        this.factory = standaloneProcessorProvider;
    }

    public StandaloneComponentProvider(ComponentScope componentScope, SetProvider setProvider, Supplier supplier) {
        this.kind = 1;
        this.factory = setProvider;
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    ProfileBootstrap profileBootstrap = (ProfileBootstrap) supplier.get();
                    // This cast holds only for the kind 0 constructor, which stores a
                    // StandaloneProcessorProvider as factory.
                    StandaloneComponent standaloneComponent = (StandaloneComponent) ((StandaloneProcessorProvider) factory).get();
                    RequestCodeReducer reducer = new RequestCodeReducer();
                    RequestCodeEffects effects = new RequestCodeEffects();
                    RequestCodeActor actor = new RequestCodeActor(profileBootstrap, standaloneComponent, effects, reducer);
                    RequestCodeState state = RequestCodeState.DEFAULT;
                    // The store gets a fixed name and starts from RequestCodeState.DEFAULT.
                    return new RequestCodeStore("DalvenixStandaloneRequestCode", state, actor);
                }
            default:
                {
                    Set trackers = (Set) ((SetProvider) factory).get();
                    FeatureToggles features = (FeatureFlags) supplier.get();
                    // The flag is evaluated once per get, so the built component keeps that value.
                    boolean enabled = (Boolean) features.enabledFlag().invoke();
                    return new TrackingComponent(trackers, enabled);
                }
        }
    }
}
