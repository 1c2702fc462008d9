/*
 * Supplies one of several dependencies from a component holder. The kind field decides which
 * component type the holder is cast to and which accessor runs, and each result is passed to Q_2.d
 * before it is returned.
 */
package dependency;

import component.Holder;

import app.clickstream.storage.EventStorage;

import app.profile.ProfileSource;

import app.rater.RaterCallbacks;

import proto.events.apps.EventOuterClass$Event;

import root.RootComponent;

import ui.ViewComponent;

import v2.Q_2;

public final class EventDependencyProvider implements w9.e_2 {

    public final Holder source;

    // Selects which dependency get() returns.
    public final int kind;

    public EventDependencyProvider(Holder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        // Kind 0 reads the default profile source and 1 the rater callbacks. Kind 2, or any other
        // value, reads the event storage from a RootComponent.
        switch (kind) {
            case 0:
                ProfileSource profileRepository = ((DependencyComponent) source).defaultProfileSource();
                Q_2.d(profileRepository);
                return profileRepository;
            case 1:
                RaterCallbacks raterCallbacks = ((ViewComponent) this.source).raterCallbacks();
                Q_2.d(raterCallbacks);
                return raterCallbacks;
            default:
                EventStorage<EventOuterClass$Event> eventStorage = ((RootComponent) this.source).eventStorage();
                Q_2.d(eventStorage);
                return eventStorage;
        }
    }
}
