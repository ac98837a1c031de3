package versions;

import android.content.Context;

/**
 * Reports the local and remote versions of a loadable module.
 */
public interface VersionProvider {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean flag);
}
