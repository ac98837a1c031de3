/*
 * Per-activity component that keeps a link to the application-wide AppComponent and one provider
 * of RetainedLifecycleHolder instances.
 */
package app.di;

import caching.CachingProvider;

import components.RetainedComponentType;
import components.RetainedLifecycleComponent;

import markers.GeneratedComponentMarker;

import providers.ValueProvider;

import retained.RetainedInjector;

public final class ActivityComponent implements RetainedInjector, RetainedComponentType, RetainedLifecycleComponent, GeneratedComponentMarker {

    public final ActivityComponent self = this;

    public final AppComponent singletonComponent;

    public final ValueProvider provider;

    public ActivityComponent(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DefaultProvider builds a new holder on every get, so any reuse of one holder rests on
        // the CachingProvider wrapper.
        this.provider = CachingProvider.wrap(new DefaultProvider());
    }
}
