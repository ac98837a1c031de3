package service;

/**
 * The settings a service client is built with (see M1.SyncRequest).
 */
public interface ClientSettings {
}
