package M1;

import android.accounts.Account;

import b2.RetryPolicy;
import o.SyncOptions;
import service.ClientSettings;

/**
 * The settings a service client is built with: account, requested scopes, the calling package and
 * class, and the retry policy.
 */
public final class SyncRequest implements ClientSettings {
    public final Account account;
    public final SyncOptions options;
    public final String packageName;
    public final String className;
    public final RetryPolicy retryPolicy;

    public SyncRequest(Account account, SyncOptions options, String packageName, String className, RetryPolicy retryPolicy) {
        this.account = account;
        this.options = options;
        this.packageName = packageName;
        this.className = className;
        this.retryPolicy = retryPolicy;
    }
}
