/*
 * View-level component that only holds the ViewModelFactories instance it was created from, under
 * the field name viewModelComponent.
 */
package app.di;

import markers.GeneratedComponentMarker;

import viewmodel.ViewComponentType;

import views.ViewInjector;

public final class ViewModelComponent implements ViewInjector, ViewComponentType, GeneratedComponentMarker {

    public final ViewModelFactories viewModelComponent;

    public ViewModelComponent(ViewModelFactories viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }
}
