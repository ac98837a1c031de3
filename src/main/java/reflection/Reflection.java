/*
 * Holds the process-wide ReflectionFactory, chosen once in the static initializer, and turns Java
 * classes into KClassReference objects.
 */
package reflection;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    // Uses the full reflection implementation when it is on the classpath, else the basic factory.
    static {
        ReflectionFactory reflectionFactoryImpl = null;
        try {
            Class<?> cls = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            reflectionFactoryImpl = (ReflectionFactory) cls.newInstance();
        } catch (ClassCastException unused) {
        } catch (ClassNotFoundException unused) {
        } catch (IllegalAccessException unused) {
        } catch (InstantiationException unused) {
        }
        // Each caught failure leaves the local variable null, which selects the basic factory, so
        // factory is never null once the class has loaded.
        factory = reflectionFactoryImpl == null ? new ReflectionFactory() : reflectionFactoryImpl;
    }

    /**
     * Builds a new KClassReference on every call; nothing is cached, and the factory is used only
     * in a null check.
     */
    public static KClassReference getOrCreateKotlinClass(Class cls) {
        factory.getClass();
        return new KClassReference(cls);
    }
}
