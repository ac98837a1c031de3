package app.di;

/**
 * The application's injector entry point on AppComponent (Hilt's generated app injector).
 * ZentaNoApp has no injected fields, so it declares nothing.
 */
public interface AppEntryPoint {
}
