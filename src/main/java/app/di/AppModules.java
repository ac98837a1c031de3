/*
 * Holds one ServiceModule as an implicitly static final constant that every user of AppModules
 * shares.
 */
package app.di;

import D2.ServiceModule;

public interface AppModules {
    ServiceModule instance = new ServiceModule();
}
